/*
 * Stand-in for the host's BundleLoader: loads a bundle class by name, preferring the variant of
 * the default locale's language (<name>_<language>) when that class exists.
 */
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader()
  {
  }

  public static ResourceBundle getBundle(String baseName, ClassLoader loader)
  {
    String language = Locale.getDefault().getLanguage();
    if (!language.isEmpty() && !language.equals("en"))
    {
      try
      {
        return newBundle(Class.forName(baseName + "_" + language, true, loader));
      }
      catch (ClassNotFoundException e)
      {
        // no variant for this language: the base bundle serves
      }
    }
    try
    {
      return newBundle(Class.forName(baseName, false, loader));
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalArgumentException("No bundle " + baseName, e);
    }
  }

  private static ResourceBundle newBundle(Class<?> bundleClass)
  {
    try
    {
      return (ResourceBundle) bundleClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create bundle " + bundleClass.getName(), e);
    }
  }
}
