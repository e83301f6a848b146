/*
 * Stand-in for the host IDE's RelativeDirectoryContextFolder: an element of the navigator that
 * stands for a directory (e.g. a package) under one or more root directories.
 */
package oracle.ide.model;

import oracle.ide.net.URLPath;

public class RelativeDirectoryContextFolder extends DefaultElement
{
  private final URLPath _rootDirectories;

  public RelativeDirectoryContextFolder(URLPath rootDirectories)
  {
    _rootDirectories = rootDirectories;
  }

  public URLPath getRootDirectories()
  {
    return _rootDirectories;
  }
}
