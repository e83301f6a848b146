/*
 * Stand-in for the host IDE's MigrationInfo: names a node that the migrators are run on.
 */
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  private final Node _node;

  public MigrationInfo(Node node)
  {
    _node = node;
  }

  public Node getNode()
  {
    return _node;
  }
}
