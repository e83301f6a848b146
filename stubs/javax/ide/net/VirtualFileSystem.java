/*
 * Stand-in for the IDE extension API's VirtualFileSystem: names of URIs and their conversion to
 * URLs.
 */
package javax.ide.net;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public class VirtualFileSystem
{
  private static final VirtualFileSystem INSTANCE = new VirtualFileSystem();

  protected VirtualFileSystem()
  {
  }

  public static VirtualFileSystem getVirtualFileSystem()
  {
    return INSTANCE;
  }

  /**
   * The extension of the URI's last name with its dot (".jar"), or "" when it has none.
   */
  public String getSuffix(URI uri)
  {
    String path = uri.getPath() != null ? uri.getPath() : uri.getSchemeSpecificPart();
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot) : "";
  }

  public URL toURL(URI uri) throws MalformedURLException
  {
    return uri.toURL();
  }
}
