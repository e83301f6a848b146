/*
 * Stand-in for the host IDE's NodeListener: told when a node is closed or gets a new URL. The
 * methods do nothing; a listener overrides those it needs.
 */
package oracle.ide.model;

import java.net.URL;

public class NodeListener
{
  public NodeListener()
  {
  }

  /**
   * Called after the node has been closed.
   */
  public void nodeClosed(NodeEvent event)
  {
  }

  /**
   * Called after the node's URL has changed from oldURL to newURL.
   */
  public void nodeRenamed(NodeEvent event, URL oldURL, URL newURL)
  {
  }
}
