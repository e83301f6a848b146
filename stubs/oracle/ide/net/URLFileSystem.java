/*
 * Stand-in for the host IDE's URLFileSystem: file operations on file: URLs of the real file
 * system and on jar: URLs of entries inside archives (read through java.util.zip). Names and
 * parents are worked out from the URL text.
 */
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class URLFileSystem
{
  private static final int NONE = 0;
  private static final int FILE = 1;
  private static final int DIR = 2;

  private URLFileSystem()
  {
  }

  // -----------------------------------------------------------------------------------------------
  // State of the file a URL names

  public static boolean exists(URL url)
  {
    return kind(url) != NONE;
  }

  /**
   * True for an existing file that is not a directory; false for null.
   */
  public static boolean isRegularFile(URL url)
  {
    return kind(url) == FILE;
  }

  /**
   * True for an existing directory (or a directory inside an archive); false for null.
   */
  public static boolean isDirectory(URL url)
  {
    return kind(url) == DIR;
  }

  /**
   * True when the URL is written as a directory, that is its path ends with '/'.
   */
  public static boolean isDirectoryPath(URL url)
  {
    return url != null && url.getPath().endsWith("/");
  }

  /**
   * An existing file: URL is read-only when it cannot be written; entries of archives and other
   * URLs always are.
   */
  public static boolean isReadOnly(URL url)
  {
    if ("file".equals(url.getProtocol()))
    {
      File f = toFile(url);
      return f.exists() && !f.canWrite();
    }
    return true;
  }

  /**
   * True when the URL can name a file: for a file: URL, when its path is a valid path of this
   * platform.
   */
  public static boolean isValid(URL url)
  {
    if (url == null)
    {
      return false;
    }
    if ("file".equals(url.getProtocol()))
    {
      try
      {
        toFile(url).toPath();
      }
      catch (InvalidPathException e)
      {
        return false;
      }
    }
    return true;
  }

  public static long lastModified(URL url)
  {
    if (url == null)
    {
      return 0;
    }
    if ("file".equals(url.getProtocol()))
    {
      return toFile(url).lastModified();
    }
    String[] jar = splitJar(url);
    if (jar == null)
    {
      return 0;
    }
    File archive = archiveFile(jar[0]);
    if (jar[1].isEmpty())
    {
      return archive.lastModified();
    }
    try (ZipFile zip = new ZipFile(archive))
    {
      ZipEntry e = zip.getEntry(jar[1]);
      return e != null ? e.getTime() : 0;
    }
    catch (IOException e)
    {
      return 0;
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Changes

  public static boolean delete(URL url)
  {
    return "file".equals(url.getProtocol()) && toFile(url).delete();
  }

  /**
   * Opens a file: URL for writing, making its parent directories first.
   */
  public static OutputStream openOutputStream(URL url) throws IOException
  {
    if (!"file".equals(url.getProtocol()))
    {
      throw new IOException("Cannot write to " + url);
    }
    File f = toFile(url);
    File parent = f.getParentFile();
    if (parent != null)
    {
      parent.mkdirs();
    }
    return new FileOutputStream(f);
  }

  // -----------------------------------------------------------------------------------------------
  // Listing

  /**
   * The children of a directory that the filter accepts (all with a null filter), sorted by name,
   * directories ending with '/'; null when the URL is not a directory.
   */
  public static URL[] list(URL dir, URLFilter filter)
  {
    if (!isDirectory(dir))
    {
      return null;
    }
    List<URL> children = new ArrayList<URL>();
    if ("file".equals(dir.getProtocol()))
    {
      File[] files = toFile(dir).listFiles();
      if (files == null)
      {
        return null;
      }
      Arrays.sort(files);
      for (File f : files)
      {
        try
        {
          children.add(f.toURI().toURL());
        }
        catch (MalformedURLException e)
        {
          // not a URL: left out
        }
      }
    }
    else
    {
      String[] jar = splitJar(dir);
      String entry = decode(jar[1]);
      String prefix = entry.isEmpty() || entry.endsWith("/") ? entry : entry + "/";
      TreeSet<String> names = new TreeSet<String>();
      try (ZipFile zip = new ZipFile(archiveFile(jar[0])))
      {
        for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); )
        {
          String name = en.nextElement().getName();
          if (name.startsWith(prefix) && name.length() > prefix.length())
          {
            int slash = name.indexOf('/', prefix.length());
            names.add(slash < 0 ? name : name.substring(0, slash + 1));
          }
        }
      }
      catch (IOException e)
      {
        return null;
      }
      for (String name : names)
      {
        URL child = URLFactory.newURL("jar:" + jar[0] + "!/" + name);
        if (child != null)
        {
          children.add(child);
        }
      }
    }
    List<URL> accepted = new ArrayList<URL>();
    for (URL child : children)
    {
      if (filter == null || filter.accept(child))
      {
        accepted.add(child);
      }
    }
    return accepted.toArray(new URL[accepted.size()]);
  }

  // -----------------------------------------------------------------------------------------------
  // Names and paths

  /**
   * The directory holding the URL (ending with '/'); null at the root of a file system or of an
   * archive.
   */
  public static URL getParent(URL url)
  {
    if (url == null)
    {
      return null;
    }
    String path = url.getPath();
    int min = 0;
    if ("jar".equals(url.getProtocol()))
    {
      int bang = path.indexOf("!/");
      if (bang < 0)
      {
        return null;
      }
      min = bang + 2;
    }
    String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    if (p.length() < min)
    {
      return null;
    }
    int slash = p.lastIndexOf('/');
    if (slash < 0 || slash < min - 1)
    {
      return null;
    }
    try
    {
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), p.substring(0, slash + 1));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /**
   * The last name of the URL's path, also of a directory URL ending with '/'; for the root of an
   * archive, the archive's name.
   */
  public static String getFileName(URL url)
  {
    String path = url.getPath();
    if (path.endsWith("!/"))
    {
      path = path.substring(0, path.length() - 2);
    }
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return decode(path.substring(path.lastIndexOf('/') + 1));
  }

  /**
   * The extension of the file name with its dot (".java"), or "" when it has none; never null.
   */
  public static String getSuffix(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot) : "";
  }

  public static boolean hasSuffix(URL url, String suffix)
  {
    return getFileName(url).endsWith(suffix);
  }

  /**
   * The URL with the suffix added to its name unless it already ends with it.
   */
  public static URL ensureSuffix(URL url, String suffix)
  {
    return hasSuffix(url, suffix) ? url : URLFactory.newURL(url.toExternalForm() + suffix);
  }

  /**
   * The path part of the URL (for a jar: URL, the archive URL, "!/" and the entry).
   */
  public static String getPath(URL url)
  {
    return url.getPath();
  }

  /**
   * The platform path of the URL without the extension of its file name.
   */
  public static String getPathNoExt(URL url)
  {
    String path = getPlatformPathName(url);
    String suffix = getSuffix(url);
    return path.endsWith(suffix) ? path.substring(0, path.length() - suffix.length()) : path;
  }

  /**
   * The path of the file a file: URL names, as this platform writes it; for a jar: URL, the
   * archive's path, followed by "!/" and the entry when there is one; other URLs as they are.
   */
  public static String getPlatformPathName(URL url)
  {
    if ("file".equals(url.getProtocol()))
    {
      return toFile(url).getPath();
    }
    String[] jar = splitJar(url);
    if (jar != null)
    {
      String archive = archiveFile(jar[0]).getPath();
      return jar[1].isEmpty() ? archive : archive + "!/" + decode(jar[1]);
    }
    return url.toExternalForm();
  }

  /**
   * True when url is base itself or lies inside the directory base; a runtime image
   * (file:.../lib/modules) is the base of the jrt: URLs of the classes it holds.
   */
  public static boolean isBaseURLFor(URL base, URL url)
  {
    if (base == null || url == null)
    {
      return false;
    }
    String b = base.toExternalForm();
    String u = url.toExternalForm();
    if ("jrt".equals(url.getProtocol()))
    {
      return "file".equals(base.getProtocol()) && b.endsWith("/lib/modules");
    }
    if (u.equals(b))
    {
      return true;
    }
    return u.startsWith(b.endsWith("/") ? b : b + "/");
  }

  /**
   * The spec of url relative to the directory base ("a/b/X.java"), or null when url does not lie
   * inside base.
   */
  public static String toRelativeSpec(URL url, URL base, boolean mustBeInside)
  {
    if (url == null || base == null)
    {
      return null;
    }
    String b = base.toExternalForm();
    if (!b.endsWith("/"))
    {
      b = b + "/";
    }
    String u = url.toExternalForm();
    return u.startsWith(b) ? u.substring(b.length()) : null;
  }

  /**
   * The URL with the relative spec cut from its end ("file:/p/src/a/b/" less "a/b/" gives
   * "file:/p/src/"); the URL itself when it does not end with the spec.
   */
  public static URL getBaseParent(URL url, String relativeSpec)
  {
    String u = url.toExternalForm();
    if (relativeSpec == null || relativeSpec.isEmpty() || !u.endsWith(relativeSpec))
    {
      return url;
    }
    String base = u.substring(0, u.length() - relativeSpec.length());
    if (!base.endsWith("/"))
    {
      return url;
    }
    URL result = URLFactory.newURL(base);
    return result != null ? result : url;
  }

  // -----------------------------------------------------------------------------------------------
  // Helpers

  /**
   * The file a file: URL names; percent escapes are decoded.
   */
  static File toFile(URL url)
  {
    return new File(decode(url.getPath()));
  }

  private static String decode(String s)
  {
    if (s.indexOf('%') < 0)
    {
      return s;
    }
    try
    {
      return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
    catch (IllegalArgumentException e)
    {
      return s;
    }
  }

  /**
   * The archive URL and the entry of a jar: URL, or null for other URLs.
   */
  private static String[] splitJar(URL url)
  {
    if (!"jar".equals(url.getProtocol()))
    {
      return null;
    }
    String path = url.getPath();
    int bang = path.indexOf("!/");
    if (bang < 0)
    {
      return null;
    }
    return new String[] { path.substring(0, bang), path.substring(bang + 2) };
  }

  private static File archiveFile(String archiveURL)
  {
    URL url = URLFactory.newURL(archiveURL);
    return url != null ? toFile(url) : new File(archiveURL);
  }

  /**
   * NONE, FILE or DIR for the file a file: or jar: URL names; NONE for null and other URLs.
   */
  private static int kind(URL url)
  {
    if (url == null)
    {
      return NONE;
    }
    if ("file".equals(url.getProtocol()))
    {
      File f = toFile(url);
      return f.isDirectory() ? DIR : f.exists() ? FILE : NONE;
    }
    String[] jar = splitJar(url);
    if (jar == null)
    {
      return NONE;
    }
    File archive = archiveFile(jar[0]);
    if (!archive.isFile())
    {
      return NONE;
    }
    String entry = decode(jar[1]);
    try (ZipFile zip = new ZipFile(archive))
    {
      if (entry.isEmpty())
      {
        return DIR;
      }
      ZipEntry e = zip.getEntry(entry);
      if (e != null)
      {
        return e.isDirectory() ? DIR : FILE;
      }
      String prefix = entry.endsWith("/") ? entry : entry + "/";
      for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); )
      {
        if (en.nextElement().getName().startsWith(prefix))
        {
          return DIR;
        }
      }
      return NONE;
    }
    catch (IOException e)
    {
      return NONE;
    }
  }
}
