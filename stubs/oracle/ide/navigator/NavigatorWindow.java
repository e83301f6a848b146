/*
 * Stand-in for the host IDE's NavigatorWindow: the view of the main window that lists the projects
 * of the active workspace. Selecting a project makes it the active project; the view's context is
 * that project.
 */
package oracle.ide.navigator;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class NavigatorWindow extends View
{
  private final DefaultListModel<Project> _projects = new DefaultListModel<>();
  private final JList<Project> _list = new JList<>(_projects);
  private final JScrollPane _gui = new JScrollPane(_list);
  private boolean _refreshing;

  public NavigatorWindow()
  {
    _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _list.addListSelectionListener(e ->
    {
      Project p = _list.getSelectedValue();
      if (!_refreshing && !e.getValueIsAdjusting() && p != null)
      {
        Ide.setActiveProject(p);
      }
    });
    refresh();
  }

  /**
   * Lists again the projects of the active workspace (and the active project, if it is not one of
   * them), and selects the active project.
   */
  public void refresh()
  {
    _refreshing = true;
    try
    {
      _projects.clear();
      Workspace ws = Ide.getActiveWorkspace();
      if (ws != null)
      {
        for (Iterator it = ws.getChildren(); it.hasNext(); )
        {
          Object child = it.next();
          if (child instanceof Project)
          {
            _projects.addElement((Project) child);
          }
        }
      }
      Project active = Ide.getActiveProject();
      if (active != null && !_projects.contains(active))
      {
        _projects.addElement(active);
      }
      _list.setSelectedValue(active, true);
    }
    finally
    {
      _refreshing = false;
    }
  }

  /**
   * The context of the selected project (the active project when none is selected): the project
   * is both the context's project and its element.
   */
  @Override
  public Context getContext()
  {
    Project p = _list.getSelectedValue();
    if (p == null)
    {
      p = Ide.getActiveProject();
    }
    Context context = Context.newIdeContext(p);
    context.setProject(p);
    return context;
  }

  public Component getGUI()
  {
    return _gui;
  }
}
