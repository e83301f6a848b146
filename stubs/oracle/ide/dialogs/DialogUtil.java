/*
 * Stand-in for the host IDE's DialogUtil: makes the dialogs and choosers that the project opens,
 * owned by the window of a given component.
 */
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.net.URLChooser;

public final class DialogUtil
{
  private DialogUtil()
  {
  }

  /**
   * A new modal dialog owned by the window that holds the component (or is the component).
   */
  public static JEWTDialog createJEWTDialogOwnedBy(Component c)
  {
    return new JEWTDialog(ownerOf(c));
  }

  /**
   * A new chooser that starts in the given directory (the user's home when null).
   */
  public static URLChooser newURLChooser(URL startDir)
  {
    URLChooser chooser = new URLChooser();
    chooser.setCurrentDirectory(startDir);
    return chooser;
  }

  /**
   * The window of the component; for a component not shown yet, the window of the main window.
   */
  static Window ownerOf(Component c)
  {
    Window w = c instanceof Window ? (Window) c : c == null ? null : SwingUtilities.getWindowAncestor(c);
    return w != null || Ide.getMainWindow() == null ? w : SwingUtilities.getWindowAncestor(Ide.getMainWindow());
  }
}
