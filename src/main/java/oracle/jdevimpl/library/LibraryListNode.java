package oracle.jdevimpl.library;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ListWrapper;

/**
   Tree Node representing a set of libraries.
 */
abstract class LibraryListNode extends ListNode
{

    /**
       Constructor.
       @param wrapper the list wrapper holding the data
       @param libraries iterator over the entries of the list
     */
    LibraryListNode(ListWrapper wrapper, Iterator libraries)
    {
        super(wrapper, libraries);
    }

    @Override
    boolean _isRightType(Object obj)
    {
        // Only Library objects count as entries of this list. Objects of any other type are left
        // out of the tree.
        return obj instanceof Library; 
    }

    @Override
    LeafNode _createTreeNode(Object obj)
    {
        // Callers must pass only objects for which _isRightType returned true. Any other object
        // makes this cast throw ClassCastException.
        Library library = (Library)obj;
        return new LibraryNode(library);
    }

    /**
       Should select the specified node in the tree.
       @param node the node representing the selection
     */
    @Override
    abstract void selectNode(DefaultMutableTreeNode node);

}
