/*
 * Stand-in for the host IDE's NodeEvent: tells a NodeListener which node it is about.
 */
package oracle.ide.model;

public class NodeEvent
{
  private final Node _node;

  public NodeEvent(Node node)
  {
    _node = node;
  }

  public Node getNode()
  {
    return _node;
  }
}
