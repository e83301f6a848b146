/*
 * Stand-in for the host IDE's ArrayResourceBundle: a resource bundle whose entries are read by
 * index from the array that a subclass returns from getContents().
 */
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  /**
   * The entries, by index. Read at lookup time: the English bundles are created while their own
   * class is still initializing, before their array is set.
   */
  protected abstract Object[] getContents();

  public String getStringImpl(int key)
  {
    return (String) getContents()[key];
  }

  public char getCharImpl(int key)
  {
    String s = getStringImpl(key);
    return s == null || s.isEmpty() ? 0 : s.charAt(0);
  }

  public char getMnemonicImpl(int key)
  {
    String s = getStringImpl(key);
    int amp = s == null ? -1 : s.indexOf('&');
    return amp < 0 || amp + 1 >= s.length() ? 0 : s.charAt(amp + 1);
  }

  public Integer getIntegerImpl(int key)
  {
    Object o = getContents()[key];
    return o instanceof Integer ? (Integer) o : Integer.valueOf(String.valueOf(o).trim());
  }

  public String formatImpl(int key, Object[] args)
  {
    return MessageFormat.format(getStringImpl(key), args);
  }

  public String formatImpl(int key, Object a)
  {
    return formatImpl(key, new Object[] { a });
  }

  public String formatImpl(int key, Object a, Object b)
  {
    return formatImpl(key, new Object[] { a, b });
  }

  public String formatImpl(int key, Object a, Object b, Object c)
  {
    return formatImpl(key, new Object[] { a, b, c });
  }

  public Icon getIconImpl(int key)
  {
    URL url = findImage(key);
    return url == null ? null : new ImageIcon(url);
  }

  public Image getImageImpl(int key)
  {
    URL url = findImage(key);
    return url == null ? null : new ImageIcon(url).getImage();
  }

  private URL findImage(int key)
  {
    String path = getStringImpl(key);
    return path == null || path.isEmpty() ? null : getClass().getResource(path);
  }

  @Override
  protected Object handleGetObject(String key)
  {
    try
    {
      return getContents()[Integer.parseInt(key)];
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  @Override
  public Enumeration<String> getKeys()
  {
    return Collections.emptyEnumeration();
  }
}
