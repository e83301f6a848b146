/*
 * Supplies the Japanese text for a new-project wizard and the project settings screens as one
 * keyed array. Each public int constant names one entry, and getContents returns the single static
 * array that the ArrayResourceBundle base type is given. The constant's value is the position of
 * its text, so a lookup by TITLE (5) reads contents[5], which is "タイトル". Some entries are message
 * patterns with {0} or {1} slots, some are ASCII path or identifier literals, and several hold the
 * same text under different keys.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace getContents or add entries; a further bundle would
 * have to extend ArrayResourceBundle directly.
 */
public final class JProjectArb_ja extends ArrayResourceBundle
{
  /**
   * Keys are unique and form an unbroken run from 0. Their order follows no pattern, so a new key
   * should take the next free number, 195, and its string should go at the end of contents.
   * Renumbering existing keys would break callers built against the old values.
   */
  public static final int EDIT_BUTTON_LABEL = 0;
  public static final int LABEL_FINISH_FILE = 1;
  public static final int HTML_SOURCE_DIRECTORY_LABEL = 2;
  public static final int USE_DYNAMIC_PATHS_CHECKBOX = 3;
  public static final int MESSAGE_HTML_TYPE = 4;
  public static final int TITLE = 5;
  public static final int RESOURCES_PATHS_CATEGORY = 6;
  public static final int USE_DEFAULT_PACKAGE_CHECKBOX = 7;
  public static final int LABEL_FINISH_PROJECT_HTML = 8;
  public static final int NO_SOURCE_PATH_SPECIFIED = 9;
  /**
   * The text at index 10 wraps its one slot, {0}, in escaped double quotes and ends in a yes/no
   * question, so a formatter needs exactly one argument, the directory.
   */
  public static final int MESSAGE_NO_DIRECTORY = 10;
  public static final int J2EE_WEB_APPLICATION_NAME_LABEL = 11;
  public static final int PROJECT_FILENAME = 12;
  public static final int SOURCE_ROOT = 13;
  public static final int CHILDREN = 14;
  /**
   * Index 15 holds two sentences split by an embedded \n, so the message shows as two lines
   * wherever newlines are honoured; its single {0} is quoted like the one at index 10.
   */
  public static final int MSG_BAD_OUTPUT_DIR = 15;
  public static final int LABEL_TODO = 16;
  /**
   * Indices 17, 40, 105 and 143 each hold a WEB-INF path with forward slashes ("WEB-INF/classes",
   * "WEB-INF/src", "WEB-INF/lib", "WEB-INF/jsp"), kept in ASCII rather than Japanese, unlike the
   * labels around them.
   */
  public static final int WAR_OUTPUT_PATH = 17;
  /**
   * Index 18 is the bare word "package" in ASCII, not a Japanese label; key 120 holds the separate
   * label "デフォルト・パッケージ".
   */
  public static final int PACKAGE_DEFAULT = 18;
  public static final int CANT_CREATE_PROJECT_CONTAINER = 19;
  public static final int LABEL_FINISH_TOP = 20;
  public static final int CANNOT_CREATE_PACKAGE = 21;
  public static final int SELECT_DEPENDENCIES_PANEL_HEADER = 22;
  public static final int WIZARD_NAME = 23;
  /**
   * The {0} at index 24 has no quotes round it, unlike the slots at indices 10 and 15, so the
   * substituted package name appears bare at the start of the sentence.
   */
  public static final int INVALID_PACKAGE_NAME = 24;
  /**
   * Index 25 puts {0} on its own line with a leading space, between two \n breaks, so the file
   * name appears indented between the two sentences of the warning.
   */
  public static final int ADD_PROJECT_SRC_PATH_WARNING = 25;
  public static final int LABEL_FINISH_GEN_HTML = 26;
  public static final int MESSAGE_PACKAGE_VALUE = 27;
  public static final int ADDITIONAL_CLASS_PATH = 28;
  /**
   * Keys 29 and 33 currently map to the identical text "出力パス:", but they are separate positions,
   * so editing one leaves the other unchanged.
   */
  public static final int JAVA_OUTPUT_PATH = 29;
  public static final int DEFINE_BUTTON_LABEL = 30;
  public static final int WEB_INF = 31;
  public static final int JDK_VERSION_LABEL = 32;
  public static final int OUTPUT_PATH = 33;
  /**
   * The four move buttons use keys 34, 147, 167 and 169, so they form no contiguous range and each
   * one must be looked up by its own constant.
   */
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
   * Index 58 takes two arguments in order, {0} then {1}, separated by a space inside one sentence;
   * a formatter given only one leaves the {1} slot unfilled.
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
   * Index 66 also takes two arguments, but only {0} is quoted, and {1} sits just before the
   * particle that follows it.
   */
  public static final int MESSAGE_INVALID_SETTING = 66;
  public static final int JAVA_PATHS_CATEGORY = 67;
  public static final int MESSAGE_TYPE = 68;
  public static final int JAVA_SOURCE_PATH = 69;
  public static final int DEPENDENCY_PANEL_LIST_LABEL = 70;
  /**
   * Index 71 quotes the project name as {0} and uses \n to split its two sentences.
   */
  public static final int MUST_CLOSE_OPEN_PROJECT = 71;
  public static final int LABEL_FINISH_CUSTOM_TEMPLATE = 72;
  public static final int LABEL_OPTION_TOP = 73;
  public static final int PROJECT_TYPE = 74;
  /**
   * Index 75 holds the lowercase literal "true", so Boolean.parseBoolean applied to it yields
   * true.
   */
  public static final int TRUE = 75;
  /**
   * Key 76's text, "プロジェクトの依存性:", carries no & marker; its mnemonic letter is held separately as
   * the single character "P" at key 125.
   */
  public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT = 76;
  public static final int MSG_READONLY_OUTPUT_DIR = 77;
  public static final int SOURCE_PATH = 78;
  public static final int LABEL_FINISH_OPTIONS = 79;
  /**
   * Keys 80 and 0 hold the identical text "編集(&E)...", including the same mnemonic letter, yet
   * remain independent entries.
   */
  public static final int EDIT_JDK_BUTTON_LABEL = 80;
  public static final int ADDITIONAL_CLASS_PATH_LABEL = 81;
  public static final int ADD_DYNAMIC_PROJECT_SRC_PATH_MSG = 82;
  public static final int DELETE_CONFIG_BUTTON = 83;
  public static final int J2EE_APPLICATION_NAME_LABEL = 84;
  /**
   * Index 85 is the ASCII literal "MyProject", and index 113 is "MySite"; both stay in English in
   * this bundle.
   */
  public static final int PROJECT_DEFAULT = 85;
  public static final int LABEL_FINISH_NOGEN_HTML = 86;
  public static final int DEPENDENCY_PANEL_REMOVE_DEPENDENCY_BUTTON = 87;
  public static final int TITLE_HTML_ROOT_DIR = 88;
  public static final int LABEL_FINISH_BOTTOM = 89;
  public static final int HTML_ROOT_DIRECTORY_LABEL = 90;
  public static final int JPROJECT_CONFIGURATION_PROMPT_TEXT = 91;
  public static final int CMD = 92;
  public static final int SELECT_DEPENDENCIES_PANEL_SELECTION_ALERT_TITLE = 93;
  /**
   * The four item keys run in reverse with gaps: LABEL_ITEM4 is 94, ITEM3 is 96, ITEM2 is 97 and
   * ITEM1 is 99, with 95 and 98 taken by unrelated keys, so ITEM1 cannot be computed as ITEM4 plus
   * three.
   */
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
   * Index 106 writes its slot as ''{0}''; if the text goes through java.text.MessageFormat, each
   * doubled quote prints as one single quote around the substituted name, while a lone quote would
   * instead start a quoted, unformatted section.
   */
  public static final int J2EE_WEB_APP_NAME_COLLISION_TEXT = 106;
  public static final int J2EE_PROMPT = 107;
  public static final int PROJECT_SOURCE_PATH_LABEL = 108;
  public static final int J2EE_WEB_CONTEXT_ROOT_LABEL = 109;
  public static final int MESSAGE_PROJECT_VALUE = 110;
  public static final int LABEL_FINISH_HEADER_STYLE = 111;
  /**
   * Index 112 is a label with no slot, so it can be shown as is without formatting.
   */
  public static final int PROJECT_STRUCTURE = 112;
  public static final int MYSITE = 113;
  public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_IN_APP = 114;
  public static final int EJB_MODULE_DIRECTORY_LABEL = 115;
  public static final int TEXT_JBUILDER_PROJECT = 116;
  public static final int LABEL_FINISH_TYPE = 117;
  public static final int LABEL_FINISH_INFO = 118;
  public static final int MESSAGE_PATH_VALUE = 119;
  public static final int LABEL_FINISH_DEFAULT_PACKAGE = 120;
  /**
   * Keys 121 and 20 both hold "プロジェクト・ウィザードが完了しました。"; changing the wording at one position does
   * not change the other.
   */
  public static final int COMPLETED_PROJECT = 121;
  public static final int SELECT_DEPENDENCIES_PANEL_SEARCH_PROMPT = 122;
  public static final int DEPENDENCY_PANEL_NO_DEPENDENCIES_LABEL = 123;
  public static final int SERVER_ROOT = 124;
  /**
   * Index 125 is one character, "P", held apart from the label at index 76.
   */
  public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT_MNEMONIC = 125;
  public static final int RENAME_CONFIG_DIALOG_TITLE = 126;
  public static final int CONFIG_NAME_NULL_ERROR = 127;
  public static final int WEB_XML = 128;
  public static final int PROJECT_SETTINGS_DATA_SOURCES = 129;
  public static final int LISTVIEW = 130;
  public static final int PROJECT_DEPENDENCIES_SETTING = 131;
  public static final int PATHS_COMPONENT_NAME = 132;
  public static final int LABEL_BROWSE_BUTTON = 133;
  public static final int CONFIG_COPY_LABEL = 134;
  public static final int MSG_NULL_OUTPUT_DIR = 135;
  public static final int CUSTOMIZE_TOOLBOX = 136;
  /**
   * Keys 137 and 51 hold the same sentence, ending in a colon, yet stay independent entries.
   */
  public static final int SELECTED_OPTION = 137;
  public static final int DIRECTORY_TYPE = 138;
  public static final int CONFIG_NAME_NONUNIQUE_ERROR = 139;
  public static final int NEW_CONFIG_DIALOG_TITLE = 140;
  public static final int TITLE_INVALID_HTML_ROOT_DIR = 141;
  public static final int NEW_CONFIG_BUTTON = 142;
  public static final int WAR_JSP = 143;
  /**
   * Index 144, "IsWebProject", and index 192, "Project_Count", are ASCII identifiers rather than
   * Japanese text.
   */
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
  /**
   * Keys 133, 155 and 171 hold the same browse button text but with three different mnemonic
   * letters, (&S), (&W) and (&B), so they are not interchangeable on a screen that already uses
   * one of those letters.
   */
  public static final int BROWSE_BUTTON_LABEL = 155;
  public static final int TITLE_INVALID_PACKAGE_NAME = 156;
  public static final int CONFIG_PANEL_ACTIVE_CONFIG = 157;
  /**
   * Index 158 takes {0} unquoted directly before the word for path, and {1} in double quotes, so
   * the first argument names the kind of path and the second gives the path itself.
   */
  public static final int RELATIVE_FILENAME_ERROR = 158;
  public static final int OUTPUT_DIRECTORY_LABEL = 159;
  public static final int OUTPUT_DIRECTORY = 160;
  /**
   * Index 161 is a yes/no question with no slot.
   */
  public static final int DELETE_CONFIG_MESSAGE = 161;
  public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_FOUND = 162;
  public static final int PROJECT_TYPE_CREATE = 163;
  public static final int NEW_EMPTY_PRJ_MENU_NAME = 164;
  public static final int JAVA = 165;
  public static final int PROJECT_DEPENDENCIES_ORDERING_BUTTON = 166;
  public static final int DEPENDENCY_PANEL_MOVE_TO_TOP_BUTTON = 167;
  public static final int SELECT_DEPENDENCIES_PANEL_TREE_LABEL = 168;
  public static final int DEPENDENCY_PANEL_MOVE_TO_BOTTOM_BUTTON = 169;
  /**
   * Index 170 puts {0} before the particle の, so its argument qualifies the word for resources;
   * key 190 holds the same label with the same (&R) letter but no slot.
   */
  public static final int GENERIC_CONTENT_SET_PANEL_LIST_LABEL = 170;
  public static final int BROWSE = 171;
  public static final int INDEX_HTML = 172;
  public static final int ROOT_DIRECTORY = 173;
  public static final int DEPENDENCY_PANEL_TITLE = 174;
  public static final int LIBRARIES_COMPONENT_NAME = 175;
  public static final int NEW_PROJECT_MENU_NAME = 176;
  /**
   * Key 177's text has the mnemonic (&K) and a colon, while key 193 holds the same words with only
   * a colon and no mnemonic.
   */
  public static final int DEFAULT_PACKAGE_LABEL = 177;
  public static final int LABEL_FINISH_DEFAULT_TEMPLATE = 178;
  public static final int PROJECT_DEPENDENCIES_ORDERING_TITLE = 179;
  public static final int SELECT_DEPENDENCIES_PANEL_TITLE = 180;
  public static final int DELETE_CONFIG_DIALOG_TITLE = 181;
  /**
   * Index 182 needs two arguments, {0} before a colon and {1} alone on the next line, with \n
   * breaks on both sides of {1}.
   */
  public static final int INVALID_PATH = 182;
  public static final int PROJECT_FILENAME_QUESTION = 183;
  public static final int SRC = 184;
  public static final int ERROR_MUST_SPECIFY_CONFIGURATION = 185;
  public static final int TITLE_SOURCE_ROOT = 186;
  public static final int WEB = 187;
  /**
   * Index 188 uses doubled \n breaks, so each hyphen-led item in the welcome text stands as its
   * own paragraph.
   */
  public static final int WELCOME_TEXT = 188;
  public static final int LABEL_FINISH_SOURCE_PATH = 189;
  public static final int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL = 190;
  public static final int LABEL_CREATED = 191;
  /**
   * Index 192, "Project_Count", joins its two words with an underscore rather than a space.
   */
  public static final int PROJECT_COUNT = 192;
  public static final int DEFAULT_PACKAGE = 193;
  /**
   * This is the highest key, so the contents array must hold at least 195 entries, indices 0 to
   * 194.
   */
  public static final int SELECT_DEPENDENCIES_PANEL_BUILD_OUTPUT_LABEL = 194;
  
  /**
   * Returns the static contents array itself, the same object on every call. The method is
   * protected and the class is final, so it can be called only through the base type or from code
   * in this package.
   */
  protected Object[] getContents()
  {
    // contents is declared after this method, but as a static field it is filled when the class is
    // initialised, before any instance can call this method.
    return contents;
  }

  /**
   * Each key constant is the array position of its string, so contents must keep exactly 195
   * entries (0 to 194) in the order of the constants. Inserting or removing an entry shifts every
   * later key onto the wrong text, and a key past the end of the array has no string at all.
   */
  private static final Object[] contents =
  {
    /*     0 */ "編集(&E)...",
    /*     1 */ "プロジェクト・ファイル",
    /*     2 */ "HTMLソース・ディレクトリ(&S):",
    /*     3 */ "ソースパスをスキャンしてプロジェクト・コンテンツを設定(&C)",
    /*     4 */ "ファイル",
    /*     5 */ "タイトル",
    /*     6 */ "リソース",
    /*     7 */ "新規プロジェクトにデフォルト・パッケージを使用(&U)",
    /*     8 */ "プロジェクトのHTMLファイル",
    /*     9 */ "ソースパスを指定する必要があります。",
    /*    10 */ "ディレクトリ\"{0}\"は存在しません。このディレクトリを作成しますか。",
    /*    11 */ "Java EE Webアプリケーション名(&A):",
    /*    12 */ "プロジェクト・ファイル名",
    /*    13 */ "ソース・ルート:",
    /*    14 */ "子",
    /*    15 */ "出力ディレクトリ\"{0}\"が無効です。\nパスに無効な文字が含まれているか、パスがアクセス不可の可能性があります。",
    /*    16 */ "必要処理:",
    /*    17 */ "WEB-INF/classes",
    /*    18 */ "package",
    /*    19 */ "プロジェクト・コンテナを作成できません。",
    /*    20 */ "プロジェクト・ウィザードが完了しました。",
    /*    21 */ "指定されたパッケージのディレクトリ構造は作成できません。\n\nパスが長すぎるか、パスがアクセス不可の可能性があります。",
    /*    22 */ "For any project, you can add a dependency on the build output path or on one or more deployment archives.",
    /*    23 */ "プロジェクト・ウィザード",
    /*    24 */ "{0}は有効なパッケージ名ではありません。",
    /*    25 */ "このファイルへのソースパスが特定できません:\n {0}\nコンパイラとデバッガはこのファイルを見つけられません。",
    /*    26 */ "生成する",
    /*    27 */ "パッケージ名",
    /*    28 */ "追加クラスパス",
    /*    29 */ "出力パス:",
    /*    30 */ "新規(&N)...",
    /*    31 */ "WEB-INF",
    /*    32 */ "Java SEバージョン(&J):",
    /*    33 */ "出力パス:",
    /*    34 */ "Move Up",
    /*    35 */ "images",
    /*    36 */ "出力ディレクトリ",
    /*    37 */ "HTMLルート・ディレクトリ",
    /*    38 */ "lib",
    /*    39 */ "プロジェクト・ウィザードへようこそ",
    /*    40 */ "WEB-INF/src",
    /*    41 */ "タイプ",
    /*    42 */ "You can have a dependency on a project output path or on one or more deployment archives in that project: these two options are mutually exclusive. The unsupported dependencies have been removed.",
    /*    43 */ "出力ディレクトリの選択",
    /*    44 */ "新規プロジェクトのディレクトリ名とファイル名は現在のワークスペースのデフォルト値に基づいて初期化されます。この値を変更して、別のディレクトリ名またはファイル名にする場合は以下の値を変更してください。ディレクトリ名の変更はプロジェクトに関連するすべての情報に対して反映されます。",
    /*    45 */ "ディレクトリ\"{0}\"を作成できません。",
    /*    46 */ "このセクションを編集して作業アイテムを管理します。",
    /*    47 */ "ソースパスがありません",
    /*    48 */ "名前の変更(&R)...",
    /*    49 */ "ファイル{0}は存在していません。",
    /*    50 */ "ソース・ディレクトリ:",
    /*    51 */ "作成するプロジェクトに、次のオプションが選択されました:",
    /*    52 */ "プロジェクト・ソースパスの追加",
    /*    53 */ "選択されたファイルがクラスパスにありません。\nプロジェクトのクラスパスを更新しますか。",
    /*    54 */ "Java SEバージョンを指定してください。",
    /*    55 */ "プロファイル・エラー",
    /*    56 */ "Javaソースパス",
    /*    57 */ "プロジェクト",
    /*    58 */ "{0} {1}はすでに存在します。置き換えますか。",
    /*    59 */ "埋込みOC4Jコマンド・ライン(&E):",
    /*    60 */ "プロファイル",
    /*    61 */ "無効な出力ディレクトリ",
    /*    62 */ "共通カテゴリを編集するには、ツリー・コントロールから選択します。",
    /*    63 */ "Javaソース・ディレクトリ(&J):",
    /*    64 */ "Edit Dependencies",
    /*    65 */ "Java EEアプリケーション",
    /*    66 */ "\"{0}\"は有効な{1}ではありません。",
    /*    67 */ "Javaパス",
    /*    68 */ "プロジェクト",
    /*    69 */ "ソースパス:",
    /*    70 */ "&Dependent Projects and Archives:",
    /*    71 */ "プロジェクト\"{0}\"はすでにIDEで開いています。\nプロジェクトを置き換える前に閉じる必要があります。",
    /*    72 */ "カスタム・テンプレートの場所: {0}",
    /*    73 */ "新規プロジェクトのデフォルト・パッケージ、ソース・ルート・ディレクトリおよび出力ディレクトリを指定してください。",
    /*    74 */ "プロジェクト・タイプ",
    /*    75 */ "true",
    /*    76 */ "プロジェクトの依存性:",
    /*    77 */ "出力ディレクトリは読取り専用ディレクトリにはできません。",
    /*    78 */ "ソースパス:",
    /*    79 */ "プロジェクト・オプション",
    /*    80 */ "編集(&E)...",
    /*    81 */ "追加クラスパス(&A):",
    /*    82 */ "選択したファイルを追加するには、プロジェクト・ソースパスを更新する必要があります。\nプロジェクト・ソースパスを更新しますか。",
    /*    83 */ "削除(&D)",
    /*    84 */ "Java EEアプリケーション名(&J):",
    /*    85 */ "MyProject",
    /*    86 */ "生成しない",
    /*    87 */ "Remove Dependency",
    /*    88 */ "HTMLルート・ディレクトリの選択",
    /*    89 */ "「終了」をクリックして新規プロジェクトを作成します。",
    /*    90 */ "HTMLルート・ディレクトリ(&R):",
    /*    91 */ "プロファイル・カテゴリを編集するには、ツリー・コントロールから選択します。",
    /*    92 */ "Cmd",
    /*    93 */ "Adjusting Dependencies",
    /*    94 */ "プロジェクトのデプロイ",
    /*    95 */ "入力パス",
    /*    96 */ "CodeCoachによる微調整",
    /*    97 */ "プロジェクトのデバッグ",
    /*    98 */ "HTMLノード\"{0}\"を作成できません。",
    /*    99 */ "プロジェクトの開発",
    /*   100 */ "共通",
    /*   101 */ "出力ディレクトリ",
    /*   102 */ "プロジェクトのクラスパスの追加",
    /*   103 */ "プロジェクト:",
    /*   104 */ "ドキュメント・ルート:",
    /*   105 */ "WEB-INF/lib",
    /*   106 */ "現在のワークスペースにある別のプロジェクトにJava EE Webアプリケーション名''{0}''が使用されています。埋込みOC4Jサーバーはこの名前を持つWebプロジェクトを実行できません。ワークスペース内のプロジェクトには一意のJava EE Webアプリケーション名を付けることを強くお薦めします。続行しますか。",
    /*   107 */ "次に示すプロパティは、このプロジェクトを埋込みOC4JサーバーでJava EEモジュールまたはアプリケーションとして実行する際に使用されるプロパティです。",
    /*   108 */ "Javaソースパス(&J):",
    /*   109 */ "Java EE Webコンテキスト・ルート(&W):",
    /*   110 */ "プロジェクト・ファイル名",
    /*   111 */ "ヘッダー・スタイル",
    /*   112 */ "プロジェクト構造",
    /*   113 */ "MySite",
    /*   114 */ "(アクティブ・アプリケーションのメンバーではありません。)",
    /*   115 */ "EJBモジュール・ディレクトリ(&E):",
    /*   116 */ "JDeveloperプロジェクト",
    /*   117 */ "プロジェクト・タイプ",
    /*   118 */ "プロジェクト情報",
    /*   119 */ "パス",
    /*   120 */ "デフォルト・パッケージ",
    /*   121 */ "プロジェクト・ウィザードが完了しました。",
    /*   122 */ "Search Projects",
    /*   123 */ "No Dependencies",
    /*   124 */ "サーバー・ルート:",
    /*   125 */ "P",
    /*   126 */ "プロファイル名の変更",
    /*   127 */ "名前を入力してください。",
    /*   128 */ "Web.xml",
    /*   129 */ "データソース",
    /*   130 */ "ListView",
    /*   131 */ "依存性",
    /*   132 */ "パス",
    /*   133 */ "参照(&S)...",
    /*   134 */ "別のプロファイルからコピー(&C)",
    /*   135 */ "出力ディレクトリを指定する必要があります",
    /*   136 */ "Toolboxのカスタマイズ",
    /*   137 */ "作成するプロジェクトに、次のオプションが選択されました:",
    /*   138 */ "ディレクトリ",
    /*   139 */ "別のプロファイルで使用されている名前",
    /*   140 */ "プロファイルの作成",
    /*   141 */ "無効なHTMLルート・ディレクトリ",
    /*   142 */ "新規(&N)...",
    /*   143 */ "WEB-INF/jsp",
    /*   144 */ "IsWebProject",
    /*   145 */ "classes",
    /*   146 */ "出力ディレクトリ",
    /*   147 */ "Move Down",
    /*   148 */ "プロジェクト・メモ",
    /*   149 */ "名前(&N):",
    /*   150 */ "新規HTMLファイル",
    /*   151 */ "選択ファイルがプロジェクト・ソースパスにありません。\nプロジェクト・ソースパスを更新しますか。",
    /*   152 */ "Java EE Webアプリケーション名の競合",
    /*   153 */ "HTMLソース・ディレクトリの選択",
    /*   154 */ "Enable &Access Log",
    /*   155 */ "参照(&W)...",
    /*   156 */ "無効なパッケージ名",
    /*   157 */ "アクティブ・プロファイル(&A):",
    /*   158 */ "{0}パス\"{1}\"は無効です。相対パスを指定してください。",
    /*   159 */ "出力ディレクトリ(&O):",
    /*   160 */ "出力ディレクトリ:",
    /*   161 */ "アクティブ・プロファイルを削除しますか。",
    /*   162 */ "(ファイルが見つかりません。)",
    /*   163 */ "作成するプロジェクトのタイプ",
    /*   164 */ "新規の空プロジェクト",
    /*   165 */ "Java",
    /*   166 */ "順序付け(&O)...",
    /*   167 */ "Move to Top",
    /*   168 */ "&Projects:",
    /*   169 */ "Move to Bottom",
    /*   170 */ "{0}のリソース(&R):",
    /*   171 */ "参照(&B)...",
    /*   172 */ "index.html",
    /*   173 */ "ルート・ディレクトリ",
    /*   174 */ "Dependencies",
    /*   175 */ "ライブラリとクラスパス",
    /*   176 */ "新規プロジェクト...",
    /*   177 */ "デフォルト・パッケージ(&K):",
    /*   178 */ "デフォルト・テンプレート",
    /*   179 */ "プロジェクト依存性の順序付け",
    /*   180 */ "Edit Dependencies",
    /*   181 */ "削除の確認",
    /*   182 */ "{0}:\n{1}\nが無効です。パスに無効な文字が含まれているか、パスが長すぎるか、パスがアクセス不可の可能性があります。",
    /*   183 */ "プロジェクト・ファイル名の指定",
    /*   184 */ "src",
    /*   185 */ "プロファイルが選択されていません。続行する前にプロファイルを選択してください。",
    /*   186 */ "Javaソース・ルートの選択",
    /*   187 */ "Web",
    /*   188 */ "このウィザードでは、新規のプロジェクトを作成できます。次の情報を指定するよう要求されます。\n\n- 作成するプロジェクトのタイプ\n\n- デフォルト・パッケージ、ソースパスおよび出力パス\n\n- プロジェクト情報とプロジェクトHTMLファイル(オプション)",
    /*   189 */ "ソースパス",
    /*   190 */ "リソース(&R):",
    /*   191 */ "作成:",
    /*   192 */ "Project_Count",
    /*   193 */ "デフォルト・パッケージ:",
    /*   194 */ "Build Output",
  };

}
