/*
 * Stand-in for the host IDE's Node: a document of the IDE at a URL (a file, a project, a library
 * definition). It is opened and closed (subclasses read and drop their content in openImpl and
 * closeImpl), saved (saveImpl writes the content, save then clears the dirty flag), tells its
 * observers of updates and its node listeners of closing and renaming. Nodes are made and cached,
 * one per URL, by NodeFactory.
 */
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element, Locatable, Dirtyable, Subject
{
  private URL _url;
  private boolean _open;
  private boolean _dirty;
  private long _timestamp;
  private final Attributes _attributes = new Attributes();
  private final IdeSubject _subject = new IdeSubject();
  private final List<NodeListener> _nodeListeners = new CopyOnWriteArrayList<>();

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  /**
   * Gives the node a new URL. A node that had one is cached under the new URL and its node
   * listeners are told of the rename.
   */
  public void setURL(URL url)
  {
    URL oldURL = _url;
    _url = url;
    if (oldURL != null && !oldURL.equals(url))
    {
      NodeFactory.recache(this, oldURL, url);
      NodeEvent event = new NodeEvent(this);
      for (NodeListener listener : _nodeListeners)
      {
        listener.nodeRenamed(event, oldURL, url);
      }
    }
  }

  /**
   * Opens the node: reads its content through openImpl, then tells the observers OBJECT_OPENED.
   * The node counts as open while openImpl runs, so code called from it does not open it again.
   * Does nothing when the node is open.
   */
  public void open() throws IOException
  {
    if (_open)
    {
      return;
    }
    _open = true;
    try
    {
      openImpl();
    }
    catch (IOException | RuntimeException e)
    {
      _open = false;
      throw e;
    }
    _timestamp = _url != null ? URLFileSystem.lastModified(_url) : 0;
    notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_OPENED, this));
  }

  /**
   * Closes the node: tells the observers OBJECT_CLOSING, drops its content through closeImpl,
   * then tells the observers OBJECT_CLOSED and the node listeners nodeClosed. The node stays
   * cached in NodeFactory. Does nothing when the node is not open.
   */
  public void close() throws IOException
  {
    if (!_open)
    {
      return;
    }
    notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSING, this));
    closeImpl();
    _open = false;
    notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, this));
    NodeEvent event = new NodeEvent(this);
    for (NodeListener listener : _nodeListeners)
    {
      listener.nodeClosed(event);
    }
  }

  public boolean isOpen()
  {
    return _open;
  }

  /**
   * Writes the content through saveImpl and clears the dirty flag.
   */
  public void save() throws IOException
  {
    saveImpl();
    markDirty(false);
    _timestamp = _url != null ? URLFileSystem.lastModified(_url) : 0;
  }

  /**
   * Reads the content of the node; the base node has none.
   */
  protected void openImpl() throws IOException
  {
  }

  /**
   * Drops the content of the node; the base node has none.
   */
  protected void closeImpl() throws IOException
  {
  }

  /**
   * Writes the content of the node; the base node has none.
   */
  protected void saveImpl() throws IOException
  {
  }

  public boolean isDirty()
  {
    return _dirty;
  }

  /**
   * Marking the node dirty also makes its timestamp the time of the change.
   */
  public void markDirty(boolean dirty)
  {
    _dirty = dirty;
    if (dirty)
    {
      _timestamp = System.currentTimeMillis();
    }
  }

  /**
   * True while the node's file does not exist.
   */
  public boolean isNew()
  {
    return _url == null || !URLFileSystem.exists(_url);
  }

  /**
   * True when the node's file exists and cannot be written.
   */
  public boolean isReadOnly()
  {
    return _url != null && URLFileSystem.exists(_url) && URLFileSystem.isReadOnly(_url);
  }

  /**
   * The time of the node's content: the file's time when opened or saved, the time of the last
   * change while dirty; before it is opened, the file's time.
   */
  public long getTimestamp()
  {
    if (!_open && _url != null)
    {
      return URLFileSystem.lastModified(_url);
    }
    return _timestamp;
  }

  public void addNodeListener(NodeListener listener)
  {
    if (!_nodeListeners.contains(listener))
    {
      _nodeListeners.add(listener);
    }
  }

  public void removeNodeListener(NodeListener listener)
  {
    _nodeListeners.remove(listener);
  }

  public void attach(Observer observer)
  {
    _subject.attach(observer);
  }

  public void detach(Observer observer)
  {
    _subject.detach(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    _subject.notifyObservers(observed, change);
  }

  /**
   * A node is its own data.
   */
  public Object getData()
  {
    return this;
  }

  public Attributes getAttributes()
  {
    return _attributes;
  }

  /**
   * The file name of the node's URL.
   */
  public String getShortLabel()
  {
    return _url != null ? URLFileSystem.getFileName(_url) : "";
  }

  /**
   * The platform path of the node's URL.
   */
  public String getLongLabel()
  {
    return _url != null ? URLFileSystem.getPlatformPathName(_url) : "";
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }
}
