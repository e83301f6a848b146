/*
 * Builds the tabbed dialog for editing library lists. A static registry holds pairs of tab name
 * and panel class, and each new panel creates one LibraryPanel per pair, in registration order.
 * runDialog wraps every LibraryList in a ListWrapper and hands the same array to every tab.
 * Switching tabs asks the outgoing tab to commit and moves back to it if the tab refuses. Closing
 * the dialog commits every tab and then each distinct wrapper once, and a refusal vetoes the
 * close.
 */
package oracle.jdevimpl.library;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.ListWrapper;

/**
 * Displays meta-library configuration information.
 */
public class LibraryManagementPanel extends JPanel
{
    // Alternating entries: tab name, then panel class.
    private static List registeredPanels = new ArrayList();

    /**
     * Registers the two default tabs, whose order sets tab order. This block must stay below the
     * registeredPanels initializer, because static code runs top to bottom and registerPanel would
     * otherwise add to a null list.
     */
    static
    {
        registerPanel(LibraryArb.getString(LibraryArb.LIBRARIES_TAB),
                      LibrariesPanel.class);
        registerPanel(LibraryArb.getString(LibraryArb.J2SE_TAB),
                      JDKPanel.class);
    }

    private GridBagLayout mainLayout;
    private JTabbedPane   tabbedPanel;
    /**
     * LibraryPanel instances in the same order as the tabs, used to hand out the lists and to
     * commit on close.
     */
    private List          panels;

    /**
     * Must run before jbInit, which uses all three fields.
     */
    private void initState()
    {
        this.mainLayout = new GridBagLayout();
        this.tabbedPanel = new JTabbedPane();
        this.panels = new ArrayList();
    }

    /**
     * The class must be a LibraryPanel with a no-arg constructor, because jbInit creates it with
     * newInstance and casts it. Only panels constructed after this call pick up the new tab.
     */
    public static void registerPanel(String name, Class panel)
    {
        assert name != null;
        assert panel != null;

        registeredPanels.add(name);
        registeredPanels.add(panel);
    }

    /**
     * Any exception, including the IllegalStateException from a failed constructor or a null lists
     * array, makes this return false instead of the factory's result.
     */
    public static boolean runDialog(LibraryList[] lists)
    {
        try
        {
            final LibraryManagementPanel panel =
                new LibraryManagementPanel();

            // The same wrappers go to every tab, so tabs that edit one list share one wrapper.
            ListWrapper[] metaLists = new ListWrapper[lists.length];
            for (int i = 0; i < lists.length; i++)
            {
                metaLists[i] = new ListWrapper(lists[i]);
            }
            panel._setLists(metaLists);

            panel.setPreferredSize(new Dimension(800, 600));

            VetoableChangeListener listener =
                new VetoableChangeListener()
                {
                    public void vetoableChange(PropertyChangeEvent evt)
                    throws PropertyVetoException
                    {
                        String propName = evt.getPropertyName();
                        Object newValue = evt.getNewValue();

                        // Only a change of "closed" to TRUE commits anything, and every other
                        // property change passes through.
                        if (propName.equals("closed") &&
                            Boolean.TRUE.equals(newValue))
                        {
                            // don't commit changes unless closing the dialog

                            if (!panel.commitChanges(evt))
                            {
                                // The veto keeps the dialog open so the user can correct the
                                // refused tab.
                                throw new PropertyVetoException("veto", evt);
                            }
                        }
                    }
                };

            return OnePageWizardDialogFactory.runDialog(
                panel,
                panel,
                LibraryArb.getString(LibraryArb.MANAGE_LIBRARIES_TITLE),
                7,
                listener);
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * If jbInit fails, an exception dialog is shown and an IllegalStateException is thrown;
     * runDialog turns that into false.
     */
    public LibraryManagementPanel()
    {
        super();
        this.initState();
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
            throw new IllegalStateException();
        }
    }

    /**
     * Commits tabs in tab order and stops at the first refusal, so no wrapper is committed,
     * although earlier tabs have already run their own commit. The wrappers are gathered without
     * duplicates: if tab A returns [w1, w2] and tab B returns [w2], then w1 and w2 are each
     * committed once.
     */
    private boolean commitChanges(PropertyChangeEvent evt)
    throws PropertyVetoException
    {
        List changes = new ArrayList();
        for (Iterator iter = this.panels.iterator(); iter != null && iter.hasNext(); )
        {
            LibraryPanel panel = (LibraryPanel)iter.next();
            if (!panel.commitChanges())
            {
                return false;
            }
            ListWrapper[] lists = panel.getLibraryLists();
            if (lists != null)
            {
                for (int i = 0; i < lists.length; i++)
                {
                    if (!changes.contains(lists[i]))
                    {
                        changes.add(lists[i]);
                    }
                }
            }
        }

        for (Iterator iter = changes.iterator(); iter != null && iter.hasNext(); )
        {
            ListWrapper list = (ListWrapper)iter.next();
            list.commit(true);
        }
        return true;
    }

    private void jbInit() throws Exception
    {
        setLayout(mainLayout);
        setFocusable(false);

        // Kept because inside the listener below, this refers to the listener and not to the
        // panel.
        final JComponent ref = this;

        // Tab Panel
        this.tabbedPanel.addChangeListener(
            new ChangeListener()
            {
                public void stateChanged(ChangeEvent ce)
                {
                    // _currentPanel is null before the first change, so the first selection
                    // commits nothing.
                    LibraryPanel newPanel = (LibraryPanel)tabbedPanel.getSelectedComponent();
                    if (ModelUtil.areDifferent(_currentPanel, newPanel))
                    {
                        if (_currentPanel != null)
                        {
                            if (!_currentPanel.commitChanges())
                            {
                                // The move back is deferred until the current selection event has
                                // finished. When it runs, the new selection equals _currentPanel,
                                // so that event commits nothing again.
                                SwingUtilities.invokeLater(
                                    new Runnable()
                                    {
                                        public void run()
                                        {
                                            tabbedPanel.setSelectedComponent(_currentPanel);
                                        }
                                    });
                                return;
                            }
                        }
                        _currentPanel = newPanel;
                        // The help topic is tied to the whole panel and follows the selected tab;
                        // a tab's getHelpId returns null unless the tab overrides it.
                        HelpSystem.getHelpSystem().registerTopic(ref, _currentPanel.getHelpId());
                    }
                }
            });

        // Entries are read in pairs. With the two default registrations, size is 4, i takes the
        // values 0 and 2, and each class sits at i + 1.
        int size = registeredPanels.size();
        for (int i = 0; i < size; i += 2)
        {
            String name = (String)registeredPanels.get(i);
            Class c = (Class)registeredPanels.get(i + 1);
            LibraryPanel panel = (LibraryPanel)c.newInstance();

            // Keeps panels in the same order as the tabs.
            this.panels.add(panel);
            this.tabbedPanel.addTab(name, panel);
        }

        // A width of two cells, weights of 1.0 and BOTH fill let the tab pane take all the space.
        this.add(
            this.tabbedPanel,
            new GridBagConstraints(
                0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Must run before the dialog is shown, so that each tab starts from the same wrappers.
     */
    private void _setLists(ListWrapper[] lists)
    {
        for (Iterator iter = this.panels.iterator(); iter.hasNext(); )
        {
            LibraryPanel panel = (LibraryPanel)iter.next();
            panel.initPanel(lists);
        }
    }

    /**
     * The last tab that accepted a selection; it is null until the first change event.
     */
    private LibraryPanel _currentPanel;
}
