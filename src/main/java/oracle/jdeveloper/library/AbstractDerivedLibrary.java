package oracle.jdeveloper.library;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.model.Element;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.marshal.TransientMarker;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * AbstractDerivedLibrary is the base of the libraries derived from an
 * element, the source, that is known by its URL.  Subclasses give the
 * paths, which they read from the source; a derived library has no paths
 * of its own, so it is locked and its setters change nothing.<p>
 *
 * When the source is first resolved, the library observes it through a
 * {@link NodeObserver}, which passes the source's updates on to
 * {@link #update(Object, UpdateMessage)}, and is cached with the
 * dependable factory.  Observers of the library are told of the
 * property changes a subclass finds in those updates.
 */
public abstract class AbstractDerivedLibrary implements DerivedLibrary, Subject
{
  /**
   * Initializes a new instance of this class.  Derived libraries are
   * created by {@link JLibraryManager#create} through this constructor.
   */
  public AbstractDerivedLibrary()
  {
  }

  public void setSourceOwnerURL(URL url)
  {
    _sourceOwnerURL = url;
  }

  public void setSourceURL(URL url)
  {
    _sourceURL = url;
  }

  /**
   * Resolves the source URL to its element, such as a project.  The first
   * time the source is found, this library starts observing it and is
   * cached.
   * @return the source element, or null if it can't be found.
   */
  public Element getSource() throws TransientMarker
  {
    Node source = null;
    try
    {
      source = (_sourceURL != null) ? NodeFactory.findOrCreate(_sourceURL) : null;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (source != null && _observer == null)
    {
      // The observer is set before caching, because the cache may ask for the source again.
      _observer = new NodeObserver(source, this);
      JLibraryManager.cacheDerivedLibrary(this);
    }
    return source;
  }

  /**
   * Called with the updates of the source; a subclass fires the property
   * changes of this library that an update means.
   */
  public abstract void update(Object subject, UpdateMessage message);

  /**
   * Tests if an update message tells of changed properties.
   */
  protected boolean isPropertyChange(UpdateMessage message)
  {
    return message != null && message.getMessageID() == UpdateMessage.PROPERTY_SET;
  }

  /**
   * Adds a property change of this library to a list when the update
   * message changes a property of the source.
   * @param oldName the name of the property of the source.
   * @param newName the name of the property of this library it changes.
   * @param message an update of the source.
   * @param pceList the list the PropertyChangeEvent is added to.
   */
  protected void checkPropertyChange(String oldName, String newName,
                                     UpdateMessage message, List pceList)
  {
    if (message.containsProperty(oldName))
      pceList.add(new PropertyChangeEvent(this, newName, null, null));
  }

  /**
   * Tells the observers of this library of the property changes in the
   * list; an empty list tells nothing.
   * @param pceList a list of PropertyChangeEvents.
   */
  protected void firePropertiesChanged(List pceList)
  {
    if (!pceList.isEmpty())
    {
      PropertyChangeEvent[] pces =
        (PropertyChangeEvent[])pceList.toArray(new PropertyChangeEvent[pceList.size()]);
      UpdateMessage.firePropertiesChanged(this, pces, this);
    }
  }

  /**
   * Copies this library into another object.
   * @param dest the object to copy into, or null for a new one.
   * @return the copy.
   */
  public abstract Object copyTo(Object dest);

  /**
   * Copies the source and owner of this library into another derived
   * library.
   */
  protected void copyToImpl(AbstractDerivedLibrary copy)
  {
    copy._sourceURL = _sourceURL;
    copy._sourceOwnerURL = _sourceOwnerURL;
  }

  /**
   * Returns the name of the source.
   */
  public String getName()
  {
    Element source = getSource();
    return (source instanceof Node) ? ((Node)source).getShortLabel()
                                    : URLFileSystem.getFileName(_sourceURL);
  }

  /**
   * The name is that of the source, so this changes nothing.
   */
  public void setName(String name)
  {
  }

  /**
   * Returns the identity of this library, the URL of its source.
   */
  public Object getID()
  {
    return _sourceURL;
  }

  /**
   * Tests if another library is derived from the same source.
   */
  public boolean equivalent(Library lib)
  {
    return lib != null && lib.getClass() == getClass()
      && ModelUtil.areEqual(((AbstractDerivedLibrary)lib)._sourceURL, _sourceURL);
  }

  /**
   * Takes the source and owner of another derived library.
   */
  public void initFromLibrary(Library lib)
  {
    if (lib instanceof AbstractDerivedLibrary)
      ((AbstractDerivedLibrary)lib).copyToImpl(this);
  }

  /**
   * The paths come from the source, so this changes nothing.
   */
  public void setClassPath(URLPath path)
  {
  }

  /**
   * The paths come from the source, so this changes nothing.
   */
  public void setSourcePath(URLPath path)
  {
  }

  /**
   * The paths come from the source, so this changes nothing.
   */
  public void setDocPath(URLPath path)
  {
  }

  /**
   * A derived library is always locked: it is edited through its source.
   */
  public boolean isLocked()
  {
    return true;
  }

  /**
   * A derived library is always locked, so this changes nothing.
   */
  public void setLocked(boolean isLocked)
  {
  }

  public URLPath getDefaultClassPath() throws TransientMarker
  {
    return getClassPath();
  }

  public void setDefaultClassPath(URLPath path)
  {
    setClassPath(path);
  }

  public URLPath getDefaultSourcePath() throws TransientMarker
  {
    return getSourcePath();
  }

  public void setDefaultSourcePath(URLPath path)
  {
    setSourcePath(path);
  }

  public URLPath getDefaultDocPath() throws TransientMarker
  {
    return getDocPath();
  }

  public void setDefaultDocPath(URLPath path)
  {
    setDocPath(path);
  }

  public String getShortLabel()
  {
    return getName();
  }

  /**
   * Returns the platform path of the source.
   */
  public String getLongLabel()
  {
    return _sourceURL != null ? URLFileSystem.getPlatformPathName(_sourceURL) : "";
  }

  public Icon getIcon()
  {
    return LibraryArb.getIcon(LibraryArb.LIBRARY_ICON);
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }

  /*
    Subject implementation, delegating to an IdeSubject.
   */
  public void attach(Observer observer)
  {
    _subject.attach(observer);
  }

  public void detach(Observer observer)
  {
    _subject.detach(observer);
  }

  public void notifyObservers(Object subject, UpdateMessage change)
  {
    _subject.notifyObservers(subject, change);
  }

  private URL _sourceURL;
  private URL _sourceOwnerURL;
  private transient NodeObserver _observer;
  private final transient IdeSubject _subject = new IdeSubject();
}
