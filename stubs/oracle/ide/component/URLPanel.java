/*
 * Stand-in for the host IDE's URLPanel: asks the user for a URL (for example a web address of
 * documentation) and answers with it.
 */
package oracle.ide.component;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JOptionPane;

public class URLPanel
{
  /**
   * Asks for a URL until the text is a valid URL; null when the user cancels or enters nothing.
   */
  public URL promptForURL(Component parent)
  {
    String text = "http://";
    while (true)
    {
      text = (String) JOptionPane.showInputDialog(parent, "URL:", "Enter URL", JOptionPane.PLAIN_MESSAGE,
                                                  null, null, text);
      if (text == null || text.trim().isEmpty())
      {
        return null;
      }
      try
      {
        return new URL(text.trim());
      }
      catch (MalformedURLException e)
      {
        JOptionPane.showMessageDialog(parent, "\"" + text + "\" is not a valid URL.", "Enter URL",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
