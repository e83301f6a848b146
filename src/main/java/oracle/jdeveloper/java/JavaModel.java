package oracle.jdeveloper.java;

import java.net.URL;

import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jdeveloper.java.provider.CachedFileProvider;

/**
 * A JavaModel gives the Java source and class models of the files that its provider finds and
 * reads, e.g. those of a project or of a source path and class path; the provider keeps them.
 */
public class JavaModel
{
  private final CachedFileProvider _provider;

  protected JavaModel(CachedFileProvider provider)
  {
    _provider = provider;
  }

  /**
   * Returns a new model for a source path and a class path, either of which may be null. The
   * model is a JavaManager over a provider of its own, which finds classes through the path
   * locator of the JavaModelFactory's locator factory.
   */
  public static JavaModel getInstance(URLPath sourcePath, URLPath classPath)
  {
    JavaModelFactory factory = JavaModelFactory.getInstance();
    JavaClassLocator locator = factory.getLocatorFactory().getPathLocator(sourcePath, classPath);
    return new JavaManager(new CachedFileProvider(factory.newContext(), sourcePath + ";" + classPath, locator));
  }

  /**
   * Returns the model of the class or source file at the URL, or null when it is neither or
   * cannot be read.
   */
  public JavaFile getFile(URL url)
  {
    return _provider.getFile(url);
  }
}
