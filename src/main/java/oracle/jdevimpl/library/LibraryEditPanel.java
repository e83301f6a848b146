/*
 * Swing panel for editing a library's name, its deploy-by-default flag, the library list it
 * belongs to, and three ordered URL paths: class, source and doc. setLibrary copies the library's
 * paths into a tree with a hidden root and three fixed category nodes, each holding PathNode
 * entries. The add, URL, remove, up and down buttons edit only that tree through pathsModel, and
 * the path getters rebuild URLPaths from its current children, so the panel never writes back to
 * the Library. Each selection change runs updatePathsButtons, which sets every button from the
 * selection and the lock state. setLibraryLists must fill the location combo before setLibraryList
 * can select in it.
 */
package oracle.jdevimpl.library;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.component.URLPanel;
import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.controls.ToggleAction;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.help.HelpSystem;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.ide.keyboard.KeyStrokes;
import oracle.ide.keyboard.MultiInputMap;
import oracle.ide.keyboard.MultiMapAdapter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resource.ComponentArb;
import oracle.ide.resource.ModelArb;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.MutableLibraryList;

public class LibraryEditPanel extends JPanel {

  /**
   * Library shown by the panel, or null when none is loaded; null counts as locked in isLocked.
   */
  protected Library currentLib;

  /**
   * Hidden tree root whose only children are the three category nodes added in jbInit.
   */
  protected DefaultMutableTreeNode root;
  protected DefaultTreeModel pathsModel;

  /**
   * Fixed category nodes; their identity is checked throughout to keep them from being removed,
   * moved or treated as path entries.
   */
  protected DefaultMutableTreeNode clsNode;
  protected DefaultMutableTreeNode srcNode;
  protected DefaultMutableTreeNode docNode;
  protected PathsRenderer pathsTreeRenderer;
  private CopyToggleAction localCopyPathAction;

  private static final String REMOVE_CONFIRMATION_KEY =
    "oracle.jdevimpl.library.LibraryEditPanel.removePath";

  /**
   * Creates every component and tree node; it must run before jbInit, which wires and lays out
   * these same objects.
   */
  private void initFields() {
    rightScroll = new JScrollPane();
    pathsTree = new JTree();
    gridBagLayout2 = new GridBagLayout();
    lblLibList = new JLabel();
    fldLibLists = new JComboBox<>();
    txtLibLists = new JTextField();
    cbDeployedByDefault = new JCheckBox();
    addBtn = new JButton();
    urlBtn = new JButton();
    removeBtn = new JButton();
    addPanel = new JPanel();
    addLayout = new GridLayout();
    dnBtn = new JButton();
    upBtn = new JButton();
    posPanel = new JPanel();
    posLayout = new GridLayout();
    fldName = new JTextField();
    lblName = new JLabel();
    // The "Root" label never shows, because jbInit hides the root row.
    root = new DefaultMutableTreeNode("Root");
    pathsModel = new DefaultTreeModel(root);
    clsNode = new DefaultMutableTreeNode(StringUtils.stripMnemonic(LibraryArb.getString(LibraryArb.LIBRARY_PANEL_CLASSPATH)));
    srcNode =new DefaultMutableTreeNode(StringUtils.stripMnemonic(LibraryArb.getString(LibraryArb.LIBRARY_PANEL_SOURCEPATH)));
    docNode = new DefaultMutableTreeNode(StringUtils.stripMnemonic(LibraryArb.getString(LibraryArb.LIBRARY_PANEL_DOCPATH)));
    pathsTreeRenderer = new PathsRenderer();
  }

  /**
   * If jbInit throws, the exception is only printed, so the panel may be partly built and the help
   * topic is not registered.
   */
  public LibraryEditPanel() {
    initFields();
    try {
      jbInit();
      HelpSystem.getHelpSystem().registerTopic(this, "f1_idedcreatelibrary_html");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Registers the edit help topic after the no-argument constructor has registered the create
   * topic, so the edit topic is registered last.
   */
  public LibraryEditPanel(JLibrary lib) {
    this();
    setLibrary(lib);
    HelpSystem.getHelpSystem().registerTopic(this, "f1_idededitlibrarydefinition_html");
  }

  /**
   * Wires listeners, sets the layout and installs key bindings for the copy action.
   */
  private void jbInit() throws Exception {
    // set up the tree model
    root.add(clsNode);
    root.add(srcNode);
    root.add(docNode);

    // set up the layout manager
    this.setLayout(gridBagLayout2);
    this.setBorder(BorderFactory.createEmptyBorder());

    lblName.setHorizontalAlignment(SwingConstants.CENTER);

    pathsTree.setRootVisible(false);
    pathsTree.setShowsRootHandles(true);
    pathsTree.setModel(pathsModel);
    // Several rows may be selected; updatePathsButtons and removeEntry both handle multi-row
    // selections.
    pathsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    pathsTree.setCellRenderer(pathsTreeRenderer);
    pathsTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        updatePathsButtons(e);
      }
    });
    pathsTree.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent e) {
          tryDelete(e);
        }
    });
    ToolTipManager.sharedInstance().registerComponent(pathsTree);

    // Path entries are leaves, so they render without an icon; the category icons are set in
    // PathsRenderer.
    pathsTreeRenderer.setLeafIcon(null);

    // Every edit button starts disabled until a library is loaded and a selection exists.
    addBtn.setEnabled(false);
    addBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addEntry(e);
      }
    });

    removeBtn.setEnabled(false);
    removeBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeEntry(e);
      }
    });

    urlBtn.setEnabled(false);
    urlBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addURL(e);
      }
    });

    addPanel.setLayout(addLayout);
    addPanel.setBorder(BorderFactory.createEmptyBorder());

    addLayout.setRows(1);
    addLayout.setHgap(2);

    upBtn.setMargin(new Insets(1, 1, 1, 1));
    upBtn.setIcon(ComponentArb.getIcon(3));
    upBtn.setEnabled(false);
    upBtn.setToolTipText(LibraryArb.getString(LibraryArb.MOVE_UP_TIP));
    upBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveUp(e);
      }
    });

    dnBtn.setMargin(new Insets(1, 1, 1, 1));
    dnBtn.setIcon(ComponentArb.getIcon(9));
    dnBtn.setEnabled(false);
    dnBtn.setToolTipText(LibraryArb.getString(LibraryArb.MOVE_DOWN_TIP));
    dnBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveDown(e);
      }
    });

    posPanel.setLayout(posLayout);
    posPanel.setBorder(BorderFactory.createEmptyBorder());

    posLayout.setColumns(1);
    posLayout.setRows(0);
    posLayout.setVgap(2);

    rightScroll.setViewportView(pathsTree);
    ResourceUtils.resLabel(lblName, fldName, LibraryArb.getString(LibraryArb.LIBRARY_NAME_PROMPT));
    ResourceUtils.resLabel(lblLibList, fldLibLists, LibraryArb.getString(LibraryArb.LOCATION_PROMPT));
    ResourceUtils.resButton(cbDeployedByDefault, LibraryArb.getString(LibraryArb.LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX));
    ResourceUtils.resButton(addBtn, LibraryArb.getString(LibraryArb.ADD_ENTRY));
    ResourceUtils.resButton(removeBtn, LibraryArb.getString(LibraryArb.REMOVE_ENTRY));
    ResourceUtils.resButton(urlBtn, ComponentArb.getString(40));

    posPanel.add(upBtn, null);
    posPanel.add(dnBtn, null);
    addPanel.add(addBtn, null);
    addPanel.add(urlBtn, null);
    addPanel.add(removeBtn, null);
    // The grid rows are: row 0 the name, row 2 the checkbox, row 3 the tree with the move buttons
    // in column 2, and row 4 the add, URL and remove buttons; row 1 is filled by setListsVisible.
    add(lblName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 2), 0, 0));
    add(fldName, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 5), 0, 0));
    add(cbDeployedByDefault, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 5), 0, 0));
    add(rightScroll, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 5, 0, 5), 0, 0));
    add(posPanel, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(addPanel, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

    localCopyPathAction = new CopyToggleAction();
    Ide.getKeyStrokeContextRegistry();
    KeyStrokeOptions kso = Ide.getSettings().getKeyStrokeOptions();
    // Installs the global multi-keystroke map, parented to the IDE input map, for when focus is
    // anywhere inside this panel, and then binds the copy action in it.
    MultiInputMap imap = MultiMapAdapter.getGlobalMap(kso);
    InputMap  inputMap = Ide.getIdeInputMap();
    imap.setParent(inputMap);
    setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, imap);
    loadMyMap(imap, getActionMap(), kso);
  }

  /**
   * Binds two IDE command ids to the same copy action, so whatever keystrokes the user's key map
   * assigns to either command copy the selected paths.
   */
  private void loadMyMap(MultiInputMap myMap,
                                 ActionMap aMap, 
                                 KeyStrokeOptions kso)
  {
    updateMyMapWithAction(kso, aMap, myMap, 77, 
                          localCopyPathAction);
    updateMyMapWithAction(kso, aMap, myMap, 18, 
                          localCopyPathAction);
  }
  
  /**
   * Looks up the keystrokes the global key map assigns to cmdId, and maps each of them to the
   * Integer cmdId, which the action map resolves to the action.
   */
  private void updateMyMapWithAction(KeyStrokeOptions kso,
                                     ActionMap aMap,
                                     MultiInputMap myMap,
                                     int cmdId,
                                     ToggleAction action)
  {
    java.util.List kList = getKeyStrokesFor(kso, cmdId);
    // An identity check against the shared empty list; only when the key map returns that instance
    // are no bindings made.
    if (kList != Collections.EMPTY_LIST)
    {
      int numKeys = kList.size();
      Integer integer = new Integer(cmdId);
      for (int i = 0; i < numKeys; i++)
      {
        // Putting the same key and action on every pass leaves a single action-map entry, whatever
        // the number of keystrokes.
        aMap.put(integer, action);
        myMap.put((KeyStrokes)kList.get(i), integer);
      }
    }
  }
  private java.util.List getKeyStrokesFor(KeyStrokeOptions kso, int cmdId)
  {
    KeyStrokeMap ksm = kso.getGlobalKeyMap();
    return ksm.getKeyStrokesFor(cmdId);
  }
  // ----------------------------------------------------------------------
  // PROPERTY METHODS
  // ----------------------------------------------------------------------

  public void setLibrary(Library source) {
    // The tree is rebuilt first, so the row expansion below sees the new entries.
    currentLib = source;
    this.updatePaths();
    boolean editable = true;

    if (currentLib != null) {
      editable = !currentLib.isLocked();
      fldName.setText(currentLib.getName());
      // The cast requires any non-null library passed in to be a JLibrary; a null flag reads as
      // unchecked.
      cbDeployedByDefault.setSelected
        (Boolean.TRUE.equals(((JLibrary)currentLib).getDeployedByDefault()));
    }
    else {
      fldName.setText("");
      cbDeployedByDefault.setSelected(false);
      editable = false;
    }

    lblName.setEnabled(editable);
    fldName.setEnabled(editable);
    fldName.setEditable(editable);
    lblLibList.setEnabled(editable);
    fldLibLists.setEnabled(editable);
    // The read-only text field stays disabled whatever the lock state, since it only displays the
    // chosen list.
    txtLibLists.setEnabled(false);
    txtLibLists.setEditable(false);
    cbDeployedByDefault.setEnabled(editable);
    pathsTreeRenderer.setEditable(editable);

    // Expands rows from the bottom up, so expanding one category does not shift the row numbers of
    // those still to be expanded.
    int count = pathsTree.getRowCount();
    while (--count >= 0) {
      pathsTree.expandRow(count);
    }
    // After the loop count is -1; updatePathsButtons only checks that the event is non-null and
    // then reads the tree's live selection itself.
    TreePath path = pathsTree.getPathForRow(count);
    updatePathsButtons(new TreeSelectionEvent(pathsTree, path, true, null, path));
  }

  /**
   * Row 1 shows either the editable location combo or the read-only text field, never both;
   * re-adding lblLibList places it with the given constraints.
   */
  public void setListsVisible(boolean visible) {
    if (visible) {
      remove(txtLibLists);
      add(lblLibList, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 2), 0, 0));
      add(fldLibLists, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 5), 0, 0));
    }
    else {
      remove(fldLibLists);
      add(lblLibList, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 2), 0, 0));
      add(txtLibLists, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 5), 0, 0));
    }
  }

  /**
   * Returns the combo's selection even when the combo is hidden behind the text field.
   */
  public LibraryList getLibraryList() {
    return (LibraryList)fldLibLists.getSelectedItem();
  }

  /**
   * If list is not in the combo model, falls back to the first item; the text field then mirrors
   * whatever ends up selected, or shows empty text when the combo is empty.
   */
  public void setLibraryList(LibraryList list) {
    fldLibLists.setSelectedItem(list);
    if (fldLibLists.getSelectedItem() == null &&
        fldLibLists.getItemCount() > 0) {
      fldLibLists.setSelectedIndex(0);
    }
    list = (LibraryList)fldLibLists.getSelectedItem();
    txtLibLists.setText(list != null ? list.getShortLabel() : null);
    txtLibLists.setToolTipText(list != null ? list.getToolTipText() : null);
  }

  /**
   * Transient lists are left out of the sorted model, so they can't be picked as a location.
   */
  public void setLibraryLists(MutableLibraryList[] lists) {
    SortedComboBoxModel model = new SortedComboBoxModel();
    for (int i=0; i<lists.length; i++) {
      if (!lists[i].isTransient()) {
          model.addElement(lists[i]);
      }
    }
    fldLibLists.setModel(model);
  }

  /**
   * Rebuilds all three categories from currentLib, or empties them when there is none, and then
   * queues selection of the class node so the buttons are enabled against that node.
   */
  protected void updatePaths() {
    if (currentLib != null) {
      populatePath(srcNode, currentLib.getSourcePath());
      populatePath(clsNode, currentLib.getClassPath());
      populatePath(docNode, currentLib.getDocPath());
    }
    else {
      srcNode.removeAllChildren();
      clsNode.removeAllChildren();
      docNode.removeAllChildren();
      pathsModel.nodeStructureChanged(root);
    }
    // make sure classes is always selected.
    selectNode(clsNode);
  }

  /**
   * Replaces node's children with one PathNode per URL in paths, keeping the URLPath's order; a
   * null paths leaves the category empty. nodeStructureChanged makes the tree reload that subtree.
   */
  protected void populatePath(DefaultMutableTreeNode node, URLPath paths) {
    node.removeAllChildren();

    Iterator i = (paths != null) ? paths.iterator() : null;

    // update nodes
    if (i != null) {
      while (i.hasNext()) {
        URL url = (URL) i.next();
        DefaultMutableTreeNode child = new PathNode(url);
        child.setUserObject(url);
        node.add(child);
      }
    }

    pathsModel.nodeStructureChanged(node);
  }

  public String getLibraryName() {
    return fldName.getText();
  }

  /**
   * A null name shows as empty text, and addEntry then fills the name from the first chosen entry.
   */
  public void setLibraryName(String name) {
    fldName.setText(name != null ? name : "");
  }

  public boolean isDeployByDefault() {
    return cbDeployedByDefault.isSelected();
  }

  public URLPath getClassPath() {
    return getPath(clsNode);
  }

  public URLPath getSourcePath() {
    return getPath(srcNode);
  }

  public URLPath getDocPath() {
    return getPath(docNode);
  }

  /**
   * Copies the category's children, in display order, into a new URLPath; every child must carry a
   * URL user object, as the PathNode entries do.
   */
  private URLPath getPath(DefaultMutableTreeNode node) {
    URLPath result = new URLPath();

    int count = node.getChildCount();
    for (int i=0; i<count; i++) {
      DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
      result.add((URL)child.getUserObject());
    }
    return result;
  }



  // ----------------------------------------------------------------------
  // INTERNAL METHODS
  // ----------------------------------------------------------------------

  protected void updatePathsButtons(TreeSelectionEvent e) {
    // A null event or a locked or absent library disables everything; otherwise the buttons follow
    // the tree's current selection, not the event.
    boolean editable = (e != null && !isLocked());

    if (editable) {
      TreePath[] paths = pathsTree.getSelectionPaths();
      DefaultMutableTreeNode node = 
        (paths != null && paths.length == 1) ? (DefaultMutableTreeNode) paths[0].getLastPathComponent() : null;

      if (node != null) {
          // A lone category selection allows adding, and allows URL entry only under the doc
          // category; there is nothing to remove or move.
          if (node == clsNode || node == srcNode || node == docNode) {
            addBtn.setEnabled(true);
            this.urlBtn.setEnabled(node==docNode);
            removeBtn.setEnabled(false);
            upBtn.setEnabled(false);
            dnBtn.setEnabled(false);
          } else {
            TreeNode parent = node.getParent();
            int index = parent.getIndex(node);
            addBtn.setEnabled(true);
            this.urlBtn.setEnabled(parent == docNode);
            removeBtn.setEnabled(true);
            // Up and down are only enabled when a neighbour exists, such as index 0 of 3 enabling
            // down only.
            upBtn.setEnabled(index > 0);
            dnBtn.setEnabled(index < parent.getChildCount() - 1);
          }
      }
      else {
        // With no selection, or several rows selected, URL entry and moving are off; adding
        // depends on the selected rows all belonging to one category.
        this.urlBtn.setEnabled(false);
        upBtn.setEnabled(false);
        dnBtn.setEnabled(false);

        boolean canDelete = (paths != null);
        boolean siblings = (paths != null);
        DefaultMutableTreeNode parent = null;

        if (canDelete) {
          for (int i=0; i<paths.length; i++) {
            DefaultMutableTreeNode obj = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
            // For an entry the compared node is its category; for a category row it is the row
            // itself. So selecting the class category plus one of its entries leaves siblings
            // true, and Add is enabled.
            if (obj != clsNode && obj != srcNode && obj != docNode) {
              obj = (DefaultMutableTreeNode) obj.getParent();
              if (parent == null)
              {
                parent = obj;
              }
              else
              {
                if (parent != obj){
                  siblings = false;
                }
              }
              // Once both flags are false, no later row can change the result, so the loop stops
              // early.
              if (canDelete || siblings /* i.e. can add path to roots */ )
              {
                // continue
              }
              else
              {
                break;
              }
            } else {
              // not allowed to delete top level nodes
              canDelete = false;
              if (parent == null)
              {
                parent = obj;
              }
              else
              {
                if (parent != obj){
                  siblings = false;
                }
              }
              if (canDelete || siblings /* i.e. can add path to roots */ )
              {
                // continue
              }
              else
              {
                break;
              }
            }
          }
        }
         // siblings true if every path is either a child of the same parent
         // node or a root node in its own right
        addBtn.setEnabled(siblings);
        removeBtn.setEnabled(canDelete);
      }
    } else {
      addBtn.setEnabled(false);
      this.urlBtn.setEnabled(false);
      removeBtn.setEnabled(false);
      upBtn.setEnabled(false);
      dnBtn.setEnabled(false);
    }
  }

  /**
   * No library counts as locked, so every edit action stays disabled.
   */
  protected boolean isLocked() {
    return (currentLib == null || currentLib.isLocked());
  }

  private void addEntry(ActionEvent e) {
    // Opens a chooser at defDir; any result other than 0 ends without change.
    URLChooser chooser = DialogUtil.newURLChooser(defDir);

    chooser.setSelectionMode(2);
    chooser.setSelectionScope(1);
    chooser.setShowJarsAsDirs(true);

    int result = chooser.showOpenDialog(this, ComponentArb.getString(28));
    if (result != 0) {
       return;
    }

    URL[] dirs = chooser.getSelectedURLs();
    int n=dirs.length;
    if (n>0)
    {
      TreePath sel = pathsTree.getSelectionPath();
      DefaultMutableTreeNode node = (sel != null) ? (DefaultMutableTreeNode) sel.getLastPathComponent() : null;
      // Chosen entries go into the selected category, or into the category of the selected entry;
      // with no selection the choice is dropped.
      if (node == null) return;
  
      if (node == clsNode || node == srcNode || node == docNode) {
        // ok;
      }
      else {
        node = (DefaultMutableTreeNode) node.getParent();
      }
      URL dir =null; 
      DefaultMutableTreeNode child =null;
      // Appends every chosen URL, in chooser order, at the end of the category, and afterwards
      // selects the last one added.
      for (int i=0;i<n;i++){
        dir = dirs[i];
        child = new PathNode(dir);
        pathsModel.insertNodeInto(child, node, node.getChildCount());
      }
      // defDir is static, so the next chooser in any panel opens at the parent of the last URL
      // added.
      defDir = (dir !=null) ? URLFileSystem.getParent(dir) : null;
    
      selectNode(child);
  
      String libName = fldName.getText();
      libName = (libName !=null) ? libName.trim() : null;
      // An empty or blank name is filled from the first chosen URL; for example, "commons-io.jar"
      // becomes "Commons-io".
      if ((libName==null) || (libName.length()==0))
      {
        fldName.setText(capitalize( dirs[0]));
      }
    }
  }

  /**
   * Shared starting folder for the entry chooser, beginning at the IDE work directory.
   */
  protected static URL defDir = URLFactory.newDirURL(Ide.getWorkDirectory());
  // ----------------------------------------------------------------------
  
  private String capitalize(URL url) {
     // Derives a library name from a URL's file name, dropping the extension of a non-directory
     // and upper-casing the first character.
     String name = URLFileSystem.getFileName(url);
  
     // remove the file extension
     if (!URLFileSystem.isDirectory(url)) {
        int index = name.lastIndexOf('.');
        // index > 0 keeps a name that starts with its only dot, such as ".lib", whole.
        if (index > 0) {
           name = name.substring(0, index);
        }
     }
  
     // capitalize first letter
     if (!Character.isUpperCase(name.charAt(0))) {
        return Character.toUpperCase( name.charAt(0) ) + name.substring(1);
     }
     return name;
  
  }

  // Handles add URL button push

  private void addURL(ActionEvent e) {
    TreePath sel = pathsTree.getSelectionPath();
    DefaultMutableTreeNode node = (sel != null) ? (DefaultMutableTreeNode) sel.getLastPathComponent() : null;
    if (node == null) return;

    // when a path entry is selected, add to its parent root node
    if (node == clsNode || node == srcNode || node == docNode) {
      // ok; 
    } 
    else {
      node = (DefaultMutableTreeNode) node.getParent();
    }
    URL selURL = new URLPanel().promptForURL(this);
    if (selURL != null)
    {
        // add new node as last child of the root node
        DefaultMutableTreeNode child = new PathNode(selURL);
  
        pathsModel.insertNodeInto(child, node, node.getChildCount());
    
        selectNode(child);
    } 
  }

  /**
   * Selection is queued on the event thread so it runs after the current handler and after the
   * tree has processed the model changes; the selection change then refreshes the buttons.
   */
  protected void selectNode(DefaultMutableTreeNode node) {
    if (node == null) return;
    final TreePath path = new TreePath(node.getPath());
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        pathsTree.setSelectionPath(path);
        pathsTree.scrollPathToVisible(path);
      }
    });
  }
  
  /**
   * Removes every selected entry after one confirmation, and does nothing if any category row is
   * selected or the library is locked.
   */
  private void removeEntry(ActionEvent e) {
    TreePath[] sel = pathsTree.getSelectionPaths();
    if (sel == null || sel.length == 0 || isLocked()) return;

    DefaultMutableTreeNode node = (sel.length == 1) ? (DefaultMutableTreeNode) sel[0].getLastPathComponent() : null;
    // ok to delete multiple path elements, but not classes, sources or docs roots themselves!!
    if (node == clsNode || node == srcNode || node == docNode) 
    {
      return;
    }
    for (TreePath selPath : sel)
    {
      Object selNode = selPath.getLastPathComponent();
      if (selNode == clsNode || selNode == srcNode || selNode == docNode)
      {
        return;
      }
    }
    
    int index = 0;
    DefaultMutableTreeNode parent = null;
    
    for (int i = 0; i < sel.length; i++)
    {
      node = (DefaultMutableTreeNode) sel[i].getLastPathComponent();
      parent = (DefaultMutableTreeNode) node.getParent();
      // The question is asked only before the first removal; declining leaves the whole selection
      // in place.
      if (i == 0 && !confirmRemove())
      {
        return;
      }
      // remember index in current parent for later selection
      index = parent.getIndex(node);
      pathsModel.removeNodeFromParent(node);
    }        
 
 // picks new selected node
     // if parent is no longer a leaf node pick the next child of the parent - or last
     int count = parent.getChildCount();
     if (count == 0) {
         // select parent
         node = parent;
     }
     else {
         // select next child, or previous sibling if at end of list
         node = (DefaultMutableTreeNode) parent.getChildAt((count > index) ? index : --index);
     }
     selectNode(node);
  }

  private boolean confirmRemove() {
    MessageDialogPersistence persistence = MessageDialog.getPersistence();
    // A stored answer stands for the question, whether it was yes or no.
    Boolean alreadyConfirmed = persistence.getConfirmed(REMOVE_CONFIRMATION_KEY);
    if (alreadyConfirmed != null)
    {
      return alreadyConfirmed.booleanValue();
    }
    // The same key is passed so the dialog can record the answer under it, and the check above can
    // return that answer later.
    return MessageDialog.optionalConfirm(REMOVE_CONFIRMATION_KEY, 
                                             this,
                                             LibraryArb.getString(LibraryArb.LIBRARY_PATH_REMOVE_CONFIRMATION_TEXT),
                                             LibraryArb.getString(LibraryArb.LIBRARY_PATH_REMOVE_CONFIRMATION_TITLE),
                                             null);
  }

  /**
   * Moves a single selected entry one place up within its own category.
   */
  private void moveUp(ActionEvent e) {
    TreePath sel = pathsTree.getSelectionPath();
    DefaultMutableTreeNode node = (sel != null) ? (DefaultMutableTreeNode) sel.getLastPathComponent() : null;
    if (node == null || node == clsNode || node == srcNode || node == docNode) return;

    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    int index = parent.getIndex(node);
    if (index > 0) {
        // The node is removed first because a node can only have one parent; since the target
        // index is lower, the removal doesn't shift it.
        pathsModel.removeNodeFromParent(node);
        pathsModel.insertNodeInto(node, parent, --index);
        selectNode( node );
    }
  }

  /**
   * Moves a single selected entry one place down within its own category.
   */
  private void moveDown(ActionEvent e) {
    TreePath sel = pathsTree.getSelectionPath();
    DefaultMutableTreeNode node = (sel != null) ? (DefaultMutableTreeNode) sel.getLastPathComponent() : null;
    if (node == null || node == clsNode || node == srcNode || node == docNode) return;

    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    int index = parent.getIndex(node);
    if (index < parent.getChildCount() - 1) {
       // After the removal, later siblings shift left by one, so inserting at index + 1 lands
       // after the old next sibling: a, b, c with a moved becomes b, a, c.
       pathsModel.removeNodeFromParent(node);
       pathsModel.insertNodeInto(node, parent, ++index);
       selectNode( node );
    }
  }

  /**
   * keyTyped reports characters, so the typed character is compared with the Delete key code's
   * value; the removal gets a null event and the key event is consumed.
   */
  private void tryDelete(KeyEvent e) {
    if (e.getKeyChar() == KeyEvent.VK_DELETE) {removeEntry(null); e.consume();}
  }

  protected JScrollPane rightScroll;
  protected JTree pathsTree;
  protected GridBagLayout gridBagLayout2;
  protected JLabel lblLibList;
  protected JComboBox fldLibLists;
  protected JTextField txtLibLists;
  protected JCheckBox cbDeployedByDefault;
  protected JButton addBtn;
  protected JButton urlBtn;
  protected JButton removeBtn;
  protected JPanel addPanel;
  protected GridLayout addLayout;
  protected JButton dnBtn;
  protected JButton upBtn;
  protected JPanel posPanel;
  protected GridLayout posLayout;
  protected JTextField fldName;
  protected JLabel lblName;

  /**
   * Tree node for one path entry; its text is the URL as a platform path name, and this text is
   * used for the label, the tooltip and copying.
   */
  private static final class PathNode extends DefaultMutableTreeNode {
    PathNode(URL url) {
      super(url);
    }

    @Override
    public String toString() {
      return URLFileSystem.getPlatformPathName( (URL) getUserObject());
    }
  }

  /**
   * Renders every row enabled or greyed by the panel's lock state, gives the three category rows
   * an icon, and gives entry rows their path as a tooltip.
   */
  private final class PathsRenderer extends DefaultTreeCellRenderer {
    private boolean _editable;

    private PathsRenderer() { initFields(); }

    private void initFields() { _editable = true; }

    public void setEditable(boolean editable) {
      _editable = editable;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean sel,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus)
    {
      JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      label.setEnabled(_editable);
      // Icons and the tooltip are cleared first because the renderer component is reused across
      // rows; otherwise a root icon would leak onto entry rows, or an entry's path onto root rows.
      label.setIcon(null);
      label.setDisabledIcon(null);
      label.setToolTipText(null);
      // All three categories use the same icon for the normal and the disabled state, so greyed
      // rows keep their icon.
      if (value == clsNode) {
        label.setIcon(ModelArb.getIcon(15));
        label.setDisabledIcon(ModelArb.getIcon(15));
      } else if (value == srcNode) {
        label.setIcon(ModelArb.getIcon(15));
        label.setDisabledIcon(ModelArb.getIcon(15));
      } else if (value == docNode) {
        label.setIcon(ModelArb.getIcon(15));
        label.setDisabledIcon(ModelArb.getIcon(15));
      } else if (value != null) {
        label.setToolTipText(value.toString());
      }
      return label;
    }
  }
    //Local copy toggle Action
    private class CopyToggleAction extends ToggleAction 
    {
      public CopyToggleAction() 
      {
        super("copyPathAction", null);
      }//end Constructor
      
      public void actionPerformed(ActionEvent event) 
      { 
        TreePath[] selPaths = pathsTree.getSelectionPaths();
        
        StringBuilder sb = new StringBuilder();
        
        if (selPaths != null)
        {          
          for (TreePath treePath : selPaths) 
          {
            Object pathObj = treePath.getLastPathComponent();
            // PathNode is tested first because it is also a DefaultMutableTreeNode, whose user
            // object here is a URL rather than a String.
            if (pathObj instanceof PathNode)
            {
              sb.append(((PathNode)pathObj).toString() + "\n");              
            }
            else if (pathObj instanceof DefaultMutableTreeNode)
            {
              Object userObj = ((DefaultMutableTreeNode)pathObj).getUserObject();
              if (userObj != null && userObj instanceof String)
              {
                sb.append(((String)userObj) + "\n");                            
              }
            }
          }
        }
        // An empty selection leaves the clipboard untouched; otherwise the current contents are
        // pushed onto ClipboardStack before being replaced.
        if (sb.length() > 0)
        {
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard systemClipboard = toolkit.getSystemClipboard();  
          ClipboardStack.pushCurrentClipboard();        
          systemClipboard.setContents(new StringSelection(sb.toString()), null);
        }
      }//end actionPerformed      
      
    }//end CopyToggleAction
}
