/*
 * Stand-in for the host IDE's MenuSpec: the label and mnemonic key code of a menu item (the
 * stand-in menus show no icons).
 */
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec
{
  private final String _label;
  private final Integer _mnemonic;

  public MenuSpec(String label, Integer mnemonic, Icon icon)
  {
    _label = label;
    _mnemonic = mnemonic;
  }

  public String getLabel()
  {
    return _label;
  }

  /**
   * The mnemonic's key code (a KeyEvent VK_ code), or null.
   */
  public Integer getMnemonic()
  {
    return _mnemonic;
  }
}
