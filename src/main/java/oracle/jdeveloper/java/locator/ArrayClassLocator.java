/*
 * Routes every lookup, listing and index build of one locator to the locators in its array. The
 * listing methods hand each inner locator the same output collection, which works because
 * BaseClassLocator redeclares them protected in this package. Through the inherited public listing
 * methods that collection is a TreeSet, so names reported by several locators are merged and
 * sorted.
 */
package oracle.jdeveloper.java.locator;

import java.net.URL;
import java.util.Collection;

import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;

/**
 * A class locator over an array of locators, e.g. one per library. Lookups ask the locators in
 * the array's order and the first answer wins; listings collect the answers of all of them.
 */
public class ArrayClassLocator extends BaseClassLocator
{
  /**
   * The caller's array is held as given, so later changes to its elements change what this locator
   * answers.
   */
  private final BaseClassLocator[] _locators;

  /**
   * @param locators the locators, none of them null
   */
  public ArrayClassLocator(BaseClassLocator[] locators)
  {
    _locators = locators;
  }

  @Override
  public void buildIndex()
  {
    for (BaseClassLocator locator : _locators)
      locator.buildIndex();
  }

  @Override
  protected void getPackages(String packagePrefix, Collection out)
  {
    for (BaseClassLocator locator : _locators)
      locator.getPackages(packagePrefix, out);
  }

  @Override
  protected void getClassesInPackage(String packagePrefix, Collection out)
  {
    for (BaseClassLocator locator : _locators)
      locator.getClassesInPackage(packagePrefix, out);
  }

  @Override
  protected void getAllClasses(Collection out, ClassNameFilter filter)
  {
    for (BaseClassLocator locator : _locators)
      locator.getAllClasses(out, filter);
  }

  @Override
  protected void getAllPackages(Collection out, PackageNameFilter filter)
  {
    for (BaseClassLocator locator : _locators)
      locator.getAllPackages(out, filter);
  }

  @Override
  public URL getURL(String fqClassName)
  {
    // E.g. with an output folder's locator before a library jar's, a class present in both
    // resolves to the output folder's URL.
    for (BaseClassLocator locator : _locators)
    {
      URL url = locator.getURL(fqClassName);
      if (url != null)
        return url;
    }
    // Reached when no locator has the class, including when the array is empty.
    return null;
  }

  @Override
  public URL getSourceURL(String fqClassName)
  {
    for (BaseClassLocator locator : _locators)
    {
      URL url = locator.getSourceURL(fqClassName);
      if (url != null)
        return url;
    }
    return null;
  }

  @Override
  public URL getClassURL(String fqClassName)
  {
    for (BaseClassLocator locator : _locators)
    {
      URL url = locator.getClassURL(fqClassName);
      if (url != null)
        return url;
    }
    return null;
  }

  @Override
  public URL getResourceURL(String fqResourcePath)
  {
    for (BaseClassLocator locator : _locators)
    {
      URL url = locator.getResourceURL(fqResourcePath);
      if (url != null)
        return url;
    }
    return null;
  }
}
