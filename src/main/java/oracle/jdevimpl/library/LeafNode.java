package oracle.jdevimpl.library;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * LeafNode groups common behavior for tree nodes that
 * always allow no children and always are leaves.
 */
abstract class LeafNode extends DefaultMutableTreeNode
{
  /**
   * Subclasses are always leaves and accept no children.
   */
  LeafNode(Object userObject)
  {
    super(userObject);
  }

  /**
   * @return false
   */
  public boolean getAllowsChildren()
  {
    return false;
  }

  /**
   * @return true
   */
  public boolean isLeaf()
  {
    return true;
  }
}
