/*
 * Supplies a second contents table for the same keys as ApplicationPropertiesArb, and its _ja
 * suffix follows the ResourceBundle locale naming scheme. Unlike the base class it keeps no static
 * bundle of its own and has no getters or format methods; it defines only getContents and the key
 * constants.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

public final class ApplicationPropertiesArb_ja extends ArrayResourceBundle {

  /**
   * Returns the static table itself, not a copy, so every caller sees the same array.
   */
  @Override
  protected Object[] getContents() {
    return contents;
  }

  /**
   * These constants repeat the values in ApplicationPropertiesArb; each entry below must sit at
   * the same index as its counterpart there, or a key would return the text meant for another key.
   */
  public static final int ERROR_MESSAGE_NO_ACTIVE_APP = 0;
  public static final int ERROR_TITLE_NO_ACTIVE_APP = 1;
  public static final int APPLICATION_SOURCE_DIR_PROMPT = 2;
  public static final int BROWSE_APPLICATION_SOURCE_DIR_BUTTON = 3;
  public static final int NAV_LABEL_APPLICATION_CONTENT = 4;
  public static final int APPLICATION_PACKAGE_PREFIX_ERROR_TITLE = 5;
  public static final int APPLICATION_SOURCE_DIR_ERROR_MSG = 6;
  public static final int APPLICATION_PACKAGE_PREFIX_ERROR_MSG = 7;
  public static final int APPLICATION_PROPERTIES_DIALOG_TITLE = 8;
  public static final int APPLICATION_PACKAGE_PREFIX_LABEL = 9;
  public static final int APPLICATION_SOURCE_DIR_LABEL = 10;
  public static final int APPLICATION_SOURCE_DIR_ERROR_TITLE = 11;
  public static final int BROWSE_APPLICATION_SOURCE_DIR_TITLE = 12;
  public static final int ACTION_APPLICATION_PROPERTIES = 13;

  /**
   * Entries are written as Unicode escapes, fourteen literals matching keys 0 to 13. The {0}
   * placeholders in the entries at indexes 6, 7 and 8 must be kept so that the same format
   * arguments fit both tables.
   */
  private static final Object[] contents = {
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8868\u793a\u3059\u308b\u524d\u306b\u3001\u307e\u305a\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u3092\u958b\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    "\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ec\u30d9\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9(META-INF\u306a\u3069)\u304c\u542b\u307e\u308c\u307e\u3059\u3002",
    "\u53c2\u7167(&B)...",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4",
    "\u7121\u52b9\u306a\u30d1\u30c3\u30b1\u30fc\u30b8\u540d",
    "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\"{0}\"\u306f\u6709\u52b9\u306a\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    "\"{0}\"\u306f\u6709\u52b9\u306a\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3 - {0}",
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u63a5\u982d\u8f9e(&P):",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea(&S):",
    "\u7121\u52b9\u306a\u30c7\u30a3\u30ec\u30af\u30c8\u30ea",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u9078\u629e",
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3..."
  };
}
