package oracle.jdeveloper.java.locator;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;

/**
 * The base of the class locators of this package. The listing methods are redeclared here, so
 * that a locator may ask the other locators it is built from to list into its own collection.
 */
public abstract class BaseClassLocator extends JavaClassLocator
{
  /**
   * A locator that finds and lists nothing; it stands in for a missing path or library.
   */
  public static final BaseClassLocator EMPTY_LOCATOR = new EmptyClassLocator();

  /**
   * An empty, unmodifiable collection.
   */
  public static final Collection EMPTY_COLLECTION = Collections.EMPTY_LIST;

  /**
   * Returns the locator, or EMPTY_LOCATOR for null, so that callers can use the result without a
   * null check.
   */
  protected static BaseClassLocator ensureValid(BaseClassLocator locator)
  {
    return (locator != null) ? locator : EMPTY_LOCATOR;
  }

  @Override
  protected abstract void getPackages(String packagePrefix, Collection out);

  @Override
  protected abstract void getClassesInPackage(String packagePrefix, Collection out);

  @Override
  protected abstract void getAllClasses(Collection out, ClassNameFilter filter);

  @Override
  protected abstract void getAllPackages(Collection out, PackageNameFilter filter);

  /**
   * The locator behind EMPTY_LOCATOR: nothing to index, no URL, nothing to list.
   */
  private static class EmptyClassLocator extends BaseClassLocator
  {
    @Override
    public void buildIndex()
    {
    }

    @Override
    protected void getPackages(String packagePrefix, Collection out)
    {
    }

    @Override
    protected void getClassesInPackage(String packagePrefix, Collection out)
    {
    }

    @Override
    protected void getAllClasses(Collection out, ClassNameFilter filter)
    {
    }

    @Override
    protected void getAllPackages(Collection out, PackageNameFilter filter)
    {
    }

    @Override
    public URL getURL(String fqClassName)
    {
      return null;
    }

    @Override
    public URL getSourceURL(String fqClassName)
    {
      return null;
    }

    @Override
    public URL getClassURL(String fqClassName)
    {
      return null;
    }

    @Override
    public URL getResourceURL(String fqResourcePath)
    {
      return null;
    }
  }
}
