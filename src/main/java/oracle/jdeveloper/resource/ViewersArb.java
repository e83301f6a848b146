/*
 * Provides the archive viewer's labels, column titles, menu text and icon path, each found by an
 * int constant that is its position in the contents array. Every static getter delegates to one
 * shared bundle that BundleLoader loads for this class name, so callers never create an instance
 * themselves. The constants and the array order must stay in step.
 */
package oracle.jdeveloper.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ViewersArb extends ArrayResourceBundle 
{

  /**
   * Loaded once when the class initializes. The cast expects BundleLoader to return an
   * ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle) BundleLoader.getBundle(ViewersArb.class.getName(),ViewersArb.class.getClassLoader());

  public static final ArrayResourceBundle getInstance() 
  {
    return resources;
  }

  /**
   <br>American English: {0} from {1}
  */
  public static final int ZIP_VIEWER_ACCESSIBLE_NAME = 0;

  /**
   <br>American English: Opening file, please wait...
  */
  public static final int ZIP_VIEWER_LABEL_PLEASE_WAIT = 1;

  /**
   <br>American English: Archive Viewer
  */
  public static final int ZIP_VIEWER_ACCESSIBLE_LABEL = 2;

  /**
   * Each key is a zero-based array position: 3 selects the fourth entry, "&Archive".
   */
  public static final int ZIP_VIEWER_MENU = 3;

  public static final int ZIP_VIEWER_COLUMN_COMPRESSED_SIZE = 4;

  public static final int ZIP_VIEWER_COLUMN_SIZE = 5;

  public static final int ZIP_VIEWER_COLUMN_PATH = 6;

  public static final int ZIP_VIEWER_COLUMN_NAME = 7;

  public static final int JAR_FOLDER_DOCUMENT_LABEL = 8;

  public static final int ZIP_VIEWER_COLUMN_DATE = 9;

  public static final int ZIP_VIEWER_ZIP_FILE_ICON = 10;

  /**
   * The entries must stay in the same order as the constants. A new entry goes at the end, with a
   * new constant equal to its index.
   */
  private static final Object[] contents = {
    "{0} from {1}", // final int ZIP_VIEWER_ACCESSIBLE_NAME
    "Opening file, please wait...", // final int ZIP_VIEWER_LABEL_PLEASE_WAIT
    "Archive Viewer", // final int ZIP_VIEWER_ACCESSIBLE_LABEL
    "&Archive", // final int ZIP_VIEWER_MENU
    "Compressed", // final int ZIP_VIEWER_COLUMN_COMPRESSED_SIZE
    "Size", // final int ZIP_VIEWER_COLUMN_SIZE
    "Path", // final int ZIP_VIEWER_COLUMN_PATH
    "Name", // final int ZIP_VIEWER_COLUMN_NAME
    "Zip File", // final int JAR_FOLDER_DOCUMENT_LABEL
    "Date", // final int ZIP_VIEWER_COLUMN_DATE
    "images/zipnode.png" // final int ZIP_VIEWER_ZIP_FILE_ICON
  };

  /**
   * Returns the shared static array itself, so every lookup reads the same entries.
   */
  protected Object[] getContents() 
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  public static String format(int index, Object[] params)
  {
    return resources.formatImpl(index, params);
  }

  /**
   * For example, key 0 with "a.txt" and "lib.jar" fills the English pattern "{0} from {1}" as
   * "a.txt from lib.jar".
   */
  public static String format(int index, Object param1)
  {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2)
  {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2, Object param3)
  {
    return resources.formatImpl(index, param1, param2, param3);
  }

  /**
   * Takes its icon from a path entry, such as key 10's "images/zipnode.png".
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

}
