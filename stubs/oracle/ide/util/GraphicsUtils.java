/*
 * Stand-in for the host IDE's GraphicsUtils: the extensions (with their dot) of the image files
 * this JVM can read.
 */
package oracle.ide.util;

import java.util.TreeSet;

import javax.imageio.ImageIO;

public final class GraphicsUtils
{
  private GraphicsUtils()
  {
  }

  public static String[] getImageExtensions()
  {
    TreeSet<String> extensions = new TreeSet<String>();
    for (String suffix : ImageIO.getReaderFileSuffixes())
    {
      if (!suffix.isEmpty())
      {
        extensions.add("." + suffix.toLowerCase());
      }
    }
    return extensions.toArray(new String[extensions.size()]);
  }
}
