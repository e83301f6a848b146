package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese bundle whose contents array is looked up by position, so entry N must stay the
 * translation for the constant with value N.
 */
public final class LibraryArb_ja extends ArrayResourceBundle
{
  public static final int MIGRATE_SYSTEM_J2SES = 0;

  public static final int JAR_LIBRARY_ICON = 1;

  public static final int DIR_LIBRARY_ICON = 2;

  /**
   * Index 3 carries a {0} placeholder, so callers format it with one argument.
   */
  public static final int INVALID_J2SE_MESSAGE = 3;
  public static final int INTERNAL_LIB_LIST_ICON = 4;

  /**
   <br>American English: Library
  */
  public static final int LIBRARY = 5;

  public static final int ADDIN_LIB_LIST_ICON = 6;

  /**
   <br>American English: System Libraries
  */
  public static final int SYSTEM_LIBRARIES_NAME = 7;

  public static final int JDK = 8;

  public static final int PROJECT_LIBRARY_ICON = 9;

  /**
   * The value at this index keeps the {0} placeholder around the translated suffix, so it must be
   * formatted, not shown raw.
   */
  public static final int DEFAULT_NAME = 10;

  /**
   <br>American English: Failed to migrate: {0}
  */
  public static final int FAILED_MIGRATION = 11;

  public static final int MIGRATE_SYSTEM_LIBS = 12;

  /**
   <br>American English: Extension Libraries
  */
  public static final int ADDIN_LIBRARIES_NAME = 13;

  /**
   <br>American English: The {0} named "{1}" already exists.  The  {0} definition will not be migrated.
  */
  public static final int LIBRARY_EXISTS = 14;

  public static final int ADDIN_LIBRARY_ICON = 15;

  public static final int LIBRARY_ICON = 16;

  public static final int INVALID_J2SE_TITLE = 17;

  /**
   <br>American English: User Libraries
  */
  public static final int USER_LIBRARIES_NAME = 18;

  /**
   <br>American English: Project Libraries
  */
  public static final int PROJECT_LIBRARIES_NAME = 19;

  public static final int EXTERNAL_LIB_LIST_ICON = 20;

  /**
   * The order here follows the index constants, not the names. Inserting or removing an entry
   * shifts every later lookup, so add new keys at the end with the next free number.
   */
  private static final Object[] contents = {
    "\u30b7\u30b9\u30c6\u30e0\u5b9a\u7fa9\u306eSDK\u304a\u3088\u3073JRE",
    "images/pathlib.png",  // final int jar_library_icon
    "images/pathlib.png", // final int dir_library_icon
    "{0}\u306eJava SE\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u305f\u3081\u4e00\u90e8\u306e\u6a5f\u80fd\u304c\u6b63\u3057\u304f\u52d5\u4f5c\u3057\u307e\u305b\u3093\u3002\u305f\u3068\u3048\u3070\u3001Java\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u30b3\u30f3\u30d1\u30a4\u30eb\u3067\u304d\u306a\u304f\u306a\u308a\u307e\u3059\u3002\u3053\u3053\u3067\u3053\u306e\u8a2d\u5b9a\u3092\u5909\u66f4\u3057\u307e\u3059\u304b\u3002",
    "images/prjliblist.gif", // final int internal_lib_list_icon
    "\u30e9\u30a4\u30d6\u30e9\u30ea", // final int library
    "images/addinliblist.gif", // final int addin_lib_list_icon
    "\u30b7\u30b9\u30c6\u30e0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea", // final int SYSTEM_LIBRARIES_NAME
    "JDK",
    "images/library.png", // final int project_library_icon
    "{0}(\u30c7\u30d5\u30a9\u30eb\u30c8)", // final int default_name
    "\u79fb\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}", // final int failed_migration
    "\u30b7\u30b9\u30c6\u30e0\u5b9a\u7fa9\u30e9\u30a4\u30d6\u30e9\u30ea", // final int migrate_system_libs
    "\u62e1\u5f35", // final int addin_libraries_name
    "{1}\u3068\u3044\u3046\u540d\u524d\u306e{0}\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002{0}\u5b9a\u7fa9\u306f\u79fb\u884c\u3055\u308c\u307e\u305b\u3093\u3002", // final int library_exists
    "images/library.png", // final int addin_library_icon
    "images/library.png", // final int library_icon
    "Java SE\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093", // final int INVALID_J2SE_TITLE
    "\u30e6\u30fc\u30b6\u30fc", // final int USER_LIBRARIES_NAME
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8", // final int PROJECT_LIBRARIES_NAME
    "images/extliblist.gif"
  };

  /**
   * Returns the shared array itself. Lookups rely on its length covering every declared index,
   * here 0 through 20.
   */
  protected Object[] getContents()
  {
    return contents;
  }
}
