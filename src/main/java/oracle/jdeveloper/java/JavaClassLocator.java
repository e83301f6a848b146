package oracle.jdeveloper.java;

import java.net.URL;
import java.util.Collection;
import java.util.TreeSet;

import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;

/**
 * A JavaClassLocator finds the source and class files of classes, and resources, by name, and
 * lists the packages and classes it can reach. Class names are qualified binary names, e.g.
 * "a.b.Outer$Inner". Subclasses supply the lookups and fill the listings; the public listing
 * methods return the names sorted, each once.
 */
public abstract class JavaClassLocator
{
  /**
   * Builds the underlying indexes, e.g. of jar and zip files, ahead of the first lookup.
   */
  public abstract void buildIndex();

  /**
   * Get a URL for the source or class file for a class.
   * @param fqClassName The fully qualified name of the class
   */
  public abstract URL getURL(String fqClassName);

  /**
   * Get the source URL for a class.
   * @param fqClassName The fully qualified name of the class
   */
  public abstract URL getSourceURL(String fqClassName);

  /**
   * Get the class URL for a class.
   * @param fqClassName The fully qualified name of the class
   */
  public abstract URL getClassURL(String fqClassName);

  /**
   * Get the URL for a resource.
   * @param fqResourcePath The name of the resource, in the format <code>name.extension</code>,
   * or a fully qualified path
   */
  public abstract URL getResourceURL(String fqResourcePath);

  /**
   * Adds to out the qualified names of the packages directly inside the package packagePrefix
   * ("" for the top level).
   */
  protected abstract void getPackages(String packagePrefix, Collection out);

  /**
   * Adds to out the qualified names of the classes in the package packagePrefix.
   */
  protected abstract void getClassesInPackage(String packagePrefix, Collection out);

  /**
   * Adds to out the qualified names of all classes that pass the filter (null: all).
   */
  protected abstract void getAllClasses(Collection out, ClassNameFilter filter);

  /**
   * Adds to out the qualified names of all packages that pass the filter (null: all).
   */
  protected abstract void getAllPackages(Collection out, PackageNameFilter filter);

  /**
   * Returns the qualified names of the packages directly inside a package ("" for the top level).
   */
  public Collection<String> getPackages(String packagePrefix)
  {
    Collection<String> out = new TreeSet<String>();
    getPackages(packagePrefix, out);
    return out;
  }

  /**
   * Returns the qualified names of the classes in a package.
   */
  public Collection<String> getClassesInPackage(String packagePrefix)
  {
    Collection<String> out = new TreeSet<String>();
    getClassesInPackage(packagePrefix, out);
    return out;
  }

  /**
   * Returns the qualified names of all classes that pass the filter (null: all).
   */
  public Collection<String> getAllClasses(ClassNameFilter filter)
  {
    Collection<String> out = new TreeSet<String>();
    getAllClasses(out, filter);
    return out;
  }

  /**
   * Returns the qualified names of all packages that pass the filter (null: all).
   */
  public Collection<String> getAllPackages(PackageNameFilter filter)
  {
    Collection<String> out = new TreeSet<String>();
    getAllPackages(out, filter);
    return out;
  }
}
