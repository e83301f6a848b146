/*
 * Stand-in for the host IDE's OnePageWizardDialogFactory: shows one panel in a modal dialog with
 * OK and Cancel. On OK the listener gets the vetoable property "closed" = TRUE; a veto keeps the
 * dialog open. Cancel closes it without telling the listener.
 */
package oracle.ide.dialogs;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.function.Predicate;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class OnePageWizardDialogFactory
{
  /**
   * Tests only: headless, no dialog can be shown, so a test sets this to stand for the user. It is
   * given the content and answers true for OK, false for Cancel; OK is put to the listener as the
   * dialog does, and after a veto the user is asked again.
   */
  public static Predicate<Component> testUser;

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
    while (testUser != null && testUser.test(content))
    {
      try
      {
        listener.vetoableChange(new PropertyChangeEvent(content, "closed", Boolean.FALSE, Boolean.TRUE));
        return true;
      }
      catch (PropertyVetoException e)
      {
        JEWTDialog.revertClosed(new VetoableChangeListener[] { listener }, content);
      }
    }
    if (testUser != null)
    {
      return false;
    }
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
