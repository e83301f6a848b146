/*
 * Stand-in for the host IDE's properties dialogs: Preferences (the IDE settings), Project
 * Properties (a project) and Application Properties (a workspace). Each is one modal dialog that
 * lists the pages registered for its kind. A page gets onEntry when it is shown and onExit when
 * the user leaves it or presses OK; a TraversalException shows its message and keeps the page.
 * The pages edit a copy of the properties: OK copies it back and saves it (the settings folder,
 * the project file, the workspace file), Cancel drops it.
 */
package oracle.ide.model.panels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;

public final class ProjectPropertiesDialog
{
  public static final String PREFERENCES = "preferences";
  public static final String PROJECT = "project";
  public static final String APPLICATION = "application";

  /**
   * Tests only: headless, no dialog can be shown, so a test sets this to stand for the user. It is
   * given the dialog's title and the label of the page asked to be shown first (or null), and
   * answers true for OK, false for Cancel; no page is made.
   */
  public static BiPredicate<String, String> testUser;

  /** Registered pages: kind, label, class name. */
  private static final List<String[]> _pages = new ArrayList<>();

  private ProjectPropertiesDialog()
  {
  }

  /**
   * Registers a page of the dialog of the kind ("preferences", "project" or "application"). The
   * page class (a DefaultTraversablePanel, public or not) is created each time the dialog opens.
   */
  public static synchronized void registerPage(String kind, String label, String className)
  {
    _pages.add(new String[] { kind, label, className });
  }

  /**
   * The Project Properties dialog of the project, showing first the page whose label is the last
   * name of the page path (or the first page). True when closed with OK.
   */
  public static boolean showDialog(Context context, Component parent, Project project, String[] pagePath)
  {
    TraversableContext tc = new TraversableContext(copyOf(project));
    tc.put("Project", project);
    tc.put("Application", Ide.getActiveWorkspace());
    String page = pagePath != null && pagePath.length > 0 ? pagePath[pagePath.length - 1] : null;
    if (!run(parent, "Project Properties - " + project.getShortLabel(), PROJECT, tc, page))
    {
      return false;
    }
    copyBack(tc, project);
    save(parent, project);
    return true;
  }

  /** The Preferences dialog, over the IDE settings. True when closed with OK. */
  public static boolean showPreferencesDialog(Component parent)
  {
    PropertyStorage settings = Ide.getSettings();
    TraversableContext tc = new TraversableContext(copyOf(settings));
    if (!run(parent, "Preferences", PREFERENCES, tc, null))
    {
      return false;
    }
    copyBack(tc, settings);
    try
    {
      Ide.getSettings().save();
    }
    catch (IOException e)
    {
      ExceptionDialog.showExceptionDialog(parent, e);
    }
    return true;
  }

  /** The Application Properties dialog of the workspace. True when closed with OK. */
  public static boolean showApplicationDialog(Component parent, Workspace ws)
  {
    TraversableContext tc = new TraversableContext(copyOf(ws));
    tc.put("Application", ws);
    if (!run(parent, "Application Properties - " + ws.getShortLabel(), APPLICATION, tc, null))
    {
      return false;
    }
    copyBack(tc, ws);
    save(parent, ws);
    return true;
  }

  private static PropertyStorage copyOf(PropertyStorage storage)
  {
    final HashStructure copy = HashStructure.newInstance();
    storage.getProperties().copyTo(copy);
    return new PropertyStorage()
    {
      @Override
      public HashStructure getProperties()
      {
        return copy;
      }
    };
  }

  private static void copyBack(TraversableContext tc, PropertyStorage storage)
  {
    final HashStructure target = storage.getProperties();
    final HashStructure copy = tc.getPropertyStorage().getProperties();
    target.applyBatchChanges(() -> copy.copyTo(target));
  }

  private static void save(Component parent, oracle.ide.model.Node node)
  {
    try
    {
      node.save();
    }
    catch (IOException e)
    {
      ExceptionDialog.showExceptionDialog(parent, e);
    }
  }

  /**
   * Shows the dialog of the kind until OK (with the shown page left without complaint) or Cancel.
   */
  private static boolean run(Component parent, String title, String kind, final TraversableContext tc,
                             String firstPage)
  {
    if (testUser != null)
    {
      return testUser.test(title, firstPage);
    }
    final List<String> labels = new ArrayList<>();
    final List<DefaultTraversablePanel> pages = new ArrayList<>();
    synchronized (ProjectPropertiesDialog.class)
    {
      for (String[] p : _pages)
      {
        if (p[0].equals(kind))
        {
          try
          {
            Constructor<?> c = Class.forName(p[2]).getDeclaredConstructor();
            c.setAccessible(true);
            pages.add((DefaultTraversablePanel) c.newInstance());
            labels.add(p[1]);
          }
          catch (ReflectiveOperationException | RuntimeException | LinkageError e)
          {
            ExceptionDialog.showExceptionDialog(parent, e);
          }
        }
      }
    }

    final JEWTDialog dialog = DialogUtil.createJEWTDialogOwnedBy(parent);
    dialog.setTitle(title);
    dialog.setResizable(true);
    if (pages.isEmpty())
    {
      JLabel none = new JLabel("No " + kind + " pages are registered.", SwingConstants.CENTER);
      none.setPreferredSize(new Dimension(400, 150));
      dialog.setContent(none);
      dialog.pack();
      try
      {
        return dialog.runDialog();
      }
      finally
      {
        dialog.dispose();
      }
    }

    final CardLayout cards = new CardLayout();
    final JPanel pagePanel = new JPanel(cards);
    pagePanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
    for (int i = 0; i < pages.size(); i++)
    {
      pagePanel.add(pages.get(i), String.valueOf(i));
    }
    final JList<String> list = new JList<>(labels.toArray(new String[0]));
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    final int[] shown = { Math.max(0, labels.indexOf(firstPage)) };
    list.setSelectedIndex(shown[0]);
    pages.get(shown[0]).onEntry(tc);
    cards.show(pagePanel, String.valueOf(shown[0]));

    list.addListSelectionListener(e ->
    {
      int next = list.getSelectedIndex();
      if (e.getValueIsAdjusting() || next < 0 || next == shown[0])
      {
        return;
      }
      if (!leave(list, pages.get(shown[0]), tc))
      {
        list.setSelectedIndex(shown[0]);
        return;
      }
      shown[0] = next;
      pages.get(next).onEntry(tc);
      cards.show(pagePanel, String.valueOf(next));
    });
    dialog.addVetoableChangeListener(e ->
    {
      if ("closed".equals(e.getPropertyName()) && Boolean.TRUE.equals(e.getNewValue())
          && !leave(list, pages.get(shown[0]), tc))
      {
        throw new PropertyVetoException("page kept open", e);
      }
    });

    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), pagePanel);
    split.setDividerLocation(180);
    JPanel content = new JPanel(new BorderLayout());
    content.add(split, BorderLayout.CENTER);
    content.setPreferredSize(new Dimension(700, 450));
    dialog.setContent(content);
    dialog.setInitialFocus(list);
    dialog.pack();
    try
    {
      return dialog.runDialog();
    }
    finally
    {
      dialog.dispose();
    }
  }

  /**
   * Calls onExit of the page; on a TraversalException shows its message and answers false.
   */
  private static boolean leave(Component parent, DefaultTraversablePanel page, TraversableContext tc)
  {
    try
    {
      page.onExit(tc);
      return true;
    }
    catch (TraversalException x)
    {
      MessageDialog.error(parent, x.getMessage(), x.getTitle(), x.getHelpId());
      return false;
    }
  }
}
