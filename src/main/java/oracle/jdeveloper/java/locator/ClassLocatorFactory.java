package oracle.jdeveloper.java.locator;

import java.net.URL;

import oracle.ide.net.URLPath;

/**
 * Factory class for locating source and class files on a source path or class path. The source
 * and class locators are path locators with one of the two paths, so a subclass that overrides
 * getPathLocator changes them all.
 */
public class ClassLocatorFactory
{
  public ClassLocatorFactory()
  {
  }

  /**
   * Get a class locator for class or source file paths; either path may be null.
   * @param sourcepath the source roots holding .java files
   * @param classpath the folders and archives holding class files and resources
   */
  public BaseClassLocator getPathLocator(URLPath sourcepath, URLPath classpath)
  {
    if (sourcepath == null && classpath == null)
      return BaseClassLocator.EMPTY_LOCATOR;
    return new PathClassLocator(sourcepath, classpath);
  }

  /**
   * Get a class locator for the source files on a source path, which may be null.
   */
  public BaseClassLocator getSourceLocator(URLPath sourcepath)
  {
    return getPathLocator(sourcepath, null);
  }

  /**
   * Get a class locator for the class files and resources on a class path, which may be null.
   */
  public BaseClassLocator getClassLocator(URLPath classpath)
  {
    return getPathLocator(null, classpath);
  }

  /**
   * Get a class locator for the class files and resources in one folder or archive, e.g. an
   * output directory; the URL may be null.
   */
  public BaseClassLocator getClassLocator(URL classpathEntry)
  {
    return getClassLocator(classpathEntry != null ? new URLPath(classpathEntry) : null);
  }
}
