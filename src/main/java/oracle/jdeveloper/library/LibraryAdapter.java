package oracle.jdeveloper.library;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * LibraryAdapter creates a type-safe access to a library definition
 * stored in a HashStructure.
 */
public abstract class LibraryAdapter extends HashStructureAdapter implements Library
{
 /**
  * Initializes a new instance of the LibraryAdapter class.
  * @param hash the hash structure to adapt.
  */
  public LibraryAdapter(HashStructure hash)
  {
    super(hash);
  }
  /**
   * Retrieves a path of URLs for the binary classes of this library.
   * @returns the binary classes path for this library definition.
   */
  public URLPath getClassPath()
  {
    ListStructure data = _hash.getListStructure(CLASSPATH_PROPERTY);
    // A missing list is passed as null; the resulting path is expected to be empty.
    return new URLPath(data); // data could be null
  }
  /**
   * Sets the binary classes path for this library definition.
   * @param path provides the binary classes path for this library
   * definition. Null removes the path.
   */
  public void setClassPath(URLPath path)
  {
    if (path == null)
    {
      _hash.remove(CLASSPATH_PROPERTY);
    }
    else
    {
      ListStructure data = _hash.getOrCreateListStructure(CLASSPATH_PROPERTY);
      // mirror replaces the stored entries with the path's current URLs.
      data.mirror(path.asList());
    }
  }
  /**
   * Retrieves a path of URLs to source classes which may be referenced
   * from this library.
   * @returns the sources path for this library definition.
   */
  public URLPath getSourcePath()
  {
    ListStructure data = _hash.getListStructure(SOURCEPATH_PROPERTY);
    return new URLPath(data); // data could be null
  }
  /**
   * Sets the classes source path for this library definition.
   * @param path provides the source classes path for this library
   * definition. Null removes the path.
   */
  public void setSourcePath(URLPath path)
  {
    if (path == null)
    {
      _hash.remove(SOURCEPATH_PROPERTY);
    }
    else
    {
      ListStructure data = _hash.getOrCreateListStructure(SOURCEPATH_PROPERTY);
      data.mirror(path.asList());
    }
  }
  /**
   * Retrieves a path of URLs to JavaDoc groups for this library.
   * @returns the JavaDoc path for this library definition.
   */
  public URLPath getDocPath()
  {
    ListStructure data = _hash.getListStructure(DOCPATH_PROPERTY);
    return new URLPath(data); // data could be null
  }
  /**
   * Sets the JavaDoc path for this library definition.
   * @param path provides the JavaDoc path for this library definition.
   * Null removes the path.
   */
  public void setDocPath(URLPath path)
  {
    if (path == null)
    {
      _hash.remove(DOCPATH_PROPERTY);
    }
    else
    {
      ListStructure data = _hash.getOrCreateListStructure(DOCPATH_PROPERTY);
      data.mirror(path.asList());
    }
  }
  /**
   * Tests if this library is locked.
   * @return <b>true</b> if the library is locked; otherwise <b>false</b>.
   */
  public boolean isLocked()
  {
    return _hash.getBoolean(LOCKED_PROPERTY, false);
  }
  /**
   * Sets the library's locked state.
   * @param isLocked enables/disables the locked state of this library.
   */
  public void setLocked(boolean isLocked)
  {
    _hash.putBoolean(LOCKED_PROPERTY, isLocked);
  }

 /**
  * Tests if another library refers to this one.
  * @param lib represents the external library definition to test.
  * @return <code>true</code> if <CODE>lib</CODE> represents the same
  *           library as this one; otherwise <code>false</code>.
  */
  public boolean equivalent(Library lib)
  {
    if (lib == null)
      return false;
    // Equivalence covers the three paths and the locked flag only; name and ID are not compared.
    if (ModelUtil.areDifferent(lib.getClassPath(), getClassPath()))
      return false;
    if (ModelUtil.areDifferent(lib.getSourcePath(), getSourcePath()))
      return false;
    if (ModelUtil.areDifferent(lib.getDocPath(), getDocPath()))
      return false;
    // The lib.getClassPath and isLocked calls resolve only if the runtime Library implementation
    // provides them.
    if (lib.isLocked() != isLocked())
      return false;
    return true;
  }
  /**
   * Initializes this instance of a library reference using the specified
   *   Library object.
   * @param lib defines the external library to use as the basis for
   *          initializing this instance.
   */
  public void initFromLibrary(Library lib)
  {
    if (lib != null)
    {
      URLPath path = lib.getClassPath();
      // Each property is written only when it differs, so unchanged values cause no structure
      // modification events.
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
    } // if source specified
  }

 /**
  * Returns a short string representation of this object.
  * @return the name of this library.
  */
  public String getShortLabel()
  {
    return getName();
  }
 /**
  * Returns a longer string representation of this object.
  * For library references, this is the string representation of the
  * ID value; URL IDs are shown as platform path names.
  * @return A non-<code>null</code> <code>String</code> instance.
  */
  public String getLongLabel()
  {
    // An absent ID gives "" rather than null, which keeps the non-null contract that tooltips
    // depend on.
    Object id = getID();
    if (id == null)
      return "";
    // URL IDs are shown as platform file paths; other IDs are shown through toString.
    return id instanceof URL ? URLFileSystem.getPlatformPathName((URL)id) :
                               id.toString();
  }
 /**
  * Returns an <code>Icon</code> representing this object.
  * @return A non-<code>null</code> <code>Icon</code>.
  */
  public Icon getIcon()
  {
    return LibraryArb.getIcon(LibraryArb.LIBRARY_ICON);
  }
 /**
  * Returns a tooltip hint a user interface can use to describe
  * this object.
  * @return A non-<code>null</code> <code>String</code> instance.
  * This implementation calls getLongLabel.
  */
  public String getToolTipText()
  {
    return getLongLabel();
  }
  public String toString()
  {
    return getShortLabel();
  }

  public String getName()
  {
    // A missing name reads as "", never null.
    return _hash.getString(LIBRARY_NAME_PROPERTY, "");
  }
  public void setName(String name)
  {
    if (name == null)
      _hash.remove(LIBRARY_NAME_PROPERTY);
    else
      _hash.putString(LIBRARY_NAME_PROPERTY, name);
  }
  /**
    * Returns the ID associated with this library.
    * @return the object identifying this library definition.
    */
  public Object getID()
  {
    return _hash.getObject(LIBRARY_ID_PROPERTY);
  }
  /**
   * Sets the ID associated with this library.
   * @param id identifies this library definition.
   * URLs are stored as URLs, other objects as their string form.
   * Null removes the ID.
   */
  public void setID(Object id)
  {
    // Non-URL IDs are stored as strings, so getID later returns a String even if a different
    // object type was set.
    if (id == null)
      _hash.remove(LIBRARY_ID_PROPERTY);
    else if (id instanceof URL)
      _hash.putURL(LIBRARY_ID_PROPERTY, (URL)id);
    else
      _hash.putString(LIBRARY_ID_PROPERTY, id.toString());
  }
  /**
   * Retrieves a path of URLs for the binary classes of this library.
   * @returns the binary classes path for this library definition.
   */
  public URLPath getDefaultClassPath()
  {
    return getClassPath();
  }
  /**
   * Sets the binary classes path for this library definition.
   * @param path provides the default binary classes path for this library
   * definition.
   */
  public void setDefaultClassPath(URLPath path)
  {
    setClassPath(path);
  }
  /**
   * Retrieves a path of URLs to source classes which may be referenced
   * from this library.
   * @returns the sources path for this library definition.
   */
  public URLPath getDefaultSourcePath()
  {
    return getSourcePath();
  }
  /**
   * Sets the classes source path for this library definition.
   * @param path provides the default source classes path for this library
   * definition.
   */
  public void setDefaultSourcePath(URLPath path)
  {
    setSourcePath(path);
  }
  /**
   * Retrieves a path of URLs to JavaDoc groups for this library.
   * @returns the default JavaDoc path for this library definition.
   */
  public URLPath getDefaultDocPath()
  {
    return getDocPath();
  }
  /**
   * Sets the JavaDoc path for this library definition.
   * @param path provides the default JavaDoc path for this library definition.
   */
  public void setDefaultDocPath(URLPath path)
  {
    setDocPath(path);
  }

  /* HashStructure property keys */
  private static final String LOCKED_PROPERTY    = "locked";
  private static final String DOCPATH_PROPERTY   = "docPath";
  private static final String SOURCEPATH_PROPERTY= "sourcePath";
  /**
   * These keys are the persisted property names, so renaming them breaks reading of existing
   * stored data.
   */
  private static final String CLASSPATH_PROPERTY = "classPath";
}
