package oracle.jdeveloper.library;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.marshal.AttributeMarker;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * Non-persistent implementation of the <code>JLibrary</code> interface.
 * Attributes are kept in-memory but not synchronized with a
 * persisted state.
 */
public class JLibraryAdapter extends LibraryAdapter
  implements JLibrary
{
  /** Structure used to express library attributes in-memory */
  public JLibraryAdapter(HashStructure hash)
  {
    super(hash);
  }

  /** Compares library attributes for equivalence */
  public boolean equivalent(Library lib)
  {
    JLibrary jlib = (lib instanceof JLibrary) ? (JLibrary) lib : null;
    // Non-JLibrary arguments are never equivalent, which also protects the later dereference.
    if (jlib == null || !super.equivalent(lib))
      return false;

    if (ModelUtil.areDifferent(jlib.getDeployedByDefault(),
      getDeployedByDefault()))
      return false;

    return true;
  }

  /** Initializes library attributes from another library*/
  public void initFromLibrary(Library lib)
  {
    if (lib instanceof JLibrary)
    {
      JLibrary jlib = (JLibrary) lib;
      // The deploy flag is read before the base copy runs and is applied after it.
      Boolean deployed = jlib.getDeployedByDefault();
      super.initFromLibrary(jlib);
      if (ModelUtil.areDifferent(deployed, getDeployedByDefault()))
        setDeployedByDefault(deployed);
    }
    else
    {
      // Any other library has no deploy flag, only the base attributes to copy.
      super.initFromLibrary(lib);
    }
  }

  public void setIcon(Icon icon)
  {
    this.icon = icon;
  }

  public Icon getIcon()
  {
    // An explicitly set icon overrides the lock-state-based defaults.
    if (icon != null)
    {
      return icon;
    }

    if (!isLocked())
    {
      return LibraryArb.getIcon(LibraryArb.PROJECT_LIBRARY_ICON);
    }
    else if (URLFileSystem.isDirectory(getClassPath().getFirstEntry()))
    {
      return LibraryArb.getIcon(LibraryArb.DIR_LIBRARY_ICON);
    }

    return LibraryArb.getIcon(LibraryArb.JAR_LIBRARY_ICON);
  }

  public Boolean getDeployedByDefault() throws AttributeMarker
  {
    // A missing attribute reads as FALSE, so this never returns null even though null clears the
    // value.
    return _hash.getBoolean("deployedByDefault", false) ? Boolean.TRUE
                                                       : Boolean.FALSE;
  }

  public void setDeployedByDefault(Boolean deploy)
  {
    if (deploy == null)
    {
      _hash.remove("deployedByDefault");
    }
    else
    {
      _hash.putBoolean("deployedByDefault", deploy);
    }
  }

  public JLibraryDefinition getDefaultLibraryDefinition()
  {
    return this;
  }

  /**
   * For now, LibraryAdapter only supports one version.
   * 
   */
  public JLibraryDefinition getLibraryDefinition(VersionNumber jdkVer)
  {
    // The JDK version is ignored; every version maps to the same definition.
    return this;
  }

  private transient Icon icon;
}
