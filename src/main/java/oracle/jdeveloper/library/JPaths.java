package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

/**
 * JPaths defines the paths of a library definition: the binary classes,
 * the sources and the JavaDoc, and whether the definition is locked
 * against editing.
 */
public interface JPaths
{
  /**
   * Retrieves a path of URLs for the binary classes.
   * @return the binary classes path.
   */
  public URLPath getClassPath();

  /**
   * Sets the binary classes path.
   * @param path provides the binary classes path.
   */
  public void setClassPath(URLPath path);

  /**
   * Retrieves a path of URLs to the sources.
   * @return the sources path.
   */
  public URLPath getSourcePath();

  /**
   * Sets the sources path.
   * @param path provides the sources path.
   */
  public void setSourcePath(URLPath path);

  /**
   * Retrieves a path of URLs to JavaDoc groups.
   * @return the JavaDoc path.
   */
  public URLPath getDocPath();

  /**
   * Sets the JavaDoc path.
   * @param path provides the JavaDoc path.
   */
  public void setDocPath(URLPath path);

  /**
   * Tests if the definition is locked; a locked definition is not edited.
   * @return <b>true</b> if locked; otherwise <b>false</b>.
   */
  public boolean isLocked();

  /**
   * Sets the locked state.
   * @param isLocked enables/disables the locked state.
   */
  public void setLocked(boolean isLocked);
}
