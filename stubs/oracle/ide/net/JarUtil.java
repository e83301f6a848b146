/*
 * Stand-in for the host IDE's JarUtil: archive names and the release of an archive's index.
 */
package oracle.ide.net;

import java.net.URL;

public final class JarUtil
{
  private JarUtil()
  {
  }

  /**
   * True for a path naming a jar, zip, war or ear archive.
   */
  public static boolean isArchive(String path)
  {
    if (path == null)
    {
      return false;
    }
    String p = path.toLowerCase();
    return p.endsWith(".jar") || p.endsWith(".zip") || p.endsWith(".war") || p.endsWith(".ear");
  }

  /**
   * Releases what is held open for the archive. The stand-in URLFileSystem opens an archive only
   * for the length of each call and URLTempFile reads without the URL cache, so nothing stays
   * open.
   */
  public static void releaseJarIndex(URL url)
  {
  }
}
