/*
 * Lists JDKs through LibrariesPanel and shows details in one shared JDKEditPanel. A new JDK is
 * built in a one-page wizard, with a fresh JDKEditPanel over an empty JDKAdapter. An edit is
 * committed by checking the executable and then copying the edit panel's values into a JDKModel.
 */
package oracle.jdevimpl.library;

import java.util.Iterator;
import java.util.List;

import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JDKAdapter;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ListWrapper;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdeveloper.model.JDKModel;
import oracle.jdeveloper.resource.ControlsArb;

/**
 * JDKPanel is a panel that displays a list of <code>JDK</code>s.
 */
public class JDKPanel extends LibrariesPanel
{
  /**
   * Created on the first getDetailPanel call and reused afterwards.
   */
  private JDKEditPanel _detailPanel;

  /**
   * Construct a JDKPanel.
   */
  public JDKPanel()
  {
    super();
    HelpSystem.getHelpSystem().registerTopic(this, getHelpId());
  }

  protected LibraryEditPanel getDetailPanel()
  {
    if (_detailPanel == null)
    {
      _detailPanel = new JDKEditPanel();
    }

    return _detailPanel;
  }

  protected String getDetailTitle()
  {
    return LibraryArb.getString(LibraryArb.NEW_JDK_TITLE);
  }
  public String getHelpId()
  {
    return "f1_idededitj2se_html";
  }
  
  public void setSplit(boolean split)
  {
    ((JDKEditPanel)getDetailPanel()).setListsVisible(split);
  }
  
  /**
   * A null library is returned unchanged. The panel must be a JDKEditPanel. The result is whatever
   * JDKModel.commit returns.
   */
  protected Library commitChanges(MutableLibraryList modList,
                                  Library lib,
                                  LibraryEditPanel panel) throws Exception
  {
    if(lib == null)
    {
      return lib;
    }
    JDKEditPanel jdkPanel = (JDKEditPanel)panel;
    String exeText = jdkPanel.getExecutableText();
    // A missing or unparseable executable aborts the commit with an error and an exception, so
    // nothing is changed and a dialog stays open.
    if(jdkPanel.getExecutable() == null)
    {
      String message = null;
      // Empty or blank text gets only the generic bad-executable message. Any other text that
      // failed to parse is quoted in an invalid-executable message, followed by the generic one.
      if((exeText == null) || (exeText.trim().length()==0))
      {
        message = ControlsArb.getString(ControlsArb.MSG_BAD_EXE);
      }
      else
      {
        message = ControlsArb.format(ControlsArb.MSG_INVALID_EXE, exeText)
                  + " " + ControlsArb.getString(ControlsArb.MSG_BAD_EXE);
      }
      MessageDialog.error(jdkPanel, message, ControlsArb.getString(ControlsArb.MSG_BAD_EXE_TITLE), null);
      throw new Exception(message);
    }
    // Every value comes from the edit panel, including the VMs, SDK directory and version cached
    // when the executable was last set.
    JDKModel model =  new JDKModel((JDK)lib, modList, jdkPanel);
    model.setName(jdkPanel.getLibraryName());
    model.setClassPath(jdkPanel.getClassPath());
    model.setSourcePath(jdkPanel.getSourcePath());
    model.setDocPath(jdkPanel.getDocPath());
    model.setExecutable(jdkPanel.getExecutable());
    model.setVMs(jdkPanel.getVMs());
    model.setSDKDir(jdkPanel.getSDKDir());
    model.setJavaVersion(jdkPanel.getJavaVersion());
    return model.commit();
  }
  
  /**
   * selectedListsArg must have at least one element. On entry, its first slot is the list to
   * preselect; when the wizard finishes, that slot is overwritten with the list the user picked.
   * Returns the library the listener built, or null on cancel.
   */
  protected Library createNewElement(ListWrapper[] selectedListsArg)
  {
    ListWrapper list = selectedListsArg[0];
    HashStructure hash = HashStructure.newInstance();
    Library lib = new JDKAdapter(hash);
    JDKEditPanel newPanel = new JDKEditPanel();
    newPanel.setLibrary(lib);
    newPanel.setLibraryLists(getLibraryLists());
    newPanel.setListsVisible(true);
    newPanel.setLibraryList(list);
    
    listener.initialize(newPanel, lib);
    
    // run the new library panel and save the 
    // created library if user hits Finish
    if (OnePageWizardDialogFactory.runDialog(this,
           newPanel,
           newPanel.btnExe,
           getDetailTitle(),
           7,
           listener))
    {
      lib = listener.getLibrary();
      selectedListsArg[0] = (ListWrapper)newPanel.getLibraryList();
    }
    else
    {
      // library not created, return null
      lib = null;
    }
    return lib;
  }
  
  protected LibraryListNode buildListNode(ListWrapper list)
  {
    // list may be null.
    List libs = (list != null) ? list.getJdkList() : null;
    // A null list, or one whose JDK list is null, gives a node with a null iterator.
    Iterator i = (libs != null) ? libs.iterator() : null;
    return new LibrariesPanelLibraryListNode(list, i);
  }
}
