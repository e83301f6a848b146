/*
 * A tree node holding a ListWrapper as its user object, whose children are kept in
 * case-insensitive order of their labels. Subclasses decide which objects belong and how to build
 * leaf nodes for them.
 */
package oracle.jdevimpl.library;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ListWrapper;

/**
 * Base class for tree nodes displaying a LibraryList and its components.
 */
abstract class ListNode extends DefaultMutableTreeNode
{
  ListNode(ListWrapper list, Iterator initialChildren)
  {
    super(list);
    _list = list;

    if (initialChildren != null)
    {
      while (initialChildren.hasNext())
      {
        // Each child goes through the sorted add, so the order of the iterator does not matter; a
        // null iterator leaves the node empty.
        add(_createTreeNode(initialChildren.next()));
      }
    }
  }

  public ListWrapper getList()
  {
    return _list;
  }

  /**
   * Inserts before the first child whose label sorts after the new one, so equal labels go after
   * the existing ones. Given "alpha" and "Gamma", the new "beta" stops at index 1.
   */
  public void add(MutableTreeNode node)
  {
    String label = node.toString();

    int i = 0;

    for (int size = getChildCount(); i < size; i++)
    {
      String otherLabel = getChildAt(i).toString();

      if (label.compareToIgnoreCase(otherLabel) < 0)
      {
        break;
      }
    }

    insert(node, i);
  }

  /**
   * Returns null, and adds nothing, when the library is of the wrong type for this node.
   */
  public MutableTreeNode add(Library library)
  {
    if (_isRightType(library))
    {
      LeafNode node = _createTreeNode(library);

      add(node);
      return node;
    }

    return null;
  }

  abstract boolean _isRightType(Object object);

  abstract LeafNode _createTreeNode(Object object);

  abstract void selectNode(DefaultMutableTreeNode node);

  /**
   * Reported as a branch even when the node has no children.
   */
  public boolean isLeaf()
  {
    return false;
  }

  private ListWrapper _list;
}
