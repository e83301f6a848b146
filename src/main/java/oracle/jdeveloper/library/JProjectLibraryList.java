package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * JProjectLibraryList defines a list of project libraries.
 */
public final class JProjectLibraryList extends HashStructureAdapter implements MutableLibraryList
{
  /**
   * Adapts the specified HashStructure representing a Library List.
   * @param hash provides a lightweight representation of the list used
   *        for the conversion.
   */
  public JProjectLibraryList(HashStructure hash)
  {
    super(hash);
  }
  /**
   * Creates an instance of this class for the specified hash.
   * @param hash represents the data to use for the instance creation.
   * @return A new instance of LibraryList set to the specified data.
   */
  public static JProjectLibraryList getInstance(HashStructure hash)
  {
    return new JProjectLibraryList(hash);
  }

 /**
  * Attempts to find a JDK entry based on the specified ID.
  * @param id represents a non-null value defining the key to search for.
  * @return A non-null value if a JDK entry exists for the specified id;
  * otherwise null.
  */
  public JDK findJDK(Object id)
  {
    if (id == null)
      return null;
    // getJdkList never returns null, so the null check on the list is only defensive.
    List list = getJdkList();
    Iterator i = list != null ? list.iterator() : null;
    if (i != null)
    {
      for (; i.hasNext(); )
      {
        JDK jdk = (JDK)i.next();
        // JDK entries without an ID are skipped, and so are the null entries of unresolved
        // external JDKs.
        if (jdk != null && jdk.getID() != null && id.equals(jdk.getID()))
          return jdk;
      } // for each
    } // if iterator exists
    return null;
  }
 /**
  * Attempts to find an external Library based on the specified ID.
  * @param id represents a non-null value defining the key to search for.
  * @return A non-null value if an external Library entry exists for the
  * specified id; otherwise null.
  */
  public JLibrary findLibrary(Object id)
  {
    if (id == null)
      return null;
    List list = getLibraryList();
    Iterator i = list != null ? list.iterator() : null;
    if (i != null)
    {
      for (; i.hasNext(); )
      {
        JLibrary lib = (JLibrary)i.next();
        // Matching uses id.equals, so the caller's ID type must match the stored form, a URL or a
        // String.
        if (id.equals(lib.getID()))
          return lib;
      } // for each
    } // if iterator exists
    return null;
  }
 /**
  * Returns the list of JDK definitions.
  * @return A non-null list instance whose contents are files to JDK
  *         definitions.
  */
  public List getJdkList()
  {
    ArrayList jdks = new ArrayList();
    ListStructure data = _hash.getListStructure(JDKS_PROPERTY);
    Iterator i = data != null ? data.iterator() : null;
    if (i != null)
    {
      for (; i.hasNext(); )
      {
        HashStructure hash = (HashStructure)i.next();
        // Entries with a Java executable are defined inline in this list; entries without one are
        // references resolved through LibraryReference.
        URL execURL = hash.getURL(JAVA_EXE_PROPERTY);
        if (execURL == null)
        {
          // reference to an external JDK definition
          LibraryReference ref = new LibraryReference(hash);
          JDK jdk = (JDK)ref.getLibrary();
          // Note that the external JDK definition may be null if the
          //  referenced JDK installation cannot be found.
          jdks.add(jdk);
        }
        else
        {
          // internal definition
          jdks.add(new JDKAdapter(hash));
        }
      } // for each entry in list
      return jdks;
    } // if list exists
    return jdks;
  }

 /**
  * Sets the list of JDK definitions.
  * @param list represents a collection of JDK instances.
  * Null is allowed to reset the list.
  */
  public void setJdkList(List list)
  {
    if (list == null)
    {
      _hash.remove(JDKS_PROPERTY);
    }
    else
    {
      Iterator i = list.iterator();
      ArrayList hashes = new ArrayList();
      JDKAdapter existingJDK;
      if (i != null)
      {
        for (; i.hasNext(); )
        {
          // Every element must be a JDKAdapter, otherwise a ClassCastException occurs; a
          // referenced or null JDK returned by getJdkList would fail here.
          existingJDK = (JDKAdapter)i.next();
          HashStructure hash = HashStructure.newInstance();
          JDKAdapter newJDK = new JDKAdapter(hash);
          // Each entry is copied into a fresh HashStructure, so the stored data does not share
          // structure with the caller's adapters.
          existingJDK.copyTo(newJDK);
          hashes.add(hash);
        } // for each entry in collection
      } // if iterator exists

      ListStructure data = _hash.getOrCreateListStructure(JDKS_PROPERTY);
      // mirror replaces the stored list contents with these hashes, keeping their order.
      data.mirror(hashes);
    } // if list specified
  }

 /**
  * Returns a list of definitions for external libraries.
  * @return A non-null list instance whose contents are files to JLibrary
  * definitions.
  */
  public List getLibraryList()
  {
    ArrayList libs = new ArrayList();
    ListStructure data = _hash.getListStructure(LIBRARIES_PROPERTY);
    Iterator i = data != null ? data.iterator() : null;
    if (i != null)
    {
      for (; i.hasNext(); )
      {
        HashStructure hash = (HashStructure)i.next();
        libs.add(new JLibraryAdapter(hash));
      } // for each entry in list
      return libs;
    } // if list exists
    return libs;
  }

 /**
  * Sets the list of library definitions.
  * @param list represents a collection of JLibrary instances.
  * Null is allowed to reset the list.
  */
  public void setLibraryList(List list)
  {
    if (list == null)
    {
      _hash.remove(LIBRARIES_PROPERTY);
    }
    else
    {
      Iterator i = list.iterator();
      ArrayList hashes = new ArrayList();
      JLibraryAdapter existingLib;
      if (i != null)
      {
        for (; i.hasNext(); )
        {
          // Every element must be a JLibraryAdapter, otherwise a ClassCastException occurs.
          existingLib = (JLibraryAdapter)i.next();
          HashStructure hash = HashStructure.newInstance();
          JLibraryAdapter newLib = new JLibraryAdapter(hash);
          existingLib.copyTo(newLib);
          hashes.add(hash);
        } // for each entry in collection
      } // if iterator exists

      ListStructure data = _hash.getOrCreateListStructure(LIBRARIES_PROPERTY);
      data.mirror(hashes);
    } // if list specified
  }
 /**
  * Returns the name of this library list which is only used by a user
  * interface.
  * @return The resource string name of this list.
  */
  public String getListName()
  {
    // The name comes from a resource string, which is why setListName ignores its argument.
    return LibraryArb.getString(LibraryArb.PROJECT_LIBRARIES_NAME);
  }

 /**
  * Sets the name of this library list.
  * This method does nothing since the name of a project library list is
  * controlled by the getListName() method.
  */
  public void setListName(String name)
  {
  }
 /**
  * Tests if this list is transient.
  * @return always <code>false</code>.
  */
  public boolean isTransient()
  {
    return false;
  }
 /**
  * Adds a new JLibraryAdapter entry to this list.
  * @param name A name, if any, of the library to create.
  * @return A JLibrary representing the (new) user defined entry.
  * Note that if a null value is specified for the name, a default base
  * name with a numerical suffix is used. In the case where this name is
  * already used by another library entry in the list, this method
  * automatically assigns a unique name and initializes the ID value for
  * the new library to it.
  */
  public JLibrary addLibrary(String name)
  {
    HashStructure hash = HashStructure.newInstance();
    JLibraryAdapter lib = new JLibraryAdapter(hash);
    ListStructure libs = _hash.getOrCreateListStructure(LIBRARIES_PROPERTY);
    int start = 0;
    // With no name given, numbering starts at 1, so the first default is LIB_BASE followed by 1;
    // with a given name, the bare name is tried first and a suffix is added only on a clash.
    if (name == null)
    {
      start = 1;
      name = LIB_BASE;
    }
    lib.setName(getUniqueValue(name, NAME, start, false));
    // The ID is made unique separately from the name, since an existing ID may equal the new name
    // even when no name does.
    lib.setID(getUniqueValue(lib.getName(), ID, 0, false));
    // The entry is added only after both uniqueness checks, so the new entry never compares
    // against itself.
    libs.add(hash);
    return lib;
  }

 /**
  * Adds a JDK referenced in the specified location to this list by creating
  *   an internally defined adapter.
  * @param name A name, if any, of the library to create.
  * @param exeURL the location of the Java executable the definition is
  *   based on.
  * @return A non-null JDKAdapter instance representing the added JDK.
  * Note that if a null value is specified for the name, a default base
  * name with a numerical suffix is used. In the case where this name is
  * already used by another JDK entry in the list, this method
  * automatically assigns a unique name and initializes the ID value for
  * the new JDK as well.
  */
  public JDK addJDK(String name, URL exeURL)
  {
    HashStructure hash = HashStructure.newInstance();
    JDKAdapter jdk = new JDKAdapter(hash);
    int start = 0;
    // The JDK is initialized from the executable before naming; a caller-supplied name still takes
    // precedence over anything the initialization sets.
    JDKUtil.initJDK(jdk, exeURL);
    ListStructure jdks = _hash.getOrCreateListStructure(JDKS_PROPERTY);
    if (name == null)
    {
      start = 1;
      name = JDK_BASE;
    }
    jdk.setName(getUniqueValue(name, NAME, start, true));
    jdk.setID(getUniqueValue(jdk.getName(), ID, 0, true));
    jdks.add(hash);
    return jdk;
  }
  /**
   * Removes the specified library from this list.
   * @param library represents the library to remove.
   * @return <b>true</b> if the specified library was removed from the model's structure;
   * otherwise <b>false</b>.
   */
  public boolean remove(Library library)
  {
    if (library instanceof JDKAdapter)
    {
      List jdks = getJdkList();
      // The adapter's equals finds its place among freshly built entries, which follow the stored
      // list one for one; only that entry is taken out, so references stay as they are stored.
      int index = jdks.indexOf(library);
      if (index >= 0)
      {
        _hash.getListStructure(JDKS_PROPERTY).remove(index);
        return true;
      }
    }
    else if (library instanceof JLibraryAdapter)
    {
      List libs = getLibraryList();
      if (libs.remove(library))
      {
        setLibraryList(libs);
        return true;
      }
    }
    return false;
  }
/**
 *  For a project library list, the trimmed library name is used as the
 *  ID value. Passing a null, empty or blank name always returns null.
 * @param name represents the source for the object to define a valid
 *  ID value using.
 * @param isJDK indicates the library references a JDK entry.
 * @return the trimmed name to use as an ID value; otherwise null.
 */
  public Object createIDFromName(String name, boolean isJDK)
  {
    // For example, "  My Lib " yields "My Lib", while "   " yields null.
    String id = name != null ? name.trim() : null;
    return id != null && id.length() > 0 ? id : null;
  }

 /**
  * Returns a string that contains a distinguishing, representative label for
  * this library list.
  */
  public String getShortLabel()
  {
    return getListName();
  }
  public String getLongLabel()
  {
    return getShortLabel();
  }

 /**
  * An icon is used to identify a project library list.
  * @return an Icon instance providing a symbol to visually uniquely identify
  * this library list.
  */
  public Icon getIcon()
  {
    return LibraryArb.getIcon(LibraryArb.INTERNAL_LIB_LIST_ICON);
  }
  public String getToolTipText()
  {
    return getLongLabel();
  }
  public String toString()
  {
    return getShortLabel();
  }

  // Returns base (optionally with a numeric suffix) made unique among the
  //  names or IDs of the libraries or JDKs in this list.
  private String getUniqueValue(String base, int key, int suffix, boolean isJDK)
  {
    List list = isJDK ? getJdkList() : getLibraryList();
    // Values are gathered once; a candidate made by adding a suffix is then rechecked against all
    // values from the start.
    String values[] = new String[list.size()];
    int i;
    // An unresolved external JDK is a null entry, which holds no value.
    if (key == NAME)
    {
      for (i = 0; i < values.length; i++)
        values[i] = list.get(i) != null ? ((Library)list.get(i)).getName() : null;
    }
    else if (key == ID)
    {
      for (i = 0; i < values.length; i++)
        values[i] = list.get(i) != null ? ((Library)list.get(i)).getID().toString() : null;
    }
    else // not handling specified value
      return base;

    boolean found = false;
    // For example, with base "Lib", suffix 1 and existing names "Lib1" and "Lib2", the candidates
    // are Lib1, then Lib2, then Lib3, which is returned.
    String candidate = suffix > 0 ? base + suffix : base;
    do // loop for candidate in list
    {
      found = false;
      for (i = 0; i < values.length; i++)
      {
        if (candidate.equals(values[i]))
        {
          found = true;
          // Incrementing the suffix before appending means a clash on a bare base moves straight
          // to base followed by 1.
          candidate = base + ++suffix;
          break;
        }
      } // for each entry in list
    } while (found);
    return candidate;
  }

  /** @external */
  public Icon getDefaultIcon()
  {
    return LibraryArb.getIcon(LibraryArb.PROJECT_LIBRARY_ICON);
  }

  private static final String LIB_BASE = LibraryArb.getString(LibraryArb.LIBRARY);
  private static final String JDK_BASE = LibraryArb.getString(LibraryArb.JDK);
  private static final int NAME = 0;
  private static final int ID   = 1;
  private static final String JDKS_PROPERTY      = "jdkDefinitions";
  private static final String LIBRARIES_PROPERTY = "libraryDefinitions";
  private static final String JAVA_EXE_PROPERTY  = "javaExecutable";
}
