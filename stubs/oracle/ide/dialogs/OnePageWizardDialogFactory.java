/*
 * Stand-in for the host IDE's OnePageWizardDialogFactory: shows one panel in a modal dialog with
 * OK and Cancel. On OK the listener gets the vetoable property "closed" = TRUE; a veto keeps the
 * dialog open. Cancel closes it without telling the listener.
 */
package oracle.ide.dialogs;

import java.awt.Component;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class OnePageWizardDialogFactory
{
  private OnePageWizardDialogFactory()
  {
  }

  public static boolean runDialog(Component parent, Component content, String title, int buttonMask,
                                  VetoableChangeListener listener)
  {
    return runDialog(parent, content, null, title, buttonMask, listener);
  }

  /**
   * Returns true when the dialog was closed with OK (and not vetoed).
   */
  public static boolean runDialog(Component parent, Component content, Component initialFocus,
                                  String title, int buttonMask, VetoableChangeListener listener)
  {
    JEWTDialog dialog = new JEWTDialog(DialogUtil.ownerOf(parent));
    try
    {
      dialog.setTitle(title);
      dialog.setContent(content);
      dialog.setButtonMask(buttonMask);
      dialog.setInitialFocus(initialFocus);
      dialog.setResizable(true);
      if (listener != null)
      {
        dialog.addVetoableChangeListener(listener);
      }
      dialog.pack();
      return dialog.runDialog();
    }
    finally
    {
      dialog.dispose();
    }
  }
}
