/*
 * Stand-in for the IDE extension API's URIFactory: makes URIs from specs and jar: URIs of entries
 * inside archives.
 */
package javax.ide.net;

import java.net.URI;

public final class URIFactory
{
  private URIFactory()
  {
  }

  public static URI newURI(String spec)
  {
    return URI.create(spec);
  }

  /**
   * The jar: URI of an entry (a spec such as "a/b/" or "") inside an archive.
   */
  public static URI newJarURI(URI archive, String entry)
  {
    return URI.create("jar:" + archive.toString() + "!/" + (entry != null ? entry : ""));
  }
}
