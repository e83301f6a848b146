/*
 * Holds the English texts for the library, path and Java SE definition editors, covering button
 * labels, dialog titles, file filters and error messages, and serves them by integer key. The
 * resources field loads one bundle through BundleLoader under this class's name and loader;
 * getString, getChar, getInteger and the format overloads all read from that bundle. A constant
 * with value i selects the i-th element of contents, so constants and entries must be kept in
 * step.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ControlsArb extends ArrayResourceBundle {
  /**
   * The cast runs during class initialization; if the loaded bundle is not an ArrayResourceBundle,
   * the ClassCastException surfaces as ExceptionInInitializerError on first use of the class.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(ControlsArb.class.getName(), ControlsArb.class.getClassLoader());

  /**
   * Returns the same shared instance on every call.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Gives the inherited lookup methods the static table; it is the array itself, not a copy.
   */
  @Override
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Each of these three getters passes the key to the matching Impl method of the shared bundle;
   * the key must be one of the constants below, from 0 to 75.
   */
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Keys run from 0 to 75 without gaps and are not grouped by panel; a new key takes the next free
   * number, and its text goes at that same position at the end of contents.
   */
  public static final int BUTTON_EDIT_LIBRARY = 0;
  public static final int SHARE_LIBRARY_DIALOG_TITLE = 1;
  public static final int EDIT_JDK_PANEL_NEW_DIALOG_TITLE = 2;
  public static final int ADD_PATH_TITLE = 3;
  public static final int EDIT_DOCPATH_TITLE = 4;
  public static final int TITLE_BROWSE_EXEC = 5;
  public static final int EDIT_LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX = 6;
  /**
   * Its text takes one argument, the rejected executable, in {0}; MSG_BAD_ENTRY at 45 likewise
   * takes the path entry that could not be processed.
   */
  public static final int MSG_INVALID_EXE = 7;
  public static final int EDIT_LIBRARY_PANEL_PATH_EDIT_DIALOG_TITLE = 8;
  /**
   * The text at this key has two placeholders: {0} for the kind of item and {1} for its name, so
   * MSG_PARAM_LIBRARY or MSG_PARAM_JDK supplies the first. For example, format(MSG_DUPLICATE_NAME,
   * getString(MSG_PARAM_LIBRARY), "mylib") is meant to read "A library named mylib already exists.
   * Specify a different name."
   */
  public static final int MSG_DUPLICATE_NAME = 9;
  public static final int MSG_PARAM_LIBRARY = 10;
  public static final int EDIT_LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL = 11;
  public static final int MSG_BAD_EXE = 12;
  public static final int MSG_CONFIRM_LIBRARY_REMOVAL = 13;
  public static final int MSG_BAD_EXE_TITLE = 14;
  public static final int EDIT_LIBRARY_PANEL_NEW_DIALOG_TITLE = 15;
  public static final int LIBRARY_LIST_PANEL_LABEL_CLSPATH = 16;
  public static final int BUTTON_ADD_LIBRARY = 17;
  public static final int EDIT_LIBRARY_PANEL_EDIT_BUTTON_LABEL = 18;
  public static final int EDIT_LIBRARY_PANEL_CLASSPATH_BUTTON_LABEL = 19;
  public static final int EDIT_LIBRARY_PANEL_VIEW_DOCPATH_BUTTON_LABEL = 20;
  public static final int DESCRIPTION_HEADER = 21;
  public static final int EDIT_LIBRARY_PANEL_DOCPATH = 22;
  public static final int JDK_EXE_FILTER = 23;
  public static final int MSG_CONFIRM_TITLE = 24;
  public static final int ADD_DIRECTORY_DIALOG_TITLE = 25;
  public static final int EDIT_LIBRARY_PANEL_VIEW_SRCPATH_BUTTON_LABEL = 26;
  public static final int EDIT_LIBRARY_PANEL_SOURCEPATH = 27;
  public static final int BUTTON_ADD_PATH = 28;
  public static final int BUTTON_MOVE_UP = 29;
  public static final int BUTTON_VIEW_LIBRARY = 30;
  public static final int EDIT_LIBRARY_PANEL_EDIT_DIALOG_TITLE = 31;
  public static final int EDIT_JDK_PANEL_EXEC = 32;
  public static final int MSG_INVALID_EXE_TITLE = 33;
  public static final int BUTTON_MOVE_DOWN = 34;
  public static final int EDIT_LIBRARY_PANEL_TOP_LABEL = 35;
  public static final int EDIT_LIBRARY_PANEL_LOCATION = 36;
  public static final int EDIT_SOURCEPATH_TITLE = 37;
  public static final int MSG_CONFIRM_LIBRARIES_REMOVAL = 38;
  public static final int INVALID_PACKAGE_ERROR_TITLE = 39;
  public static final int EDIT_JDK_PANEL_EDIT_DIALOG_TITLE = 40;
  public static final int MSG_PARAM_JDK = 41;
  public static final int EDIT_JDK_PANEL_EXEC_BROWSE = 42;
  public static final int BUTTON_ADD_DIRECTORY = 43;
  public static final int LIBRARY_LIST_PANEL_BUTTON_NEW = 44;
  public static final int MSG_BAD_ENTRY = 45;
  public static final int LIBRARY_LIST_PANEL_BUTTON_DELETE = 46;
  public static final int MSG_UNKNOWN_LOCATION_TITLE = 47;
  public static final int BUTTON_ADD = 48;
  public static final int ADD_LIBRARY_DIALOG_TITLE = 49;
  public static final int EDIT_JDK_PANEL_TOP_LABEL = 50;
  public static final int MSG_DUPLICATE_NAME_TITLE = 51;
  public static final int EDIT_LIBRARY_PANEL_CLASSPATH = 52;
  public static final int BUTTON_REMOVE = 53;
  public static final int LIBRARY_LIST_PANEL_BUTTON_EDIT = 54;
  public static final int LIBRARY_LIST_HEADER = 55;
  public static final int EDIT_LIBRARY_PANEL_LIBRARY_NAME = 56;
  public static final int LIBRARY_LIST_PANEL_FROM_HEADER = 57;
  public static final int EXPORT_HEADER = 58;
  public static final int MSG_INVALID_NAME_TITLE = 59;
  public static final int JAR_FILTER = 60;
  public static final int EDIT_LIBRARY_PANEL_DOCPATH_BUTTON_LABEL = 61;
  public static final int MSG_BAD_ENTRY_TITLE = 62;
  public static final int BUTTON_ADD_JAR = 63;
  public static final int MSG_INVALID_NAME = 64;
  public static final int MSG_UNKNOWN_LOCATION = 65;
  public static final int EDIT_JDK_PANEL_BOTTOM_LABEL = 66;
  public static final int EDIT_LIBRARY_PANEL_SRCPATH_BUTTON_LABEL = 67;
  public static final int EDIT_JDK_PANEL_LOCATION = 68;
  public static final int ADD_JAR_DIALOG_TITLE = 69;
  public static final int BUTTON_CHANGE = 70;
  public static final int BUTTON_SHARE_AS = 71;
  public static final int EDIT_LIBRARY_PANEL_BOTTOM_LABEL = 72;
  public static final int LIBRARY_LIST_PANEL_TO_HEADER = 73;
  public static final int EDIT_JDK_PANEL_JDK_NAME = 74;
  public static final int EDIT_CLASSPATH_TITLE = 75;

  /**
   * An entry built from several literals joined with + is one element, as at indexes 9 and 12, so
   * the count stays at 76. Identical texts appear under different keys, for instance "&Edit..." at
   * 0 and 19, "Ed&it..." at 54 and 67 and "Add Archive or Directory" at 3 and 69. Each key keeps
   * its own slot, so one can change without touching the other.
   */
  private static final Object[] contents = {
    "&Edit...",

    "Share As",

    "Create Java SE Definition",

    "Add Archive or Directory",

    "Doc Path",

    "Select Java Executable",

    "De&ployed by Default",

    "\"{0}\" is not a valid Java2 executable.",

    "Edit Path",

    "A {0} named {1} already exists. " +
      "Specify a different name.",

    "library",

    "Vi&ew...",

    "Select a valid Java executable. " +
      "A Java executable is needed to run Java programs, " +
      "like java.exe on Windows platforms.",

    "Are you sure you want to delete the library?",

    "Invalid Executable",

    "Create Library",

    "Classpath:",

    "Add Li&brary...",

    "Edit...",

    "&Edit...",

    "&View...",

    "Description",

    "&Doc Path:",

    "Java executables",

    "Confirm Library Deletion",

    "Add Directory",

    "V&iew...",

    "&Source Path:",

    "&Add JAR/Directory...",

    "Move U&p",

    "Vi&ew",

    "Edit Library Definition",

    "&Java SE Executable",

    "Invalid Java Executable",

    "Move Do&wn",

    "Enter the name of this library and its location.",

    "L&ocation:",

    "Source Path",

    "Are you sure you want to delete the libraries?",

    "Invalid Package Name",

    "Edit Java SE Definition",

    "Java SE",

    "&Browse...",

    "Add &Directory...",

    "Ne&w...",

    "The path entry \"{0}\" could not be processed.",

    "De&lete",

    "Invalid Location",

    "&Add...",

    "Add Library",

    "Enter the name of this Java SE definition and its location.",

    "Duplicate Name",

    "&Class Path:",

    "&Remove",

    "Ed&it...",

    "C&lasspath Entries:",

    "&Library Name:",

    "A&vailable Libraries:",

    "Export",

    "Invalid Name",

    "Java Archive Files (*.jar)",

    "Edi&t...",

    "Invalid Path Entry",

    "&Add JAR...",

    "Specify a valid name.",

    "The location selected is invalid.",

    "Enter the paths associated with this Java SE definition.",

    "Ed&it...",

    "&Location:",

    "Add Archive or Directory",

    "Cha&nge...",

    "&Share As...",

    "Enter the paths associated with this library.",

    "&Selected Libraries:",

    "Java SE &Name:",

    "Class Path"
  };

  /**
   * The overloads forward the key and up to three arguments to formatImpl; use the array form for
   * more, and pass arguments in placeholder order, {0} first.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }

  public static String format(int index, Object param1) {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2) {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2, Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }
}
