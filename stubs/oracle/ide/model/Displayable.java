/*
 * Stand-in for the host IDE's Displayable: an object that the user interface shows with labels,
 * an icon and a tooltip.
 */
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  String getLongLabel();

  Icon getIcon();

  String getToolTipText();
}
