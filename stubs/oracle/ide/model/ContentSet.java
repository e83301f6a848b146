/*
 * Stand-in for the host IDE's ContentSet: the root directories of a kind of project content (e.g.
 * the Java sources), kept as a URLPath under "url-path" in the given HashStructure.
 */
package oracle.ide.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;

public class ContentSet
{
  private static final String URL_PATH = "url-path";

  private final HashStructure _hash;

  public ContentSet(HashStructure hash)
  {
    _hash = hash;
  }

  /**
   * The root directories, as a new URLPath; changing it does not change the content set.
   */
  public URLPath getAllRootDirs()
  {
    return URLPath.getURLPath(_hash, URL_PATH);
  }

  /**
   * Tests if the URL lies under one of the root directories.
   */
  public boolean canHaveMember(URL url)
  {
    for (URL root : getAllRootDirs().getEntries())
    {
      if (URLFileSystem.isBaseURLFor(root, url))
      {
        return true;
      }
    }
    return false;
  }
}
