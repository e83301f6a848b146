package oracle.jdeveloper.library;

import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.WeakDataHolder;
import oracle.ide.util.WeakDataReference;

/**
 * A NodeObserver observes a node and weakly forwards Observer updates on
 * the node to the associated DerivedLibrary.
 */
class NodeObserver implements WeakDataHolder, Observer
{
  /**
   * The observer is attached to the node at once and holds the library only weakly, so it doesn't
   * keep the library alive.
   */
  NodeObserver(Node node, DerivedLibrary library)
  {
    this.node = node;
    node.attach( this );
    _libraryRef = new WeakDataReference(this, library);
  }

  AbstractDerivedLibrary getLibrary()
  {
    return (AbstractDerivedLibrary)_libraryRef.get();
  }


  //
  // Method from Observer
  //

  public void update(Object subject, UpdateMessage message)
  {
    AbstractDerivedLibrary library = getLibrary();
    if ( library != null )
    {
      library.update(subject, message);
    }
  }

  //
  // Method from WeakDataHolder
  //

  public void dataExpired(WeakDataReference ref)
  {
    // Once the library has been collected, the observer detaches from the node and drops it, and
    // so stops getting updates.
    if ( node != null )
    {
      node.detach( this );
      node = null;
    }
  }

  public boolean isExpired()
  {
    // This returns true once the library has been collected.
    return getLibrary() == null;
  }

  private Node  node;
  private WeakDataReference _libraryRef;
}
