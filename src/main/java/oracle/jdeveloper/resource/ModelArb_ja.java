/*
 * Supplies a Japanese table of UI strings, one-letter mnemonic entries and image paths, held in
 * one static array that getContents hands to the ArrayResourceBundle base class. Every other
 * member is an int constant naming a position in that array. The entries fall into kinds that can
 * be told apart by their ASCII parts: labels with a parenthesised ampersand and letter, bare
 * single letters, slash-separated image paths or empty strings, and patterns with a {0} slot. The
 * array reference is final and the constants are compile-time values, so the class holds no state
 * that changes after initialisation.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese-locale resource bundle whose entries are read by integer index rather than by string
 * key. Each public constant is a position in the contents array, so the constants and the array
 * must stay in step: constant N selects the Nth literal, counting from zero. There are 146
 * constants, numbered 0 through 145, and the array holds 146 entries to match. A constant whose
 * value is at or beyond the array length has no entry behind it.
 */
public final class ModelArb_ja extends ArrayResourceBundle
{
  /**
   * Every later constant is this one plus an offset, so this value anchors the whole table.
   * Because it is 0, each constant equals its offset, for example APPLICATION_CODE_ICON is 0 + 34
   * = 34. These static final ints are set from constant expressions, so Java inlines them into any
   * class compiled against this one. Renumbering them without recompiling those callers leaves the
   * callers reading the old positions.
   */
  public final static int ADD_DIR_FILTER_DLG_HIDE_LABEL = 0;
  /**
   * Offsets run in a single unbroken sequence from 1 to 145 with no gaps and no repeats, one per
   * array entry. To add a string, give it the next free offset and append the literal at the same
   * position in the array. Inserting a literal in the middle instead shifts every later entry, so
   * each later constant would return its neighbour's text.
   */
  public final static int JAVA_CONTENT_SET_PANEL_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 1;
  /**
   * Field labels such as entry 2 end in a parenthesised ampersand and letter, here "(&N)", placed
   * before a trailing colon. The letter lives inside the translated text, so each label carries
   * its own letter and a change to it is made in that literal alone.
   */
  public final static int NEW_WORKING_SET_DLG_NEW_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 2;
  /**
   * Offsets 3, 86 and 112 hold exactly the same escaped text, for
   * ADD_CONTENT_URL_CHOOSER_DLG_TITLE, ADD_CONTENT_INFO_MSG_TITLE and
   * ADD_CONTENT_PROGRESS_DLG_TITLE. They are three separate literals, so editing one leaves the
   * other two as they were.
   */
  public final static int ADD_CONTENT_URL_CHOOSER_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 3;
  /**
   * Entry 4 matches entry 141 except that 141 ends in "...". Neither contains an ampersand pair;
   * the letter that goes with this one by name is the "P" at EDIT_PROJECT_PROPERTIES_MNEMONIC,
   * offset 91.
   */
  public final static int EDIT_PROJECT_PROPERTIES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 4;
  public final static int WEB_CONTENT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 5;
  /**
   * Entry 6 and entry 121 (RESOURCES) are identical strings, and entry 142 begins with the same
   * escaped characters and then adds "(&R):".
   */
  public final static int RESOURCES_PATHS_CATEGORY = ADD_DIR_FILTER_DLG_HIDE_LABEL + 6;
  /**
   * First of the image-path entries: a relative path under images/categories ending in .gif. The
   * bundle returns it as a plain string like any other entry, and turning it into an image is up
   * to the caller.
   */
  public final static int DEPLOYMENT_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 7;
  public final static int DB_OBJECTS = ADD_DIR_FILTER_DLG_HIDE_LABEL + 8;
  public final static int CONTENT_SET_PANEL_FILTER_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 9;
  public final static int CONTENT_SET_PANEL_NO_FILTERS_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 10;
  /**
   * Entries 11, 23, 64, 71, 74 and 132 open with "(" and close with ")". The parentheses are part
   * of the returned text, so a caller that shows the string shows them too.
   */
  public final static int CONTENT_SET_PANEL_NO_COMMON_INCLUDE_FILTERS_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 11;
  /**
   * Among the CONTENT_SET_PANEL_* labels the ampersand letters are X, M, I, N, P, D, A, V, C and
   * S, no two alike. Entries 12, 70 and 135 share one base word but carry M, D and V.
   */
  public final static int CONTENT_SET_PANEL_REMOVE_FILTER_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 12;
  public final static int WORKING_SETS_PANEL_INTRO_TEXT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 13;
  /**
   * Entry 14 is the same string as entry 92 (SOURCES_AS). Entry 114 (JAVA_SOURCE_FILTER) is this
   * string with "Java" in front of it.
   */
  public final static int JAVA_SOURCES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 14;
  /**
   * The *_FILTER entries hold a type name, for example "PNG", "GIF", "SQLJ" or "Java" followed by
   * translated text. None of them contains a wildcard or a dot, so each one names a file type
   * rather than matching one.
   */
  public final static int JAVA_CLASS_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 15;
  public final static int ADD_DIR_FILTER_DLG_INTRO_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 16;
  public final static int PROJECTS_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 17;
  public final static int WORKING_SETS_PANEL_PROJECT_CONTENT_NODE_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 18;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 19;
  public final static int CONTENT_SET_FILTERS_ADD_INCLUDE_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 20;
  public final static int CONTENT_SET_FILTERS_DLG_EXCLUDE_ALL_DESC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 21;
  /**
   * WAR_FILE_ICON (22) and EAR_FILE_ICON (104) hold the identical path string. It starts with a
   * slash and names a .png file, while every other non-empty icon entry is a path with no leading
   * slash.
   */
  public final static int WAR_FILE_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 22;
  public final static int WORKING_SETS_PANEL_MODIFIED_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 23;
  public final static int CONTENT_SET_FILTERS_DLG_INCLUDE_FOLDERS_DESC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 24;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_HELP_TEXT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 25;
  /**
   * Entry 26 is entry 113 (NEW_WORKING_SET_DLG_TITLE) with "(&S)..." appended: strip those five
   * characters from 26 and the two strings match.
   */
  public final static int WORKING_SETS_PANEL_SAVE_AS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 26;
  public final static int CONTENT_SET_PANEL_INCLUDE_SUBFOLDERS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 27;
  public final static int ADD_FILE_FILTER_DLG_INTRO_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 28;
  public final static int ADD_FILE_FILTER_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 29;
  public final static int WORKING_SETS_PANEL_WORKING_SETS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 30;
  /**
   * Entries 31 and 128 (ADD_CONTENT_PROGRESS_DLG_PROCESS_TEXT and ..._PROCESS_STEP_TEXT) are
   * identical strings ending in three ASCII dots.
   */
  public final static int ADD_CONTENT_PROGRESS_DLG_PROCESS_TEXT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 31;
  public final static int CONTENT_SET_PANEL_INCLUDE_TAB_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 32;
  /**
   * Several icon entries hold an empty string. Here contents[34] is "" for APPLICATION_CODE_ICON,
   * and offsets 42, 68, 73, 103 and 110 are also empty. Callers of these keys get "" back, not
   * null, so an empty entry must still stay in place to keep every later index aligned.
   */
  public final static int ADD_TO_PROJECT_CONTEXT_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 33;
  public final static int APPLICATION_CODE_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 34;
  public final static int ADD_FILE_FILTER_DLG_HEADER_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 35;
  public final static int NEW_WORKING_SET_NAME_ERROR_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 36;
  public final static int COMPONENTS = ADD_DIR_FILTER_DLG_HIDE_LABEL + 37;
  public final static int APPLICATION_CODE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 38;
  public final static int JAVA_WORKSPACE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 39;
  public final static int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_AND_FILES_HEADER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 40;
  public final static int COMPONENTS_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 41;
  public final static int ADD_TO_PROJECT_CONTEXT_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 42;
  public final static int CONTENT_SET_PANEL_MOVE_DOWN_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 43;
  /**
   * The six *_MNEMONIC constants (44, 45, 47, 49, 82, 91) each hold one uppercase ASCII letter,
   * here "S". The label each one goes with by name contains no "(&" pair, so the letter is kept
   * only in the separate entry. Those labels are CATEGORIES (58), ADD_TO_PROJECT_MENU_LABEL (51),
   * ADD_TO_PROJECT_CONTEXT_LABEL (33), EDIT_PROJECT_PROPERTIES_DLG (141), SOURCES_AS (92) and
   * EDIT_PROJECT_PROPERTIES (4).
   */
  public final static int CATEGORIES_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 44;
  public final static int ADD_TO_PROJECT_MENU_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 45;
  public final static int ADD_TO_APPLICATION_DIALOG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 46;
  public final static int ADD_TO_PROJECT_CONTEXT_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 47;
  public final static int NEW_WORKING_SET_NAME_ERROR_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 48;
  /**
   * Entries 49 and 91 both hold "P", one for each of the two edit-project-properties labels at 141
   * and 4. Those two labels differ only by the trailing "..." on 141.
   */
  public final static int EDIT_PROJECT_PROPERTIES_DLG_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 49;
  public final static int CONTENT_SET_PANEL_MOVE_UP_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 50;
  public final static int ADD_TO_PROJECT_MENU_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 51;
  public final static int DEPLOYABLE_TEXT_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 52;
  public final static int DB_RESOURCES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 53;
  /**
   * Entries 54 and 131 share one base string but carry the letters A and S, and entries 77 and 129
   * are identical strings with D. Within ADD_CONTENT_CONFIRMATION_MSG the letters are A (54) and D
   * (129). Within ADD_FILE_FILTER_DLG they are S (131) and D (77).
   */
  public final static int ADD_CONTENT_CONFIRMATION_MSG_SELECT_ALL_BUTTON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 54;
  public final static int DB_OBJECTS_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 55;
  public final static int CONTENT_SET_FILTERS_ADD_EXCLUDE_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 56;
  public final static int PNG_IMAGE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 57;
  public final static int CATEGORIES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 58;
  /**
   * Offsets 59, 75 and 88 hold relative .png paths directly under images/. Offset 75
   * (CONTENT_SET_PANEL_INCLUDE_ICON) and offset 88 (CONTENT_SET_PANEL_EXCLUDE_ICON) name
   * add_small.png and remove_small.png, one for each tab.
   */
  public final static int ADD_TO_PROJECT_MENU_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 59;
  /**
   * Entries 60 and 65 hold the same text, and both contain a {0} placeholder. Their callers are
   * expected to fill that placeholder with a message formatter. A literal that contains {0} also
   * needs its single quotes doubled to survive that formatting.
   */
  public final static int ADD_DIR_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 60;
  public final static int GIF_IMAGE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 61;
  /**
   * Entries 62 and 93 share one base word and end in "...". They are told apart only by the
   * letters D and A, both within CONTENT_SET_PANEL.
   */
  public final static int CONTENT_SET_PANEL_ADD_FILTER_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 62;
  /**
   * Entry 63 puts its {0} slot between double quotes. The \" sequences are Java escapes, so the
   * returned string holds plain quote characters. Replacing {0} with ws1, for example, yields
   * "ws1" in quotes inside the sentence.
   */
  public final static int NEW_WORKING_SET_NAME_EXISTS_ERROR_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 63;
  public final static int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_HINT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 64;
  public final static int ADD_FILE_FILTER_DLG_APPLY_TO_SUBFOLDERS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 65;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_INTRO = ADD_DIR_FILTER_DLG_HIDE_LABEL + 66;
  /**
   * Entries 67 and 89 (WWW_SOURCES) are the same string, starting with the ASCII word "HTML".
   */
  public final static int HTML_SOURCE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 67;
  public final static int MISCELLANEOUS_FILES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 68;
  /**
   * Related keys are scattered through the numbering. JAVA_SOURCES is 14 while JAVA_SOURCES_ICON
   * is 69, and WEB_CONTENT is 5 while WEB_CONTENT_ICON is 73. No fixed step leads from a text key
   * to its icon, so each constant must be looked up by name.
   */
  public final static int JAVA_SOURCES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 69;
  public final static int WORKING_SETS_PANEL_DELETE_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 70;
  public final static int CONTENT_SET_PANEL_NO_COMMON_EXCLUDE_FILTERS_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 71;
  public final static int CONTENT_SET_PANEL_EXCLUDE_TAB_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 72;
  public final static int WEB_CONTENT_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 73;
  public final static int CONTENT_SET_PANEL_NO_INCLUDE_FILTERS_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 74;
  public final static int CONTENT_SET_PANEL_INCLUDE_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 75;
  public final static int CONTENT_SET_FILTERS_DLG_INCLUDE_ALL_DESC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 76;
  public final static int ADD_FILE_FILTER_DLG_DESELECT_ALL_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 77;
  public final static int JAVA_PROJECT_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 78;
  public final static int APPLICATIONS_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 79;
  public final static int UML_DIAGRAMS_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 80;
  public final static int WEB_SERVICES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 81;
  public final static int SOURCES_AS_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 82;
  public final static int WORKING_SETS_USER_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 83;
  public final static int ADD_TO_APPLICATIONS_DIALOG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 84;
  /**
   * Messages 85 and 95 contain \n line breaks around the {0} slot. The multi-folder variant, 95,
   * places {0} on a line of its own so that a list of folders can be substituted there.
   */
  public final static int ADD_CONTENT_CONFIRMATION_MSG_SINGLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 85;
  public final static int ADD_CONTENT_INFO_MSG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 86;
  /**
   * CATEGORIES_ICON names images/categoryview.gif, directly under images/. The other .gif paths
   * all sit one level deeper, under images/categories.
   */
  public final static int CATEGORIES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 87;
  public final static int CONTENT_SET_PANEL_EXCLUDE_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 88;
  public final static int WWW_SOURCES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 89;
  /**
   * Entries 90 and 94 share one base word and differ only in the letter, W here and S for
   * ADD_DIR_FILTER_DLG_SHOW_LABEL. By contrast, the two HIDE labels at 0 and 143 are identical,
   * both ending in "(&E)".
   */
  public final static int ADD_FILE_FILTER_DLG_SHOW_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 90;
  public final static int EDIT_PROJECT_PROPERTIES_MNEMONIC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 91;
  public final static int SOURCES_AS = ADD_DIR_FILTER_DLG_HIDE_LABEL + 92;
  public final static int CONTENT_SET_PANEL_ADD_CONTENT_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 93;
  public final static int ADD_DIR_FILTER_DLG_SHOW_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 94;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 95;
  public final static int ADD_DIR_FILTER_DLG_DIR_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 96;
  public final static int CONTENT_SET_FILTERS_DLG_EXCLUDE_FOLDERS_DESC = ADD_DIR_FILTER_DLG_HIDE_LABEL + 97;
  /**
   * EJBS holds a plain ASCII name with no escaped characters, so the returned text is exactly what
   * the literal shows.
   */
  public final static int EJBS = ADD_DIR_FILTER_DLG_HIDE_LABEL + 98;
  public final static int SELECT_LOCATION_DIALOG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 99;
  public final static int CONTENT_SET_FILTERS_DLG_SELECT_FOLDERS_HEADER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 100;
  /**
   * APPLICATION_PROPERTIES_DIALOG carries both an ampersand pair "(&A)" and a trailing "...". The
   * edit-project-properties entries at 4 and 141 take their letter from separate mnemonic entries
   * instead.
   */
  public final static int APPLICATION_PROPERTIES_DIALOG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 101;
  public final static int IDL_SOURCE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 102;
  public final static int DB_RESOURCES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 103;
  public final static int EAR_FILE_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 104;
  public final static int JSP_SOURCE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 105;
  public final static int JPEG_IMAGE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 106;
  /**
   * ADD_TO_CONTAINER_MENU_FORMAT, at offset 107, is a pattern with a single {0} argument. It is
   * meant for formatting, not for display as it stands.
   */
  public final static int ADD_TO_CONTAINER_MENU_FORMAT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 107;
  public final static int DEPLOYMENT_PROFILE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 108;
  public final static int SQLJ_SOURCE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 109;
  public final static int RESOURCES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 110;
  public final static int SELECT_LOCATION_DIALOG_HEADER_DESCRIPTION = ADD_DIR_FILTER_DLG_HIDE_LABEL + 111;
  public final static int ADD_CONTENT_PROGRESS_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 112;
  public final static int NEW_WORKING_SET_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 113;
  public final static int JAVA_SOURCE_FILTER = ADD_DIR_FILTER_DLG_HIDE_LABEL + 114;
  public final static int CONTENT_SET_PANEL_NO_CONTENT_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 115;
  public final static int SELECT_LOCATION_DIALOG_HEADER_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 116;
  public final static int WORKING_SETS_PANEL_PATTERNS_TAB_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 117;
  public final static int HTML_SOURCES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 118;
  public final static int ADD_FILE_FILTER_DLG_FILE_TYPES_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 119;
  public final static int WORKING_SETS_PANEL_FILES_TAB_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 120;
  public final static int RESOURCES = ADD_DIR_FILTER_DLG_HIDE_LABEL + 121;
  public final static int DEPLOYMENT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 122;
  public final static int ADD_DIR_FILTER_DLG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 123;
  /**
   * Entry 124 is a pattern that starts with {0} and ends in "(&R):". Replacing {0} with "Java"
   * gives the text of entry 1, except that entry 1 carries J where this one carries R. The pattern
   * contains no single quotes.
   */
  public final static int GENERIC_CONTENT_SET_PANEL_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 124;
  public final static int WORKING_SETS_PANEL_ADD_FILE_FILTER_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 125;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 126;
  public final static int ADD_CONTENT_INFO_MSG_TEXT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 127;
  public final static int ADD_CONTENT_PROGRESS_DLG_PROCESS_STEP_TEXT = ADD_DIR_FILTER_DLG_HIDE_LABEL + 128;
  public final static int ADD_CONTENT_CONFIRMATION_MSG_DESELECT_ALL_BUTTON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 129;
  public final static int NEW_WORKING_SET_NAME_EXISTS_ERROR_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 130;
  public final static int ADD_FILE_FILTER_DLG_SELECT_ALL_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 131;
  public final static int CONTENT_SET_PANEL_NO_EXCLUDE_FILTERS_MSG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 132;
  public final static int JAVA_CONTENT_NO_CONTENT_MSG_TITLE = ADD_DIR_FILTER_DLG_HIDE_LABEL + 133;
  public final static int UML_DIAGRAMS = ADD_DIR_FILTER_DLG_HIDE_LABEL + 134;
  public final static int CONTENT_SET_PANEL_REMOVE_CONTENT_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 135;
  public final static int CONTENT_SET_PANEL_CLEAR_CONTENT_BTN_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 136;
  public final static int WEB_SERVICES_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 137;
  public final static int CONTENT_SET_PANEL_CONTENT_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 138;
  public final static int EJBS_ICON = ADD_DIR_FILTER_DLG_HIDE_LABEL + 139;
  public final static int ADD_FILE_FILTER_DLG_ADDITIONAL_FILTERS_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 140;
  public final static int EDIT_PROJECT_PROPERTIES_DLG = ADD_DIR_FILTER_DLG_HIDE_LABEL + 141;
  public final static int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 142;
  public final static int ADD_FILE_FILTER_DLG_HIDE_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 143;
  public final static int WORKING_SETS_PANEL_ADD_DIRECTORY_FILTER_LABEL = ADD_DIR_FILTER_DLG_HIDE_LABEL + 144;
  /**
   * Entry 145 equals the question that follows the blank line in entry 95, as a separate literal.
   * It is also the last array element and has no trailing comma, so appending an entry for a new
   * offset 146 means adding a comma after it first.
   */
  public final static int ADD_CONTENT_CONFIRMATION_MSG_MULTIPLE_CONFIRM = ADD_DIR_FILTER_DLG_HIDE_LABEL + 145;

  /**
   * Returns the static array itself, not a copy, so a write to an element through the returned
   * reference changes what every later lookup sees, for all instances. The method is protected, so
   * it can be reached only from this package and from subclasses such as the base class's own code
   * path.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  // Entries are looked up by the index constants declared above.
  static private final Object[] contents = {
      "\u975e\u8868\u793a(&E)",
      "Java\u30bd\u30fc\u30b9\u30d1\u30b9(&J):",
      "\u540d\u524d(&N):",
      "\u30bd\u30fc\u30b9\u30d1\u30b9\u306e\u8ffd\u52a0",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u7de8\u96c6",
      "Web\u30b3\u30f3\u30c6\u30f3\u30c4",
      "\u30ea\u30bd\u30fc\u30b9",
      "images/categories/deployment.gif",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30b5\u30d6\u30d5\u30a9\u30eb\u30c0\u306e\u9664\u5916(&X):",
      "\u3059\u3079\u3066\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u9664\u5916",
      "(\u5171\u901a\u5bfe\u8c61\u306a\u3057)",
      "\u524a\u9664(&M)",
      "\u30ef\u30fc\u30ad\u30f3\u30b0\u30fb\u30bb\u30c3\u30c8\u306f\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u9069\u7528\u3055\u308c\u305f\u540d\u524d\u4ed8\u304d\u30d5\u30a3\u30eb\u30bf\u3067\u3059\u3002\u30d5\u30a3\u30eb\u30bf\u306f\u3001\u30bd\u30fc\u30b9\u30d1\u30b9\u306e\u30d5\u30a1\u30a4\u30eb\u304b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304b\u3089\u9078\u629e\u3001\u307e\u305f\u306f\u624b\u52d5\u3067\u5bfe\u8c61\u3068\u9664\u5916\u30d5\u30a3\u30eb\u30bf\u30fb\u30d1\u30bf\u30fc\u30f3\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306b\u3088\u308a\u5b9a\u7fa9\u3067\u304d\u307e\u3059\u3002",
      "\u30bd\u30fc\u30b9",
      "Java\u30af\u30e9\u30b9",
      "\u8868\u793a\u307e\u305f\u306f\u975e\u8868\u793a\u306b\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u9078\u629e\u3057\u3001\u30bb\u30df\u30b3\u30ed\u30f3\u3092\u4f7f\u7528\u3057\u3066\u540d\u524d\u3092\u533a\u5207\u308a\u307e\u3059\u3002",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4",
      "\u78ba\u8a8d",
      "\u5bfe\u8c61\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u9664\u5916\u3059\u308b1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "/oracle/jdeveloper/resource/images/zipnode.png",
      "(\u5909\u66f4\u6e08)",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u542b\u3081\u308b\u7279\u5b9a\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "\u30bd\u30fc\u30b9\u30fb\u30eb\u30fc\u30c8\u306e\u4e00\u90e8\u306e\u8aac\u660e\u3092\u3053\u3053\u306b\u5165\u529b\u3057\u307e\u3059",
      "\u5225\u540d\u4fdd\u5b58(&S)...",
      "\u30b5\u30d6\u30d5\u30a9\u30eb\u30c0\u304b\u3089\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u542b\u3081\u308b(&I)",
      "\u8868\u793a\u307e\u305f\u306f\u975e\u8868\u793a\u306b\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "\u30d5\u30a1\u30a4\u30eb\u30fb\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0",
      "\u30ef\u30fc\u30ad\u30f3\u30b0\u30fb\u30bb\u30c3\u30c8(&W):",
      "Java\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u691c\u7d22\u4e2d...",
      "\u5bfe\u8c61",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0...",
      "",
      "\u30d5\u30a3\u30eb\u30bf\u5b9a\u7fa9",
      "\u7121\u52b9\u306a\u540d\u524d",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30bd\u30fc\u30b9",
      "Java\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9",
      "\u30d5\u30a9\u30eb\u30c0\u3068\u30d5\u30a1\u30a4\u30eb\u306e\u9078\u629e",
      "images/categories/components.gif",
      "",
      "\u4e0b\u3078(&N)",
      "S",
      "D",
      "\u8ffd\u52a0\u3059\u308b\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e",
      "E",
      "\u540d\u524d\u306b\u30b9\u30e9\u30c3\u30b7\u30e5\u6587\u5b57\u3084\u30d0\u30c3\u30af\u30fb\u30b9\u30e9\u30c3\u30b7\u30e5\u6587\u5b57\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
      "P",
      "\u4e0a\u3078(&P)",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30bd\u30fc\u30b9\u30d1\u30b9\u306e\u7de8\u96c6...",
      "\u30c6\u30ad\u30b9\u30c8\u30fb\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30bd\u30fc\u30b9",
      "\u3059\u3079\u3066\u9078\u629e(&A)",
      "images/categories/dbobjects.gif",
      "\u9664\u5916\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0",
      "PNG\u30a4\u30e1\u30fc\u30b8",
      "\u30ab\u30c6\u30b4\u30ea\u306e\u8868\u793a",
      "images/add_file.png",
      "\"{0}\"\u306e\u4e0b\u306e\u3059\u3079\u3066\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u9069\u7528(&A)",
      "GIF\u30a4\u30e1\u30fc\u30b8",
      "\u8ffd\u52a0(&D)...",
      "A working set named \"{0}\" already exists. Do you want to replace the existing working set?",
      "(\u30bb\u30df\u30b3\u30ed\u30f3\u30fb\u30bb\u30d1\u30ec\u30fc\u30bf\u3092\u4f7f\u7528\u3057\u3066\u3001\u62e1\u5f35\u5b50\u307e\u305f\u306f\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u5165\u529b\u3057\u307e\u3059\u3002)",
      "\"{0}\"\u306e\u4e0b\u306e\u3059\u3079\u3066\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u9069\u7528(&A)",
      "1\u3064\u4ee5\u4e0a\u306e\u30b5\u30d6\u30d5\u30a9\u30eb\u30c0\u306bJava\u30bd\u30fc\u30b9\u304c\u542b\u307e\u308c\u3066\u304a\u308a\u3001\u30bd\u30fc\u30b9\u30fb\u30eb\u30fc\u30c8\u30fb\u30d5\u30a9\u30eb\u30c0\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u30b3\u30f3\u30c6\u30f3\u30c4\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "HTML\u30bd\u30fc\u30b9",
      "",
      "images/categories/javasources.gif",
      "\u524a\u9664(&D)",
      "(\u5171\u901a\u9664\u5916\u306a\u3057)",
      "\u9664\u5916",
      "",
      "(\u3059\u3079\u3066)",
      "images/add_small.png",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u542b\u3081\u308b\u7279\u5b9a\u306e\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "\u3059\u3079\u3066\u9078\u629e\u89e3\u9664(&D)",
      "Java\u30d7\u30ed\u30b8\u30a7\u30af\u30c8",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30a4\u30eb",
      "images/categories/umldiagrams.gif",
      "Web\u30b5\u30fc\u30d3\u30b9",
      "A",
      "\u30ef\u30fc\u30ad\u30f3\u30b0\u30fb\u30bb\u30c3\u30c8",
      "\u8ffd\u52a0\u3059\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e",
      "Java\u30bd\u30fc\u30b9\u304c\u30d5\u30a9\u30eb\u30c0\u306b\u898b\u3064\u304b\u308a\u307e\u3057\u305f: {0}\n\n\u3053\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002",
      "\u30bd\u30fc\u30b9\u30d1\u30b9\u306e\u8ffd\u52a0",
      "images/categoryview.gif",
      "images/remove_small.png",
      "HTML\u30bd\u30fc\u30b9",
      "\u8868\u793a(&W)",
      "P",
      "\u30bd\u30fc\u30b9",
      "\u8ffd\u52a0(&A)...",
      "\u8868\u793a(&S)",
      "Java\u30bd\u30fc\u30b9\u304c\u3053\u308c\u3089\u306e\u30d5\u30a9\u30eb\u30c0\u306b\u898b\u3064\u304b\u308a\u307e\u3057\u305f:\n{0}\n\n\u3053\u308c\u3089\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002",
      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea(&D):",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u9664\u5916\u3059\u308b\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "Enterprise JavaBeans",
      "\u30bd\u30fc\u30b9\u30fb\u30d5\u30a9\u30eb\u30c0\u306e\u9078\u629e",
      "\u30d5\u30a9\u30eb\u30c0\u306e\u9078\u629e",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d7\u30ed\u30d1\u30c6\u30a3(&A)...",
      "IDL\u30bd\u30fc\u30b9",
      "",
      "/oracle/jdeveloper/resource/images/zipnode.png",
      "JSP\u30bd\u30fc\u30b9",
      "JPEG\u30a4\u30e1\u30fc\u30b8",
      "{0}\u306b\u8ffd\u52a0...",
      "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb",
      "SQLJ\u30bd\u30fc\u30b9",
      "",
      "\u65b0\u898f\u30af\u30e9\u30b9\u3092\u4f5c\u6210\u3067\u304d\u308b\u30b3\u30f3\u30c6\u30f3\u30c4\u30fb\u30d5\u30a9\u30eb\u30c0\u304c\u8907\u6570\u3042\u308a\u307e\u3059\u3002\u5b9b\u5148\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30bd\u30fc\u30b9\u30d1\u30b9\u306e\u8ffd\u52a0",
      "\u5225\u540d\u4fdd\u5b58",
      "Java\u30bd\u30fc\u30b9",
      "\u5c11\u306a\u304f\u3068\u3082\u30b3\u30f3\u30c6\u30f3\u30c4\u30fb\u30d5\u30a9\u30eb\u30c0\u304c1\u3064\u5fc5\u8981\u3067\u3059\u3002",
      "\u30d5\u30a9\u30eb\u30c0\u306e\u9078\u629e(&S):",
      "\u30d1\u30bf\u30fc\u30f3",
      "images/categories/htmlsources.gif",
      "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7(&T):",
      "\u30d5\u30a1\u30a4\u30eb",
      "\u30ea\u30bd\u30fc\u30b9",
      "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8",
      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0",
      "{0}\u30bd\u30fc\u30b9\u30d1\u30b9(&R):",
      "\u30d5\u30a1\u30a4\u30eb\u30fb\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0(&A)...",
      "\u30d5\u30a9\u30eb\u30c0(&F):",
      "Java\u30b3\u30f3\u30c6\u30f3\u30c4\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u9078\u629e\u3057\u305f\u30d5\u30a9\u30eb\u30c0\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002",
      "Java\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u691c\u7d22\u4e2d...",
      "\u3059\u3079\u3066\u9078\u629e\u89e3\u9664(&D)",
      "Confirm Overwrite",
      "\u3059\u3079\u3066\u9078\u629e(&S)",
      "(\u306a\u3057)",
      "Java\u30b3\u30f3\u30c6\u30f3\u30c4\u304c\u3042\u308a\u307e\u305b\u3093",
      "UML\u30e2\u30c7\u30eb",
      "\u524a\u9664(&V)",
      "\u30af\u30ea\u30a2(&C)",
      "images/categories/webservices.gif",
      "\u30bd\u30fc\u30b9\u30d1\u30b9(&S):",
      "images/categories/ejbs.gif",
      "\u305d\u306e\u4ed6\u306e\u30d5\u30a3\u30eb\u30bf(&F):",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u7de8\u96c6...",
      "\u30ea\u30bd\u30fc\u30b9(&R):",
      "\u975e\u8868\u793a(&E)",
      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30d5\u30a3\u30eb\u30bf\u306e\u8ffd\u52a0(&F)...",
      "\u3053\u308c\u3089\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30f3\u30c6\u30f3\u30c4\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002"
  };
}
