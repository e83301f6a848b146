/*
 * Stand-in for the host IDE's ProjectSettingsTraversablePanel: a properties page that edits the
 * properties of a project or an application. On entry it calls onProjectPanelEntry; the storage it
 * edits is the one of its dialog's context.
 */
package oracle.ide.model.panels;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public abstract class ProjectSettingsTraversablePanel extends DefaultTraversablePanel
{
  @Override
  public void onEntry(TraversableContext context)
  {
    onProjectPanelEntry(context);
  }

  public void onProjectPanelEntry(TraversableContext context)
  {
  }

  /**
   * The properties the page edits: those of the dialog's context.
   */
  public PropertyStorage getPropertyData(TraversableContext context)
  {
    return context.getPropertyStorage();
  }

  /** The key the page's data is found under in the context (for example "Application"). */
  public abstract String getDataKey();

  /** The property names the page edits. */
  public abstract String[] getPropertyKeys();
}
