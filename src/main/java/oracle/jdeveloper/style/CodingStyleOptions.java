package oracle.jdeveloper.style;

import oracle.javatools.parser.java.v2.write.SourcePreferences;

/**
 * CodingStyleOptions holds the user's coding style: the preferences with which source is
 * written.
 * <p>
 *
 * @see CodingStyleManager
 */
public class CodingStyleOptions {
  private final SourcePreferences sourcePreferences = new SourcePreferences();

  /**
   * Retrieves the preferences with which source is written.
   * <p>
   * @return the source preferences
   */
  public SourcePreferences getSourcePreferences() {
    return sourcePreferences;
  }
}
