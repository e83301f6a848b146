/*
 * Holds the English texts for the application properties dialog, its error prompts and its action,
 * and serves them by integer key. The static resources field is loaded once through BundleLoader
 * under this class's name and loader, and every static getter and format overload reads from that
 * one bundle. Each key constant is an index into contents, so a constant's value and its entry's
 * position must match.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ApplicationPropertiesArb extends ArrayResourceBundle {
  /**
   * The cast runs during class initialization, so a loaded bundle that is not an
   * ArrayResourceBundle fails with ClassCastException on first use of the class.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(ApplicationPropertiesArb.class.getName(), ApplicationPropertiesArb.class.getClassLoader());

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  @Override
  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Keys run from 0 to 13 without gaps, one per entry of contents; adding a text means adding both
   * a constant and an entry at that position.
   */
  public static final int ERROR_MESSAGE_NO_ACTIVE_APP = 0;
  public static final int ERROR_TITLE_NO_ACTIVE_APP = 1;
  public static final int APPLICATION_SOURCE_DIR_PROMPT = 2;
  public static final int BROWSE_APPLICATION_SOURCE_DIR_BUTTON = 3;
  public static final int NAV_LABEL_APPLICATION_CONTENT = 4;
  public static final int APPLICATION_PACKAGE_PREFIX_ERROR_TITLE = 5;
  public static final int APPLICATION_SOURCE_DIR_ERROR_MSG = 6;
  public static final int APPLICATION_PACKAGE_PREFIX_ERROR_MSG = 7;
  public static final int APPLICATION_PROPERTIES_DIALOG_TITLE = 8;
  public static final int APPLICATION_PACKAGE_PREFIX_LABEL = 9;
  public static final int APPLICATION_SOURCE_DIR_LABEL = 10;
  public static final int APPLICATION_SOURCE_DIR_ERROR_TITLE = 11;
  public static final int BROWSE_APPLICATION_SOURCE_DIR_TITLE = 12;
  public static final int ACTION_APPLICATION_PROPERTIES = 13;

  /**
   * Comment lines inside the array are not entries. Indexes 6, 7 and 8 each hold one {0}
   * placeholder and are read through format with one argument, as in
   * format(APPLICATION_SOURCE_DIR_ERROR_MSG, dir).
   */
  private static final Object[] contents = {
    "Before viewing application properties you must first open an application workspace.",

    "No application workspace is active",

    // The following translation is shown when editing the Application Properties of an application.
    "The Application Source Directory contains application-level resources (such as META-INF).",

    // The following translation is the label of a button which displays a directory browser.
    "&Browse...",

    "Application Content",

    "Invalid Package Name",

    // The following two translations are shown when editing the Application Properties of an application.
    "The directory \"{0}\" is not a valid directory.",
    "\"{0}\" is not a valid package name.",

    "Application Properties - {0}",

    "&Package Prefix:",
    "Application &Source Directory:",
    "Invalid Directory",
    "Choose Application Source Directory",
    "Application Properties..."
  };

  /**
   * All four overloads hand the key and arguments to formatImpl on the shared bundle; the one-,
   * two- and three-argument forms spare callers from building an array.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }

  public static String format(int index, Object param1) {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2) {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2, Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }
}
