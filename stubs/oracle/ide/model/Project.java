/*
 * Stand-in for the host IDE's Project: a node for a project file (.jpr) whose properties are a
 * HashStructure, with a shared part (getProperties, getSharedPropertiesOnly) and a user part
 * (getUserPropertiesOnly). Both are saved to the project file (as the "shared" and "user" parts of
 * one HashStructure) and read from it when the project is opened; asking for the properties of a
 * project not yet opened opens it. Transient properties live only in memory, until the project is
 * closed.
 *
 * Any change of the properties marks the project dirty. Listeners registered with the static
 * addProjectChangeListener are told of every project opened and closed, and of the changes of the
 * shared properties at or below their keys.
 *
 * The host opens a project with NodeFactory.findOrCreate(url) and open(), and saves it with save().
 */
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Project extends Node implements Folder, PropertyStorage
{
  private static final String SHARED = "shared";
  private static final String USER = "user";

  /**
   * The listeners with their keys, in the order they were first registered.
   */
  private static final Map<ProjectChangeListener, List<String>> _listeners =
    new LinkedHashMap<>();

  /**
   * The saved structure, holding the shared and the user part; null while not open.
   */
  private HashStructure _root;
  private HashStructure _shared;
  private HashStructure _user;
  private final Map _transientProperties = new HashMap();

  public Project()
  {
  }

  /**
   * Registers a listener for the shared properties at or below the key (a path like
   * "a/b/c"); a listener may be registered for several keys and gets one event for the changes
   * of all of them. Every registered listener is also told of projects opened and closed.
   */
  public static void addProjectChangeListener(String key, ProjectChangeListener listener)
  {
    synchronized (_listeners)
    {
      List<String> keys = _listeners.get(listener);
      if (keys == null)
      {
        keys = new ArrayList<>();
        _listeners.put(listener, keys);
      }
      if (!keys.contains(key))
      {
        keys.add(key);
      }
    }
  }

  /**
   * The shared properties.
   */
  public HashStructure getProperties()
  {
    ensureOpen();
    return _shared;
  }

  public HashStructure getSharedPropertiesOnly()
  {
    return getProperties();
  }

  public HashStructure getUserPropertiesOnly()
  {
    ensureOpen();
    return _user;
  }

  /**
   * Properties that are never saved; callers synchronize on the map.
   */
  public Map getTransientProperties()
  {
    return _transientProperties;
  }

  /**
   * Runs the changes, then tells the listeners of all of them at once.
   */
  public void applyBatchChanges(Runnable changes)
  {
    getProperties().applyBatchChanges(changes);
  }

  /**
   * Opens the project, then tells the project change listeners projectOpened.
   */
  public void open() throws IOException
  {
    boolean wasOpen = isOpen();
    super.open();
    if (!wasOpen)
    {
      for (ProjectChangeListener listener : listeners().keySet())
      {
        listener.projectOpened(this);
      }
    }
  }

  /**
   * Closes the project, then tells the project change listeners projectClosed.
   */
  public void close() throws IOException
  {
    boolean wasOpen = isOpen();
    super.close();
    if (wasOpen)
    {
      for (ProjectChangeListener listener : listeners().keySet())
      {
        listener.projectClosed(this);
      }
    }
  }

  /**
   * Reads the properties from the project file; a project whose file does not exist yet starts
   * with empty ones.
   */
  protected void openImpl() throws IOException
  {
    HashStructure root = readHash(getURL());
    _shared = root.getOrCreateHashStructure(SHARED);
    _user = root.getOrCreateHashStructure(USER);
    _root = root;
    _shared.addChangeListener(this::sharedPropertiesChanged);
    _user.addChangeListener(changes -> markDirty(true));
    markDirty(false);
  }

  protected void closeImpl() throws IOException
  {
    _root = null;
    _shared = null;
    _user = null;
    synchronized (_transientProperties)
    {
      _transientProperties.clear();
    }
  }

  /**
   * Writes the shared and the user properties to the project file.
   */
  protected void saveImpl() throws IOException
  {
    if (_root != null)
    {
      writeHash(getURL(), _root);
    }
  }

  /**
   * Files and other nodes can be added; projects and workspaces cannot.
   */
  public boolean canAdd(Element element)
  {
    return element instanceof Node && !(element instanceof Project)
      && !(element instanceof Workspace);
  }

  private void ensureOpen()
  {
    if (!isOpen())
    {
      try
      {
        open();
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
  }

  /**
   * Marks the project dirty and tells each listener of the changes at or below its keys.
   */
  private void sharedPropertiesChanged(List<ChangeInfo> changes)
  {
    markDirty(true);
    for (Map.Entry<ProjectChangeListener, List<String>> e : listeners().entrySet())
    {
      List<ChangeInfo> matching = new ArrayList<>();
      for (ChangeInfo change : changes)
      {
        String path = change.getPropertyName();
        for (String key : e.getValue())
        {
          if (path.equals(key) || path.startsWith(key + "/"))
          {
            matching.add(change);
            break;
          }
        }
      }
      if (!matching.isEmpty())
      {
        e.getKey().projectPropertiesChanged(
          new ProjectChangeEvent(this, matching.toArray(new ChangeInfo[0])));
      }
    }
  }

  /**
   * A copy of the listeners and their keys, so listeners may register others while told.
   */
  private static Map<ProjectChangeListener, List<String>> listeners()
  {
    Map<ProjectChangeListener, List<String>> copy = new LinkedHashMap<>();
    synchronized (_listeners)
    {
      for (Map.Entry<ProjectChangeListener, List<String>> e : _listeners.entrySet())
      {
        copy.put(e.getKey(), new ArrayList<>(e.getValue()));
      }
    }
    return copy;
  }

  /**
   * The HashStructure saved at the URL, or a new empty one when the file does not exist.
   */
  static HashStructure readHash(URL url) throws IOException
  {
    if (!URLFileSystem.exists(url))
    {
      return HashStructure.newInstance();
    }
    try (InputStream in = url.openStream())
    {
      return HashStructure.load(in);
    }
  }

  static void writeHash(URL url, HashStructure hash) throws IOException
  {
    try (OutputStream out = URLFileSystem.openOutputStream(url))
    {
      hash.save(out);
    }
  }
}
