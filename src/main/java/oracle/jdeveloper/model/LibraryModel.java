package oracle.jdeveloper.model;

import java.awt.Component;

import oracle.ide.net.URLPath;
import oracle.ide.resource.ComponentArb;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdeveloper.resource.ControlsArb;
import oracle.jdevimpl.library.LibraryArb;

/**
 *  LibraryModel is used to hold values for a given library.
 */
public class LibraryModel
{
  protected Library       lib;
  protected String        name;
  protected Component     panel;
  protected MutableLibraryList  list;
  protected URLPath       clsPath;
  protected URLPath       srcPath;
  protected URLPath       docPath;

  public LibraryModel(Library lib, MutableLibraryList list, Component panel)
  {
    this.lib = lib;
    this.list = list;
    this.panel = panel;
  }

  public void setName(String name)
  {
    this.name = (name != null ? name.trim() : "");
  }

  public void setClassPath(URLPath path)
  {
    clsPath = path;
  }

  public void setSourcePath(URLPath path)
  {
    srcPath = path;
  }

  public void setDocPath(URLPath path)
  {
    docPath = path;
  }

  /**
   * Applies the pending name and paths to the library and returns the library that now holds them,
   * which after a rename is a different object. Any refusal or cancelled prompt is signalled by a
   * plain Exception after the user has been told.
   */
  public Library commit() throws Exception
  {
    if (lib == null)
      return lib;

    Library renamedLib = null;
    Object      id;

    // A JDK is renamed through addJDK and looked up with findJDK, while any other library uses
    // addLibrary and findLibrary; this flag also picks the message text.
    boolean  isJDK = lib instanceof JDK;
    String   oldName = lib.getName();
    // An empty or all-blank name is refused before any change is made; setName trims, so "  "
    // becomes "" here.
    if (!ModelUtil.hasLength(name))
    {
      showError(ControlsArb.getString(ControlsArb.MSG_INVALID_NAME),
                ControlsArb.getString(ControlsArb.MSG_INVALID_NAME_TITLE));
      throw new Exception();
    }

    // Only a changed name replaces the library; with an unchanged name the original object keeps
    // its identity and only its paths are updated below.
    if (!ModelUtil.areEqual(oldName, name))
    {
      // see if name is unique
      id = list.createIDFromName(name, isJDK);
      // A null id means the name could not be turned into an id, which is treated the same as an
      // empty name.
      if (id != null)
      {
        Library existingLib = null;
        // The confirmation is skipped when the library had no name before, so naming a new library
        // does not prompt.
        if (oldName != null && oldName.trim().length() > 0)
        {
          String msg = LibraryArb.format(LibraryArb.MSG_RENAME,
                                          new String[] {LibraryArb.getString(isJDK ? LibraryArb.JDK :
                                                                               LibraryArb.LIBRARY)});
          String title = LibraryArb.format(LibraryArb.TITLE_RENAME,
                                            new String[] {LibraryArb.getString(isJDK ? LibraryArb.JDK :
                                                                             LibraryArb.LIBRARY)});
          if (!MessageDialog.confirm(panel, msg, title, null, true))
            throw new Exception();
        }

        if (isJDK)
          existingLib = list.findJDK(id);
        else
          existingLib = list.findLibrary(id);

        // An existing library with the target name is replaced only after the user confirms, and
        // never when the list is transient or that library is locked.
        if (existingLib != null)   // a library with the new name already exists
        {
          String msg = ComponentArb.format(22,
              new String[]{LibraryArb.getString(isJDK ? LibraryArb.JDK :
                                                          LibraryArb.LIBRARY),
              name});
          if (!MessageDialog.confirm(panel, msg,
                                    ComponentArb.getString(18), null, true))
            throw new Exception();

          // Check if trying to rename a default transient library
          // or an existing locked one
          if (list.isTransient() || existingLib.isLocked())
          {
            showError(ComponentArb.format(19, new String[] {name}),
                      ComponentArb.getString(32));
            throw new Exception();
          }
        }

        // create a new clean local library
        // with the new name
        if (isJDK)
          renamedLib = list.addJDK(name, ((JDK)lib).getJavaExecutable());
        else
          renamedLib = list.addLibrary(name);

        // A name that the list could not take is refused, and the library keeps its old name.
        if (renamedLib == null)
        {
          showError(ControlsArb.getString(ControlsArb.MSG_INVALID_NAME),
                    ControlsArb.getString(ControlsArb.MSG_INVALID_NAME_TITLE));
          throw new Exception();
        }

        // clone renamed library from existing local one
        // so we have same paths etc.
        renamedLib.initFromLibrary(lib);

        // remove lib to be renamed from the list, once its copy stands; a list that found lib
        // itself under the new name has renamed it in place
        if (renamedLib != lib)
          list.remove(lib);
      }
      else
      {
        showError(ControlsArb.getString(ControlsArb.MSG_INVALID_NAME),
                  ControlsArb.getString(ControlsArb.MSG_INVALID_NAME_TITLE));
        throw new Exception();
      }
      // From here on lib is the newly added copy, so the path updates below land on it rather than
      // on the removed original.
      lib = renamedLib;
    }

    // Each path is written only when it differs, so a commit that changes nothing leaves the
    // library untouched.
    URLPath old = lib.getClassPath();
    if (!ModelUtil.areEqual(clsPath, old))
      lib.setClassPath(clsPath);

    old = lib.getSourcePath();
    if (!ModelUtil.areEqual(srcPath, old))
      lib.setSourcePath(srcPath);

    old = lib.getDocPath();
    if (!ModelUtil.areEqual(docPath, old))
      lib.setDocPath(docPath);

    return lib;
  }

  protected void showError(String errMsg, String title)
  {
	  MessageDialog.error(panel, errMsg, title, null);
  }


}
