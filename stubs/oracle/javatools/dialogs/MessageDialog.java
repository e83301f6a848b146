/*
 * Stand-in for the host's MessageDialog: error and confirmation messages over JOptionPane, and
 * confirmations the user can tell not to ask again (remembered by MessageDialogPersistence).
 */
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.function.Predicate;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class MessageDialog
{
  private static final MessageDialogPersistence PERSISTENCE = new MessageDialogPersistence();

  /**
   * Tests only: headless, no message can be shown, so a test sets this to stand for the user. It
   * is given each message and answers the questions (true for Yes).
   */
  public static Predicate<String> testUser;

  private MessageDialog()
  {
  }

  /**
   * Shows an error message. The help topic is not shown by the stand-in.
   */
  public static void error(Component parent, String message, String title, String helpId)
  {
    if (testUser != null)
    {
      testUser.test(message);
      return;
    }
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Asks a Yes/No question; true for Yes.
   */
  public static boolean confirm(Component parent, String message, String title, String helpId)
  {
    if (testUser != null)
    {
      return testUser.test(message);
    }
    return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                         JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }

  /**
   * Asks a Yes/No question; true for Yes.
   *
   * @param flag true at every call site; the stand-in does not use it
   */
  public static boolean confirm(Component parent, String message, String title, String helpId, boolean flag)
  {
    return confirm(parent, message, title, helpId);
  }

  public static MessageDialogPersistence getPersistence()
  {
    return PERSISTENCE;
  }

  /**
   * Asks a Yes/No question with a "Do not ask again" check box. With the box checked the answer
   * is remembered under the key. True for Yes.
   */
  public static boolean optionalConfirm(String key, Component parent, String message, String title,
                                        String helpId)
  {
    if (testUser != null)
    {
      return testUser.test(message);
    }
    JCheckBox dontAsk = new JCheckBox("Do not ask again");
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.add(new JLabel(message), BorderLayout.CENTER);
    panel.add(dontAsk, BorderLayout.SOUTH);
    boolean yes = JOptionPane.showConfirmDialog(parent, panel, title, JOptionPane.YES_NO_OPTION,
                                                JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
    if (dontAsk.isSelected())
    {
      PERSISTENCE.setConfirmed(key, yes);
    }
    return yes;
  }
}
