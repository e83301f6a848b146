/*
 * Stand-in for the host IDE's Wizard: a command that the main window offers in its Tools menu,
 * labelled by its menu spec, and invokes with the current context when it is available.
 */
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.util.MenuSpec;

public abstract class Wizard
{
  public abstract String getShortLabel();

  public boolean isAvailable(Context context)
  {
    return true;
  }

  /**
   * Runs the command; true when it did its work.
   */
  public abstract boolean invoke(Context context);

  public Icon getIcon()
  {
    return null;
  }

  /**
   * The menu item's label and mnemonic; null to use the short label.
   */
  public MenuSpec getMenuSpecification()
  {
    return null;
  }
}
