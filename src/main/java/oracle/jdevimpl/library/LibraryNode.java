package oracle.jdevimpl.library;

import oracle.jdeveloper.library.Library;

/**
 * Tree node for individual Library components.
 */
class LibraryNode extends LeafNode
{
  LibraryNode(Library lib)
  {
    super(lib);
  }

  /**
   * The cast holds because the constructor stores the Library as the user object.
   */
  Library getLibrary()
  {
    return (Library)getUserObject();
  }
}
