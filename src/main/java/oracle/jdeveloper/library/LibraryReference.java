package oracle.jdeveloper.library;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.marshal.TransientMarker;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * LibraryReference class defines a Project Properties reference to a
 * library definition.
 */
public class LibraryReference extends HashStructureAdapter
{
 /**
  * Initializes a new instance of the LibraryReference class.
  */
  public LibraryReference()
  {
    this(HashStructure.newInstance());
  }

 /**
  * Initializes a new instance of the LibraryReference class for the
  *   specified HashStructure.
  * @param hash represents the data to be adapted.
  */
  public LibraryReference(HashStructure hash)
  {
    super(hash);
    // Key names are set per instance here, so the keys are usable as soon as the constructor
    // returns.
    initFields();
  }

 /**
  * Returns the ID of the library this reference refers to.
  * @return the ID value, or null if none is set.
  * @precondition The object must be open.
  */
  public Object getID()
  {
    return _hash.getObject(ID_PROPERTY);
  }
 /**
  * Sets the ID value for this library reference
  * @param id represents the path or name identifying the library.
  * A non-null value must be specified.
  * @precondition The object must be open.
  */
  public void setID(Object id)
  {
    // A null id throws a NullPointerException here; use setLibrary(null) to clear the ID.
    if (id instanceof URL)
      _hash.putURL(ID_PROPERTY, (URL)id);
    else
      _hash.putString(ID_PROPERTY, id.toString());
  }

 /**
  * Returns the "isJDK" value for this library reference
  * @return true for JDK references; false for all other
  *     library references.
  * @precondition The object must be open.
  */
  public boolean isJDK()
  {
    return _hash.getBoolean(IS_JDK_PROPERTY, false);
  }

  /**
   * Returns the version associated with this library reference.
   * @return the version value, or null if none is set.
   * @precondition The object must be open.
   */
  public String getVersion()
  {
    return _hash.getString(JDK_VERSION);
  }

  /**
   * Sets the version associated with this library reference.
   * @param version defines the version associated with the library this
   * reference is referring to.
   * @precondition The object must be open.
   */
  public void setVersion(String version)
  {
    // The third argument is passed through to the underlying putString; its effect is defined by
    // HashStructure.
    _hash.putString(JDK_VERSION, version, true);
  }

  /**
   * Accesses the "isJDK" state defined for a library reference.
   * @return true for JDK references; false for all other
   *     library references.
   * @precondition The object must be open.
   */
  public boolean getIsJDK()
  {
    return isJDK();
  }
  /**
   * Assigns an "isJDK" state for a library reference.
   * @param isJDK defines the new library reference's "isJDK" state value.
   * @precondition The object must be open.
   */
  public void setIsJDK(boolean isJDK)
  {
    _hash.putBoolean(IS_JDK_PROPERTY, isJDK);
  }
  /**
   * Returns the Library referred to by this instance of a library reference.
   * @return a non-null value if the reference has a non-null ID property and
   * that the value can be used to find a corresponding Library representation;
   * otherwise null.
   * @throws TransientMarker
   */
  public Library getLibrary() throws TransientMarker
  {
    return getLibrary(null);
  }

  /**
   * Returns the Library referred to by this instance of a library reference
   * using the specified project's configuration.
   * @param project defines a project whose library definitions are searched
   *   first before looking at the global JLibraryManager lists. Null is
   *   allowed.
   * @return a non-null value if the reference has a non-null ID property and
   * that the value can be used to find a corresponding Library representation;
   * otherwise null.
   * @throws TransientMarker
   */
  public Library getLibrary(Project project) throws TransientMarker
  {
    // Project lists are searched before the global manager, so a project definition with the same
    // ID shadows the global one.
    boolean isJDK = _hash.getBoolean(IS_JDK_PROPERTY);
    Object id = _hash.getObject(ID_PROPERTY);
    Library lib = null;
    if (isJDK)
    {
      String str = _hash.getString(JDK_VERSION);
      VersionNumber version = null;
      // An unparsable version is ignored, so the JDK match proceeds by ID alone.
      try { version = str != null ? new VersionNumber(str) : null; }
      catch (Exception ignored) { }
      if (project != null)
      {
        LibraryList list = JProjectLibraries.getInstance(project).getProjectLibraryList();
        lib = list.findJDK(id);
        if (lib != null)
          return lib;
      }
      lib = JLibraryManager.findJDKMatch(id, version);
    }
    else
    {
      if (project != null)
      {
        LibraryList list = JProjectLibraries.getInstance(project).getProjectLibraryList();
        lib = list.findLibrary(id);
        if (lib != null)
          return lib;
      }
      lib = JLibraryManager.findLibrary(id);
    }
    return lib;
  }

 /**
  * Sets the Library referred to by this instance of a library reference.
  */ 
  public void setLibrary(final Library lib) throws TransientMarker
  {
    // The changes are applied in one batch so listeners never see an ID paired with a stale isJDK
    // or version.
    _hash.applyBatchChanges(new Runnable() {
      public void run()
      {
        Object id = lib != null ? lib.getID() : null;
        if (id == null)
        {
          _hash.remove(ID_PROPERTY);
          // The version key is not removed when clearing, so an earlier JDK version may remain.
          _hash.remove(IS_JDK_PROPERTY);
        }
        else
        {
          if (id instanceof URL)
            _hash.putURL(ID_PROPERTY, (URL)id);
          else
            _hash.putString(ID_PROPERTY, id.toString());
          // IS_JDK_PROPERTY records whether the instance used to identify
          //  the library reference is a JDK.
          if (lib instanceof JDK)
          {
            _hash.putBoolean(IS_JDK_PROPERTY, true);
            VersionNumber version = ((JDK)lib).getJavaVersion();
            if (version != null)
              _hash.putString(JDK_VERSION, version.toString());
            else
              _hash.remove(JDK_VERSION);
          }
          else
          {
            _hash.putBoolean(IS_JDK_PROPERTY, false);
            _hash.remove(JDK_VERSION);
          }
        } // if lib defined
      }
    });
  }

  private void initFields()
  {
    ID_PROPERTY = LibraryAdapter.LIBRARY_ID_PROPERTY;
    IS_JDK_PROPERTY = "isJDK";
    JDK_VERSION = "jdkVersion";
  }

  /**
   * Formats a specified library reference onto a String.
   * @param ref represents the library reference to use for initializing
   *   the string.
   * @returns A String value representing the contents of the
   *   specified library reference, or null if its ID is null.
   */
  public static String toString(LibraryReference ref)
  {
    Object id = ref.getID();
    if (id == null)
      return null;  
    StringBuffer buffer = new StringBuffer();
      
    if (ref.isJDK())
    {
      String version = ref.getVersion();
      if (version != null && version.length() > 0)
        buffer.append(version);
      // The delimiter is always written, so a non-JDK reference begins with it; for example, a JDK
      // of version 1.5 with a string ID "x" gives 1.5###String###x.
      buffer.append(DELIMITER);
    }
    else
      buffer.append(DELIMITER);
    if (id instanceof URL)
    {
      buffer.append("URL");
      buffer.append(DELIMITER);
    }
    else // String
    {
      buffer.append("String");
      buffer.append(DELIMITER);
    }
    buffer.append(id.toString());

    return buffer.toString();
  }

  /**
   * Parses the specified string value into a LibraryReference object.
   * @param text represents a text string value containing formatted
   *   library reference value.
   * @returns A (new) instance of a library reference representing the
   *   specified parsed string.
   * @throws IllegalArgumentException if the specified text cannot be used
   *   to build the object's properties (such as badly formed URLs for a
   *   "URL" type specified text).
   */
  public static LibraryReference parseReference(String text)
                        throws IllegalArgumentException
  {
    try
    {
      int d1 = text.indexOf(DELIMITER);
      String version = null;
      // Leading text before the first delimiter is treated as a JDK version; an empty version
      // means a non-JDK reference.
      if (d1 < 0)
        throw new IllegalArgumentException("Missing 1st delimiter");
      else if (d1 > 0) // should be jdk version
        version = text.substring(0, d1);
      // else version not specified
      int afterd1 = d1 + DELIMITER.length();
      int d2 = text.indexOf(DELIMITER, afterd1);
      if (d2 < 0)
        throw new IllegalArgumentException("Missing 2nd delimiter");
      String type = text.substring(afterd1, d2); // String or URL
      int afterd2 = d2 + DELIMITER.length();
      String trailer = text.substring(afterd2);

      LibraryReference reference = new LibraryReference();
      Object id = trailer;
      // Any type other than "URL" keeps the trailer as a String ID.
      if ("URL".equals(type))
        id = new URL(trailer);
      reference.setID(id);
      if (version != null)
      {
        reference.setIsJDK(true);
        reference.setVersion(version);
      } // if version defined
      return reference;
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
    catch (RuntimeException e) // for any substring exceptions
    {
      // Covers a null text and substring failures, so callers only need to handle
      // IllegalArgumentException.
      throw new IllegalArgumentException(e);
    }
  }

  private static final String DELIMITER = "###";
  /* property keys */
  public    String   ID_PROPERTY;
  public    String   IS_JDK_PROPERTY;
  public    String   JDK_VERSION;
}
