package oracle.jdeveloper.library;

import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.marshal.TransientMarker;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * ExternalLibrary is a library definition kept in a file of its own.  The
 * node's URL is the library's identity; the name, the paths and the
 * locked state are the properties loaded from and saved to that file.
 * The node is opened on demand by the accessors.
 */
public abstract class ExternalLibrary extends LibraryDataNode implements Library
{
  /**
   * Initializes a new instance of this class.
   */
  public ExternalLibrary()
  {
  }

  /**
   * Initializes a new instance of this class.
   * @param url the location of the library file.
   */
  public ExternalLibrary(URL url)
  {
    super(url);
  }

  /**
   * Returns the default file name suffix of this kind of library.
   */
  protected abstract String getExtension();

  /**
   * Opens this node if it is not open yet.
   * @return true if the node is open.
   */
  protected boolean ensureOpen()
  {
    if (!isOpen())
    {
      try
      {
        open();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return isOpen();
  }

  public String getName()
  {
    return ensureOpen() ? _name : null;
  }

  public void setName(String name)
  {
    if (ensureOpen() && ModelUtil.areDifferent(name, _name))
    {
      _name = name;
      markDirty(true);
    }
  }

  /**
   * Returns the identity of this library, the URL of its file.
   */
  public Object getID() throws TransientMarker
  {
    return getURL();
  }

  public URLPath getClassPath()
  {
    // A copy is handed out, so a caller changing it does not change this library unseen.
    return (ensureOpen() && _classPath != null) ? new URLPath(_classPath) : new URLPath();
  }

  public void setClassPath(URLPath path)
  {
    if (ensureOpen() && ModelUtil.areDifferent(path, _classPath))
    {
      _classPath = path;
      markDirty(true);
    }
  }

  public URLPath getSourcePath()
  {
    return (ensureOpen() && _sourcePath != null) ? new URLPath(_sourcePath) : new URLPath();
  }

  public void setSourcePath(URLPath path)
  {
    if (ensureOpen() && ModelUtil.areDifferent(path, _sourcePath))
    {
      _sourcePath = path;
      markDirty(true);
    }
  }

  public URLPath getDocPath()
  {
    return (ensureOpen() && _docPath != null) ? new URLPath(_docPath) : new URLPath();
  }

  public void setDocPath(URLPath path)
  {
    if (ensureOpen() && ModelUtil.areDifferent(path, _docPath))
    {
      _docPath = path;
      markDirty(true);
    }
  }

  public boolean isLocked()
  {
    return ensureOpen() && _locked;
  }

  public void setLocked(boolean locked)
  {
    if (ensureOpen() && locked != _locked)
    {
      _locked = locked;
      markDirty(true);
    }
  }

  /**
   * Tests if another library has the same paths and locked state as this
   * one.
   * @return false for null.
   */
  public boolean equivalent(Library lib)
  {
    if (lib == null)
      return false;
    if (ModelUtil.areDifferent(lib.getClassPath(), getClassPath()))
      return false;
    if (ModelUtil.areDifferent(lib.getSourcePath(), getSourcePath()))
      return false;
    if (ModelUtil.areDifferent(lib.getDocPath(), getDocPath()))
      return false;
    if (lib.isLocked() != isLocked())
      return false;
    return true;
  }

  /**
   * Copies the paths and the locked state of another library; only the
   * values that differ are set, so nothing changed leaves the node clean.
   */
  public void initFromLibrary(Library lib)
  {
    if (lib != null)
    {
      URLPath path = lib.getClassPath();
      if (ModelUtil.areDifferent(path, getClassPath()))
        setClassPath(path);
      path = lib.getSourcePath();
      if (ModelUtil.areDifferent(path, getSourcePath()))
        setSourcePath(path);
      path = lib.getDocPath();
      if (ModelUtil.areDifferent(path, getDocPath()))
        setDocPath(path);
      if (lib.isLocked() != isLocked())
        setLocked(lib.isLocked());
    }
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

  /**
   * Returns the name of this library.
   */
  public String getShortLabel() throws TransientMarker
  {
    return getName();
  }

  /**
   * Returns the platform path of the library file.
   */
  public String getLongLabel() throws TransientMarker
  {
    return URLFileSystem.getPlatformPathName(getURL());
  }

  public Icon getIcon() throws TransientMarker
  {
    return LibraryArb.getIcon(LibraryArb.LIBRARY_ICON);
  }

  public String getToolTipText() throws TransientMarker
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }

// Properties --------------------------------------------------------

  private String _name;
  private URLPath _classPath;
  private URLPath _sourcePath;
  private URLPath _docPath;
  private boolean _locked;
}
