/*
 * Stand-in for the host IDE's URLPath: an ordered list of URLs without duplicates (class path,
 * source path, doc path). URLs are compared by their text. toString gives a class path of this
 * platform (File.pathSeparator between the entries' platform paths).
 */
package oracle.ide.net;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class URLPath
{
  private final List<URL> _entries;

  public URLPath()
  {
    _entries = new ArrayList<URL>();
  }

  public URLPath(int capacity)
  {
    _entries = new ArrayList<URL>(capacity);
  }

  public URLPath(URL url)
  {
    this();
    add(url);
  }

  public URLPath(URLPath path)
  {
    this();
    add(path);
  }

  /**
   * A path of the URLs in the list (entries that are not URLs are read as URL specs); null gives
   * an empty path.
   */
  public URLPath(List list)
  {
    this();
    if (list != null)
    {
      for (Object o : list)
      {
        add(o instanceof URL ? (URL) o : o != null ? URLFactory.newURL(o.toString()) : null);
      }
    }
  }

  /**
   * Appends the URL unless it is null or already in the path.
   */
  public void add(URL url)
  {
    if (url != null && !contains(url))
    {
      _entries.add(url);
    }
  }

  /**
   * Appends each entry of the other path that is not in this one.
   */
  public void add(URLPath path)
  {
    if (path != null)
    {
      for (URL url : path._entries)
      {
        add(url);
      }
    }
  }

  public void remove(URL url)
  {
    int i = indexOf(url);
    if (i >= 0)
    {
      _entries.remove(i);
    }
  }

  public void remove(URLPath path)
  {
    if (path != null)
    {
      for (URL url : path._entries)
      {
        remove(url);
      }
    }
  }

  public boolean contains(URL url)
  {
    return indexOf(url) >= 0;
  }

  public int size()
  {
    return _entries.size();
  }

  public Iterator<URL> iterator()
  {
    return _entries.iterator();
  }

  /**
   * A new list of the entries.
   */
  public List<URL> asList()
  {
    return new ArrayList<URL>(_entries);
  }

  public URL[] getEntries()
  {
    return _entries.toArray(new URL[_entries.size()]);
  }

  /**
   * The first entry, or null when the path is empty.
   */
  public URL getFirstEntry()
  {
    return _entries.isEmpty() ? null : _entries.get(0);
  }

  /**
   * The first existing URL that the relative spec names inside an entry, or null.
   */
  public URL toQualifiedURL(String relativeSpec)
  {
    URL[] found = toQualifiedURL(relativeSpec, true);
    return found.length > 0 ? found[0] : null;
  }

  /**
   * The existing URLs that the relative spec names inside the entries, in path order; only the
   * first one when firstOnly is true. An entry that is an archive file is searched inside.
   */
  public URL[] toQualifiedURL(String relativeSpec, boolean firstOnly)
  {
    List<URL> found = new ArrayList<URL>();
    for (URL entry : _entries)
    {
      URL base = entry;
      if ("file".equals(entry.getProtocol()) && JarUtil.isArchive(entry.getPath())
          && URLFileSystem.isRegularFile(entry))
      {
        base = URLFactory.newJarURL(entry, "");
      }
      else if (!base.toExternalForm().endsWith("/"))
      {
        base = URLFactory.newURL(base.toExternalForm() + "/");
      }
      URL url = URLFactory.newURL(base, relativeSpec);
      if (url != null && URLFileSystem.exists(url))
      {
        found.add(url);
        if (firstOnly)
        {
          break;
        }
      }
    }
    return found.toArray(new URL[found.size()]);
  }

  /**
   * The spec of the URL relative to the first entry that holds it, or null when none does.
   */
  public String toRelativePath(URL url)
  {
    for (URL entry : _entries)
    {
      String spec = URLFileSystem.toRelativeSpec(url, entry, true);
      if (spec != null)
      {
        return spec;
      }
    }
    return null;
  }

  /**
   * The path stored as a list of URLs under the key; an empty path when there is none.
   */
  public static URLPath getURLPath(HashStructure hash, String key)
  {
    return new URLPath((List) hash.getListStructure(key));
  }

  /**
   * Stores the path as a list of URLs under the key (null removes it); true when the stored
   * value changed.
   */
  public static boolean setURLPath(HashStructure hash, String key, URLPath path)
  {
    if (path == null)
    {
      boolean had = hash.containsKey(key);
      hash.remove(key);
      return had;
    }
    boolean changed = !path.equals(getURLPath(hash, key)) || !hash.containsKey(key);
    hash.getOrCreateListStructure(key).mirror(path.asList());
    return changed;
  }

  /**
   * The path of a platform class path string: directories become directory URLs, archives jar:
   * URLs of their root, other names file: URLs.
   */
  public static URLPath newURLPathFromString(String platformPath)
  {
    URLPath path = new URLPath();
    for (String s : platformPath.split(File.pathSeparator))
    {
      if (s.isEmpty())
      {
        continue;
      }
      if (JarUtil.isArchive(s))
      {
        path.add(URLFactory.newJarURL(URLFactory.newFileURL(s), ""));
      }
      else if (new File(s).isDirectory())
      {
        path.add(URLFactory.newDirURL(s));
      }
      else
      {
        path.add(URLFactory.newFileURL(s));
      }
    }
    return path;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof URLPath) || ((URLPath) o)._entries.size() != _entries.size())
    {
      return false;
    }
    for (int i = 0; i < _entries.size(); i++)
    {
      if (!_entries.get(i).toExternalForm().equals(((URLPath) o)._entries.get(i).toExternalForm()))
      {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int h = 1;
    for (URL url : _entries)
    {
      h = 31 * h + url.toExternalForm().hashCode();
    }
    return h;
  }

  /**
   * The entries' platform paths joined by File.pathSeparator.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (URL url : _entries)
    {
      if (sb.length() > 0)
      {
        sb.append(File.pathSeparator);
      }
      sb.append(URLFileSystem.getPlatformPathName(url));
    }
    return sb.toString();
  }

  private int indexOf(URL url)
  {
    if (url != null)
    {
      String spec = url.toExternalForm();
      for (int i = 0; i < _entries.size(); i++)
      {
        if (_entries.get(i).toExternalForm().equals(spec))
        {
          return i;
        }
      }
    }
    return -1;
  }
}
