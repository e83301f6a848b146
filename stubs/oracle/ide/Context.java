/*
 * Stand-in for the host IDE's Context: what a command or a page works on, the workspace, the
 * project and the selected element (a plain holder).
 */
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Context
{
  private final Workspace _workspace;
  private Project _project;
  private final Element _element;

  private Context(Workspace workspace, Project project, Element element)
  {
    _workspace = workspace;
    _project = project;
    _element = element;
  }

  /**
   * A context of the IDE's active workspace and active project, with no element selected.
   */
  public static Context newIdeContext()
  {
    return newIdeContext(null);
  }

  /**
   * A context of the IDE's active workspace and active project, with the node (may be null) as
   * its element.
   */
  public static Context newIdeContext(Node node)
  {
    return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject(), node);
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Element getElement()
  {
    return _element;
  }
}
