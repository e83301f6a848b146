/*
 * Shows library lists as a tree, with list nodes under the root and libraries as leaves, plus one
 * shared LibraryEditPanel that edits the selected library. Before another library is selected, the
 * previous one's edits are committed when the panel is split, and a failed commit keeps the old
 * selection. New libraries are edited in a separate one-page dialog, and LocalChangeListener
 * commits them on confirmation. An optional list of existing libraries hides those entries from
 * list nodes built afterwards.
 */
package oracle.jdevimpl.library;

import java.awt.Dialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryAdapter;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ListWrapper;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdeveloper.model.JLibraryModel;

// Tree of library lists with a detail panel for editing the selected library,
// used in the Add Library dialog and the Manage Libraries tab.
public class LibrariesPanel extends TreePanel {

    /**
     * Created on the first call to getDetailPanel, and read nowhere else, so an override of that
     * getter takes effect everywhere.
     */
    private LibraryEditPanel _detailPanel;

    /**
     * Compared by identity against tree nodes, and cleared when its node is deleted.
     */
    private Library _currentLib;

    /**
     * A single instance serves every new-library dialog; createNewElement reinitializes it before
     * each one.
     */
    protected LocalChangeListener listener;

    /**
     * Null disables filtering; buildListNode reads it only while creating nodes, so set it before
     * the tree is built.
     */
    private List<JLibrary> _existingLibs;

    private void initFields() {
        listener = new LocalChangeListener();
    }

    public LibrariesPanel() {
        initFields();
        HelpSystem hs = HelpSystem.getHelpSystem();
        hs.registerTopic(this, getHelpId());
        try {
            // Clears the detail panel before installing it under the create-library title.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        getDetailPanel().setLibrary(null);
		setDetailPanel(getDetailPanel(), getDetailTitle());
    }

// Protected/private methods

    protected LibraryEditPanel getDetailPanel() {
        if (_detailPanel == null) {
            _detailPanel = new LibraryEditPanel();
        }
        return _detailPanel;
    }

    protected String getDetailTitle() {
        return LibraryArb.getString(LibraryArb.NEW_LIBRARY_TITLE);
    }

    /**
     * Chosen from the parent at call time, so the result differs before and after the panel is
     * placed in a tab pane.
     */
    public String getHelpId() {
        if (getParent() != null && getParent() instanceof JTabbedPane)
            return "f1_idedmanagelibrarieslibraries_html"; //NOTRANS
        else
            return "f1_idedaddlibrary_html"; //NOTRANS
    }

    /**
     * Only a double-click with a non-null selection inside a JEWTDialog closes anything; other
     * dialog types stay open.
     */
    public void makeDoubleClickCloseDialog() {
        final JPanel panel = this;
        MouseListener l = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    Library[] selLibs = getSelection();
                    if (selLibs != null) {
                        Dialog dlg = IdeUtil.findDialog(panel);
                        if (dlg instanceof JEWTDialog) {
                            JEWTDialog jdlg = (JEWTDialog) dlg;
                            jdlg.closeDialog(false);
                        }
                    }
                }
            }
        };
        addMouseListenerToTree(l);
    }

    public void setExistingLibraries(List<JLibrary> existingLibraries) {
        _existingLibs = existingLibraries;
    }

// Methods from TreePanel

    @Override
    protected DefaultTreeModel createTreeModel(ListWrapper[] lists) {
        // Lists are added in reverse, so for lists {A, B} the root's first child is B and its
        // second is A.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (int i = lists.length - 1; i >= 0; i--) {
            ListWrapper list = lists[i];
            DefaultMutableTreeNode listNode = buildListNode(list);
            root.add(listNode);
        }
        return new DefaultTreeModel(root);
    }

    /**
     * A library node's path is root, list node, library, so component 1 is the owning list. If no
     * node is found, nothing is committed and true is returned. A failed commit returns false.
     * Otherwise the returned library, which may be another object, replaces the node's user
     * object.
     */
    @Override
    public boolean commitChanges() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) findNode(null, _currentLib);
        TreeNode[] nodes = (node != null) ? node.getPath() : null;
        TreePath path = (nodes != null && nodes.length > 1) ? new TreePath(nodes) : null;
        ListNode listNode = (path != null) ? (ListNode) path.getPathComponent(1) : null;
        if (listNode != null) {
            try {
                _currentLib = commitChanges(listNode.getList(), _currentLib, getDetailPanel());
                node.setUserObject(_currentLib);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null library is returned unchanged. Otherwise the panel's name, paths and deploy flag go
     * into a JLibraryModel over the given list, and the result of its commit is returned, with
     * exceptions passed on.
     */
    protected Library commitChanges(MutableLibraryList list, Library lib, LibraryEditPanel panel) throws Exception {
        if (lib == null) {
            return lib;
        }
        JLibraryModel model = new JLibraryModel((JLibrary) lib, list, panel);
        model.setName(panel.getLibraryName());
        model.setClassPath(panel.getClassPath());
        model.setSourcePath(panel.getSourcePath());
        model.setDocPath(panel.getDocPath());
        model.setDeployedByDefault(panel.isDeployByDefault());
        return model.commit();
    }

    /**
     * wrapper[0] is both input and output: it gives the preselected list and, after confirmation,
     * receives the list picked in the dialog. Returns null on cancel.
     */
    @Override
    protected Library createNewElement(ListWrapper[] wrapper) {
        ListWrapper list = wrapper[0];
        HashStructure hash = HashStructure.newInstance();
        Library lib = new JLibraryAdapter(hash);
        // The new library is edited in its own panel; the listener commits it when the dialog is confirmed.
        LibraryEditPanel newPanel = new LibraryEditPanel();
        newPanel.setLibrary(lib);
        newPanel.setLibraryLists(getLibraryLists());
        newPanel.setListsVisible(true);
        newPanel.setLibraryList(list);
        listener.initialize(newPanel, lib);
        if (OnePageWizardDialogFactory.runDialog(this, newPanel, newPanel.addBtn, getDetailTitle(), 7, listener)) {
            // Takes the listener's library rather than the local one, because the commit in
            // vetoableChange may replace it.
            lib = listener.getLibrary();
            wrapper[0] = (ListWrapper) newPanel.getLibraryList();
        } else {
            lib = null;
        }
        return lib;
    }

    /**
     * Inserts through the model so tree listeners are notified; the new list becomes the root's
     * last child.
     */
    @Override
    protected ListNode addLibraryList(ListWrapper list) {
        ListNode listNode = buildListNode(list);
        DefaultTreeModel model = getTreeModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        model.insertNodeInto(listNode, root, root.getChildCount());
        return listNode;
    }

    @Override
    protected void nodeDeleted(LeafNode node) {
        if (node instanceof LibraryNode) {
            if (((LibraryNode) node).getLibrary() == _currentLib) {
                _currentLib = null;
                getDetailPanel().setLibrary(null);
            }
        }
    }

    /**
     * Selecting the current library again returns true with no change. A failed pending commit
     * returns false and leaves the old library shown.
     */
    @Override
    protected boolean updateSelection(Library lib) {
        if (_currentLib != lib) {
            if (_currentLib != null && isSplit()) {
                if (!commitChanges())
                    return false;
            }
            _currentLib = lib;
            getDetailPanel().setLibrary(lib);
        }
        return true;
    }

// Local Listener

    final class LocalChangeListener implements VetoableChangeListener {

        /**
         * Once a veto is thrown, the next event resets this flag and returns without committing.
         */
        private boolean vetoThrown;
        private LibraryEditPanel _newPanel;
        private Library _lib;

        public LocalChangeListener() {
        }

        public void initialize(LibraryEditPanel panel, Library lib) {
            _newPanel = panel;
            _lib = lib;
        }

        public Library getLibrary() {
            return _lib;
        }

        /**
         * Any failure while committing into the panel's chosen list becomes a
         * PropertyVetoException, which rejects the confirmation.
         */
        public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
            if (vetoThrown) {
                vetoThrown = false;
                return;
            }
            try {
                _lib = commitChanges((MutableLibraryList)_newPanel.getLibraryList(), _lib, _newPanel);
            } catch (Exception x) {
                vetoThrown = true;
                throw new PropertyVetoException(null, e);
            }
        }
    }

    /**
     * Filters a copy, so the wrapper's own list is untouched; removeAll matches by equals. If
     * nothing remains, the node gets a null iterator, as it does for a null list.
     */
    protected LibraryListNode buildListNode(ListWrapper list) {
        List libs = (list != null) ? list.getLibraryList() : null;
        // Hide libraries that are already present
        if (_existingLibs != null && libs != null && libs.size() > 0) {
            List filteredLibs = new ArrayList(libs.size());
            filteredLibs.addAll(libs);
            filteredLibs.removeAll(_existingLibs);
            if (filteredLibs.size() > 0) {
                libs = filteredLibs;
            } else {
                libs = null;
            }
        }
        Iterator i = (libs != null) ? libs.iterator() : null;
        return new LibrariesPanelLibraryListNode(list, i);
    }

    /**
     * Passes list-node selection requests to the enclosing panel's selectNode.
     */
    protected class LibrariesPanelLibraryListNode extends LibraryListNode {

        LibrariesPanelLibraryListNode(ListWrapper list, Iterator i) {
            super(list, i);
        }

        void selectNode(DefaultMutableTreeNode node) {
            LibrariesPanel.this.selectNode(node);
        }
    }

	protected LibraryListNode createLibraryListNode(ListWrapper list, Iterator i) {
		return new LibrariesPanelLibraryListNode(list, i);
	}
}
