/*
 * Edits a JDK library: a Java executable field with a browse button, plus the inherited name,
 * library list and path controls, laid out in a grid. When a library is set, its name and
 * executable fill the fields and its VMs, version and SDK bin directory are cached. Typing a new
 * executable reinitializes the JDK from that URL through a document listener. It then refreshes
 * the cached values and paths, and fills an empty name with the Java version. JDKPanel reads the
 * executable and the cached values back when committing.
 */
package oracle.jdevimpl.library;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.util.ResourceUtils;
import oracle.ide.util.VersionNumber;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JDKUtil;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.resource.ControlsArb;

public class JDKEditPanel extends LibraryEditPanel
{
  protected JLabel lblExe;
  protected URLTextField fldExe;
  protected JButton btnExe;
  
  protected String[] vms;
  protected VersionNumber version;
  protected URL sdkDir;
  
  private ExeListener _listener;
  
  /**
   * initFields must run before jbInit, because jbInit labels, wires and places the components it
   * creates. A layout failure is printed rather than thrown, so the panel is still constructed.
   */
  public JDKEditPanel()
  {
    super();
    initFields();
    
    try
    {
      jbInit();
      HelpSystem.getHelpSystem().registerTopic(this, "f1_idednewjdk_html");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Loads the given JDK into the fields and registers a different help topic from the one the
   * no-argument constructor set.
   */
  public JDKEditPanel(JDK jdk)
  {
    this();
    setLibrary(jdk);    
    HelpSystem.getHelpSystem().registerTopic(this, "f1_idededitj2se_html");
  }
  
  /**
   * Rows are numbered from 0: executable, name, library list, the paths scroll area, then the add
   * buttons. The browse button is hooked to the executable field as its action listener.
   */
  private void jbInit() throws Exception
  {
    ResourceUtils.resLabel(super.lblName, super.fldName,
                           LibraryArb.getString(LibraryArb.JDK_PANEL_JDK_NAME));
    
    ResourceUtils.resLabel(lblExe, fldExe, LibraryArb.getString(LibraryArb.JDK_PANEL_EXEC));
    lblExe.setHorizontalAlignment(SwingConstants.CENTER);
    fldExe.setDialogTitle(ControlsArb.getString(ControlsArb.TITLE_BROWSE_EXEC));
    fldExe.setFilter(new JDKUtil.JDKExeFilter());
    fldExe.getDocument().addDocumentListener(_listener);
    
    ResourceUtils.resButton(btnExe, LibraryArb.getString(LibraryArb.JDK_PANEL_EXEC_BROWSE));
    btnExe.addActionListener(fldExe);
    
    // The inherited deployed-by-default checkbox is removed, so the JDK editor shows no such
    // control.
    remove(cbDeployedByDefault);
    
    int row = 0;
    
    add(lblExe, new GridBagConstraints(0, row, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 5, 0, 2), 0, 0));
    add(fldExe, new GridBagConstraints(1, row, 1, 1, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(2, 0, 0, 2), 0, 0));
    add(btnExe, new GridBagConstraints(2, row, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(2, 0, 0, 5), 0, 0));
    
    add(super.lblName, new GridBagConstraints(0, ++row, 1, 1, 0, 0,
                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                       new Insets(0, 5, 0, 2), 0, 0));
    add(super.fldName, new GridBagConstraints(1, row, 2, 1, 1, 0,
                       GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                       new Insets(0, 0, 0, 5), 0, 0));
    
    add(super.lblLibList, new GridBagConstraints(0, ++row, 1, 1, 0, 0,
                          GridBagConstraints.WEST, GridBagConstraints.NONE,
                          new Insets(2, 5, 0, 2), 0, 0));
    add(super.fldLibLists, new GridBagConstraints(1, row, 2, 1, 1, 0,
                           GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                           new Insets(2, 0, 0, 5), 0, 0));
    
    // The scroll area spans three columns and takes all spare space (weights 1 and 1). The
    // position buttons sit in column 3 of the same row.
    add(super.rightScroll, new GridBagConstraints(0, ++row, 3, 1, 1, 1,
                           GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                           new Insets(2, 5, 0, 5), 0, 0));
    add(super.posPanel, new GridBagConstraints(3, row, 1, 1, 0, 0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(2, 0, 0, 0), 0, 0));
    add(super.addPanel, new GridBagConstraints(0, ++row, 3, 1, 0, 0,
                        GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(5, 5, 0, 5), 0, 0));
  }
  
  private void initFields()
  {
    lblExe = new JLabel();
    fldExe = new URLTextField(null, false, false);
    btnExe = new JButton();
    _listener = new ExeListener();
  }
  
  public void setListsVisible(boolean listsAreVisible)
  {
  }
  
  /**
   * vms, version and sdkDir are the values updatePaths last cached from the current JDK; they are
   * null when no library is set.
   */
  public String[] getVMs()
  {
    return vms;
  }
  
  public VersionNumber getJavaVersion()
  {
    return  version;
  }
  
  public URL getSDKDir()
  {
    return sdkDir;
  }
  
  public URL getExecutable()
  {
    return fldExe.getURL();
  }
  
  public String getExecutableText()
  {
    return fldExe.getText();
  }
  
  /**
   * The document listener is removed while the fields are filled, so that setting the executable
   * text doesn't run updateEXE on the JDK being loaded; it is added back afterwards. A null
   * library clears the fields and disables editing, and a locked one is shown read-only. A
   * non-null source must be a JDK, or the cast fails.
   */
  public void setLibrary(Library source)
  {
    fldExe.getDocument().removeDocumentListener(_listener);
    currentLib = source;
    updatePaths();
    
    boolean editable = true;
    if (currentLib != null)
    {
      editable = !currentLib.isLocked();
      fldName.setText(currentLib.getName());
      fldExe.setURL(((JDK)currentLib).getJavaExecutable());
    }
    else
    {
      fldName.setText("");
      fldExe.setText("");
      editable = false;
    }
    
    fldName.setEnabled(editable);
    fldName.setEditable(editable);
    fldExe.setEnabled(editable);
    fldExe.setEditable(editable);
    btnExe.setEnabled(editable);
    pathsTree.setEnabled(editable);
    fldExe.getDocument().addDocumentListener(_listener);
    
    // Expand all of the top-level nodes. This must be done here
    // so the nodes are already installed for expansion.
    int count = pathsTree.getRowCount();
    // Rows are expanded from last to first, because expanding a row inserts rows below it and
    // leaves lower indices unchanged. For example, with three rows, the order is 2, 1, 0.
    while (--count >= 0)
      pathsTree.expandRow(count);
    updatePathsButtons(null);
  }
  
  /**
   * Caches the JDK's VMs, version and SDK bin directory before the superclass refreshes the paths,
   * and clears them when no library is set.
   */
  protected void updatePaths()
  {
    if(currentLib != null) 
    {
      JDK currentJDK = (JDK)currentLib;
      vms = currentJDK.getInstalledVMs();
      version = currentJDK.getJavaVersion();
      sdkDir = currentJDK.getSDKBinDir();
    }
    else
    {
      vms = null;
      version = null;
      sdkDir = null;
    }
    super.updatePaths();
  }
  
  /**
   * Acts only when the field text parses to a URL; otherwise the JDK keeps its earlier settings. A
   * whitespace-only name counts as empty, so "  " is replaced by the version text, or by "" when
   * the JDK reports no version.
   */
  private void updateEXE()
  {
    URL newURL = fldExe.getURL();
    if (newURL != null)
    {
      JDKUtil.initJDK((JDK)currentLib, newURL);
      updatePaths();
      String name = fldName.getText();
      name = (name != null) ? name.trim() : null;
      if ((name == null) || (name.length() == 0))
      {
        VersionNumber version = ((JDK)currentLib).getJavaVersion();
        fldName.setText((version != null) ? version.toString() : "");
      }
    }
  }
  
  /**
   * Every kind of document change, including each typed or deleted character, reruns updateEXE.
   */
  private final class ExeListener implements DocumentListener
  {
      public void changedUpdate(DocumentEvent de)
      {
          updateEXE();
      }
      
      public void insertUpdate(DocumentEvent de)
      {
          updateEXE();
      }
      
      public void removeUpdate(DocumentEvent de)
      {
          updateEXE();
      }
  }
}
