/*
 * Stand-in for the host IDE's GlobalIgnoreList: the file and folder names that folder listings
 * leave out (version control folders, backup and system files).
 */
package oracle.ide.config;

import java.util.Arrays;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;

public final class GlobalIgnoreList
{
  private static final List<String> IGNORED_NAMES =
    Arrays.asList("CVS", ".svn", ".git", ".hg", "SCCS", "RCS", ".DS_Store", "Thumbs.db");

  private GlobalIgnoreList()
  {
  }

  /**
   * A filter that accepts every URL whose file name is not ignored; names ending in '~' (backup
   * files) are ignored too.
   */
  public static URLFilter getURLFilter()
  {
    return url ->
    {
      String name = URLFileSystem.getFileName(url);
      return !(IGNORED_NAMES.contains(name) || name.endsWith("~"));
    };
  }
}
