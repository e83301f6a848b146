/*
 * Stand-in for the host's ExceptionDialog: shows an unexpected exception, its message and its
 * stack trace, in an error message box.
 */
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable t)
  {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    JTextArea text = new JTextArea(trace.toString());
    text.setEditable(false);
    JScrollPane scroller = new JScrollPane(text);
    scroller.setPreferredSize(new Dimension(600, 250));
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.add(new JLabel(String.valueOf(t)), BorderLayout.NORTH);
    panel.add(scroller, BorderLayout.CENTER);
    JOptionPane.showMessageDialog(parent, panel, "Unexpected Error", JOptionPane.ERROR_MESSAGE);
  }
}
