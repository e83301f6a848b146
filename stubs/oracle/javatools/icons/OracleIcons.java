/*
 * Stand-in for the host's OracleIcons: the shared icons by file name. The stand-in has no art, so
 * each name gives a blank 16x16 placeholder icon.
 */
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons
{
  private static final Map<String, Icon> _icons = new ConcurrentHashMap<>();

  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    return _icons.computeIfAbsent(name,
      n -> new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), n));
  }
}
