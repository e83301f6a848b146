/*
 * Supplies the library UI's labels, messages and image paths through static lookups keyed by int
 * constants. The bundle is loaded once, by class name and class loader, into a static field. Every
 * static getter and format overload passes its key straight to that bundle. Each constant is a
 * position in the contents array, so the array order has to match the constant values exactly.
 */
package oracle.jdevimpl.library;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * An ArrayResourceBundle looks entries up by int position, so the keys below are plain indices and
 * not string names.
 */
public final class LibraryArb extends ArrayResourceBundle {
  /**
   * Loaded during class initialization. The cast requires BundleLoader to return an
   * ArrayResourceBundle; any other result fails initialization with a ClassCastException.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)
    BundleLoader.getBundle(LibraryArb.class.getName(),
                           LibraryArb.class.getClassLoader());

  /**
   * Hands out the shared bundle for callers that need it as an object rather than through the
   * static helpers.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Gives the base class the default entries, indexed by the constants below.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * For example, getString(NEW_LIBRARY_TITLE) reads position 64, whose default text is "Create
   * Library".
   */
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }
  
  /**
   * Same key scheme as getString; the entry must be convertible by the bundle's char lookup.
   */
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }
  
  /**
   * Same key scheme; the result comes from the bundle's Integer lookup for that position.
   */
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Keys run from 0 to 88 with no gaps or repeats and in no alphabetical order. A new key takes
   * the next number and a matching entry at the end of contents.
   */
  public static final int BUTTON_BROWSE = 0;
  public static final int JSP_LIBRARIES = 1;
  public static final int LIBRARY_PANEL_LIBRARY_NAME = 2;
  public static final int LIBRARY_PANEL_CLASSPATH_BUTTON_LABEL = 3;
  public static final int LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL = 4;
  public static final int MSG_SAME_LIST = 5;
  /**
   * Same default text as LIBRARIES, but kept as a separate entry, so each key resolves
   * independently.
   */
  public static final int LIBRARIES_TAB = 6;
  public static final int REMOVE_ENTRY_TIP = 7;
  public static final int LABEL_SEL_LIBS = 8;
  public static final int LIBRARY_PANEL_SOURCEPATH = 9;
  public static final int ADD_FOLDER_DLG_TITLE = 10;
  public static final int TITLE_IMPORT_JDKS = 11;
  /**
   * Holds a relative image path rather than display text, as do the other entries under images/;
   * pass such keys to getIcon or getImage.
   */
  public static final int J2SE_IMAGE = 12;
  public static final int IMPORT_BUTTON_LABEL = 13;
  /**
   * Contains one {0} placeholder, so it is read through a format overload rather than getString.
   */
  public static final int TITLE_RENAME = 14;
  /**
   * Quotes {0} once; the one-parameter format fills it with the Java SE name.
   */
  public static final int MSG_REPLACE_JDK = 15;
  public static final int TITLE_SELECT_LIB_FILE = 16;
  public static final int BUTTON_CANCEL = 17;
  public static final int INVALID_LIBRARY_DEFINITION = 18;
  public static final int LABEL_AVAIL_JDKS = 19;
  public static final int DELETE_BUTTON_LABEL = 20;
  public static final int JDK = 21;
  public static final int LIBRARY_PANEL_VIEW_DOCPATH_BUTTON_LABEL = 22;
  public static final int MSG_CANNOT_REPLACE_JDK = 23;
  public static final int BUTTON_SKIP = 24;
  public static final int EMPTY_LIBRARY_ICON = 25;
  public static final int LIBRARY_IMAGE = 26;
  public static final int TITLE_CANNOT_REPLACE_JDK = 27;
  public static final int LIBRARY_PANEL_VIEW_SRCPATH_BUTTON_LABEL = 28;
  public static final int SEARCH_FIELD_PROMPT_JARNAME = 29;
  /**
   * Same shape as MSG_REPLACE_JDK: one quoted {0} for the library name.
   */
  public static final int MSG_REPLACE_LIB = 30;
  public static final int BUTTON_YES_ALL = 31;
  public static final int LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX = 32;
  public static final int MSG_CANNOT_REPLACE_LIB = 33;
  public static final int FILTER_DESC = 34;
  public static final int JDK_PANEL_JDK_NAME = 35;
  public static final int MSG_INVALID_LIST = 36;
  public static final int TITLE_IMPORT_LIBS = 37;
  public static final int SEARCH_FIELD_PROMPT_CLASSNAME = 38;
  public static final int MOVE_UP_TIP = 39;
  public static final int TITLE_CANNOT_REPLACE_LIB = 40;
  public static final int LIBRARY_GROUP_DESCRIPTION = 41;
  public static final int UNRESOLVED_LIBRARY_ICON = 42;
  public static final int LIBRARY_PATH_REMOVE_CONFIRMATION_TITLE = 43;
  public static final int ADD_ENTRY = 44;
  public static final int LIBRARY_NAME_PROMPT = 45;
  public static final int LIBRARY_PANEL_CLASSPATH = 46;
  public static final int J2SE_TAB = 47;
  public static final int LIBRARY_PANEL_DOCPATH_BUTTON_LABEL = 48;
  public static final int J2SE_NAME_PROMPT = 49;
  /**
   * Uses {0} twice and {1} once, so it needs the two-parameter format; each {0} gets the first
   * argument.
   */
  public static final int REMOVE_LIBRARY_PROMPT = 50;
  public static final int CLASSPATH_ICON = 51;
  public static final int LABEL_AVAIL_LIBS = 52;
  public static final int LIBRARY_TREE_LABEL_MSG = 53;
  public static final int ADD_ENTRY_TIP = 54;
  public static final int LOCATION_PROMPT = 55;
  public static final int REMOVE_LIBRARY_TITLE = 56;
  public static final int BUTTON_YES = 57;
  public static final int LIBRARY_PANEL_SRCPATH_BUTTON_LABEL = 58;
  public static final int SEARCH_FIELD_PROMPT_LIBRARYNAME = 59;
  public static final int FOLDER_IMAGE = 60;
  public static final int MANAGE_LIBRARIES_TITLE = 61;
  public static final int NEW_DLG_BUTTON_LABEL = 62;
  /**
   * {0} appears three times and every occurrence takes the single argument.
   */
  public static final int MSG_RENAME = 63;
  /**
   * LibrariesPanel.getDetailTitle reads this, so it titles both the detail panel and the
   * new-library dialog.
   */
  public static final int NEW_LIBRARY_TITLE = 64;
  public static final int DOCPATH_ICON = 65;
  public static final int LIBRARIES = 66;
  public static final int LIBRARY = 67;
  public static final int JDK_PANEL_EXEC = 68;
  public static final int LABEL_SEL_JDKS = 69;
  public static final int LIBRARY_GROUP_NAME = 70;
  public static final int MOVE_DOWN_TIP = 71;
  public static final int MANAGE_LIBRARIES_MENU = 72;
  /**
   * One {0} placeholder, filled with the one-parameter format.
   */
  public static final int REMOVE_LIBRARY_MSG = 73;
  public static final int ADD_BUTTON_LABEL = 74;
  public static final int NEW_BUTTON_LABEL = 75;
  public static final int BUTTON_NO = 76;
  public static final int BUTTON_SKIP_ALL = 77;
  public static final int LIBRARY_PANEL_DOCPATH = 78;
  public static final int TITLE_REPLACE_JDK = 79;
  public static final int REMOVE_ENTRY = 80;
  public static final int RENAME = 81;
  public static final int SOURCEPATH_ICON = 82;
  /**
   * The entry contains embedded newline characters, so callers receive multi-line text.
   */
  public static final int LIBRARY_PATH_REMOVE_CONFIRMATION_TEXT = 83;
  public static final int NEW_JDK_TITLE = 84;
  /**
   * One {0} placeholder for the destination file.
   */
  public static final int LABEL_DESTINATION = 85;
  public static final int LABEL_FILE = 86;
  public static final int JDK_PANEL_EXEC_BROWSE = 87;
  /**
   * As the highest key, it means contents must hold exactly 89 entries, one per key.
   */
  public static final int TITLE_REPLACE_LIB = 88;

  /**
   * Each entry sits at the index of the key named in its trailing comment. Inserting or removing
   * an entry anywhere but the end shifts every later key onto the wrong text.
   */
  private static final Object[] contents = 
  {
    "&Browse...", //BUTTON_BROWSE
    "JSP Tag Libraries", //JSP_LIBRARIES
    "&Description:", //LIBRARY_PANEL_LIBRARY_NAME
    "&Edit...", //LIBRARY_PANEL_CLASSPATH_BUTTON_LABEL
    "Vi&ew...", //LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL
    "The source and destination lists must be different.", //MSG_SAME_LIST
    "Libraries", //LIBRARIES_TAB
    "Remove path entry", //REMOVE_ENTRY_TIP
    "&Selected libraries", //LABEL_SEL_LIBS
    "&Source Path:", //LIBRARY_PANEL_SOURCEPATH
    "Load Directory", //ADD_FOLDER_DLG_TITLE
    "Import Java SE", //TITLE_IMPORT_JDKS
    "images/jdk.gif", //J2SE_IMAGE
    "I&mport...", //IMPORT_BUTTON_LABEL
    "Rename {0}", //TITLE_RENAME
    "The Java SE \"{0}\" already exists. Do you wish to replace it?", //MSG_REPLACE_JDK
    "Select Libraries File", //TITLE_SELECT_LIB_FILE
    "Cancel", //BUTTON_CANCEL
    "Invalid Library Definition", //INVALID_LIBRARY_DEFINITION
    "&Available Java SE", //LABEL_AVAIL_JDKS
    "&Remove", //DELETE_BUTTON_LABEL
    "Java SE", //JDK
    "&View...", //LIBRARY_PANEL_VIEW_DOCPATH_BUTTON_LABEL
    "The Java SE \"{0}\" is locked and cannot be replaced.", //MSG_CANNOT_REPLACE_JDK
    "Skip", //BUTTON_SKIP
    "images/warning.gif", //EMPTY_LIBRARY_ICON
    "images/library.gif", //LIBRARY_IMAGE
    "Cannot Replace Java SE", //TITLE_CANNOT_REPLACE_JDK
    "V&iew...", //LIBRARY_PANEL_VIEW_SRCPATH_BUTTON_LABEL
    "Jar name", //SEARCH_FIELD_PROMPT_JARNAME
    "The library \"{0}\" already exists. Do you wish to replace it?", //MSG_REPLACE_LIB
    "Yes to All", //BUTTON_YES_ALL
    "De&ployed by Default", //LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX
    "The library \"{0}\" is locked and cannot be replaced.", //MSG_CANNOT_REPLACE_LIB
    "Libraries files", //FILTER_DESC
    "Java SE N&ame:", //JDK_PANEL_JDK_NAME
    "Invalid source list.", //MSG_INVALID_LIST
    "Import Libraries", //TITLE_IMPORT_LIBS
    "Class name", //SEARCH_FIELD_PROMPT_CLASSNAME
    "Move Up", //MOVE_UP_TIP
    "Cannot Replace Library", //TITLE_CANNOT_REPLACE_LIB
    "Define and import libraries, using the Manage Libraries dialog.", //LIBRARY_GROUP_DESCRIPTION
    "images/error.gif", //UNRESOLVED_LIBRARY_ICON
    "Confirm Path Removal", //LIBRARY_PATH_REMOVE_CONFIRMATION_TITLE
    "Add &Entry...", //ADD_ENTRY
    "Library Na&me:", //LIBRARY_NAME_PROMPT
    "&Class Path:", //LIBRARY_PANEL_CLASSPATH
    "Java SE Definitions", //J2SE_TAB
    "Edi&t...", //LIBRARY_PANEL_DOCPATH_BUTTON_LABEL
    "Java SE Na&me:", //J2SE_NAME_PROMPT
    "Deleting a {0} will not automatically update any project files that depend on it. You will have to manually edit any project files to remove the reference.\n\nAre you sure that you want to delete {0}: {1}?", //REMOVE_LIBRARY_PROMPT
    "images/clspath.gif", //CLASSPATH_ICON
    "&Available libraries", //LABEL_AVAIL_LIBS
    "Li&braries: ", //LIBRARY_TREE_LABEL_MSG
    "Add path entry", //ADD_ENTRY_TIP
    "&Location:", //LOCATION_PROMPT
    "Remove {0}", //REMOVE_LIBRARY_TITLE
    "Yes", //BUTTON_YES
    "Ed&it...", //LIBRARY_PANEL_SRCPATH_BUTTON_LABEL
    "Library name", //SEARCH_FIELD_PROMPT_LIBRARYNAME
    "images/folder.gif", //FOLDER_IMAGE
    "Manage Libraries", //MANAGE_LIBRARIES_TITLE
    "&New...", //NEW_DLG_BUTTON_LABEL
    "Renaming a {0} will not automatically update any project files that depend upon it.  You will have to manually edit any project files to refer instead to the new {0} name.\n\nAre you sure that you want to rename this {0}?", //MSG_RENAME
    "Create Library", //NEW_LIBRARY_TITLE
    "images/docpath.gif", //DOCPATH_ICON
    "Libraries", //LIBRARIES
    "Library", //LIBRARY
    "&Java SE Executable:", //JDK_PANEL_EXEC
    "&Selected Java SE", //LABEL_SEL_JDKS
    "Library Management", //LIBRARY_GROUP_NAME
    "Move Down", //MOVE_DOWN_TIP
    "&Manage Libraries...", //MANAGE_LIBRARIES_MENU
    "&Delete Selected {0}:", //REMOVE_LIBRARY_MSG
    "&Load Dir...", //ADD_BUTTON_LABEL
    "&New", //NEW_BUTTON_LABEL
    "No", //BUTTON_NO
    "Skip All", //BUTTON_SKIP_ALL
    "D&oc Path:", //LIBRARY_PANEL_DOCPATH
    "Replace Java SE", //TITLE_REPLACE_JDK
    "Remo&ve", //REMOVE_ENTRY
    "&Rename...", //RENAME
    "images/srcpath.gif", //SOURCEPATH_ICON
    "Removing class paths may cause compile or runtime errors.\nRemoving source or doc paths may cause errors browsing to source or javadoc\n\nAre you sure that you want to remove the path(s)?  ", //LIBRARY_PATH_REMOVE_CONFIRMATION_TEXT
    "Create Java SE", //NEW_JDK_TITLE
    "Importing into file {0}", //LABEL_DESTINATION
    "Source &libraries file:", //LABEL_FILE
    "&Browse...", //JDK_PANEL_EXEC_BROWSE
    "Replace Library", //TITLE_REPLACE_LIB
  };

  /**
   * Fills the placeholders of the entry at index from the array in order; this form covers any
   * number of parameters.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }
  /**
   * One-argument form, for entries that use only {0}.
   */
  public static String format(int index, Object param0) {
    return resources.formatImpl(index, param0);
  }
  /**
   * Two-argument form, for entries using {0} and {1}, such as REMOVE_LIBRARY_PROMPT.
   */
  public static String format(int index, Object param0,
                              Object param1) {
    return resources.formatImpl(index, param0, param1);
  }
  /**
   * Three-argument form, for entries using placeholders up to {2}.
   */
  public static String format(int index, Object param0,
                              Object param1, Object param2) {
    return resources.formatImpl(index, param0, param1, param2);
  }
  /**
   * Expects a key whose entry is an image path, such as CLASSPATH_ICON; the bundle turns that path
   * into an Icon.
   */
  public static Icon getIcon(int key) {
    return resources.getIconImpl(key);
  }
  /**
   * Same kind of key as getIcon, returned as an Image instead.
   */
  public static Image getImage(int key) {
    return resources.getImageImpl(key);
  }
  
}
