/*
 * Holds the texts for the project wizard and project settings as one ordered array, with an int
 * constant naming each position, and serves them through static accessors. The shared bundle is
 * fetched once, when the class initialises, by class name and class loader, and is cast to
 * ArrayResourceBundle. Each static getter and format overload passes its index straight to the
 * matching Impl method on that bundle. getContents hands the array to the bundle machinery.
 * Callers pass one of the constants, so each constant's value must stay equal to the position of
 * its text in contents.
 */
package oracle.jdeveloper.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Every accessor is static, so callers never need an instance of this class; getInstance returns
 * the shared bundle when code needs it as an object.
 */
public final class JProjectArb extends ArrayResourceBundle {

    /**
     * Runs once during class initialisation, keyed by this class's fully qualified name and loaded
     * through this class's own loader. If the loader returns an object that is not an
     * ArrayResourceBundle, the cast throws ClassCastException inside the static initialiser, and
     * the first use of the class then fails with an initialisation error.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(JProjectArb.class
            .getName(), JProjectArb.class.getClassLoader());

    /**
     * Each constant is the position of its text in contents, so EDIT_BUTTON_LABEL reads entry 0,
     * "&Edit...". The values run from 0 to 194 with no gaps, one per array entry, in the same
     * order as the array. To add a text, append it at 195 and declare a constant with that value;
     * inserting one in the middle would shift every later index and give each later constant its
     * neighbour's text.
     */
    public static final int EDIT_BUTTON_LABEL = 0;
    public static final int LABEL_FINISH_FILE = 1;
    public static final int HTML_SOURCE_DIRECTORY_LABEL = 2;
    public static final int USE_DYNAMIC_PATHS_CHECKBOX = 3;
    public static final int MESSAGE_HTML_TYPE = 4;
    /**
     * Example of the mapping: 5 selects entry 5 of contents, which is the plain word "Title".
     */
    public static final int TITLE = 5;
    public static final int RESOURCES_PATHS_CATEGORY = 6;
    public static final int USE_DEFAULT_PACKAGE_CHECKBOX = 7;
    public static final int LABEL_FINISH_PROJECT_HTML = 8;
    public static final int NO_SOURCE_PATH_SPECIFIED = 9;
    /**
     * Entry 10 has one placeholder, {0}, which holds the directory. It is worded as a yes/no
     * question, so it suits the one-argument format overload.
     */
    public static final int MESSAGE_NO_DIRECTORY = 10;
    public static final int J2EE_WEB_APPLICATION_NAME_LABEL = 11;
    public static final int PROJECT_FILENAME = 12;
    public static final int SOURCE_ROOT = 13;
    public static final int CHILDREN = 14;
    /**
     * Entry 15 takes one argument, {0}, for the folder path. Its wording covers both illegal
     * characters and access problems, so the text names no single cause.
     */
    public static final int MSG_BAD_OUTPUT_DIR = 15;
    public static final int LABEL_TODO = 16;
    public static final int WAR_OUTPUT_PATH = 17;
    public static final int PACKAGE_DEFAULT = 18;
    public static final int CANT_CREATE_PROJECT_CONTAINER = 19;
    public static final int LABEL_FINISH_TOP = 20;
    public static final int CANNOT_CREATE_PACKAGE = 21;
    public static final int SELECT_DEPENDENCIES_PANEL_HEADER = 22;
    public static final int WIZARD_NAME = 23;
    /**
     * Entry 24 puts {0}, the rejected package name, inside quotes. Its dialog title is
     * TITLE_INVALID_PACKAGE_NAME, entry 156.
     */
    public static final int INVALID_PACKAGE_NAME = 24;
    public static final int ADD_PROJECT_SRC_PATH_WARNING = 25;
    public static final int LABEL_FINISH_GEN_HTML = 26;
    public static final int MESSAGE_PACKAGE_VALUE = 27;
    public static final int ADDITIONAL_CLASS_PATH = 28;
    /**
     * Has the same text as OUTPUT_PATH (entry 33), "Output path:". It is a separate slot, so one
     * can be reworded without changing the other.
     */
    public static final int JAVA_OUTPUT_PATH = 29;
    public static final int DEFINE_BUTTON_LABEL = 30;
    public static final int WEB_INF = 31;
    public static final int JDK_VERSION_LABEL = 32;
    /**
     * Duplicates JAVA_OUTPUT_PATH's text; see entry 29.
     */
    public static final int OUTPUT_PATH = 33;
    public static final int DEPENDENCY_PANEL_MOVE_UP_BUTTON = 34;
    public static final int IMAGES = 35;
    public static final int OUTPUT_DIRECTORY_TYPE = 36;
    public static final int HTML_ROOT_DIRECTORY_TITLE = 37;
    public static final int LIB = 38;
    public static final int WELCOME_TITLE_TEXT = 39;
    public static final int WAR_SOURCE_PATH = 40;
    public static final int TYPE = 41;
    public static final int SELECT_DEPENDENCIES_PANEL_SELECTION_ALERT_TEXT = 42;
    public static final int TITLE_OUTPUT_DIRECTORY = 43;
    public static final int LABEL_TOP_LOCATION = 44;
    public static final int CANT_CREATE_DIRECTORY = 45;
    public static final int HTML_COMMENT = 46;
    public static final int TITLE_INVALID_SOURCE_PATH = 47;
    public static final int RENAME_CONFIG_BUTTON = 48;
    public static final int MESSAGE_NO_HEADERFILE = 49;
    public static final int SOURCE_DIRECTORY = 50;
    public static final int LABEL_FINISH_ROOT = 51;
    public static final int ADD_PROJECT_SRC_PATH_TITLE = 52;
    public static final int ADD_ADDITIONAL_CLS_PATH_MSG = 53;
    public static final int ERROR_NULL_JDK = 54;
    public static final int CONFIG_ERROR_TITLE = 55;
    public static final int PROJECT_SOURCE_PATH_TITLE = 56;
    public static final int PROJECT = 57;
    /**
     * Entry 58 has two placeholders, {0} and then {1}. It needs the two-argument format overload,
     * with the kind of item first and its name second, as the sentence reads.
     */
    public static final int MESSAGE_OVERWRITE = 58;
    public static final int J2EE_EMBEDDED_OC4J_CMD_LINE = 59;
    public static final int JPROJECT_CONFIGURATION_PANEL_NAME = 60;
    public static final int TITLE_BAD_OUTPUT_DIR = 61;
    public static final int JPROJECT_COMMON_PROMPT_TEXT = 62;
    public static final int SOURCE_ROOT_DIRECTORY_LABEL = 63;
    public static final int DEPENDENCY_PANEL_SELECT_DEPENDENCY_BUTTON = 64;
    public static final int PROJECT_SETTINGS_J2EE = 65;
    /**
     * Entry 66 also takes two placeholders: the bad value in {0}, quoted, and the kind of setting
     * in {1}.
     */
    public static final int MESSAGE_INVALID_SETTING = 66;
    public static final int JAVA_PATHS_CATEGORY = 67;
    public static final int MESSAGE_TYPE = 68;
    public static final int JAVA_SOURCE_PATH = 69;
    public static final int DEPENDENCY_PANEL_LIST_LABEL = 70;
    public static final int MUST_CLOSE_OPEN_PROJECT = 71;
    public static final int LABEL_FINISH_CUSTOM_TEMPLATE = 72;
    public static final int LABEL_OPTION_TOP = 73;
    public static final int PROJECT_TYPE = 74;
    /**
     * Entry 75 is the literal word "true", not a label meant for display.
     */
    public static final int TRUE = 75;
    public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT = 76;
    public static final int MSG_READONLY_OUTPUT_DIR = 77;
    public static final int SOURCE_PATH = 78;
    public static final int LABEL_FINISH_OPTIONS = 79;
    /**
     * Has the same text as EDIT_BUTTON_LABEL (entry 0), but it is kept as its own slot.
     */
    public static final int EDIT_JDK_BUTTON_LABEL = 80;
    public static final int ADDITIONAL_CLASS_PATH_LABEL = 81;
    public static final int ADD_DYNAMIC_PROJECT_SRC_PATH_MSG = 82;
    public static final int DELETE_CONFIG_BUTTON = 83;
    public static final int J2EE_APPLICATION_NAME_LABEL = 84;
    public static final int PROJECT_DEFAULT = 85;
    public static final int LABEL_FINISH_NOGEN_HTML = 86;
    public static final int DEPENDENCY_PANEL_REMOVE_DEPENDENCY_BUTTON = 87;
    public static final int TITLE_HTML_ROOT_DIR = 88;
    public static final int LABEL_FINISH_BOTTOM = 89;
    /**
     * Entry 90 holds the HTML root label. HTML_ROOT_DIRECTORY_TITLE (37) and TITLE_HTML_ROOT_DIR
     * (88) hold two other wordings of the same directory, so pick the constant by where the text
     * appears.
     */
    public static final int HTML_ROOT_DIRECTORY_LABEL = 90;
    public static final int JPROJECT_CONFIGURATION_PROMPT_TEXT = 91;
    public static final int CMD = 92;
    public static final int SELECT_DEPENDENCIES_PANEL_SELECTION_ALERT_TITLE = 93;
    public static final int LABEL_ITEM4 = 94;
    public static final int INPUT_PATHS_COMMON_CATEGORY = 95;
    public static final int LABEL_ITEM3 = 96;
    public static final int LABEL_ITEM2 = 97;
    public static final int MESSAGE_CANT_CREATE_HTML_NODE = 98;
    public static final int LABEL_ITEM1 = 99;
    public static final int COMMON_CATEGORY = 100;
    public static final int LABEL_FINISH_OUTPUT_DIR = 101;
    public static final int ADD_ADDITIONAL_CLS_PATH_TITLE = 102;
    public static final int LABEL_PROJECT = 103;
    public static final int DOCUMENT_ROOT = 104;
    public static final int WAR_LIB = 105;
    /**
     * Entry 106 is the longest template and takes one argument, the web application name, in {0}.
     * It ends in a question, so it is used as a confirmation prompt.
     */
    public static final int J2EE_WEB_APP_NAME_COLLISION_TEXT = 106;
    public static final int J2EE_PROMPT = 107;
    public static final int PROJECT_SOURCE_PATH_LABEL = 108;
    public static final int J2EE_WEB_CONTEXT_ROOT_LABEL = 109;
    public static final int MESSAGE_PROJECT_VALUE = 110;
    public static final int LABEL_FINISH_HEADER_STYLE = 111;
    public static final int PROJECT_STRUCTURE = 112;
    public static final int MYSITE = 113;
    public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_IN_APP = 114;
    public static final int EJB_MODULE_DIRECTORY_LABEL = 115;
    public static final int TEXT_JBUILDER_PROJECT = 116;
    public static final int LABEL_FINISH_TYPE = 117;
    public static final int LABEL_FINISH_INFO = 118;
    public static final int MESSAGE_PATH_VALUE = 119;
    public static final int LABEL_FINISH_DEFAULT_PACKAGE = 120;
    public static final int COMPLETED_PROJECT = 121;
    public static final int SELECT_DEPENDENCIES_PANEL_SEARCH_PROMPT = 122;
    public static final int DEPENDENCY_PANEL_NO_DEPENDENCIES_LABEL = 123;
    public static final int SERVER_ROOT = 124;
    /**
     * Entry 125 is the single letter "P" rather than a sentence. By name it pairs with
     * PROJECT_DEPENDENCIES_PROMPT_TEXT (entry 76, "Project Dependencies:"), whose first letter it
     * matches.
     */
    public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT_MNEMONIC = 125;
    public static final int RENAME_CONFIG_DIALOG_TITLE = 126;
    public static final int CONFIG_NAME_NULL_ERROR = 127;
    public static final int WEB_XML = 128;
    public static final int PROJECT_SETTINGS_DATA_SOURCES = 129;
    public static final int LISTVIEW = 130;
    public static final int PROJECT_DEPENDENCIES_SETTING = 131;
    public static final int PATHS_COMPONENT_NAME = 132;
    /**
     * The three Browse labels differ only in where the ampersand sits: here "Brow&se...", at
     * BROWSE_BUTTON_LABEL (155) "Bro&wse...", and at BROWSE (171) "&Browse...". Swapping one
     * constant for another changes which letter is marked.
     */
    public static final int LABEL_BROWSE_BUTTON = 133;
    public static final int CONFIG_COPY_LABEL = 134;
    public static final int MSG_NULL_OUTPUT_DIR = 135;
    public static final int CUSTOMIZE_TOOLBOX = 136;
    public static final int SELECTED_OPTION = 137;
    public static final int DIRECTORY_TYPE = 138;
    public static final int CONFIG_NAME_NONUNIQUE_ERROR = 139;
    public static final int NEW_CONFIG_DIALOG_TITLE = 140;
    public static final int TITLE_INVALID_HTML_ROOT_DIR = 141;
    /**
     * Has the same text as DEFINE_BUTTON_LABEL (entry 30), "&New...", in a separate slot.
     */
    public static final int NEW_CONFIG_BUTTON = 142;
    public static final int WAR_JSP = 143;
    public static final int ISWEBPROJECT = 144;
    public static final int CLASSES = 145;
    public static final int OUTPUT_DIRECTORY_TEXT = 146;
    public static final int DEPENDENCY_PANEL_MOVE_DOWN_BUTTON = 147;
    public static final int TEXT_HTML_HEADER = 148;
    public static final int CONFIG_NAME_LABEL = 149;
    public static final int NEW_HTML_FILE = 150;
    public static final int ADD_PROJECT_SRC_PATH_MSG = 151;
    public static final int J2EE_WEB_APP_NAME_COLLISION_TITLE = 152;
    public static final int TITLE_HTML_SOURCE_DIR = 153;
    public static final int J2EE_WEB_ENABLE_ACCESS_LOG = 154;
    public static final int BROWSE_BUTTON_LABEL = 155;
    public static final int TITLE_INVALID_PACKAGE_NAME = 156;
    public static final int CONFIG_PANEL_ACTIVE_CONFIG = 157;
    /**
     * Entry 158 takes two arguments: {0} names the kind of path and {1} the path itself, shown in
     * quotes.
     */
    public static final int RELATIVE_FILENAME_ERROR = 158;
    public static final int OUTPUT_DIRECTORY_LABEL = 159;
    public static final int OUTPUT_DIRECTORY = 160;
    public static final int DELETE_CONFIG_MESSAGE = 161;
    public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_FOUND = 162;
    public static final int PROJECT_TYPE_CREATE = 163;
    public static final int NEW_EMPTY_PRJ_MENU_NAME = 164;
    public static final int JAVA = 165;
    public static final int PROJECT_DEPENDENCIES_ORDERING_BUTTON = 166;
    public static final int DEPENDENCY_PANEL_MOVE_TO_TOP_BUTTON = 167;
    public static final int SELECT_DEPENDENCIES_PANEL_TREE_LABEL = 168;
    public static final int DEPENDENCY_PANEL_MOVE_TO_BOTTOM_BUTTON = 169;
    public static final int GENERIC_CONTENT_SET_PANEL_LIST_LABEL = 170;
    public static final int BROWSE = 171;
    public static final int INDEX_HTML = 172;
    public static final int ROOT_DIRECTORY = 173;
    public static final int DEPENDENCY_PANEL_TITLE = 174;
    public static final int LIBRARIES_COMPONENT_NAME = 175;
    public static final int NEW_PROJECT_MENU_NAME = 176;
    public static final int DEFAULT_PACKAGE_LABEL = 177;
    public static final int LABEL_FINISH_DEFAULT_TEMPLATE = 178;
    public static final int PROJECT_DEPENDENCIES_ORDERING_TITLE = 179;
    public static final int SELECT_DEPENDENCIES_PANEL_TITLE = 180;
    public static final int DELETE_CONFIG_DIALOG_TITLE = 181;
    /**
     * Entry 182 is a template with {0} and {1}. The path in {1} sits on its own line between two
     * line breaks, so long paths do not run into the rest of the sentence.
     */
    public static final int INVALID_PATH = 182;
    public static final int PROJECT_FILENAME_QUESTION = 183;
    public static final int SRC = 184;
    public static final int ERROR_MUST_SPECIFY_CONFIGURATION = 185;
    public static final int TITLE_SOURCE_ROOT = 186;
    public static final int WEB = 187;
    public static final int WELCOME_TEXT = 188;
    public static final int LABEL_FINISH_SOURCE_PATH = 189;
    public static final int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL = 190;
    public static final int LABEL_CREATED = 191;
    public static final int PROJECT_COUNT = 192;
    public static final int DEFAULT_PACKAGE = 193;
    public static final int SELECT_DEPENDENCIES_PANEL_BUILD_OUTPUT_LABEL = 194;

    /**
     * Returns the object held in resources, so repeated calls give the same instance and no new
     * bundle is created.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Returns the static array itself rather than a copy, so the bundle machinery reads the same
     * 195 entries on every call, and a constant's value is the index into it.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Example: getString(TITLE) passes 5 to getStringImpl, and position 5 of contents holds
     * "Title".
     */
    public static String getString(int index) {
        return resources.getStringImpl(index);
    }

    /**
     * All 195 entries are Strings, so getCharImpl and getIntegerImpl decide how a String entry
     * becomes a char or an Integer.
     */
    public static char getChar(int index) {
        return resources.getCharImpl(index);
    }

    public static Integer getInteger(int index) {
        return resources.getIntegerImpl(index);
    }

    /**
     * The array order is the contract: position N holds the text for the constant whose value is
     * N, as the numbered markers show. Strings containing {0} or {1} are templates for the format
     * overloads, and the rest are read whole. Several texts repeat under different indices, for
     * example 30 and 142, 51 and 137, 74 and 117, and 64 and 180. Each must stay a separate entry
     * because its constant points only at its own slot.
     */
    private static final Object[] contents = {
/*    0 */    "&Edit...",
/*    1 */    "Project File",
/*    2 */    "HTML &Source Directory:",
/*    3 */    "S&can Source Paths to Determine Project Contents",
/*    4 */    "file",
/*    5 */    "Title",
/*    6 */    "Resources",
/*    7 */    "&Use Default Package for New Projects",
/*    8 */    "Project HTML file",
/*    9 */    "A source path must be specified.",
/*   10 */    "The directory \"{0}\" does not exist. Do you want to create it?",
/*   11 */    "Java EE Web &Application Name:",
/*   12 */    "Project File Name",
/*   13 */    "Source root:",
/*   14 */    "Children",
/*   15 */    "\"{0}\" is not a valid folder. The path may contain illegal characters or it may not be accessible.",
/*   16 */    "Things to do:",
/*   17 */    "WEB-INF/classes",
/*   18 */    "package",
/*   19 */    "Cannot create project container",
/*   20 */    "You have completed the Project Wizard.",
/*   21 */    "The specified package directory structure cannot be created.\n\nThe path may be too long or may not be accessible.",
/*   22 */    "For any project, you can add a dependency on the build output path or on one or more deployment archives.",
/*   23 */    "Project Wizard",
/*   24 */    "\"{0}\" is not a valid package name.",
/*   25 */    "Unable to determine the source path to file:\n {0}\nThe compiler and debugger may not be able to find this file.",
/*   26 */    "Generate",
/*   27 */    "package name",
/*   28 */    "Additional Classpath",
/*   29 */    "Output path:",
/*   30 */    "&New...",
/*   31 */    "WEB-INF",
/*   32 */    "&Java SE Version:",
/*   33 */    "Output path:",
/*   34 */    "Move Up",
/*   35 */    "images",
/*   36 */    "output directory",
/*   37 */    "HTML Root Directory",
/*   38 */    "lib",
/*   39 */    "Welcome to the Project Wizard",
/*   40 */    "WEB-INF/src",
/*   41 */    "Type",
/*   42 */    "You can have a dependency on a project output path or on one or more deployment archives in that project: these two options are mutually exclusive. The unsupported dependencies have been removed.",
/*   43 */    "Select Output Directory",
/*   44 */    "The location and the file name of the new project are initialized based on defaults for the current workspace. Change these values to create the project in another location or with another name. Changing the location will also update the locations of any project-related directories under the project's directory.",
/*   45 */    "Cannot create the directory \"{0}\"",
/*   46 */    "Edit this section to keep track of your to do items",
/*   47 */    "Missing Source Path",
/*   48 */    "&Rename...",
/*   49 */    "The file {0} does not exist!",
/*   50 */    "Source directory:",
/*   51 */    "You have selected the following options for your Project:",
/*   52 */    "Add Project Source Path",
/*   53 */    "The file or files selected are not in the class path. Do you want to update the project class path?",
/*   54 */    "The Java SE version must be specified.",
/*   55 */    "Profile Error",
/*   56 */    "Java Source Path",
/*   57 */    "Project",
/*   58 */    "The {0} {1} already exists. Do you want to replace it?",
/*   59 */    "&Embedded OC4J Command Line:",
/*   60 */    "Profiles",
/*   61 */    "Invalid Output Directory",
/*   62 */    "To edit a common category, select it from the tree control.",
/*   63 */    "&Java Source Directory:",
/*   64 */    "Edit Dependencies",
/*   65 */    "Java EE Application",
/*   66 */    "\"{0}\" is not a valid {1}.",
/*   67 */    "Java Paths",
/*   68 */    "project",
/*   69 */    "Source path:",
/*   70 */    "&Dependent Projects and Archives:",
/*   71 */    "The project \"{0}\" is already open in the IDE.\nYou must close the project before you can replace it.",
/*   72 */    "Custom template located at: {0}",
/*   73 */    "Your new project starts with a default package, a source root directory, and an output directory.",
/*   74 */    "Project Type",
/*   75 */    "true",
/*   76 */    "Project Dependencies:",
/*   77 */    "The output directory cannot be a read-only directory.",
/*   78 */    "Source path:",
/*   79 */    "Project Options",
/*   80 */    "&Edit...",
/*   81 */    "&Additional Classpath:",
/*   82 */    "The project source path must be updated in order to add the selected file or files.\nDo you want to update the project source path?",
/*   83 */    "&Delete",
/*   84 */    "&Java EE Application Name:",
/*   85 */    "MyProject",
/*   86 */    "Do not generate",
/*   87 */    "Remove Dependency",
/*   88 */    "Select HTML Root Directory",
/*   89 */    "Click Finish to create your new Project.",
/*   90 */    "HTML &Root Directory:",
/*   91 */    "To edit a profile category, select it from the tree control.",
/*   92 */    "Cmd",
/*   93 */    "Adjusting Dependencies",
/*   94 */    "Deploy project",
/*   95 */    "Input Paths",
/*   96 */    "Refine with Code Coach",
/*   97 */    "Debug project",
/*   98 */    "Cannot create the HTML node \"{0}\"",
/*   99 */    "Develop project",
/*  100 */    "Common",
/*  101 */    "Output Directory",
/*  102 */    "Add Project Class Path",
/*  103 */    "Project:",
/*  104 */    "Document root:",
/*  105 */    "WEB-INF/lib",
/*  106 */    "Another project in the current workspace has the Java EE Web Application Name \'\'{0}\'\'.  The Embedded OC4J server will not be able to run all web projects with this name.  It is highly recommended that each project in a workspace be given a unique Java EE Web Application Name.  Do you want to continue anyway?",
/*  107 */    "The following properties are used when running this project as a Java EE module or application in the embedded OC4J server.",
/*  108 */    "&Java Source Path:",
/*  109 */    "Java EE &Web Context Root:",
/*  110 */    "project file name",
/*  111 */    "Header Style",
/*  112 */    "Project Structure",
/*  113 */    "MySite",
/*  114 */    "Project was not found in active application",
/*  115 */    "&EJB Module Directory:",
/*  116 */    "JDeveloper Project",
/*  117 */    "Project Type",
/*  118 */    "Project Info",
/*  119 */    "path",
/*  120 */    "Default Package",
/*  121 */    "You have completed the project wizard",
/*  122 */    "Search Projects",
/*  123 */    "No Dependencies",
/*  124 */    "Server root:",
/*  125 */    "P",
/*  126 */    "Rename Profile",
/*  127 */    "Name must be entered",
/*  128 */    "Web.xml",
/*  129 */    "Data Sources",
/*  130 */    "ListView",
/*  131 */    "Dependencies",
/*  132 */    "Paths",
/*  133 */    "Brow&se...",
/*  134 */    "&Copy from another profile",
/*  135 */    "An output directory must be specified.",
/*  136 */    "Customize Toolbox",
/*  137 */    "You have selected the following options for your Project:",
/*  138 */    "directory",
/*  139 */    "Name already used by another profile",
/*  140 */    "Create Profile",
/*  141 */    "Invalid HTML Root Directory",
/*  142 */    "&New...",
/*  143 */    "WEB-INF/jsp",
/*  144 */    "IsWebProject",
/*  145 */    "classes",
/*  146 */    "Output Directory",
/*  147 */    "Move Down",
/*  148 */    "Project Notes",
/*  149 */    "&Name:",
/*  150 */    "New HTML File",
/*  151 */    "The file or files selected are not in the project source path.\nDo you want to update the project source path?",
/*  152 */    "Java EE Web Application Name Collision",
/*  153 */    "Select HTML Source Directory",
/*  154 */    "Enable &Access Log",
/*  155 */    "Bro&wse...",
/*  156 */    "Invalid Package Name",
/*  157 */    "&Active Profile:",
/*  158 */    "The {0} path \"{1}\" is invalid. Please specify a relative path.",
/*  159 */    "&Output Directory:",
/*  160 */    "Output directory:",
/*  161 */    "Are you sure you want to delete the active profile?",
/*  162 */    "Project file does not exist",
/*  163 */    "What type of project do you want to create?",
/*  164 */    "New Empty Project",
/*  165 */    "Java",
/*  166 */    "&Ordering...",
/*  167 */    "Move to Top",
/*  168 */    "&Projects:",
/*  169 */    "Move to Bottom",
/*  170 */    "&Resources for {0}:",
/*  171 */    "&Browse...",
/*  172 */    "index.html",
/*  173 */    "Root Directory",
/*  174 */    "Dependencies",
/*  175 */    "Libraries and Classpath",
/*  176 */    "New Project...",
/*  177 */    "Default Pac&kage:",
/*  178 */    "Default template",
/*  179 */    "Project Dependencies Ordering",
/*  180 */    "Edit Dependencies",
/*  181 */    "Confirm Delete",
/*  182 */    "The {0}:\n{1}\nis invalid. The path may contain illegal characters, may be too long, or may not be accessible.",
/*  183 */    "What is the project\'s file name?",
/*  184 */    "src",
/*  185 */    "No profile is selected.  Please select a profile before continuing.",
/*  186 */    "Select Java Source Root",
/*  187 */    "Web",
/*  188 */    "This wizard will help you to create a new Project.  You will be asked to specify the following information:\n\nThe type of project you want to create.\n\nThe default package, source path, and output directories.\n\nOptional project information and project HTML file.",
/*  189 */    "Source Path",
/*  190 */    "&Resources:",
/*  191 */    "Creation:",
/*  192 */    "Project_Count",
/*  193 */    "Default package:",
/*  194 */    "Build Output"
    };

    /**
     * The placeholders in these templates are numbered from {0}, and no entry in contents goes
     * past {1}. So the fixed one- and two-argument overloads below cover every template here, and
     * this array form is needed only when the arguments already arrive as an array.
     */
    public static String format(int index, Object[] args) {
        return resources.formatImpl(index, args);
    }

    /**
     * For templates with only {0}, such as entries 10, 15, 24, 45 and 106.
     */
    public static String format(int index, Object arg) {
        return resources.formatImpl(index, arg);
    }

    /**
     * For the two-placeholder templates, entries 58, 66, 158 and 182. Here arg1 is the first
     * argument and arg2 the second.
     */
    public static String format(int index, Object arg1, Object arg2) {
        return resources.formatImpl(index, arg1, arg2);
    }

    public static String format(int index, Object arg1, Object arg2, Object arg3) {
        return resources.formatImpl(index, arg1, arg2, arg3);
    }

    public static Icon getIcon(int index) {
        return resources.getIconImpl(index);
    }

    public static Image getImage(int index) {
        return resources.getImageImpl(index);
    }

    public static char getMnemonic(int index) {
        return resources.getMnemonicImpl(index);
    }
}
