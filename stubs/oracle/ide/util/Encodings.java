/*
 * Stand-in for the host IDE's Encodings: the default character encoding of this JVM.
 */
package oracle.ide.util;

import java.nio.charset.Charset;

public final class Encodings
{
  private Encodings()
  {
  }

  public static String getDefaultEncoding()
  {
    return Charset.defaultCharset().name();
  }
}
