/*
 * Stand-in for the host IDE's URLTextField: a text field that holds a file URL as its platform
 * path. As an ActionListener (of a Browse button) it opens a file chooser, with the dialog title
 * and URL filter set on it, and puts the chosen file in the field.
 */
package oracle.ide.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

public class URLTextField extends JTextField implements ActionListener
{
  private final boolean _directories;
  private String _dialogTitle;
  private URLFilter _filter;

  /**
   * @param url the initial URL, or null
   * @param directories true to hold a directory (the URL then ends in '/'), false for a file
   * @param flag false at every call site; the stand-in does not use it
   */
  public URLTextField(URL url, boolean directories, boolean flag)
  {
    _directories = directories;
    setURL(url);
  }

  public void setDialogTitle(String title)
  {
    _dialogTitle = title;
  }

  public void setFilter(URLFilter filter)
  {
    _filter = filter;
  }

  public void setURL(URL url)
  {
    File f = URLChooser.toFile(url);
    setText(url == null ? "" : f != null ? f.getPath() : url.toString());
  }

  /**
   * The URL of the text: a URL spec as it is, a path as a file URL. Null when the text is empty
   * or cannot be made into a URL.
   */
  public URL getURL()
  {
    String text = getText() == null ? "" : getText().trim();
    if (text.isEmpty())
    {
      return null;
    }
    try
    {
      if (text.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !new File(text).isAbsolute())
      {
        return new URL(text);
      }
      String spec = new File(text).getAbsoluteFile().toURI().toURL().toString();
      if (_directories && !spec.endsWith("/"))
      {
        spec += "/";
      }
      return new URL(spec);
    }
    catch (MalformedURLException | IllegalArgumentException e)
    {
      return null;
    }
  }

  /**
   * Browse: a chooser that starts at the current file, shows only what the filter accepts (and
   * folders to move through), and fills the field with the chosen file.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    File current = URLChooser.toFile(getURL());
    JFileChooser chooser = new JFileChooser(current != null && !current.isDirectory()
                                            ? current.getParentFile() : current);
    if (current != null && current.isFile())
    {
      chooser.setSelectedFile(current);
    }
    chooser.setDialogTitle(_dialogTitle);
    chooser.setFileSelectionMode(_directories ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
    if (_filter != null)
    {
      final URLFilter filter = _filter;
      chooser.setFileFilter(new FileFilter()
      {
        @Override
        public boolean accept(File f)
        {
          try
          {
            return f.isDirectory() || filter.accept(f.toURI().toURL());
          }
          catch (MalformedURLException x)
          {
            return false;
          }
        }

        @Override
        public String getDescription()
        {
          return _dialogTitle;
        }
      });
    }
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      setText(chooser.getSelectedFile().getPath());
    }
  }
}
