/*
 * Supplies the Japanese-locale viewer text for an ArrayResourceBundle. Each public int constant is
 * the index of its entry in the contents array that getContents returns, so a constant and its
 * array slot must move together.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

public final class ViewersArb_ja extends ArrayResourceBundle
{
  /** "{0} from {1}" */
  public static final int ZIP_VIEWER_ACCESSIBLE_NAME          = 0;
  /** "Opening file. Please wait..." */
  public static final int ZIP_VIEWER_LABEL_PLEASE_WAIT        = 1;
  /** "Archive Viewer" */
  public static final int ZIP_VIEWER_ACCESSIBLE_LABEL         = 2;
  /** "Archive" */
  public static final int ZIP_VIEWER_MENU                     = 3;
  /** "Compressed" */
  public static final int ZIP_VIEWER_COLUMN_COMPRESSED_SIZE   = 4;
  /** "Size" */
  public static final int ZIP_VIEWER_COLUMN_SIZE              = 5;
  /** "Path" */
  public static final int ZIP_VIEWER_COLUMN_PATH              = 6;
  /** "Name" */
  public static final int ZIP_VIEWER_COLUMN_NAME              = 7;
  /** "Zip file" */
  public static final int JAR_FOLDER_DOCUMENT_LABEL           = 8;
  /** "Date" */
  public static final int ZIP_VIEWER_COLUMN_DATE              = 9;
  /** "images/zipnode.png" */
  public static final int ZIP_VIEWER_ZIP_FILE_ICON            = 10;
  
  public ViewersArb_ja()
  {
  }
  
  /**
   * Returns the shared static array itself; the constants above are its indices.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Entries run from index 0 to 10 in the same order as the constants, so inserting or removing
   * one shifts every later index. Entry 0 puts placeholder {1} before {0}: numbered placeholders
   * keep their numbers in whatever order the translated wording needs. Entry 10 is an image path,
   * not display text.
   */
  private static final Object[] contents =
    {
    "{1}\u304B\u3089\u306E{0}",                        // 0
    "\u30D5\u30A1\u30A4\u30EB\u3092\u958B\u3044\u3066\u3044\u307E\u3059\u3002\u304A\u5F85\u3061\u304F\u3060\u3055\u3044...", // 1
    "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D3\u30E5\u30FC\u30A2",          // 2
    "\u30A2\u30FC\u30AB\u30A4\u30D6(&A)",                // 3
    "\u5727\u7E2E\u6E08",                            // 4
    "\u30B5\u30A4\u30BA",                              // 5
    "\u30D1\u30B9",                              // 6
    "\u540D\u524D",                              // 7
    "Zip\u30D5\u30A1\u30A4\u30EB",                     // 8
    "\u65E5\u4ED8",                              // 9
    "images/zipnode.png"                      // 10
    };
}
