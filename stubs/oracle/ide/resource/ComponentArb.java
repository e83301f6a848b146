/*
 * Stand-in for the host IDE's ComponentArb: the host bundle of the shared controls (path list
 * buttons, replace prompts, URL entry), read by index. Only the indices that the project uses hold
 * text; every other entry is empty.
 */
package oracle.ide.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ComponentArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(ComponentArb.class.getName(), ComponentArb.class.getClassLoader());

  public static final int MOVE_UP_ICON = 3;
  public static final int MOVE_DOWN_ICON = 9;
  public static final int REPLACE_CONFIRM_TITLE = 18;
  public static final int CANNOT_REPLACE_MESSAGE = 19;
  public static final int REPLACE_CONFIRM_MESSAGE = 22;
  public static final int ADD_ENTRY_DIALOG_TITLE = 28;
  public static final int CANNOT_REPLACE_TITLE = 32;
  public static final int ADD_URL_BUTTON = 40;

  private static final Object[] contents = {
    "", // 0
    "", // 1
    "", // 2
    "images/moveup.png", // 3 MOVE_UP_ICON
    "", // 4
    "", // 5
    "", // 6
    "", // 7
    "", // 8
    "images/movedown.png", // 9 MOVE_DOWN_ICON
    "", // 10
    "", // 11
    "", // 12
    "", // 13
    "", // 14
    "", // 15
    "", // 16
    "", // 17
    "Confirm Replace", // 18 REPLACE_CONFIRM_TITLE
    "\"{0}\" cannot be replaced because it is locked or its list cannot be changed.", // 19 CANNOT_REPLACE_MESSAGE
    "", // 20
    "", // 21
    "A {0} named \"{1}\" already exists. Do you want to replace it?", // 22 REPLACE_CONFIRM_MESSAGE
    "", // 23
    "", // 24
    "", // 25
    "", // 26
    "", // 27
    "Select Path Entries", // 28 ADD_ENTRY_DIALOG_TITLE
    "", // 29
    "", // 30
    "", // 31
    "Cannot Replace", // 32 CANNOT_REPLACE_TITLE
    "", // 33
    "", // 34
    "", // 35
    "", // 36
    "", // 37
    "", // 38
    "", // 39
    "Add &URL..." // 40 ADD_URL_BUTTON
  };

  @Override
  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object[] params)
  {
    return resources.formatImpl(key, params);
  }

  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }
}
