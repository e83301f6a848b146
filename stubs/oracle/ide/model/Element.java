/*
 * Stand-in for the host IDE's Element: an item of the IDE model (a node, a folder, a project),
 * with its data object.
 */
package oracle.ide.model;

public interface Element extends Displayable
{
  /**
   * The object this element stands for; for a node, the node itself.
   */
  Object getData();
}
