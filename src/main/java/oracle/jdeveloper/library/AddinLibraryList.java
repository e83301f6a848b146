package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.resource.LibraryArb;
import oracle.jdevimpl.library.LibrariesHook;

/**
 * The list of libraries contributed by extensions: the libraries and
 * aliases that extension manifests declare in their libraries element,
 * and the JDKs loaded by the library manager, such as the default JDK.
 * The list lives in memory only, so it is transient and its libraries
 * are locked.  The identity of a library or JDK is its name; a library
 * is also found by any of its aliases.
 */
public final class AddinLibraryList implements LibraryList
{
  /**
   * Finds a JDK by its name.
   */
  public synchronized JDK findJDK(Object id)
  {
    if (id != null)
    {
      for (Iterator i = _jdks.iterator(); i.hasNext(); )
      {
        JDK jdk = (JDK)i.next();
        if (id.equals(jdk.getID()))
          return jdk;
      }
    }
    return null;
  }

  /**
   * Finds a library by its name, or by an alias that names it.
   */
  public synchronized JLibrary findLibrary(Object id)
  {
    if (id == null)
      return null;
    JLibrary lib = findLibraryByName(id);
    if (lib == null)
    {
      // An alias leads to the library it names; an alias of an alias is not followed.
      for (Iterator i = getAliases().iterator(); i.hasNext(); )
      {
        LibrariesHook.LibraryAlias alias = (LibrariesHook.LibraryAlias)i.next();
        if (id.equals(alias.getFrom()))
          return findLibraryByName(alias.getTo());
      }
    }
    return lib;
  }

  public synchronized List getLibraryList()
  {
    return new ArrayList(getLibraries());
  }

  public synchronized List getJdkList()
  {
    return new ArrayList(_jdks);
  }

  /**
   * Makes a JDK of this list from the values given; a JDK of the same name
   * that was loaded before is replaced.
   * @return the new JDK.
   */
  public synchronized JDK loadJDK(String name, URLPath classPath,
                                  URLPath sourcePath, URLPath docPath,
                                  URL javaExe, VersionNumber version,
                                  URL sdkBinDir)
  {
    JDKAdapter jdk = new JDKAdapter(HashStructure.newInstance());
    jdk.setName(name);
    jdk.setID(name);
    jdk.setClassPath(classPath);
    jdk.setSourcePath(sourcePath);
    jdk.setDocPath(docPath);
    jdk.setJavaExecutable(javaExe);
    jdk.setJavaVersion(version);
    jdk.setSDKBinDir(sdkBinDir);
    jdk.setLocked(true);

    JDK old = findJDK(name);
    if (old != null)
      _jdks.remove(old);
    _jdks.add(jdk);
    return jdk;
  }

  /**
   * Returns the name of this list, "System Libraries".
   */
  public String getListName()
  {
    return JLibraryList.SYSTEM_LIBRARIES;
  }

  /**
   * The list is built from the extensions at each start and never saved.
   */
  public boolean isTransient()
  {
    return true;
  }

  public String getShortLabel()
  {
    return getListName();
  }

  public String getLongLabel()
  {
    return LibraryArb.getString(LibraryArb.MIGRATE_SYSTEM_LIBS);
  }

  public Icon getIcon()
  {
    return LibraryArb.getIcon(LibraryArb.ADDIN_LIB_LIST_ICON);
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }

  private JLibrary findLibraryByName(Object id)
  {
    for (Iterator i = getLibraries().iterator(); i.hasNext(); )
    {
      JLibrary lib = (JLibrary)i.next();
      if (id.equals(lib.getID()))
        return lib;
    }
    return null;
  }

  /**
   * The libraries are made from the hook the first time they are asked
   * for, by which time the extension manifests have been read.
   */
  private List getLibraries()
  {
    if (_libraries == null)
    {
      _libraries = new ArrayList();
      LibrariesHook hook = getHook();
      if (hook != null)
      {
        for (Iterator i = hook.getLibraries().iterator(); i.hasNext(); )
        {
          LibrariesHook.LibraryInfo info = (LibrariesHook.LibraryInfo)i.next();
          JLibraryAdapter lib = new JLibraryAdapter(HashStructure.newInstance());
          lib.setName(info.getName());
          lib.setID(info.getName());
          lib.setClassPath(info.getClassPath());
          lib.setSourcePath(info.getSourcePath());
          lib.setDocPath(info.getDocPath());
          lib.setDeployedByDefault(info.isDeployed());
          lib.setLocked(true);
          _libraries.add(lib);
        }
      }
    }
    return _libraries;
  }

  private Collection getAliases()
  {
    LibrariesHook hook = getHook();
    return hook != null ? hook.getAliases() : new ArrayList();
  }

  /**
   * The hook that read the libraries elements of the extension manifests,
   * or null when no manifest registers it.
   */
  private static LibrariesHook getHook()
  {
    return (LibrariesHook)ExtensionRegistry.getExtensionRegistry().getHook(LibrariesHook.ELEMENT);
  }

  private List _libraries;
  private final List _jdks = new ArrayList();
}
