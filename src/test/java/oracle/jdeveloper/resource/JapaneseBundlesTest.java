/*
 * Verifies that, under a Japanese default locale, each public static int key of eight bundle
 * classes yields the Japanese entry of the same field name. Where the _ja class declares no such
 * field, the English entry is expected instead. The classes are loaded afresh in a private
 * URLClassLoader, so they initialize while Japanese is the default. Expected values are read
 * straight from each class's private contents array by reflection. The shown value is whatever the
 * English class's static getString(int) returns, and mismatches are collected so one failure lists
 * them all.
 */
package oracle.jdeveloper.resource;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

/**
 * R2: under a Japanese default locale every key of a bundle shows the Japanese entry of the same
 * name, or the English entry where the Japanese bundle has none.
 */
public class JapaneseBundlesTest
{
  /**
   * Names of the English bundle classes; each must have a companion class with the suffix _ja.
   * Indexes 0, 6 and 7 are used below only to find the places to load from.
   */
  private static final String[] BUNDLES =
  {
    "oracle.jdeveloper.resource.ApplicationPropertiesArb", "oracle.jdeveloper.resource.ControlsArb",
    "oracle.jdeveloper.resource.JProjectArb", "oracle.jdeveloper.resource.LibraryArb",
    "oracle.jdeveloper.resource.ModelArb", "oracle.jdeveloper.resource.ViewersArb",
    "oracle.jdevimpl.library.LibraryArb", "oracle.jdevimpl.resource.CompilerArb"
  };

  @Test
  public void everyKeyShowsItsOwnEntry() throws Exception
  {
    // A bundle class picks its language once, when it initializes, and other tests load it in
    // English: a loader of its own initializes these classes again under the Japanese locale.
    Set<URL> places = new LinkedHashSet<URL>();
    // One class per jar or folder is enough to locate it. The LinkedHashSet drops duplicate
    // locations and keeps the first order.
    for (String name : new String[] { BUNDLES[0], BUNDLES[6], BUNDLES[7],
                                      "oracle.ide.util.ArrayResourceBundle",
                                      "oracle.javatools.util.BundleLoader" })
    {
      places.add(Class.forName(name, false, getClass().getClassLoader())
                 .getProtectionDomain().getCodeSource().getLocation());
    }
    List<String> wrong = new ArrayList<String>();
    Locale locale = Locale.getDefault();
    // The parent is the platform loader, not the application loader. This keeps the bundle classes
    // from resolving to the copies already initialized in English.
    try (URLClassLoader loader = new URLClassLoader(places.toArray(new URL[0]),
                                                    ClassLoader.getPlatformClassLoader()))
    {
      // Set after the loader is built but before any class is initialized through it, since
      // Class.forName with true runs static initialization at once.
      Locale.setDefault(Locale.JAPANESE);
      for (String name : BUNDLES)
      {
        Class<?> en = Class.forName(name, true, loader);
        Class<?> ja = Class.forName(name + "_ja", true, loader);
        for (Field key : en.getFields())
        {
          // Only static int fields count as keys; other public fields are skipped.
          if (key.getType() != int.class || !Modifier.isStatic(key.getModifiers()))
          {
            continue;
          }
          Field jaKey = declared(ja, key.getName());
          // Only a field the _ja class declares itself counts. With none, the English contents
          // entry at the English index is expected.
          Object expected = jaKey == null ? entry(en, key.getInt(null))
                                          : entry(ja, jaKey.getInt(null));
          Object shown;
          try
          {
            // The lookup always goes through the English class, as callers do. An exception from
            // getString is kept as the shown value, so it is reported instead of stopping the
            // loop.
            shown = en.getMethod("getString", int.class).invoke(null, key.getInt(null));
          }
          catch (InvocationTargetException e)
          {
            shown = e.getCause();
          }
          if (!expected.equals(shown))
          {
            wrong.add(name + "." + key.getName() + " shows " + shown);
          }
        }
      }
    }
    finally
    {
      // Restored in finally so later tests in the same JVM keep the original locale.
      Locale.setDefault(locale);
    }
    assertEquals(Collections.emptyList(), wrong);
  }

  private static Field declared(Class<?> bundle, String name)
  {
    try
    {
      return bundle.getDeclaredField(name);
    }
    catch (NoSuchFieldException e)
    {
      return null;
    }
  }

  /**
   * Returns the element at the index in the class's own private static contents array, so a key's
   * int value is its position there.
   */
  private static Object entry(Class<?> bundle, int index) throws ReflectiveOperationException
  {
    Field contents = bundle.getDeclaredField("contents");
    contents.setAccessible(true);
    return ((Object[]) contents.get(null))[index];
  }
}
