/*
 * Stand-in for the host IDE's URLChooser: a file chooser over JFileChooser that answers with URLs.
 * Directories come back as file: URLs ending in '/', archives shown as directories as jar: URLs of
 * their root ("jar:file:/a/b.jar!/"), other files as file: URLs.
 */
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser
{
  /** Selection modes, as in ListSelectionModel. */
  public static final int SINGLE_SELECTION = 0;
  public static final int MULTIPLE_SELECTION = 2;

  /** Selection scopes, as in JFileChooser. */
  public static final int FILES_ONLY = 0;
  public static final int DIRECTORIES_ONLY = 1;
  public static final int FILES_AND_DIRECTORIES = 2;

  private int _selectionMode = SINGLE_SELECTION;
  private int _selectionScope = FILES_ONLY;
  private boolean _showJarsAsDirs;
  private File _currentDirectory;
  private URL[] _selected = new URL[0];

  /**
   * Tests only: headless, no chooser can be shown; when set, showOpenDialog answers 0 with this
   * URL chosen.
   */
  public static URL testSelection;

  public void setSelectionMode(int mode)
  {
    _selectionMode = mode;
  }

  public void setSelectionScope(int scope)
  {
    _selectionScope = scope;
  }

  /**
   * With true, archives (.jar, .zip) count as directories: they can be chosen where only
   * directories can, and come back as the URL of their root.
   */
  public void setShowJarsAsDirs(boolean jarsAsDirs)
  {
    _showJarsAsDirs = jarsAsDirs;
  }

  public void setCurrentDirectory(URL dir)
  {
    _currentDirectory = toFile(dir);
  }

  /**
   * Shows the chooser modally; returns 0 when the user approved a selection.
   */
  public int showOpenDialog(Component parent, String title)
  {
    if (testSelection != null)
    {
      _selected = new URL[] { testSelection };
      return 0;
    }
    JFileChooser chooser = new JFileChooser(_currentDirectory);
    chooser.setDialogTitle(title);
    chooser.setMultiSelectionEnabled(_selectionMode == MULTIPLE_SELECTION);
    if (_selectionScope == DIRECTORIES_ONLY && _showJarsAsDirs)
    {
      chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
      chooser.setAcceptAllFileFilterUsed(false);
      chooser.setFileFilter(new FileFilter()
      {
        @Override
        public boolean accept(File f)
        {
          return f.isDirectory() || isArchive(f);
        }

        @Override
        public String getDescription()
        {
          return "Directories and archives";
        }
      });
    }
    else
    {
      chooser.setFileSelectionMode(_selectionScope);
    }
    int result = chooser.showOpenDialog(parent);
    if (result != JFileChooser.APPROVE_OPTION)
    {
      _selected = new URL[0];
      return result;
    }
    File[] files = chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles()
                                                     : new File[] { chooser.getSelectedFile() };
    _selected = new URL[files.length];
    for (int i = 0; i < files.length; i++)
    {
      _selected[i] = toURL(files[i]);
    }
    _currentDirectory = chooser.getCurrentDirectory();
    return result;
  }

  public URL getSelectedURL()
  {
    return _selected.length > 0 ? _selected[0] : null;
  }

  public URL[] getSelectedURLs()
  {
    return _selected.clone();
  }

  private URL toURL(File f)
  {
    try
    {
      URL url = f.getAbsoluteFile().toURI().toURL();
      if (_showJarsAsDirs && isArchive(f))
      {
        return new URL("jar:" + url + "!/");
      }
      if (f.isDirectory() && !url.getPath().endsWith("/"))
      {
        return new URL(url + "/");
      }
      return url;
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  private static boolean isArchive(File f)
  {
    String name = f.getName().toLowerCase();
    return f.isFile() && (name.endsWith(".jar") || name.endsWith(".zip"));
  }

  static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }
}
