package oracle.jdeveloper.java.locator;

import java.net.URL;
import java.util.Collection;

import oracle.ide.net.URLPath;
import oracle.jdeveloper.java.JavaModelFactory;
import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;
import oracle.jdeveloper.library.Library;

/**
 * Creates a class locator for a specific library implementation object.
 * Library class locators provide an abstracted view of the internal details of
 * the jdev library object. This allows access to the source and class URLs
 * for a library without the need to directly couple apis to the library implementation.
 */
public class LibraryClassLocator extends BaseClassLocator
{
  private BaseClassLocator _sourceLocator;
  private BaseClassLocator _classLocator;
  private boolean _hasNoClassPath;

  /**
   * Creates new locator for a library implementation object.
   * @param library
   */
  protected LibraryClassLocator(Library library)
  {

    // Both locators come from the shared factory, so a replaced factory also changes how library
    // paths are read.
    ClassLocatorFactory factory = JavaModelFactory.getInstance().getLocatorFactory();

    // get the source path for the library
    URLPath sourcePath = library.getSourcePath();
    // Both locators pass through ensureValid, which the methods below rely on: they call these
    // fields without null checks.
    _sourceLocator = ensureValid( factory.getSourceLocator(sourcePath) );
    
    // get the class path for the library
    URLPath classPath = library.getClassPath();
    _classLocator =  ensureValid( factory.getClassLocator(classPath) );

    // a faster check on whether this has a class path
    _hasNoClassPath = classPath == null || classPath.size() == 0;

  }


  /**
   * Builds the underlying indexes for library jar and zip files.
   */
  @Override
  public void buildIndex()
  {
    _classLocator.buildIndex();

    // The source path is indexed and searched only when the library has no class path entries, so
    // source-only libraries still list their classes.
    if (_hasNoClassPath)
      _sourceLocator.buildIndex();
  }


  @Override
  protected void getPackages(String packagePrefix, Collection out) 
  {
    _classLocator.getPackages(packagePrefix, out);
  
    // Results from both locators go into the same collection; no duplicate removal happens here.
    if (_hasNoClassPath)
      _sourceLocator.getPackages(packagePrefix, out);
  }

  @Override
  protected void getClassesInPackage(String packagePrefix, Collection out)
  {
    _classLocator.getClassesInPackage(packagePrefix, out);

    if (_hasNoClassPath)
      _sourceLocator.getClassesInPackage(packagePrefix, out);
  }


  /**
   * Get all the classes in a library.
   * @param out A collection of the qualified names of the classes found.
   * @param filter An optional class name filter. If specified, only class names
   * matching the patterns in the class name filter will be returned.
   */
  @Override
  protected void getAllClasses(Collection out, ClassNameFilter filter)
  {
    _classLocator.getAllClasses(out, filter);

    if (_hasNoClassPath)
      _sourceLocator.getAllClasses(out, filter);
  }


  /**
   * Get all the packages in a library.
   * @param out A collection of the qualified names of the packages found.
   * @param filter An optional package name filter. If specified, only package names
   * matching the patterns in the package name filter will be returned.
   */
  @Override
  protected void getAllPackages(Collection out, PackageNameFilter filter)
  {
    _classLocator.getAllPackages(out, filter);

    if (_hasNoClassPath)
      _sourceLocator.getAllPackages(out, filter);
  }


  /**
   * Get a URL for the source or class file for a class.
   * @param fqClassName The fully qualified name of the class
   */
  @Override
  public URL getURL(String fqClassName)
  {
    // first: try to return a class file URL
    URL url = getClassURL(fqClassName);

    // second: if we didn't find a class file, find and return a source file URL
    if( _hasNoClassPath && url == null )
      url = getSourceURL(fqClassName);

    // return whatever we found
    return url;
  }


  /**
   * Get the source URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  @Override
  public URL getSourceURL(String fqClassName)
  {
    // Source lookup is not gated on the class path, so source attachments are still found for
    // libraries with jars.
    return _sourceLocator.getSourceURL(fqClassName);
  }


  /**
   * Get the class URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  @Override
  public URL getClassURL(String fqClassName)
  {
    return _classLocator.getClassURL(fqClassName);
  }


  /**
   * Get the class URL for a resource.
   * @param fqResourcePath The fully qualified path to the resource file
   */
  @Override
  public URL getResourceURL(String fqResourcePath)
  {
    return _classLocator.getResourceURL(fqResourcePath);
  }


}
