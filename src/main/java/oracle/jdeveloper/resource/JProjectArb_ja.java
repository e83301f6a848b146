package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The Japanese strings for the project wizard, project settings and profiles, looked up by integer
 * key instead of by string name. The key values must stay the same across every language variant
 * of this bundle, because callers use these constants whatever the locale.
 */
public final class JProjectArb_ja extends ArrayResourceBundle
{
  /**
   * Keys are unique and form an unbroken run from 0. Their order follows no pattern, so a new key
   * should take the next free number, 182, and its string should go at the end of contents.
   * Renumbering existing keys would break callers built against the old values.
   */
  public static final int EDIT_BUTTON_LABEL = 0;
  public static final int LABEL_FINISH_FILE = 1;
  public static final int HTML_SOURCE_DIRECTORY_LABEL = 2;
  public static final int USE_DYNAMIC_PATHS_CHECKBOX = 3;
  public static final int MESSAGE_HTML_TYPE = 4;
  public static final int ADD_DEPENDENCY_DIALOG_TITLE = 5;
  public static final int TITLE = 6;
  public static final int RESOURCES_PATHS_CATEGORY = 7;
  public static final int USE_DEFAULT_PACKAGE_CHECKBOX = 8;
  public static final int LABEL_FINISH_PROJECT_HTML = 9;
  public static final int NO_SOURCE_PATH_SPECIFIED = 10;
  /**
   * The text for this key is the untranslated word "package". Several other keys, such as WEB_INF,
   * LIB, SRC, CLASSES and the WAR_* paths, also hold literal directory or file names instead of
   * translated text, so translating them would change the names the code works with.
   */
  public static final int MESSAGE_NO_DIRECTORY = 11;
  public static final int J2EE_WEB_APPLICATION_NAME_LABEL = 12;
  public static final int PROJECT_FILENAME = 13;
  public static final int SOURCE_ROOT = 14;
  public static final int CHILDREN = 15;
  public static final int MSG_BAD_OUTPUT_DIR = 16;
  public static final int LABEL_TODO = 17;
  public static final int WAR_OUTPUT_PATH = 18;
  public static final int PACKAGE_DEFAULT = 19;
  public static final int CANT_CREATE_PROJECT_CONTAINER = 20;
  public static final int LABEL_FINISH_TOP = 21;
  public static final int CANNOT_CREATE_PACKAGE = 22;
  /**
   * An "&" in a label marks the mnemonic letter that follows it, for example "(&N)" makes N the
   * mnemonic, so removing or moving the "&" changes the keyboard shortcut.
   */
  public static final int WIZARD_NAME = 23;
  public static final int INVALID_PACKAGE_NAME = 24;
  public static final int ADD_PROJECT_SRC_PATH_WARNING = 25;
  public static final int LABEL_FINISH_GEN_HTML = 26;
  public static final int NO_DEPENDENCIES = 27;
  public static final int MESSAGE_PACKAGE_VALUE = 28;
  public static final int ADDITIONAL_CLASS_PATH = 29;
  public static final int JAVA_OUTPUT_PATH = 30;
  public static final int DEFINE_BUTTON_LABEL = 31;
  public static final int WEB_INF = 32;
  public static final int JDK_VERSION_LABEL = 33;
  public static final int OUTPUT_PATH = 34;
  public static final int IMAGES = 35;
  public static final int OUTPUT_DIRECTORY_TYPE = 36;
  public static final int HTML_ROOT_DIRECTORY_TITLE = 37;
  public static final int LIB = 38;
  public static final int WELCOME_TITLE_TEXT = 39;
  public static final int WAR_SOURCE_PATH = 40;
  public static final int TYPE = 41;
  public static final int TITLE_OUTPUT_DIRECTORY = 42;
  public static final int LABEL_TOP_LOCATION = 43;
  public static final int CANT_CREATE_DIRECTORY = 44;
  public static final int HTML_COMMENT = 45;
  public static final int TITLE_INVALID_SOURCE_PATH = 46;
  public static final int RENAME_CONFIG_BUTTON = 47;
  public static final int MESSAGE_NO_HEADERFILE = 48;
  public static final int SOURCE_DIRECTORY = 49;
  public static final int LABEL_FINISH_ROOT = 50;
  public static final int ADD_PROJECT_SRC_PATH_TITLE = 51;
  public static final int ADD_ADDITIONAL_CLS_PATH_MSG = 52;
  public static final int ERROR_NULL_JDK = 53;
  public static final int CONFIG_ERROR_TITLE = 54;
  public static final int PROJECT_SOURCE_PATH_TITLE = 55;
  public static final int PROJECT = 56;
  public static final int MESSAGE_OVERWRITE = 57;
  public static final int J2EE_EMBEDDED_OC4J_CMD_LINE = 58;
  public static final int JPROJECT_CONFIGURATION_PANEL_NAME = 59;
  public static final int TITLE_BAD_OUTPUT_DIR = 60;
  /**
   * Several texts take MessageFormat-style placeholders such as {0} and {1}. The callers for each
   * key must pass the matching number of arguments, and a translation must keep every placeholder.
   * For example, MESSAGE_INVALID_SETTING fills in both {0} and {1}.
   */
  public static final int JPROJECT_COMMON_PROMPT_TEXT = 61;
  public static final int SOURCE_ROOT_DIRECTORY_LABEL = 62;
  public static final int PROJECT_SETTINGS_J2EE = 63;
  public static final int MESSAGE_INVALID_SETTING = 64;
  public static final int JAVA_PATHS_CATEGORY = 65;
  public static final int MESSAGE_TYPE = 66;
  public static final int JAVA_SOURCE_PATH = 67;
  public static final int MUST_CLOSE_OPEN_PROJECT = 68;
  public static final int LABEL_FINISH_CUSTOM_TEMPLATE = 69;
  public static final int LABEL_OPTION_TOP = 70;
  public static final int PROJECT_TYPE = 71;
  /**
   * This key maps to the literal "true", not a translated word, so any code that compares or
   * parses it as a boolean depends on that exact spelling.
   */
  public static final int TRUE = 72;
  public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT = 73;
  public static final int MSG_READONLY_OUTPUT_DIR = 74;
  public static final int SOURCE_PATH = 75;
  public static final int LABEL_FINISH_OPTIONS = 76;
  public static final int EDIT_JDK_BUTTON_LABEL = 77;
  public static final int ADDITIONAL_CLASS_PATH_LABEL = 78;
  public static final int ADD_DYNAMIC_PROJECT_SRC_PATH_MSG = 79;
  public static final int DELETE_CONFIG_BUTTON = 80;
  public static final int J2EE_APPLICATION_NAME_LABEL = 81;
  public static final int PROJECT_DEFAULT = 82;
  public static final int LABEL_FINISH_NOGEN_HTML = 83;
  public static final int TITLE_HTML_ROOT_DIR = 84;
  public static final int LABEL_FINISH_BOTTOM = 85;
  public static final int HTML_ROOT_DIRECTORY_LABEL = 86;
  public static final int JPROJECT_CONFIGURATION_PROMPT_TEXT = 87;
  public static final int CMD = 88;
  public static final int LABEL_ITEM4 = 89;
  public static final int INPUT_PATHS_COMMON_CATEGORY = 90;
  public static final int LABEL_ITEM3 = 91;
  public static final int LABEL_ITEM2 = 92;
  public static final int MESSAGE_CANT_CREATE_HTML_NODE = 93;
  public static final int LABEL_ITEM1 = 94;
  public static final int COMMON_CATEGORY = 95;
  public static final int LABEL_FINISH_OUTPUT_DIR = 96;
  public static final int ADD_ADDITIONAL_CLS_PATH_TITLE = 97;
  public static final int LABEL_PROJECT = 98;
  public static final int DOCUMENT_ROOT = 99;
  public static final int WAR_LIB = 100;
  /**
   * Its text contains ''{0}'', a doubled apostrophe. In MessageFormat that doubled apostrophe
   * prints as one literal quote around the inserted name, so a single apostrophe there would
   * instead quote out the placeholder.
   */
  public static final int J2EE_WEB_APP_NAME_COLLISION_TEXT = 101;
  public static final int J2EE_PROMPT = 102;
  public static final int PROJECT_SOURCE_PATH_LABEL = 103;
  /**
   * Several keys share identical text, for example PROJECT_TYPE and LABEL_FINISH_TYPE, but each
   * keeps its own entry so the screens that use them can be worded differently later.
   */
  public static final int J2EE_WEB_CONTEXT_ROOT_LABEL = 104;
  public static final int MESSAGE_PROJECT_VALUE = 105;
  public static final int LABEL_FINISH_HEADER_STYLE = 106;
  public static final int PROJECT_STRUCTURE = 107;
  public static final int MYSITE = 108;
  public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_IN_APP = 109;
  public static final int EJB_MODULE_DIRECTORY_LABEL = 110;
  public static final int TEXT_JBUILDER_PROJECT = 111;
  public static final int LABEL_FINISH_TYPE = 112;
  public static final int LABEL_FINISH_INFO = 113;
  public static final int MESSAGE_PATH_VALUE = 114;
  public static final int LABEL_FINISH_DEFAULT_PACKAGE = 115;
  public static final int COMPLETED_PROJECT = 116;
  public static final int SERVER_ROOT = 117;
  /**
   * This key maps to a single letter with no "&" marker, unlike the labels. Changing it to more
   * than one character would break code that takes it as a single key character.
   */
  public static final int PROJECT_DEPENDENCIES_PROMPT_TEXT_MNEMONIC = 118;
  public static final int RENAME_CONFIG_DIALOG_TITLE = 119;
  public static final int CONFIG_NAME_NULL_ERROR = 120;
  public static final int WEB_XML = 121;
  public static final int PROJECT_SETTINGS_DATA_SOURCES = 122;
  public static final int LISTVIEW = 123;
  public static final int PROJECT_DEPENDENCIES_SETTING = 124;
  public static final int PATHS_COMPONENT_NAME = 125;
  public static final int LABEL_BROWSE_BUTTON = 126;
  public static final int CONFIG_COPY_LABEL = 127;
  public static final int MSG_NULL_OUTPUT_DIR = 128;
  public static final int CUSTOMIZE_TOOLBOX = 129;
  public static final int SELECTED_OPTION = 130;
  public static final int DIRECTORY_TYPE = 131;
  public static final int CONFIG_NAME_NONUNIQUE_ERROR = 132;
  public static final int NEW_CONFIG_DIALOG_TITLE = 133;
  public static final int TITLE_INVALID_HTML_ROOT_DIR = 134;
  public static final int NEW_CONFIG_BUTTON = 135;
  public static final int WAR_JSP = 136;
  public static final int ISWEBPROJECT = 137;
  public static final int CLASSES = 138;
  public static final int OUTPUT_DIRECTORY_TEXT = 139;
  public static final int TEXT_HTML_HEADER = 140;
  public static final int CONFIG_NAME_LABEL = 141;
  public static final int NEW_HTML_FILE = 142;
  public static final int ADD_PROJECT_SRC_PATH_MSG = 143;
  public static final int J2EE_WEB_APP_NAME_COLLISION_TITLE = 144;
  public static final int TITLE_HTML_SOURCE_DIR = 145;
  public static final int BROWSE_BUTTON_LABEL = 146;
  public static final int TITLE_INVALID_PACKAGE_NAME = 147;
  public static final int CONFIG_PANEL_ACTIVE_CONFIG = 148;
  public static final int RELATIVE_FILENAME_ERROR = 149;
  public static final int OUTPUT_DIRECTORY_LABEL = 150;
  public static final int OUTPUT_DIRECTORY = 151;
  public static final int DELETE_CONFIG_MESSAGE = 152;
  public static final int PROJECT_DEPENDENCIES_ERROR_FILE_NOT_FOUND = 153;
  public static final int PROJECT_TYPE_CREATE = 154;
  public static final int NEW_EMPTY_PRJ_MENU_NAME = 155;
  public static final int JAVA = 156;
  public static final int PROJECT_DEPENDENCIES_ORDERING_BUTTON = 157;
  public static final int ADD_DEPENDENCY_LABEL = 158;
  public static final int GENERIC_CONTENT_SET_PANEL_LIST_LABEL = 159;
  public static final int BROWSE = 160;
  public static final int INDEX_HTML = 161;
  public static final int ROOT_DIRECTORY = 162;
  public static final int LIBRARIES_COMPONENT_NAME = 163;
  public static final int NEW_PROJECT_MENU_NAME = 164;
  public static final int DEFAULT_PACKAGE_LABEL = 165;
  public static final int LABEL_FINISH_DEFAULT_TEMPLATE = 166;
  public static final int PROJECT_DEPENDENCIES_ORDERING_TITLE = 167;
  public static final int DELETE_CONFIG_DIALOG_TITLE = 168;
  public static final int INVALID_PATH = 169;
  public static final int PROJECT_FILENAME_QUESTION = 170;
  public static final int SRC = 171;
  public static final int ERROR_MUST_SPECIFY_CONFIGURATION = 172;
  public static final int TITLE_SOURCE_ROOT = 173;
  public static final int WEB = 174;
  public static final int WELCOME_TEXT = 175;
  public static final int LABEL_FINISH_SOURCE_PATH = 176;
  public static final int RESOURCES_CONTENT_SET_PANEL_LIST_LABEL = 177;
  public static final int LABEL_CREATED = 178;
  /**
   * This key maps to the literal "Project_Count" rather than Japanese text, so it reads as a name
   * the program uses rather than text shown to the user.
   */
  public static final int PROJECT_COUNT = 179;
  public static final int REMOVE_DEPENDENCY_LABEL = 180;
  /**
   * This is the highest key, so the contents array must hold at least 182 entries, indices 0 to
   * 181.
   */
  public static final int DEFAULT_PACKAGE = 181;
  
  /**
   * Returns the array that ArrayResourceBundle reads when it looks up a string by its integer key.
   * The array is returned as is, so the caller gets the shared static array.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Each key constant is the array position of its string, so contents must keep exactly 182
   * entries (0 to 181) in the order of the constants. Inserting or removing an entry shifts every
   * later key onto the wrong text, and a key past the end of the array has no string at all.
   */
  private static final Object[] contents =
  {
    /*     0 */ "編集(&E)...",
    /*     1 */ "プロジェクト・ファイル",
    /*     2 */ "HTMLソース・ディレクトリ(&S):",
    /*     3 */ "ソースパスをスキャンしてプロジェクト・コンテンツを設定(&C)",
    /*     4 */ "ファイル",
    /*     5 */ "依存性の追加",
    /*     6 */ "タイトル",
    /*     7 */ "リソース",
    /*     8 */ "新規プロジェクトにデフォルト・パッケージを使用(&U)",
    /*     9 */ "プロジェクトのHTMLファイル",
    /*    10 */ "ソースパスを指定する必要があります。",
    /*    11 */ "ディレクトリ\"{0}\"は存在しません。このディレクトリを作成しますか。",
    /*    12 */ "Java EE Webアプリケーション名(&A):",
    /*    13 */ "プロジェクト・ファイル名",
    /*    14 */ "ソース・ルート:",
    /*    15 */ "子",
    /*    16 */ "出力ディレクトリ\"{0}\"が無効です。\nパスに無効な文字が含まれているか、パスがアクセス不可の可能性があります。",
    /*    17 */ "必要処理:",
    /*    18 */ "WEB-INF/classes",
    /*    19 */ "package",
    /*    20 */ "プロジェクト・コンテナを作成できません。",
    /*    21 */ "プロジェクト・ウィザードが完了しました。",
    /*    22 */ "指定されたパッケージのディレクトリ構造は作成できません。\n\nパスが長すぎるか、パスがアクセス不可の可能性があります。",
    /*    23 */ "プロジェクト・ウィザード",
    /*    24 */ "{0}は有効なパッケージ名ではありません。",
    /*    25 */ "このファイルへのソースパスが特定できません:\n {0}\nコンパイラとデバッガはこのファイルを見つけられません。",
    /*    26 */ "生成する",
    /*    27 */ "<依存性なし>",
    /*    28 */ "パッケージ名",
    /*    29 */ "追加クラスパス",
    /*    30 */ "出力パス:",
    /*    31 */ "新規(&N)...",
    /*    32 */ "WEB-INF",
    /*    33 */ "Java SEバージョン(&J):",
    /*    34 */ "出力パス:",
    /*    35 */ "images",
    /*    36 */ "出力ディレクトリ",
    /*    37 */ "HTMLルート・ディレクトリ",
    /*    38 */ "lib",
    /*    39 */ "プロジェクト・ウィザードへようこそ",
    /*    40 */ "WEB-INF/src",
    /*    41 */ "タイプ",
    /*    42 */ "出力ディレクトリの選択",
    /*    43 */ "新規プロジェクトのディレクトリ名とファイル名は現在のワークスペースのデフォルト値に基づいて初期化されます。この値を変更して、別のディレクトリ名またはファイル名にする場合は以下の値を変更してください。ディレクトリ名の変更はプロジェクトに関連するすべての情報に対して反映されます。",
    /*    44 */ "ディレクトリ\"{0}\"を作成できません。",
    /*    45 */ "このセクションを編集して作業アイテムを管理します。",
    /*    46 */ "ソースパスがありません",
    /*    47 */ "名前の変更(&R)...",
    /*    48 */ "ファイル{0}は存在していません。",
    /*    49 */ "ソース・ディレクトリ:",
    /*    50 */ "作成するプロジェクトに、次のオプションが選択されました:",
    /*    51 */ "プロジェクト・ソースパスの追加",
    /*    52 */ "選択されたファイルがクラスパスにありません。\nプロジェクトのクラスパスを更新しますか。",
    /*    53 */ "Java SEバージョンを指定してください。",
    /*    54 */ "プロファイル・エラー",
    /*    55 */ "Javaソースパス",
    /*    56 */ "プロジェクト",
    /*    57 */ "{0} {1}はすでに存在します。置き換えますか。",
    /*    58 */ "埋込みOC4Jコマンド・ライン(&E):",
    /*    59 */ "プロファイル",
    /*    60 */ "無効な出力ディレクトリ",
    /*    61 */ "共通カテゴリを編集するには、ツリー・コントロールから選択します。",
    /*    62 */ "Javaソース・ディレクトリ(&J):",
    /*    63 */ "Java EEアプリケーション",
    /*    64 */ "\"{0}\"は有効な{1}ではありません。",
    /*    65 */ "Javaパス",
    /*    66 */ "プロジェクト",
    /*    67 */ "ソースパス:",
    /*    68 */ "プロジェクト\"{0}\"はすでにIDEで開いています。\nプロジェクトを置き換える前に閉じる必要があります。",
    /*    69 */ "カスタム・テンプレートの場所: {0}",
    /*    70 */ "新規プロジェクトのデフォルト・パッケージ、ソース・ルート・ディレクトリおよび出力ディレクトリを指定してください。",
    /*    71 */ "プロジェクト・タイプ",
    /*    72 */ "true",
    /*    73 */ "プロジェクトの依存性:",
    /*    74 */ "出力ディレクトリは読取り専用ディレクトリにはできません。",
    /*    75 */ "ソースパス:",
    /*    76 */ "プロジェクト・オプション",
    /*    77 */ "編集(&E)...",
    /*    78 */ "追加クラスパス(&A):",
    /*    79 */ "選択したファイルを追加するには、プロジェクト・ソースパスを更新する必要があります。\nプロジェクト・ソースパスを更新しますか。",
    /*    80 */ "削除(&D)",
    /*    81 */ "Java EEアプリケーション名(&J):",
    /*    82 */ "MyProject",
    /*    83 */ "生成しない",
    /*    84 */ "HTMLルート・ディレクトリの選択",
    /*    85 */ "「終了」をクリックして新規プロジェクトを作成します。",
    /*    86 */ "HTMLルート・ディレクトリ(&R):",
    /*    87 */ "プロファイル・カテゴリを編集するには、ツリー・コントロールから選択します。",
    /*    88 */ "Cmd",
    /*    89 */ "プロジェクトのデプロイ",
    /*    90 */ "入力パス",
    /*    91 */ "CodeCoachによる微調整",
    /*    92 */ "プロジェクトのデバッグ",
    /*    93 */ "HTMLノード\"{0}\"を作成できません。",
    /*    94 */ "プロジェクトの開発",
    /*    95 */ "共通",
    /*    96 */ "出力ディレクトリ",
    /*    97 */ "プロジェクトのクラスパスの追加",
    /*    98 */ "プロジェクト:",
    /*    99 */ "ドキュメント・ルート:",
    /*   100 */ "WEB-INF/lib",
    /*   101 */ "現在のワークスペースにある別のプロジェクトにJava EE Webアプリケーション名''{0}''が使用されています。埋込みOC4Jサーバーはこの名前を持つWebプロジェクトを実行できません。ワークスペース内のプロジェクトには一意のJava EE Webアプリケーション名を付けることを強くお薦めします。続行しますか。",
    /*   102 */ "次に示すプロパティは、このプロジェクトを埋込みOC4JサーバーでJava EEモジュールまたはアプリケーションとして実行する際に使用されるプロパティです。",
    /*   103 */ "Javaソースパス(&J):",
    /*   104 */ "Java EE Webコンテキスト・ルート(&W):",
    /*   105 */ "プロジェクト・ファイル名",
    /*   106 */ "ヘッダー・スタイル",
    /*   107 */ "プロジェクト構造",
    /*   108 */ "MySite",
    /*   109 */ "(アクティブ・アプリケーションのメンバーではありません。)",
    /*   110 */ "EJBモジュール・ディレクトリ(&E):",
    /*   111 */ "JDeveloperプロジェクト",
    /*   112 */ "プロジェクト・タイプ",
    /*   113 */ "プロジェクト情報",
    /*   114 */ "パス",
    /*   115 */ "デフォルト・パッケージ",
    /*   116 */ "プロジェクト・ウィザードが完了しました。",
    /*   117 */ "サーバー・ルート:",
    /*   118 */ "P",
    /*   119 */ "プロファイル名の変更",
    /*   120 */ "名前を入力してください。",
    /*   121 */ "Web.xml",
    /*   122 */ "データソース",
    /*   123 */ "ListView",
    /*   124 */ "依存性",
    /*   125 */ "パス",
    /*   126 */ "参照(&S)...",
    /*   127 */ "別のプロファイルからコピー(&C)",
    /*   128 */ "出力ディレクトリを指定する必要があります",
    /*   129 */ "Toolboxのカスタマイズ",
    /*   130 */ "作成するプロジェクトに、次のオプションが選択されました:",
    /*   131 */ "ディレクトリ",
    /*   132 */ "別のプロファイルで使用されている名前",
    /*   133 */ "プロファイルの作成",
    /*   134 */ "無効なHTMLルート・ディレクトリ",
    /*   135 */ "新規(&N)...",
    /*   136 */ "WEB-INF/jsp",
    /*   137 */ "IsWebProject",
    /*   138 */ "classes",
    /*   139 */ "出力ディレクトリ",
    /*   140 */ "プロジェクト・メモ",
    /*   141 */ "名前(&N):",
    /*   142 */ "新規HTMLファイル",
    /*   143 */ "選択ファイルがプロジェクト・ソースパスにありません。\nプロジェクト・ソースパスを更新しますか。",
    /*   144 */ "Java EE Webアプリケーション名の競合",
    /*   145 */ "HTMLソース・ディレクトリの選択",
    /*   146 */ "参照(&W)...",
    /*   147 */ "無効なパッケージ名",
    /*   148 */ "アクティブ・プロファイル(&A):",
    /*   149 */ "{0}パス\"{1}\"は無効です。相対パスを指定してください。",
    /*   150 */ "出力ディレクトリ(&O):",
    /*   151 */ "出力ディレクトリ:",
    /*   152 */ "アクティブ・プロファイルを削除しますか。",
    /*   153 */ "(ファイルが見つかりません。)",
    /*   154 */ "作成するプロジェクトのタイプ",
    /*   155 */ "新規の空プロジェクト",
    /*   156 */ "Java",
    /*   157 */ "順序付け(&O)...",
    /*   158 */ "追加(&A)...",
    /*   159 */ "{0}のリソース(&R):",
    /*   160 */ "参照(&B)...",
    /*   161 */ "index.html",
    /*   162 */ "ルート・ディレクトリ",
    /*   163 */ "ライブラリとクラスパス",
    /*   164 */ "新規プロジェクト...",
    /*   165 */ "デフォルト・パッケージ(&K):",
    /*   166 */ "デフォルト・テンプレート",
    /*   167 */ "プロジェクト依存性の順序付け",
    /*   168 */ "削除の確認",
    /*   169 */ "{0}:\n{1}\nが無効です。パスに無効な文字が含まれているか、パスが長すぎるか、パスがアクセス不可の可能性があります。",
    /*   170 */ "プロジェクト・ファイル名の指定",
    /*   171 */ "src",
    /*   172 */ "プロファイルが選択されていません。続行する前にプロファイルを選択してください。",
    /*   173 */ "Javaソース・ルートの選択",
    /*   174 */ "Web",
    /*   175 */ "このウィザードでは、新規のプロジェクトを作成できます。次の情報を指定するよう要求されます。\n\n- 作成するプロジェクトのタイプ\n\n- デフォルト・パッケージ、ソースパスおよび出力パス\n\n- プロジェクト情報とプロジェクトHTMLファイル(オプション)",
    /*   176 */ "ソースパス",
    /*   177 */ "リソース(&R):",
    /*   178 */ "作成:",
    /*   179 */ "Project_Count",
    /*   180 */ "削除(&R)",
    /*   181 */ "デフォルト・パッケージ:",
  };

}
