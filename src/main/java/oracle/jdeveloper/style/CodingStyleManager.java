package oracle.jdeveloper.style;

import oracle.ide.Context;

/**
 * CodingStyleManager manages a related {@link CodingStyleOptions} object.
 * <p>
 * The CodingStyleManager provides hooks to allow context-sensitive properties
 * to be determined.
 * <p>
 *
 * @see CodingStyleOptions
 */
public abstract class CodingStyleManager {
  /**
   * Starts as the default manager, over one CodingStyleOptions for every context.
   */
  private static CodingStyleManager instance = new DefaultCodingStyleManager();

  /**
   * Retrieves the currently registered CodingStyleManager.
   * <p>
   * @return the currently registered CodingStyleManager
   */
  public static CodingStyleManager getCodingStyleManager() {
    return instance;
  }

  /**
   * Registers a CodingStyleManager, replacing any previously registered one.
   * <p>
   * @param manager the manager to register or null to clear the current
   * manager
   */
  public static void setCodingStyleManager(CodingStyleManager manager) {
    // Last registration wins; passing null clears the manager so later lookups return null.
    instance = manager;
  }

  /**
   * Retrieves the user's CodingStyleOptions, without providing any document,
   * project or IDE specific context.  This method is intended to be used when a
   * context-sensitive CodingStyleOptions is not required.
   * <p>
   * @return the user's CodingStyleOptions
   */
  public abstract CodingStyleOptions getCodingStyleOptions();

  /**
   * Retrieved CodingStyleOptions for the given context.  The given Context may be
   * used by implementations of this method to determined document, project or IDE
   * specific coding style options.  This method may also respect the given Context
   * to perform user interaction work (such as displaying modal dialogs).
   * <p>
   * @param context the context of the request for CodingStyleOptions, such as the
   * source file, project from where CodingStyleOptions are required
   * @return a CodingStyleOptions from the given context or null
   */
  public abstract CodingStyleOptions getCodingStyleOptions(Context context);
}
