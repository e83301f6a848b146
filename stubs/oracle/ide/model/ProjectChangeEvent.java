/*
 * Stand-in for the host IDE's ProjectChangeEvent: the project whose properties changed and the
 * changes (paths from the root of the project's properties) a ProjectChangeListener asked for.
 */
package oracle.ide.model;

import oracle.javatools.data.ChangeInfo;

public class ProjectChangeEvent
{
  private final Project _project;
  private final ChangeInfo[] _changes;

  public ProjectChangeEvent(Project project, ChangeInfo[] changes)
  {
    _project = project;
    _changes = changes;
  }

  public Project getProject()
  {
    return _project;
  }

  public ChangeInfo[] getChangeDetails()
  {
    return _changes.clone();
  }
}
