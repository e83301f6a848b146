/*
 * Stand-in for the host's ToStringManager: turns values to text and back, by class. Strings,
 * booleans, integers and URLs are known; any other class is made from the text by its public
 * constructor taking a String (e.g. a version number) and written with toString().
 */
package oracle.javatools.marshal;

import java.net.URL;

public final class ToStringManager
{
  private ToStringManager()
  {
  }

  public static String toString(Object value, Class cls)
  {
    if (value == null)
    {
      return null;
    }
    return value instanceof URL ? ((URL) value).toExternalForm() : value.toString();
  }

  /**
   * The value of the class that the text stands for; an IllegalArgumentException when it cannot be
   * made.
   */
  public static Object fromString(String text, Class cls)
  {
    if (text == null)
    {
      return null;
    }
    try
    {
      if (cls == String.class || cls == Object.class)
      {
        return text;
      }
      if (cls == Boolean.class || cls == boolean.class)
      {
        return Boolean.valueOf(text);
      }
      if (cls == Integer.class || cls == int.class)
      {
        return Integer.valueOf(text);
      }
      if (cls == URL.class)
      {
        return new URL(text);
      }
      return cls.getConstructor(String.class).newInstance(text);
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(text, e);
    }
  }
}
