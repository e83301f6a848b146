package oracle.jdeveloper.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * English bundle for model and project-content UI text. The static helpers below read from the
 * bundle loaded for this class name, which can be a localized subclass such as a _ja variant, not
 * necessarily this class's own contents.
 */
public final class ModelArb extends ArrayResourceBundle 
{

  /**
   * Loaded once during class initialization with this class's own loader, so the bundle is found
   * next to the class. Any failure here surfaces as a class-initialization error on first use of
   * ModelArb.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle) BundleLoader.getBundle(ModelArb.class.getName(),ModelArb.class.getClassLoader());

  /**
   * Gives callers that need the bundle object itself the same instance the static helpers use.
   */
  public static final ArrayResourceBundle getInstance() 
  {
    return resources;
  }

  /**
   * Constants are array indexes, not ordered by name. Each value must equal the position of its
   * text in contents, and values must stay unique and dense from 0 to 145.
   */
  public static final int ADD_DIR_FILTER_DLG_HIDE_LABEL = 0;

  public static final int JAVA_CONTENT_SET_PANEL_LIST_LABEL = 1;

  public static final int NEW_WORKING_SET_DLG_NEW_LABEL = 2;

  public static final int ADD_CONTENT_URL_CHOOSER_DLG_TITLE = 3;

  /**
   <br>American English: Edit Project Properties
  */
  public static final int EDIT_PROJECT_PROPERTIES = 4;

  public static final int WEB_CONTENT = 5;

  public static final int RESOURCES_PATHS_CATEGORY = 6;

  public static final int DEPLOYMENT_ICON = 7;

  public static final int DB_OBJECTS = 8;

  public static final int CONTENT_SET_PANEL_FILTER_LIST_LABEL = 9;

  public static final int CONTENT_SET_PANEL_NO_FILTERS_MSG = 10;

  public static final int CONTENT_SET_PANEL_NO_COMMON_INCLUDE_FILTERS_MSG = 11;

  public static final int CONTENT_SET_PANEL_REMOVE_FILTER_BTN_LABEL = 12;

  public static final int WORKING_SETS_PANEL_INTRO_TEXT = 13;

  public static final int JAVA_SOURCES = 14;

  public static final int JAVA_CLASS_FILTER = 15;

  public static final int ADD_DIR_FILTER_DLG_INTRO_LABEL = 16;

  public static final int PROJECTS_FILTER = 17;

  public static final int WORKING_SETS_PANEL_PROJECT_CONTENT_NODE_LABEL = 18;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_TITLE = 19;

  public static final int CONTENT_SET_FILTERS_ADD_INCLUDE_DLG_TITLE = 20;

  public static final int CONTENT_SET_FILTERS_DLG_EXCLUDE_ALL_DESC = 21;

  public static final int WAR_FILE_ICON = 22;

  public static final int WORKING_SETS_PANEL_MODIFIED_LABEL = 23;

  public static final int CONTENT_SET_FILTERS_DLG_INCLUDE_FOLDERS_DESC = 24;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_HELP_TEXT = 25;

  public static final int WORKING_SETS_PANEL_SAVE_AS_LABEL = 26;

  public static final int CONTENT_SET_PANEL_INCLUDE_SUBFOLDERS_LABEL = 27;

  public static final int ADD_FILE_FILTER_DLG_INTRO_LABEL = 28;

  public static final int ADD_FILE_FILTER_DLG_TITLE = 29;

  public static final int WORKING_SETS_PANEL_WORKING_SETS_LABEL = 30;

  public static final int ADD_CONTENT_PROGRESS_DLG_PROCESS_TEXT = 31;

  public static final int CONTENT_SET_PANEL_INCLUDE_TAB_LABEL = 32;

  /**
   <br>American English: Add to Project...
  */
  public static final int ADD_TO_PROJECT_CONTEXT_LABEL = 33;

  public static final int APPLICATION_CODE_ICON = 34;

  public static final int ADD_FILE_FILTER_DLG_HEADER_TITLE = 35;

  public static final int NEW_WORKING_SET_NAME_ERROR_TITLE = 36;

  public static final int COMPONENTS = 37;

  public static final int APPLICATION_CODE = 38;

  public static final int JAVA_WORKSPACE_FILTER = 39;

  public static final int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_AND_FILES_HEADER = 40;

  public static final int COMPONENTS_ICON = 41;

  public static final int ADD_TO_PROJECT_CONTEXT_ICON = 42;

  public static final int CONTENT_SET_PANEL_MOVE_DOWN_BTN_LABEL = 43;

  /**
   * Mnemonic keys hold a single letter, read through getMnemonic or getChar rather than as text.
   */
  public static final int CATEGORIES_MNEMONIC = 44;

  public static final int ADD_TO_PROJECT_MENU_MNEMONIC = 45;

  public static final int ADD_TO_APPLICATION_DIALOG_TITLE = 46;

  public static final int ADD_TO_PROJECT_CONTEXT_MNEMONIC = 47;

  public static final int NEW_WORKING_SET_NAME_ERROR_MSG = 48;

  public static final int EDIT_PROJECT_PROPERTIES_DLG_MNEMONIC = 49;

  public static final int CONTENT_SET_PANEL_MOVE_UP_BTN_LABEL = 50;

  /**
   <br>American English: Edit Project Source Paths...
  */
  public static final int ADD_TO_PROJECT_MENU_LABEL = 51;

  public static final int DEPLOYABLE_TEXT_FILTER = 52;

  public static final int DB_RESOURCES = 53;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_SELECT_ALL_BUTTON = 54;

  public static final int DB_OBJECTS_ICON = 55;

  public static final int CONTENT_SET_FILTERS_ADD_EXCLUDE_DLG_TITLE = 56;

  public static final int PNG_IMAGE_FILTER = 57;

  public static final int CATEGORIES = 58;

  public static final int ADD_TO_PROJECT_MENU_ICON = 59;

  public static final int ADD_DIR_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL = 60;

  public static final int GIF_IMAGE_FILTER = 61;

  public static final int CONTENT_SET_PANEL_ADD_FILTER_BTN_LABEL = 62;

  public static final int NEW_WORKING_SET_NAME_EXISTS_ERROR_MSG = 63;

  public static final int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_HINT = 64;

  public static final int ADD_FILE_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL = 65;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_INTRO = 66;

  public static final int HTML_SOURCE_FILTER = 67;

  public static final int MISCELLANEOUS_FILES_ICON = 68;

  public static final int JAVA_SOURCES_ICON = 69;

  public static final int WORKING_SETS_PANEL_DELETE_LABEL = 70;

  public static final int CONTENT_SET_PANEL_NO_COMMON_EXCLUDE_FILTERS_MSG = 71;

  public static final int CONTENT_SET_PANEL_EXCLUDE_TAB_LABEL = 72;

  public static final int WEB_CONTENT_ICON = 73;

  public static final int CONTENT_SET_PANEL_NO_INCLUDE_FILTERS_MSG = 74;

  public static final int CONTENT_SET_PANEL_INCLUDE_ICON = 75;

  public static final int CONTENT_SET_FILTERS_DLG_INCLUDE_ALL_DESC = 76;

  public static final int ADD_FILE_FILTER_DLG_DESELECT_ALL_LABEL = 77;

  public static final int JAVA_PROJECT_FILTER = 78;

  public static final int APPLICATIONS_FILTER = 79;

  public static final int UML_DIAGRAMS_ICON = 80;

  public static final int WEB_SERVICES = 81;

  /**
   <br>American English: A
  */
  public static final int SOURCES_AS_MNEMONIC = 82;

  public static final int WORKING_SETS_USER_LABEL = 83;

  public static final int ADD_TO_APPLICATIONS_DIALOG_TITLE = 84;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_SINGLE = 85;

  public static final int ADD_CONTENT_INFO_MSG_TITLE = 86;

  public static final int CATEGORIES_ICON = 87;

  public static final int CONTENT_SET_PANEL_EXCLUDE_ICON = 88;

  public static final int WWW_SOURCES = 89;

  public static final int ADD_FILE_FILTER_DLG_SHOW_LABEL = 90;

  public static final int EDIT_PROJECT_PROPERTIES_MNEMONIC = 91;

  public static final int SOURCES_AS = 92;

  public static final int CONTENT_SET_PANEL_ADD_CONTENT_BTN_LABEL = 93;

  public static final int ADD_DIR_FILTER_DLG_SHOW_LABEL = 94;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE = 95;

  public static final int ADD_DIR_FILTER_DLG_DIR_LIST_LABEL = 96;

  public static final int CONTENT_SET_FILTERS_DLG_EXCLUDE_FOLDERS_DESC = 97;

  public static final int EJBS = 98;

  public static final int SELECT_LOCATION_DIALOG_TITLE = 99;

  public static final int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_HEADER = 100;

  public static final int APPLICATION_PROPERTIES_DIALOG = 101;

  public static final int IDL_SOURCE_FILTER = 102;

  public static final int DB_RESOURCES_ICON = 103;

  public static final int EAR_FILE_ICON = 104;

  public static final int JSP_SOURCE_FILTER = 105;

  public static final int JPEG_IMAGE_FILTER = 106;

  /**
   * The text at this index takes one argument, the container name, through the {0} placeholder.
   */
  public static final int ADD_TO_CONTAINER_MENU_FORMAT = 107;

  public static final int DEPLOYMENT_PROFILE_FILTER = 108;

  public static final int SQLJ_SOURCE_FILTER = 109;

  public static final int RESOURCES_ICON = 110;

  public static final int SELECT_LOCATION_DIALOG_HEADER_DESCRIPTION = 111;

  public static final int ADD_CONTENT_PROGRESS_DLG_TITLE = 112;

  public static final int NEW_WORKING_SET_DLG_TITLE = 113;

  public static final int JAVA_SOURCE_FILTER = 114;

  public static final int CONTENT_SET_PANEL_NO_CONTENT_MSG = 115;

  public static final int SELECT_LOCATION_DIALOG_HEADER_TITLE = 116;

  public static final int WORKING_SETS_PANEL_PATTERNS_TAB_LABEL = 117;

  public static final int HTML_SOURCES_ICON = 118;

  public static final int ADD_FILE_FILTER_DLG_FILE_TYPES_LABEL = 119;

  public static final int WORKING_SETS_PANEL_FILES_TAB_LABEL = 120;

  public static final int RESOURCES = 121;

  public static final int DEPLOYMENT = 122;

  public static final int ADD_DIR_FILTER_DLG_TITLE = 123;

  public static final int GENERIC_CONTENT_SET_PANEL_LIST_LABEL = 124;

  public static final int WORKING_SETS_PANEL_ADD_FILE_FILTER_LABEL = 125;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_LIST_LABEL = 126;

  public static final int ADD_CONTENT_INFO_MSG_TEXT = 127;

  public static final int ADD_CONTENT_PROGRESS_DLG_PROCESS_STEP_TEXT = 128;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_DESELECT_ALL_BUTTON = 129;

  public static final int NEW_WORKING_SET_NAME_EXISTS_ERROR_TITLE = 130;

  public static final int ADD_FILE_FILTER_DLG_SELECT_ALL_LABEL = 131;

  public static final int CONTENT_SET_PANEL_NO_EXCLUDE_FILTERS_MSG = 132;

  public static final int JAVA_CONTENT_NO_CONTENT_MSG_TITLE = 133;

  public static final int UML_DIAGRAMS = 134;

  public static final int CONTENT_SET_PANEL_REMOVE_CONTENT_BTN_LABEL = 135;

  public static final int CONTENT_SET_PANEL_CLEAR_CONTENT_BTN_LABEL = 136;

  public static final int WEB_SERVICES_ICON = 137;

  public static final int CONTENT_SET_PANEL_CONTENT_LIST_LABEL = 138;

  public static final int EJBS_ICON = 139;

  public static final int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_LABEL = 140;

  /**
   <br>American English: Edit Project Properties...
  */
  public static final int EDIT_PROJECT_PROPERTIES_DLG = 141;

  public static final int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL = 142;

  public static final int ADD_FILE_FILTER_DLG_HIDE_LABEL = 143;

  public static final int WORKING_SETS_PANEL_ADD_DIRECTORY_FILTER_LABEL = 144;

  public static final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_CONFIRM = 145;

  /**
   * One entry per index constant, in numeric order; the trailing name comments record which
   * constant each slot belongs to. Some texts appear more than once on purpose at separate
   * indexes, so each use can be translated on its own. Entries that are empty strings are still
   * required so that later positions keep their numbers.
   */
  private static final Object[] contents = {
    "Hid&e", // final int add_dir_filter_dlg_hide_label
    "&Java Source Paths:", // final int java_content_set_panel_list_label
    "&Name:", // final int new_working_set_dlg_new_label
    "Add Source Path", // final int add_content_url_chooser_dlg_title
    "Edit Project Properties", // final int EDIT_PROJECT_PROPERTIES
    "Web Content", // final int WEB_CONTENT
    "Resources", // final int RESOURCES_PATHS_CATEGORY
    "images/categories/deployment.gif", // final int DEPLOYMENT_ICON
    "Database Objects", // final int DB_OBJECTS
    "E&xclude Subfolders:", // final int CONTENT_SET_PANEL_FILTER_LIST_LABEL
    "Exclude All Content", // final int CONTENT_SET_PANEL_NO_FILTERS_MSG
    "(No Common Inclusions)", // final int CONTENT_SET_PANEL_NO_COMMON_INCLUDE_FILTERS_MSG
    "Re&move", // final int CONTENT_SET_PANEL_REMOVE_FILTER_BTN_LABEL
    "A Working Set is a named filter applied to the project. The filter can be defined by selecting from files or directories in the source path, or by manually providing include and exclude filter patterns.", // final int WORKING_SETS_PANEL_INTRO_TEXT
    "Sources", // final int JAVA_SOURCES
    "Java Class", // final int JAVA_CLASS_FILTER
    "Choose directories to show or hide, using a semicolon to separate names.", // final int ADD_DIR_FILTER_DLG_INTRO_LABEL
    "Project files", // final int PROJECTS_FILTER
    "Project Content", // final int WORKING_SETS_PANEL_PROJECT_CONTENT_NODE_LABEL
    "Confirm", // final int ADD_CONTENT_CONFIRMATION_MSG_TITLE
    "Add Include Filters", // final int CONTENT_SET_FILTERS_ADD_INCLUDE_DLG_TITLE
    "Choose one or more files or folders to exclude it from your project.", // final int CONTENT_SET_FILTERS_DLG_EXCLUDE_ALL_DESC
    "/oracle/jdeveloper/resource/images/zipnode.png", // final int WAR_FILE_ICON
    "(Modified)", // final int WORKING_SETS_PANEL_MODIFIED_LABEL
    "Choose the specific folders whose content you want to include in your project.", // final int CONTENT_SET_FILTERS_DLG_INCLUDE_FOLDERS_DESC
    "Some explanation for source roots should go here", // final int ADD_CONTENT_CONFIRMATION_MSG_HELP_TEXT
    "&Save As...", // final int WORKING_SETS_PANEL_SAVE_AS_LABEL
    "&Include Content from Subfolders", // final int CONTENT_SET_PANEL_INCLUDE_SUBFOLDERS_LABEL
    "Choose the file types you want to show or hide.", // final int ADD_FILE_FILTER_DLG_INTRO_LABEL
    "Add File Filter", // final int ADD_FILE_FILTER_DLG_TITLE
    "&Working Set:", // final int WORKING_SETS_PANEL_WORKING_SETS_LABEL
    "Searching Folders for Java Content...", // final int ADD_CONTENT_PROGRESS_DLG_PROCESS_TEXT
    "Included", // final int CONTENT_SET_PANEL_INCLUDE_TAB_LABEL
    "Add to Project...", // final int ADD_TO_PROJECT_CONTEXT_LABEL
    "", // final int APPLICATION_CODE_ICON
    "Filter Definition", // final int ADD_FILE_FILTER_DLG_HEADER_TITLE
    "Invalid Name", // final int NEW_WORKING_SET_NAME_ERROR_TITLE
    "Business Components", // final int COMPONENTS
    "Application Sources", // final int APPLICATION_CODE
    "Java Workspace", // final int JAVA_WORKSPACE_FILTER
    "Select Folders and Files", // final int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_AND_FILES_HEADER
    "images/categories/components.gif", // final int COMPONENTS_ICON
    "", // final int ADD_TO_PROJECT_CONTEXT_ICON
    "Dow&n", // final int CONTENT_SET_PANEL_MOVE_DOWN_BTN_LABEL
    "S", // final int CATEGORIES_MNEMONIC
    "D", // final int ADD_TO_PROJECT_MENU_MNEMONIC
    "Select project(s) to add", // final int ADD_TO_APPLICATION_DIALOG_TITLE
    "E", // final int ADD_TO_PROJECT_CONTEXT_MNEMONIC
    "The name cannot contain forward slash or backward slash characters.", // final int NEW_WORKING_SET_NAME_ERROR_MSG
    "P", // final int EDIT_PROJECT_PROPERTIES_DLG_MNEMONIC
    "U&p", // final int CONTENT_SET_PANEL_MOVE_UP_BTN_LABEL
    "Edit Project Source Paths...", // final int ADD_TO_PROJECT_MENU_LABEL
    "Text Document", // final int DEPLOYABLE_TEXT_FILTER
    "Database Resources", // final int DB_RESOURCES
    "Select &All", // final int ADD_CONTENT_CONFIRMATION_MSG_SELECT_ALL_BUTTON
    "images/categories/dbobjects.gif", // final int DB_OBJECTS_ICON
    "Add Exclude Filters", // final int CONTENT_SET_FILTERS_ADD_EXCLUDE_DLG_TITLE
    "PNG Image", // final int PNG_IMAGE_FILTER
    "Show Categories", // final int CATEGORIES
    "images/add_file.png", // final int ADD_TO_PROJECT_MENU_ICON
    "&Apply to All Directories Under \"{0}\"", // final int ADD_DIR_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL
    "GIF Image", // final int GIF_IMAGE_FILTER
    "A&dd...", // final int CONTENT_SET_PANEL_ADD_FILTER_BTN_LABEL
    "A working set named \"{0}\" already exists. Do you want to replace the existing working set?", // final int NEW_WORKING_SET_NAME_EXISTS_ERROR_MSG
    "(Enter extensions or file names using a semicolon separator.)", // final int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_HINT
    "&Apply to All Directories Under \"{0}\"", // final int ADD_FILE_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL
    "One or more subfolders contains Java sources and appears to be a source root folder. Select the folders whose content you want to add to the project.", // final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_INTRO
    "HTML Source", // final int HTML_SOURCE_FILTER
    "", // final int MISCELLANEOUS_FILES_ICON
    "images/categories/javasources.gif", // final int JAVA_SOURCES_ICON
    "&Delete", // final int WORKING_SETS_PANEL_DELETE_LABEL
    "(No Common Exclusions)", // final int CONTENT_SET_PANEL_NO_COMMON_EXCLUDE_FILTERS_MSG
    "Excluded", // final int CONTENT_SET_PANEL_EXCLUDE_TAB_LABEL
    "", // final int WEB_CONTENT_ICON
    "(All)", // final int CONTENT_SET_PANEL_NO_INCLUDE_FILTERS_MSG
    "images/add_small.png", // final int CONTENT_SET_PANEL_INCLUDE_ICON
    "Choose the specific files or folders that you want to include in your project.", // final int CONTENT_SET_FILTERS_DLG_INCLUDE_ALL_DESC
    "&Deselect All", // final int ADD_FILE_FILTER_DLG_DESELECT_ALL_LABEL
    "Java Project", // final int JAVA_PROJECT_FILTER
    "Application files", // final int APPLICATIONS_FILTER
    "images/categories/umldiagrams.gif", // final int UML_DIAGRAMS_ICON
    "Web Services", // final int WEB_SERVICES
    "A", // final int SOURCES_AS_MNEMONIC
    "Working Sets", // final int WORKING_SETS_USER_LABEL
    "Select application(s) to add", // final int ADD_TO_APPLICATIONS_DIALOG_TITLE
    "Java sources were found in folder: {0}\n\nDo you want to add this folder to your project content?", // final int ADD_CONTENT_CONFIRMATION_MSG_SINGLE
    "Add Source Path", // final int ADD_CONTENT_INFO_MSG_TITLE
    "images/categoryview.gif", // final int CATEGORIES_ICON
    "images/remove_small.png", // final int CONTENT_SET_PANEL_EXCLUDE_ICON
    "HTML Sources", // final int WWW_SOURCES
    "Sho&w", // final int ADD_FILE_FILTER_DLG_SHOW_LABEL
    "P", // final int EDIT_PROJECT_PROPERTIES_MNEMONIC
    "Sources As", // final int SOURCES_AS
    "&Add...", // final int CONTENT_SET_PANEL_ADD_CONTENT_BTN_LABEL
    "&Show", // final int ADD_DIR_FILTER_DLG_SHOW_LABEL
    "Java sources were found in these folders:\n{0}\n\nDo you want to add these folders to your project content?", // final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE
    "&Directories:", // final int ADD_DIR_FILTER_DLG_DIR_LIST_LABEL
    "Choose the folders you want to exclude from your project.", // final int CONTENT_SET_FILTERS_DLG_EXCLUDE_FOLDERS_DESC
    "Enterprise JavaBeans", // final int EJBS
    "Choose Source Folder", // final int SELECT_LOCATION_DIALOG_TITLE
    "Select Folders", // final int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_HEADER
    "&Application Properties...", // final int APPLICATION_PROPERTIES_DIALOG
    "IDL Source", // final int IDL_SOURCE_FILTER
    "", // final int DB_RESOURCES_ICON
    "/oracle/jdeveloper/resource/images/zipnode.png", // final int EAR_FILE_ICON
    "JSP Source", // final int JSP_SOURCE_FILTER
    "JPEG Image", // final int JPEG_IMAGE_FILTER
    "Add to {0}...", // final int ADD_TO_CONTAINER_MENU_FORMAT
    "Deployment Profile", // final int DEPLOYMENT_PROFILE_FILTER
    "SQLJ Source", // final int SQLJ_SOURCE_FILTER
    "", // final int RESOURCES_ICON
    "There are multiple content folders where the new class can be created. Select the destination folder.", // final int SELECT_LOCATION_DIALOG_HEADER_DESCRIPTION
    "Add Source Path", // final int ADD_CONTENT_PROGRESS_DLG_TITLE
    "Save As", // final int NEW_WORKING_SET_DLG_TITLE
    "Java Source", // final int JAVA_SOURCE_FILTER
    "At least one content folder is required.", // final int CONTENT_SET_PANEL_NO_CONTENT_MSG
    "&Select Folder:", // final int SELECT_LOCATION_DIALOG_HEADER_TITLE
    "Patterns", // final int WORKING_SETS_PANEL_PATTERNS_TAB_LABEL
    "images/categories/htmlsources.gif", // final int HTML_SOURCES_ICON
    "File &Types:", // final int ADD_FILE_FILTER_DLG_FILE_TYPES_LABEL
    "Files", // final int WORKING_SETS_PANEL_FILES_TAB_LABEL
    "Resources", // final int RESOURCES
    "Deployment", // final int DEPLOYMENT
    "Add Directory Filter", // final int ADD_DIR_FILTER_DLG_TITLE
    "{0} Sou&rce Paths:", // final int GENERIC_CONTENT_SET_PANEL_LIST_LABEL
    "&Add File Filter...", // final int WORKING_SETS_PANEL_ADD_FILE_FILTER_LABEL
    "&Folders:", // final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_LIST_LABEL
    "No Java content was found. Do you still want to add the selected folder(s)?", // final int ADD_CONTENT_INFO_MSG_TEXT
    "Searching Folders for Java Content...", // final int ADD_CONTENT_PROGRESS_DLG_PROCESS_STEP_TEXT
    "&Deselect All", // final int ADD_CONTENT_CONFIRMATION_MSG_DESELECT_ALL_BUTTON
    "Confirm Overwrite", // final int NEW_WORKING_SET_NAME_EXISTS_ERROR_TITLE
    "&Select All", // final int ADD_FILE_FILTER_DLG_SELECT_ALL_LABEL
    "(None)", // final int CONTENT_SET_PANEL_NO_EXCLUDE_FILTERS_MSG
    "Missing Java Content", // final int JAVA_CONTENT_NO_CONTENT_MSG_TITLE
    "UML Model", // final int UML_DIAGRAMS
    "Remo&ve", // final int CONTENT_SET_PANEL_REMOVE_CONTENT_BTN_LABEL
    "&Clear", // final int CONTENT_SET_PANEL_CLEAR_CONTENT_BTN_LABEL
    "images/categories/webservices.gif", // final int WEB_SERVICES_ICON
    "&Source Paths:", // final int CONTENT_SET_PANEL_CONTENT_LIST_LABEL
    "images/categories/ejbs.gif", // final int EJBS_ICON
    "Additional &Filters:", // final int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_LABEL
    "Edit Project Properties...", // final int EDIT_PROJECT_PROPERTIES_DLG
    "&Resources:", // final int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL
    "Hid&e", // final int ADD_FILE_FILTER_DLG_HIDE_LABEL
    "Add Directory &Filter...", // final int WORKING_SETS_PANEL_ADD_DIRECTORY_FILTER_LABEL
    "Do you want to add these folders to your project content?" // final int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_CONFIRM
  };

  /**
   * Returns the shared array without copying. Every index up to 145 must exist here and in each
   * localized variant, or a lookup past the end fails.
   */
  protected Object[] getContents() 
  {
    return contents;
  }

  /**
   * Reads from the loaded bundle, so the result follows the locale resolved at class load, not
   * this class's English array.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Only meaningful for keys whose entry can be read as an integer. None of the shown entries is
   * numeric.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * The placeholder numbers in the text at the index decide which array element goes where. For
   * example, "Add to {0}..." with {"Project"} gives "Add to Project...".
   */
  public static String format(int index, Object[] params)
  {
    return resources.formatImpl(index, params);
  }

  /**
   * The fixed-arity overloads exist so callers with one to three arguments need not build an
   * array.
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
   * Intended for the *_ICON keys, whose entries are image paths. Some icon entries are empty
   * strings, so the result for those depends on how the bundle treats an empty path.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * For label keys with '&' or single-letter mnemonic keys, this returns the mnemonic character
   * rather than the whole text.
   */
  public static char getMnemonic(int key)
  {
    return resources.getMnemonicImpl(key);
  }

}
