package oracle.jdeveloper.library;

import java.io.IOException;
import java.net.URL;

import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.marshal.ObjectStore;
import oracle.javatools.marshal.TransientMarker;

/**
 * LibraryDataNode class provides a basic implementation for loading and
 * saving the XML content that defines a library definition.
 */
public class LibraryDataNode extends Node
{
  /**
   * Initializes a new instance of this class.
   */
  public LibraryDataNode() { }

 /**
  * Initializes a new instance of this class.
  */
  public LibraryDataNode(URL url) { super(url); }

 /**
  * Returns the source of this object.
  * @return a <code>URL</code> instance.
  */
  public URL getURL() throws TransientMarker
  {
    return super.getURL();
  }
  /**
   * Gets the ObjectStore layer used to store the data
   * associated with this controller.
   * @return the store layered used to store the data.
   */
  ObjectStore currentObjectStore()
  {
    // The store is created lazily and reused; it is transient, so it is rebuilt after
    // deserialization.
    if (_objectStore == null)
      _objectStore = newObjectStore();
    return _objectStore;
  }
  /** Loads the library definition if its file exists. */
  protected void openImpl() throws IOException
  {
    URL url = getURL();
    // A missing file is not an error; the node simply stays empty.
    if (URLFileSystem.exists(url))
    {
      // The node is marked clean only when loading reports success, so a failed load keeps the
      // node's current dirty state.
      if (currentObjectStore().open(url, getObjectStoreTarget()))
        markDirty(false);
    } // if file exists
  }
 /**
  * Saves this library definition to the file referenced by this node.
  */
  protected void saveImpl() throws IOException
  {
    // The save target is the same object used for loading, so subclasses overriding
    // getObjectStoreTarget affect both directions.
    currentObjectStore().save(getURL(), getObjectStoreTarget());
  }

  /**
   * Create the ObjectStore layer used to store the data
   * associated with this controller.
   * @returns the store layered used to store the data.
   * Subclasses should override this method to return the appropriate
   * store.
   */
  protected ObjectStore newObjectStore()
  {
    return Object2Dom.newInstance();
  }
  /**
   * Retrieves the target data object the ObjectStore
   * uses for loading or saving.
   * @return the save/load target.
   */
  protected Object getObjectStoreTarget()
  {
    return this;
  }

  private transient ObjectStore _objectStore;
}
