package oracle.jdeveloper.java.locator;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLPath;

/**
 * <code>JdevPathClassLocator</code> is a subclass of class locator. It
 * uses IDE services to simulate directory sychronization when locating files.
 */
public class JdevPathClassLocator extends PathClassLocator
{
  public JdevPathClassLocator(URLPath sourcepath, URLPath classpath)
  {
    super(sourcepath, classpath);
  }


  @Override
  protected long getSourceTimestamp(URL sourceURL)
  {
    // An open node's timestamp reflects edits not yet saved, so it is preferred over the file's
    // timestamp on disk.
    Node node = NodeFactory.find(sourceURL);
    if (node != null && node.isOpen())
    {
      return node.getTimestamp();
    }
    else
    {
      // Files that are not open, or have no node, fall back to the base timestamp lookup.
      return super.getSourceTimestamp(sourceURL);
    }
  }

}
