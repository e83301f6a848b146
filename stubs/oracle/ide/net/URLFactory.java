/*
 * Stand-in for the host IDE's URLFactory: makes file:, jar: and other URLs from paths, parts and
 * relative specs. Failures give null instead of an exception.
 */
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  public static URL newURL(String spec)
  {
    try
    {
      return new URL(spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /**
   * Resolves a relative spec against a base URL; null when there is no base or it fails.
   */
  public static URL newURL(URL base, String relativeSpec)
  {
    if (base == null)
    {
      return null;
    }
    try
    {
      return new URL(base, relativeSpec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newURL(String protocol, String userInfo, String host, int port, String path,
                           String query, String ref)
  {
    StringBuilder spec = new StringBuilder(protocol).append(':');
    if (host != null)
    {
      spec.append("//");
      if (userInfo != null)
      {
        spec.append(userInfo).append('@');
      }
      spec.append(host);
      if (port >= 0)
      {
        spec.append(':').append(port);
      }
    }
    spec.append(path != null ? path : "");
    if (query != null)
    {
      spec.append('?').append(query);
    }
    if (ref != null)
    {
      spec.append('#').append(ref);
    }
    return newURL(spec.toString());
  }

  /**
   * The file: URL of a platform path (made absolute), as a directory (ending with '/').
   */
  public static URL newDirURL(String path)
  {
    if (path == null)
    {
      return null;
    }
    return toDir(newFileURL(path));
  }

  /**
   * The directory named by the relative spec inside the base directory (ending with '/').
   */
  public static URL newDirURL(URL baseDir, String relativeSpec)
  {
    baseDir = toDir(baseDir);
    return baseDir != null ? toDir(newURL(baseDir, relativeSpec)) : null;
  }

  /**
   * The file: URL of a platform path (made absolute).
   */
  public static URL newFileURL(String path)
  {
    if (path == null)
    {
      return null;
    }
    try
    {
      return new File(path).getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /**
   * The jar: URL of an entry (a spec such as "a/b/" or "") inside an archive.
   */
  public static URL newJarURL(URL archive, String entry)
  {
    return newURL("jar:" + archive.toExternalForm() + "!/" + (entry != null ? entry : ""));
  }

  /**
   * The URL of the first name from the generator that does not exist in the directory.
   */
  public static URL newUniqueURL(URL dir, NameGenerator generator)
  {
    while (true)
    {
      URL url = newURL(toDir(dir), generator.nextName());
      if (url == null || !URLFileSystem.exists(url))
      {
        return url;
      }
    }
  }

  private static URL toDir(URL url)
  {
    if (url == null || url.toExternalForm().endsWith("/"))
    {
      return url;
    }
    return newURL(url.toExternalForm() + "/");
  }
}
