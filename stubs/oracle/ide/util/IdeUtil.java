/*
 * Stand-in for the host IDE's IdeUtil: package name checks and small Swing helpers.
 */
package oracle.ide.util;

import java.awt.Component;
import java.awt.Dialog;

import javax.lang.model.SourceVersion;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  /**
   * True for "" (the default package) and for dotted Java identifiers ("a.b.c").
   */
  public static boolean isPackageIdentifier(String name)
  {
    return name != null && (name.isEmpty() || SourceVersion.isName(name));
  }

  public static void expandAllTreeRows(JTree tree)
  {
    for (int i = 0; i < tree.getRowCount(); i++)
    {
      tree.expandRow(i);
    }
  }

  /**
   * The dialog the component is in, or null.
   */
  public static Dialog findDialog(Component c)
  {
    return c instanceof Dialog ? (Dialog) c
      : (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, c);
  }
}
