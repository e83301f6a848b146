/*
 * Shows library lists as a tree beside an optional detail panel, with a search field above the
 * tree and New, Add and Remove buttons below it; subclasses build the tree model, fill the details
 * and create libraries. A subclass calls initPanel to build and install the model before the tree,
 * getLibraryLists or findNode are used, and that model is also kept as the unfiltered model for
 * search. SelectionManager receives every tree selection, button action and key press, keeps the
 * buttons' enabled state in step and lets updateSelection veto a selection change. SearchHelper
 * filters a cloned copy of the full tree on a background thread and swaps the filtered model in on
 * the event thread, while Renderer draws labels, tooltips and icons for each node.
 */
package oracle.jdevimpl.library;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.search.SearchCategory;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;
import oracle.javatools.ui.search.SearchProgress;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibraryList;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.ListWrapper;

/**
 * The card layout holds either the split pane, with the tree on the left and the detail panel on
 * the right, or the tree panel alone, depending on isSplit.
 */
public abstract class TreePanel extends LibraryPanel
{
  private static final String NEW_CMD = "New";                // NOI18N
  private static final String ADD_CMD = "Add";                // NOI18N
  private static final String REMOVE_CMD = "Remove";          // NOI18N
  /**
   * Shared by all instances as the folder the Add chooser opens in; it starts at the user settings
   * directory and moves to the parent of each folder added as a new list.
   */
  private static URL defDir = URLFactory.newDirURL(Ide.getUserSettingsDirectory());   // holds last dir viewed from dialog


  private CardLayout cardLayout1;
  private JSplitPane splitPane;
  private JScrollPane libsTreeScroller;
  private JPanel masterPanel;
  private JComponent detailPanel;
  private JLabel libsLabel;
  private JTree libsTree;
  private JPanel buttonPanel;
  private GridLayout buttonLayout;
  private JButton newButton;
  private JButton addButton;
  private JButton removeButton;
  private SearchField searchField = null;
  private GridBagLayout gridBagLayout1;
  /**
   * Null until initPanel runs; getLibraryLists, findNode and getTreeModel callers read its root,
   * so initPanel must come first.
   */
  private DefaultTreeModel libsModel;
  private DefaultTreeCellRenderer libsTreeRenderer;
  /**
   * One object handles selection events, key presses on the tree and the actions of all three
   * buttons.
   */
  private SelectionManager selMgr;
  /**
   * True when the tree and detail panel share the split pane; it also decides single versus
   * multiple selection and whether New commits pending changes first.
   */
  private boolean isSplit;
  /**
   * Created at the end of jbInit; the search field listeners only reach it when an event fires, so
   * it must exist before the panel is shown.
   */
  private SearchHelper m_searchHelper;
  private LibrarySearchQueryFilter m_queryFilter;

  /**
   * Runs before jbInit, which wires these components together, so every component must exist here;
   * libsModel and detailPanel stay null until initPanel and setDetailPanel.
   */
  private void initFields()
  {
    cardLayout1 = new CardLayout();
    splitPane = new JSplitPane();
    libsTreeScroller = new JScrollPane();
    masterPanel = new JPanel();
    libsLabel = new JLabel();
    libsTree = new JTree();
    buttonPanel = new JPanel();
    buttonLayout = new GridLayout();
    newButton = new JButton();
    addButton = new JButton();
    removeButton = new JButton();
    searchField = null;
    gridBagLayout1 = new GridBagLayout();
    libsTreeRenderer = new Renderer();
    selMgr = new SelectionManager();
    isSplit = true;
    m_searchHelper = null;
  }

  /**
   * Create a new TreePanel
   */
  public TreePanel()
  {
    super();
    initFields();

    try
    {
      // A layout error is printed and the panel is kept, possibly only partly built.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    // Cards are named jSplitPane1 for the split view and masterPanel for the tree alone; setSplit
    // swaps between them.
    setLayout(cardLayout1);
    this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // This listener goes on libsTree, so initFields must already have created the tree.
    addTreeSelectionListener(selMgr);
    setFocusable(false);
    masterPanel.setBorder(BorderFactory.createEmptyBorder());
    masterPanel.setLayout(gridBagLayout1);
    // Single selection matches isSplit starting as true; setSplit switches to discontiguous
    // selection when the detail panel is not split.
    libsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    libsTree.setRootVisible(false);
    libsTree.setShowsRootHandles(true);
    libsTree.setCellRenderer(libsTreeRenderer);
    libsTree.addKeyListener(selMgr);
    libsTree.setFocusable(true);
    ToolTipManager.sharedInstance().registerComponent(libsTree);
    buttonPanel.setLayout(buttonLayout);
    buttonPanel.setBorder(BorderFactory.createEmptyBorder());
    buttonLayout.setHgap(2);
    ResourceUtils.resLabel(libsLabel, libsTree, LibraryArb.getString(LibraryArb.LIBRARY_TREE_LABEL_MSG));
    newButton.setActionCommand(NEW_CMD);
    // New stays disabled until the first selection event, after which _updateButtons always
    // enables it; Remove likewise waits for a removable selection.
    newButton.setEnabled(false);
    newButton.addActionListener(selMgr);
    addButton.setActionCommand(ADD_CMD);
    addButton.setEnabled(true);
    addButton.addActionListener(selMgr);
    removeButton.setActionCommand(REMOVE_CMD);
    removeButton.setEnabled(false);
    removeButton.addActionListener(selMgr);
    splitPane.setBorder(BorderFactory.createEmptyBorder());
    libsTreeScroller.setViewportView(libsTree);
    ResourceUtils.resButton(newButton, LibraryArb.getString(LibraryArb.NEW_DLG_BUTTON_LABEL));
    ResourceUtils.resButton(addButton, LibraryArb.getString(LibraryArb.ADD_BUTTON_LABEL));
    ResourceUtils.resButton(removeButton, LibraryArb.getString(LibraryArb.DELETE_BUTTON_LABEL));
    buttonPanel.add(newButton, null);
    buttonPanel.add(addButton, null);
    buttonPanel.add(removeButton, null);

    searchField = new SearchField();
    setupSearchField(searchField);

    // Rows in the single column are the search field, the label, the tree, which is the only row
    // with weight and so takes all spare space, and the right-aligned buttons.
    masterPanel.add(searchField,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                           new Insets(5, 0, 5, 0), 0, 0));
    masterPanel.add(libsLabel,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                           new Insets(11, 0, 6, 0), 0, 0));
    masterPanel.add(libsTreeScroller,
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
    masterPanel.add(buttonPanel,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.EAST, GridBagConstraints.NONE,
                                           new Insets(5, 0, 0, 0), 0, 0));
    // The detail panel is put on the right later by setDetailPanel.
    splitPane.add(masterPanel, JSplitPane.LEFT);
    add(splitPane, "jSplitPane1");
    m_searchHelper = new SearchHelper();
  }

  private void setupSearchField(final SearchField searchField)
  {
    // Only the minimum width is fixed, at 200 pixels; the height stays at the field's preferred
    // height.
    int currentHeight = (int)searchField.getPreferredSize().getHeight();
    searchField.setMinimumSize(new Dimension(200, currentHeight));
    searchField.setStyle(SearchField.Style.SEARCH);

    for (SearchCategory searchCategory : LibrarySearchQueryFactory.SEARCH_CATEGORIES)
      searchField.addCategory(searchCategory);

    // Class search is the category selected at start; each search builds its filter from whatever
    // category is selected when it starts.
    searchField.setSelectedCategory(
      LibrarySearchQueryFactory.CLASS_CATEGORY);//CHECKSTYLE:SUPPRESS

    searchField.getTextField().addCaretListener(new CaretListener()
    {
      @Override
      public void caretUpdate(CaretEvent e)
      {
        String queryText = searchField.getText();

        // Emptying the text restores the full model saved by initPanel at once, without waiting
        // for a search event; nothing happens before initPanel has run.
        if ((queryText == null || queryText.length() == 0) &&
            m_searchHelper.m_defaultModel != null)
        {
          libsTree.setModel(m_searchHelper.m_defaultModel);
          expandAll(libsTree, true);
        }
      }
    });

    searchField.addSearchListener(new SearchListener()
    {
      @Override
      public void searchPerformed(SearchEvent e)
      {
        // A clear event and text that trims to empty both give an empty string, which starts no
        // search; restoring the tree is left to the caret listener.
        String searchText = e.isFromClear() ? "" :
                            e.getSearchText().trim();

        if (!"".equals(searchText))
          m_searchHelper.startSearch(searchText, e.getSearchProgress());
      }

      @Override
      public void searchCategoryChanged(SearchEvent e)
      {
      }
    });

    searchField.getTextField().putClientProperty("PromptedTextField.showPromptOnEmptyWithFocus", true);
  }

  /**
   * Returns <code>true</code> if the detail panel is split, else the detail panel
   * is reused.
   * @return a boolean
   */
  public final boolean isSplit()
  {
    return isSplit;
  }

  /**
   * Set this wether to split the <code>detailPanel</code> or reuse the original one.
   * If split, the <code>detailPanel</code> will be moved to a split pane.
   * The default is <CODE>true</CODE>
   * @param split a <code>boolean</code> to indicate wether to split
   * @see #setDetailPanel
   */
  public void setSplit(boolean split)
  {
    // Nothing changes when the mode is already the requested one.
    if (isSplit == split)
      return;

    isSplit = split;

    // Back to split: the tree panel returns to the left of the split pane with the detail panel
    // from setDetailPanel on the right, and selection goes back to one path.
    if (isSplit)
    {
      remove(masterPanel);
      splitPane.add(masterPanel, JSplitPane.LEFT);
      splitPane.add(detailPanel, JSplitPane.RIGHT);
      add(splitPane, "jSplitPane1");
      libsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
    else
    {
      // Without the split, the tree panel is its own card and several paths can be selected at
      // once.
      remove(splitPane);
      add(masterPanel, "masterPanel");
      libsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    }
  }

  /**
   * Set the selection mode used by this panel
   * @param mode see {@link javax.swing.tree.TreeSelectionModel} for values.
   */
  public void setSelectionMode(int mode)
  {
    // Values other than the three TreeSelectionModel modes are ignored, leaving the current mode
    // in place.
    switch (mode)
    {
      case TreeSelectionModel.SINGLE_TREE_SELECTION:
      case TreeSelectionModel.CONTIGUOUS_TREE_SELECTION:
      case TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION:
        libsTree.getSelectionModel().setSelectionMode(mode);
        break;
      default:
        break;
    }
  }

  /**
   * Builds the tree as initPanel(lists) does, then searches the whole tree for a node whose user
   * object equals selection; a match is selected, scrolled into view and focused, replacing the
   * default selection, while a null or unmatched selection keeps the default.
   */
  public final void initPanel(ListWrapper[] lists,
                              Object selection)
  {
    initPanel(lists);

    TreeNode node = findNode(null, selection);

    if (node != null)
    {
      TreePath path = new TreePath(libsModel.getPathToRoot(node));

      if (path != null)
      {
        // Ensure selection
        libsTree.setSelectionPath(path);
        libsTree.scrollPathToVisible(path);
        libsTree.requestFocus();
      }
    }
  }

  /**
   * Builds the model through createTreeModel, installs it and records it as the full model that
   * searches copy and an emptied search field restores.
   */
  @Override
  public void initPanel(ListWrapper[] lists)
  {
    libsModel = createTreeModel(lists);
    libsTree.setModel(libsModel);
    m_searchHelper.setDefaultTreeModel(libsModel);

    // Expands from the last top-level row upward, so rows above the one being expanded keep their
    // indexes; with three lists, rows 2, 1 then 0 are each still a list row when expanded, given
    // one top-level row per list under the hidden root.
    for (int i = lists.length - 1; i >= 0; i--)
    {
      libsTree.expandRow(i);
    }

    TreeNode root = (TreeNode)libsModel.getRoot();
    int count = root.getChildCount();

    // Selects the first library of the first list that has any; with an empty list A followed by
    // list B holding two libraries, B's first library is selected.
    for (int i = 0; i < count; i++)
    {
      TreeNode node = root.getChildAt(i);

      if (node.getChildCount() > 0)
      {
        TreePath path =
          new TreePath(((DefaultMutableTreeNode)node.getChildAt(0)).getPath());
        libsTree.setSelectionPath(path);
        libsTree.requestFocus();
        return;
      }
    }

    // Only when every list is empty does row 0, the first list itself, get selected; a root with
    // no children selects nothing.
    if (count > 0)
      libsTree.setSelectionRow(0);

    libsTree.requestFocus();
  }

  /**
   * Returns one wrapper per top-level node of libsModel in tree order, so a filtered view shown
   * during a search does not change the result; every top-level user object must be a ListWrapper.
   */
  @Override
  public final ListWrapper[] getLibraryLists()
  {
    TreeNode root = (TreeNode)libsModel.getRoot();
    ListWrapper[] result = new ListWrapper[root.getChildCount()];

    for (int i = 0; i < result.length; i++)
    {
      DefaultMutableTreeNode child =
        (DefaultMutableTreeNode)root.getChildAt(i);
      result[i] = (ListWrapper)child.getUserObject();
    }

    return result;
  }

  /**
   * Add the specified tree selection listener
   * @param l the <code>TreeSelectionListener</code> to be added
   */
  public final void addTreeSelectionListener(TreeSelectionListener l)
  {
    libsTree.addTreeSelectionListener(l);
  }

  /**
   * Add the specified mouse listener to the tree
   * @param l the <code>MouseListener</code> to be added
   */
  public final void addMouseListenerToTree(MouseListener l)
  {
    libsTree.addMouseListener(l);
  }

  /**
   * Called by initPanel with its lists; the top-level nodes of the returned model must carry
   * ListWrapper user objects, as getLibraryLists casts them.
   */
  protected abstract DefaultTreeModel createTreeModel(ListWrapper[] lists);

  protected final DefaultTreeModel getTreeModel()
  {
    return libsModel;
  }

  /**
   * Nothing is pending here, so createLibrary always goes on; a subclass with a detail panel can
   * return false to stop it.
   */
  @Override
  public boolean commitChanges()
  {
    return true;
  }

  /**
   * Returns the current selection
   * @return an array of <code>Library</code> instances
   */
  public Library[] getSelection()
  {
    // Reads selPaths, the last selection that updateSelection accepted, so a vetoed selection is
    // not returned; null when nothing was accepted or no library is found in the paths.
    return selMgr._getElements(selMgr.selPaths);
  }

  /**
   * Set the icon to be used for indicating leaf nodes of the JTree
   * @param icon the <code>Icon</code> to be used
   */
  protected final void setLeafIcon(Icon icon)
  {
    // Shown only on leaves whose user object is not Displayable, since Renderer sets its own icons
    // for Displayable nodes; a search with hits replaces this icon too.
    libsTreeRenderer.setLeafIcon(icon);
  }

  /**
   * Set the detail panel for this component to use
   * @param detail the <code>JComponent</code> which holds the detailed
   * information
   */
  protected final void setDetailPanel(JComponent detail, String newTitle)
  {
    // Stored so setSplit can put the panel back on the right after the split is switched off and
    // on again.
    detailPanel = detail;
    splitPane.add(detailPanel, JSplitPane.RIGHT);
  }

  protected void selectNode(final DefaultMutableTreeNode node)
  {
    // The path is built now, but selection and scrolling run later on the event thread, after
    // events already queued, such as those from inserting the node.
    TreePath path = new TreePath(node.getPath());
    SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            // select the node and scroll it into view
            libsTree.setSelectionPath(path);
            libsTree.scrollPathToVisible(path);
          }
        });
  }

  /**
   * Finds the node in the tree which uses the user object {@code o}.
   * @param node where to start searching
   * @param o the userobject to find. A node is considered to be a match when
   * {@code userObject.equals(o)} will return {@code true}.
   * @return {@code null} if the node isn't found.
   */
  protected TreeNode findNode(TreeNode node, Object o)
  {
    // A null start means the root of libsModel, the full tree, not a filtered model shown during a
    // search.
    if (node == null)
      node = (TreeNode)libsModel.getRoot();

    return _findMatch(node, o);
  }

  /**
   * Depth-first, parent before children, returning the first node whose user object equals o; a
   * null o or null user object never matches, and every node visited must be a
   * DefaultMutableTreeNode because of the cast.
   */
  protected static TreeNode _findMatch(TreeNode node, Object o)
  {
    TreeNode result = null;
    Object obj = ((DefaultMutableTreeNode)node).getUserObject();

    if (obj != null && o != null && obj.equals(o))
    {
      result = node;
    }
    else
      if (node.getAllowsChildren())
      {
        int count = node.getChildCount();

        for (int i = 0; i < count; i++)
        {
          if ((result =
               _findMatch(node.getChildAt(i), o)) != null)
          {
            return result;
          }
        }
      }

    return result;
  }

  /**
   * New is always enabled. Remove is enabled only when every selected node is a leaf whose list is
   * not transient, or every selected node is a list node wrapping a JLibraryList other than the
   * user libraries list; a null or empty selection, any other node type, or leaves mixed with
   * lists disables it.
   */
  private void _updateButtons(DefaultMutableTreeNode[] sel)
  {
    boolean allowNew = true;
    boolean canRemove = true;

    if (sel == null || sel.length <= 0)
    {
      canRemove = false;
    }
    else
    {
      // Allow Remove if all selections are leaves of changeable lists
      // or all selected are removable lists
      int leaves = 0;
      int lists = 0;
      boolean areSiblings = true;
      ListNode listNode = null;

      for (int i = 0; i < sel.length; i++)
      {
        if (sel[i] instanceof LeafNode)
        {
          leaves++;

          // Compute siblings
          if (listNode == null)
            // first time
          {
            listNode = (ListNode)sel[i].getParent();
          }
          else
            if (listNode != sel[i].getParent())
            {
              areSiblings = false;
              listNode = (ListNode)sel[i].getParent();
            }

          // Checking lists == 0 here, and leaves == 0 for lists, rejects a mix in either order:
          // leaf then list fails at the list, list then leaf fails at the leaf.
          canRemove =
              canRemove && lists == 0 &&
              _canListChange(listNode);
        }
        else
          if (sel[i] instanceof ListNode)
          {
            listNode = (ListNode)sel[i];
            lists++;
            canRemove =
                canRemove && leaves == 0 && listNode.getList().getWrappedList() !=
                  JLibraryManager.getUserLibraries() &&
                  listNode.getList().getWrappedList() instanceof JLibraryList;
          }
          else
          {
            canRemove = false;
          }
      }
    }

    newButton.setEnabled(allowNew);
    removeButton.setEnabled(canRemove);
  }

  /**
  * Test methods for subclasses
  */

  public void setTree1SelectionRow(int row)
  {
    libsTree.setSelectionRow(row);
  }

  /**
   * Expands or collapses every node of the tree's current model, which during a search is the
   * filtered one.
   */
  public void expandAll(JTree tree, boolean expand)
  {
    TreeNode root = (TreeNode)tree.getModel().getRoot();

    expandAll(tree, new TreePath(root), expand);
  }

  /**
   * Children are handled before their parent, so with expand the deepest paths are opened first
   * and each parent is then opened as well.
   */
  private void expandAll(JTree tree, TreePath parent, boolean expand)
  {
    TreeNode node = (TreeNode)parent.getLastPathComponent();

    // Traverse children
    if (node.getChildCount() >= 0)
    {
      Enumeration e = node.children();
      while (e.hasMoreElements())
      {
        TreeNode n = (TreeNode)e.nextElement();
        TreePath path = parent.pathByAddingChild(n);
        expandAll(tree, path, expand);
      }
    }

    // Node
    if (expand)
      tree.expandPath(parent);
    else
      tree.collapsePath(parent);
  }


  /**
   * Leaves of a transient list cannot be removed.
   */
  private boolean _canListChange(ListNode node)
  {
    LibraryList list = node.getList();

    return !list.isTransient();
  }


  /**
   * Update the detail panel with information from the specified unwrapped library.
   * @param lib the non-<code>null</code> <code>Library</code> to be
   * displayed or <code>null</code> if nothing is to be displayed
   * @return <code>true</code> if the selection is allowed to proceed, otherwise,
   * <code>false</code> causing the selection to revert to what it was
   * @see #setDetailPanel
   */
  protected abstract boolean updateSelection(Library lib);

  /**
   * Prompt the user for information used to create a new library instance
   * @param list an array of <code>ListWrapper</code> instances, preselecting
   * those indicated
   * @return a new non-<code>null</code> <code>Library</code> if created, otherwise, <code>null</code>
   * @see #setDetailPanel
   */
  protected abstract Library createNewElement(ListWrapper[] list);

  /**
   * Must add the list node to the tree model and return it, since addDirectory builds a path from
   * it, expands it and selects it.
   */
  protected abstract ListNode addLibraryList(ListWrapper wrapper);

  protected abstract void nodeDeleted(LeafNode node);

  /**
   * Also used by cloneTree, with a null iterator, to copy list nodes into the filtered tree.
   */
  protected abstract LibraryListNode
    createLibraryListNode(ListWrapper list, Iterator expanded);

  /**************************************************************************************************
   **************************************************************************************************
   **************************************************************************************************/
  private final class SearchHelper
  {
    /**
     * Set true before a search thread starts and false by that thread when it ends; startSearch
     * reads it to decide whether to interrupt and wait.
     */
    volatile Boolean m_searching;
    private Thread m_searchThread;
    /**
     * The full model from initPanel; filtering always starts from a copy of it, so a search never
     * changes it.
     */
    private TreeModel m_defaultModel;
    private TreeModel m_savedModel;
    private SearchProgress m_searchProgress;

    private void initFields()
    {
      m_defaultModel = null;
      m_savedModel = null;
    }

    SearchHelper()
    {
      super();
      initFields();
      m_searching = false;
    }

    void setDefaultTreeModel(TreeModel defaultTreeModel)
    {
      m_defaultModel = defaultTreeModel;
    }

    /**
     * Stores the progress before delegating; both methods lock the same helper, so another search
     * cannot replace the progress between the two steps.
     */
    synchronized void startSearch(String searchText, SearchProgress searchProgress)
    {
      m_searchProgress = searchProgress;
      startSearch(searchText);
    }

    /**
     * Synchronized so two searches cannot replace the thread and the shared filter at the same
     * time. A search still running is interrupted, and stops at its next library, before the filter
     * is replaced, so it never uses the new filter and progress or clears the new search's flag.
     */
    synchronized void startSearch(final String searchText)
    {
      if (m_searching)
        if (m_searchThread != null)
        {
          // join blocks the caller, usually the event thread, until the old search has run
          // postSearch and cleared m_searching.
          m_searchThread.interrupt();
          try
          {
            m_searchThread.join();
          }
          catch (InterruptedException e)
          {
            // An interrupted wait restores the caller's interrupt flag and goes on to start the
            // new search anyway.
            Thread.currentThread().interrupt();
          }
        }

      m_queryFilter = LibrarySearchQueryFactory.createFilter(
        searchField.getSelectedCategory(), searchText);
      m_searchThread = new Thread()
      {
        @Override
        public void run()
        {
          // preSearch gets the root of libsModel, the full tree, while the query itself runs on a
          // clone inside applyTreeFilter.
          m_queryFilter.preSearch(((DefaultMutableTreeNode)libsModel.getRoot()));
          applyTreeFilter(searchText);
          m_queryFilter.postSearch();
          m_searching = false;
        }
      };
      // Set before the thread starts, so a search started at once after this one still finds it
      // running.
      m_searching = true;
      m_searchThread.start();
    }

    /**
     * Runs on the search thread. Expansion of the shown tree is queued first, then the full tree
     * is cloned, queried and pruned here, and only a search with hits queues a model swap; the
     * progress is finished whether or not there were hits.
     */
    private void applyTreeFilter(final String filterText)
    {
      if ((filterText == null || filterText.length() == 0) &&
          m_savedModel != null)
      {
        libsTree.setModel(m_defaultModel);
        expandAll(libsTree, true);
      }

      else
      {
        // The tree is a Swing component, so it is expanded on the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            expandAll(libsTree, true);
          }
        });

        // Copying keeps the full model untouched, so clearing the field can restore it.
        final DefaultMutableTreeNode root =
          cloneTree((DefaultMutableTreeNode)m_defaultModel.getRoot());

        if (queryIndexAndFilterTree(root))
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            @Override
            public void run()
            {
              // A result that comes in after the field was cleared is dropped, so the full tree
              // stays.
              if (searchField.getText().length() == 0)
                return;
              libsTree.setModel(new DefaultTreeModel(root));
              expandAll(libsTree, true);

              // Selecting the first row of the filtered tree makes the selection and detail panel
              // follow the first hit.
              if (libsTree.getRowCount() > 0)
                setTree1SelectionRow(0);
            }
          });
        }

        if (m_searchProgress != null)
          m_searchProgress.finish();
      }
    }

    /**
     * @return true if the query found results and the tree was filtered
     */
    private boolean queryIndexAndFilterTree(DefaultMutableTreeNode root)
    {
      if (m_queryFilter.queryLibraries(root, m_searchProgress))
      {
        // Leaf nodes then show the filter's hit icon. This changes the shared renderer for later
        // drawing too, so it is done on the event thread.
        final Icon hitIcon = m_queryFilter.getHitChildIcon();
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            libsTreeRenderer.setLeafIcon(hitIcon);
          }
        });
        m_queryFilter.filterSearchResults(root);
        return true;
      }

      return false;
    }

    /**
     * Only the structure is copied; user objects are shared with the full tree, so findNode and
     * equality still match the same libraries.
     */
    private DefaultMutableTreeNode cloneTree(DefaultMutableTreeNode root)
    {
      DefaultMutableTreeNode newRoot = new DefaultMutableTreeNode();
      newRoot.setUserObject(root.getUserObject());
      cloneTreeChildren(root, newRoot);
      return newRoot;
    }

    /**
     * Library nodes and other nodes become plain DefaultMutableTreeNode copies, so in the filtered
     * tree they are not LeafNode instances and the LeafNode checks in _updateButtons,
     * createLibrary and deleteSelection do not match them; list nodes are rebuilt through
     * createLibraryListNode.
     */
    private void cloneTreeChildren(DefaultMutableTreeNode original,
                                   DefaultMutableTreeNode copy)
    {
      for (int i = 0; i < original.getChildCount(); i++)
      {
        DefaultMutableTreeNode child =
          (DefaultMutableTreeNode)original.getChildAt(i);
        DefaultMutableTreeNode childCopy;

        // instanceof Library, ie LibraryNode
        if (child instanceof LibraryNode)
        {
          childCopy = new DefaultMutableTreeNode();
          childCopy.setUserObject(child.getUserObject());
        }
        else if (child instanceof ListNode)
        {
          childCopy =
              createLibraryListNode(
                    (ListWrapper)child.getUserObject(), null);
        }
        else
        {
          childCopy = new DefaultMutableTreeNode();
          childCopy.setUserObject(child.getUserObject());
        }

        copy.add(childCopy);
        // Recursing on each new copy carries grandchildren over, so the copy has the same depth as
        // the original.
        cloneTreeChildren(child, childCopy);
      }
    }

  }

  /**************************************************************************************************
   **************************************************************************************************
   **************************************************************************************************/
  private final class SelectionManager
    extends KeyAdapter
    implements ActionListener, TreeSelectionListener
  {
    /**
     * Updated only when updateSelection accepts a selection; read to revert a vetoed one and by
     * getSelection.
     */
    private TreePath[] selPaths;   // this can not be reentred. We should not be changing the tree while active

    SelectionManager()
    {
      super();
    }

    /**
     * For each path, takes the last node's user object when it is a Library, or else its parent's
     * user object when that is a Library, so a row under a library counts as that library; two
     * rows under one library add it twice. Returns null for no paths or no libraries.
     */
    private Library[] _getElements(TreePath[] paths)
    {
      if (paths == null || paths.length == 0)
        return null;

      ArrayList list = new ArrayList();
      DefaultMutableTreeNode node;

      for (int i = 0; i < paths.length; i++)
      {
        node = paths[i] == null ? null :
               (DefaultMutableTreeNode)paths[i].getLastPathComponent();

        if (node.getUserObject() instanceof Library)
          list.add(node.getUserObject());
        else
          if (node.getParent() != null &&
                    ((DefaultMutableTreeNode)
                     node.getParent()).getUserObject() instanceof
                    Library)
            list.add(((DefaultMutableTreeNode)node.getParent()).getUserObject());
      }

      if (list.size() > 0)
        return (Library[])list.toArray(new Library[list.size()]);

      return null;
    }

    /**
     * Dispatches on the action command set in jbInit; any other command is ignored.
     */
    public final void actionPerformed(ActionEvent ae)
    {
      String cmd = ae.getActionCommand();

      if (NEW_CMD.equals(cmd))
      {
        createLibrary();
      }
      else
      {
        if (ADD_CMD.equals(cmd))
        {
          addDirectory();
        }
        else
        {
          if (REMOVE_CMD.equals(cmd))
          {
            deleteSelection();
          }
        }
      }
    }

    /**
     * Reads the tree's whole selection rather than the event's changed paths, refreshes the
     * buttons, then offers the first library, or null, to updateSelection.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      Library[] sel = null;
      TreePath[] paths = libsTree.getSelectionPaths();
      DefaultMutableTreeNode[] nodes = null;
      if (paths != null)
      {
        nodes = new DefaultMutableTreeNode[paths.length];

        for (int i = 0; i < paths.length; i++)
          nodes[i] =
              (DefaultMutableTreeNode)paths[i].getLastPathComponent();

        sel = _getElements(paths);
      }
      _updateButtons(nodes);
      // Don't allow changing selection when user has modified LibraryDetails
      if (!updateSelection((sel == null || sel.length <= 0) ?
                           null : sel[0]))
        // Revert the selection
        SwingUtilities.invokeLater(new Runnable()
        {
          // Reverting is queued rather than done inside this listener; it fires valueChanged again
          // with the old paths, which also sets the buttons back. With no earlier accepted
          // selection, the rejected one stays.
          public void run()
          {
            if (selPaths != null && selPaths.length > 0)
              libsTree.setSelectionPaths(selPaths);
          }
        });
      else
        selPaths = paths;
    }

    /**
     * The Delete character deletes only when Remove is enabled, but the key is consumed in both
     * cases so the tree does not handle it further.
     */
    @Override
    public void keyTyped(KeyEvent e)   // ie delete
    {
      // NOTE: only interested in DEL
      if (e.getKeyChar() == KeyEvent.VK_DELETE)
      {
        if (removeButton.isEnabled())
          deleteSelection();

        e.consume();
      }
    }

    /**
     * Creates a new library in the list of the first selected node
     */
    private void createLibrary()
    {
      // Use the first selection to find the target list
      TreePath[] paths = libsTree.getSelectionPaths();
      // The target list is the first selected node when it is a list node, or its parent when it
      // is a leaf; any other node or no selection leaves it null.
      Object o =
        paths != null && paths.length > 0 ?
        paths[0].getLastPathComponent() : null;
      ListNode listNode = null;

      if (o instanceof ListNode)
      {
        listNode = (ListNode)o;
      }
      else
        if (o instanceof LeafNode)
        {
          listNode = (ListNode)((LeafNode)o).getParent();
        }

      // Split mode commits pending detail changes first; a false result stops creation with no
      // dialog shown.
      boolean commited = isSplit ? commitChanges() : true;

      if (commited)
      {
        // Launch create dialog
        ListWrapper[] selectedWrapper = new ListWrapper[] {
                  listNode != null ? listNode.getList() : null};
        // The dialog gets a one-element array, whose entry is null when no target list was found.
        Library elem = createNewElement(selectedWrapper);

        if (elem != null)
        {
          // A library equal to one already in the tree replaces that node's user object and is
          // repainted rather than added again.
          DefaultMutableTreeNode child =
            (DefaultMutableTreeNode)TreePanel.this.findNode(null, elem);

          if (child != null)
          {
            child.setUserObject(elem);
            libsModel.nodeChanged(child);
          }
          else
          {
            // The wrapper in the array is looked up again, so a list the dialog stored there is
            // used in place of the one from the selection.
            ListNode chosenListNode =
                  (ListNode)TreePanel.this.findNode(null, selectedWrapper[0]);

            if (chosenListNode != null)
              listNode = chosenListNode;

            child = (DefaultMutableTreeNode)listNode.add(elem);
            // Tells the model about the one new child at its index so the tree shows it.
            libsModel.nodesWereInserted(listNode,
                                        new int[] {listNode.getIndex(child)});
          }

          // Select the new node
          TreePanel.this.selectNode(child);
        }
      }
    }

    /**
     * Add a new directory or library from the file system and create a new list for it
     */
    private void addDirectory()
    {
      URLChooser chooser = DialogUtil.newURLChooser(defDir);
      chooser.setSelectionMode(0);
      chooser.setSelectionScope(1);
      chooser.setShowJarsAsDirs(false);

      int result =
        chooser.showOpenDialog(TreePanel.this, LibraryArb.getString(LibraryArb.ADD_FOLDER_DLG_TITLE));

      // Nothing happens unless the chooser returns 0 and a URL was selected.
      if (result == 0)
      {
        URL url = chooser.getSelectedURL();

        if (url != null)
        {
          // The list is registered with the manager before the tree is checked; getLibraryLists
          // reads the top-level nodes of the full model.
          JLibraryList list = JLibraryManager.addLibraryList(url);

          LibraryList[] lists = getLibraryLists();
          boolean found = false;
          if (lists != null)
            for (int i = 0; i < lists.length; i++)
            {
              // Identity comparison: a new node is added only when no top-level wrapper holds this
              // exact list object, so a list the manager returns again is not shown twice.
              if (list == ((ListWrapper)lists[i]).getWrappedList())
                found = true;
            }
          if (!found)
          {
            ListNode node;

            ListWrapper wrapper = new ListWrapper(list);
            node = addLibraryList(wrapper);
            TreePath path = new TreePath(node.getPath());
            // The chooser's start folder moves only when a new list was added.
            defDir = URLFileSystem.getParent(url);
            // Ensure expansion
            libsTree.expandPath(path);
            TreePanel.this.selectNode(node);
          }
        }
      }
    }

    /**
     * List nodes are removed from the manager and the tree at once, with no prompt. Leaves are
     * grouped by their list's wrapper and offered in a checkbox dialog; only libraries still
     * checked when the dialog returns 0 are removed from their wrapper and the tree.
     */
    private void deleteSelection()
    {
      TreePath[] tp = libsTree.getSelectionPaths();

      if (tp == null)
        return;

      HashMap listMap = new HashMap();
      Object n;
      for (int i = 0; i < tp.length; i++)
      {
        n = tp[i].getLastPathComponent();

        if (n instanceof ListNode)
        {
          ListNode node = (ListNode)n;
          ListWrapper list = node.getList();
          JLibraryManager.removeLibraryList(list.getWrappedList());
          libsModel.removeNodeFromParent(node);
        }
        else
        {
          if (n instanceof LeafNode)
          {
            LeafNode leaf = (LeafNode)n;
            ListNode parent = (ListNode)leaf.getParent();
            Library library = (Library)leaf.getUserObject();

            ListWrapper wrapper = parent.getList();
            ArrayList deletions = (ArrayList)listMap.get(wrapper);

            if (deletions == null)
            {
              deletions = new ArrayList();
              listMap.put(wrapper, deletions);
            }

            deletions.add(library);
          }
        }
      }

      if (listMap.isEmpty())
        // Only lists were deleted
        return;

      // Build listModel to show to user
      CheckBoxListModel listModel = new CheckBoxListModel();
      Iterator i = listMap.keySet().iterator();
      Library lib;
      ArrayList confirmations = new ArrayList();

        while (i.hasNext())
        {
            Object key = i.next();
            ArrayList list = (ArrayList)listMap.get(key);

            // Each library's description is its ID as a platform path when the ID is a URL,
            // otherwise the ID's text.
            for (int x = list.size() - 1; x >= 0; x--)
            {
                lib = (Library)list.get(x);
                Object id = lib.getID();
                String desc = id instanceof URL ? URLFileSystem.getPlatformPathName((URL)id) : id.toString();
                listModel.addElement(lib, lib.getIcon(), true, true, desc);
            }
        }

      // Allow final confirmation
      int listSize = listModel.getSize();

      if (listSize > 0)
      {
        // The first entry decides the wording: JDK words when it is a JDK, library words
        // otherwise, and the prompt names that entry.
        lib = (Library)listModel.getUserObjectAt(0);

        if (SelectFilesPanel.showDialog(LibraryArb.format(LibraryArb.REMOVE_LIBRARY_TITLE
                                                          , new String[] {(lib instanceof JDK) ?
                                                                          LibraryArb.getString(LibraryArb.JDK) :
                                                                          LibraryArb.getString(LibraryArb.LIBRARY)}),
                                        LibraryArb.format(LibraryArb.REMOVE_LIBRARY_PROMPT,
                                                          (lib instanceof JDK) ?
                                                          new String[] {LibraryArb.getString(LibraryArb.JDK),
                                                                        listModel.findTextForElement(0)} :
                                                          new String[] {LibraryArb.getString(LibraryArb.LIBRARY),
                                                                        listModel.findTextForElement(0)}),
                                        LibraryArb.format(LibraryArb.REMOVE_LIBRARY_MSG,
                                                          (lib instanceof JDK) ?
                                                          new String[] {LibraryArb.getString(LibraryArb.JDK)} :
                                                          new String[] {LibraryArb.getString(LibraryArb.LIBRARIES)}),
                                        listModel, true, 0, null) == 0)
        {
          // Collect the confirmed libraries
          for (int x = 0; x < listSize; x++)
          {
            if (listModel.isElementSelected(x))
            {
              lib = (Library)listModel.getUserObjectAt(x);
              confirmations.add(lib);
            }
          }
          // Perform delete of confirmed libs
          for (int x = confirmations.size() - 1; x >= 0; x--)
          {
              lib = (Library)confirmations.get(x);
              // Each node is found again by equality from the root, taking the first match, and
              // the wrapper of its own parent list removes the library.
              LeafNode node =
                  (LeafNode)TreePanel.this.findNode(null, lib);
              ListNode parent = (ListNode)node.getParent();
              ListWrapper wrapper = parent.getList();
              wrapper.remove(lib);
              libsModel.removeNodeFromParent(node);
          }

        }
      }
    }
  }

  /**************************************************************************************************
   **************************************************************************************************
   **************************************************************************************************/
  /**
   * Renderer which highlights libraries without content and allows
   * the user to set an icon on the leaves of the tree
   */
  private static final class Renderer extends DefaultTreeCellRenderer
  {
    public Renderer()
    {
      super();
      setOpenIcon(IdeArb.getIcon(74));
      setClosedIcon(OracleIcons.getIcon("folder.png"));
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected, boolean expanded, boolean leaf,
                                                  int row, boolean focus)
    {
      JLabel c =
        (JLabel)super.getTreeCellRendererComponent(tree, value, selected,
                                                   expanded, leaf, row, focus);
      // Every value must be a DefaultMutableTreeNode because of this cast.
      Object obj = ((DefaultMutableTreeNode)value).getUserObject();

      if (obj instanceof Displayable)
      {
        Displayable displayable = (Displayable)obj;

        if (obj instanceof Node)
        {
          Node node = ((Node)obj);

          // Unopened Node objects are opened while being drawn so their labels can be read; an
          // IOException is printed and drawing goes on.
          if (!node.isOpen())
          {
            try
            {
              node.open();
            }
            catch (IOException ioe)
            {
              ioe.printStackTrace();
            }
          }
        }

        setText(displayable.getShortLabel());
        setToolTipText(displayable.getToolTipText());

        if (obj instanceof Library)
        {
          setIcon(getIcon((Library)obj));
        }
        else
        {
          // Displayable nodes that are not libraries use folder icons even when they have no
          // children.
          if (expanded)
            setIcon(getOpenIcon());
          else
            setIcon(getClosedIcon());
        }
      }
      else
        if (obj != null)
        {
          // Non-Displayable objects keep the text the superclass set and get their text as
          // tooltip; here a leaf takes the leaf icon.
          setToolTipText(obj.toString());

          if (leaf)
            setIcon(getLeafIcon());
          else
            if (expanded)
              setIcon(getOpenIcon());
            else
              setIcon(getClosedIcon());
        }

      return c;
    }

    /**
     * Falls back from class path to source path to doc path; when all three are null or empty, the
     * library is drawn in red with a warning icon. The red lasts for this cell only, as the
     * superclass call sets the foreground again for each cell.
     */
    private Icon getIcon(Library lib)
    {
      URLPath path = lib.getClassPath();

      if (path == null || path.size() == 0)
      {
        path = lib.getSourcePath();

        if (path == null || path.size() == 0)
        {
          path = lib.getDocPath();

          if (path == null || path.size() == 0)
          {
            setForeground(Color.red);
            return OracleIcons.getIcon("warning.png");
          }
        }
      }

      return lib.getIcon();
    }
  }
}
