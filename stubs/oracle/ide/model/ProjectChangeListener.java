/*
 * Stand-in for the host IDE's ProjectChangeListener: registered with
 * Project.addProjectChangeListener, it is told when a project is opened or closed and when the
 * properties at or below one of its keys change. The methods do nothing; a listener overrides
 * those it needs.
 */
package oracle.ide.model;

public abstract class ProjectChangeListener
{
  public ProjectChangeListener()
  {
  }

  /**
   * Called after a project has been opened (its properties read).
   */
  public void projectOpened(Project project)
  {
  }

  /**
   * Called after a project has been closed.
   */
  public void projectClosed(Project project)
  {
  }

  /**
   * Called after properties at or below a key of this listener changed; the event holds those
   * changes.
   */
  public void projectPropertiesChanged(ProjectChangeEvent event)
  {
  }
}
