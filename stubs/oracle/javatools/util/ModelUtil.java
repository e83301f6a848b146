/*
 * Stand-in for the host's ModelUtil: null-safe comparisons and string checks. Arrays are compared
 * by their elements, URLs by their text (no host name lookup).
 */
package oracle.javatools.util;

import java.net.URL;
import java.util.Arrays;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static boolean areEqual(Object a, Object b)
  {
    if (a == b)
    {
      return true;
    }
    if (a == null || b == null)
    {
      return false;
    }
    if (a instanceof Object[] && b instanceof Object[])
    {
      return Arrays.deepEquals((Object[]) a, (Object[]) b);
    }
    if (a instanceof URL && b instanceof URL)
    {
      return ((URL) a).toExternalForm().equals(((URL) b).toExternalForm());
    }
    return a.equals(b);
  }

  public static boolean areDifferent(Object a, Object b)
  {
    return !areEqual(a, b);
  }

  /**
   * True for a string that is not null and not empty.
   */
  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }
}
