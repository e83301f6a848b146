/*
 * Supplies Japanese text and image paths for the library manager through an ArrayResourceBundle,
 * which finds an entry by its integer position rather than by a string key. The int constants name
 * positions, and getContents hands the base class the one static contents array. A lookup of a
 * constant returns the element at that index: TITLE_REPLACE_JDK is 79, so it yields contents[79],
 * "Java SEの置換". Adding, removing or reordering any element shifts every later entry, so the
 * constants and the array must always change together.
 */
package oracle.jdevimpl.library;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese version of the library manager strings.
 */
public final class LibraryArb_ja extends ArrayResourceBundle
{
  /**
   * Each constant is a position in contents, not a key: the entry at position N is the text for
   * the constant whose value is N. Values run 0 to 88 with no gaps or repeats. The order follows
   * the array, not any grouping by name.
   */
  public static final int BUTTON_BROWSE                                 = 0;
  public static final int JSP_LIBRARIES                                 = 1;
  public static final int LIBRARY_PANEL_LIBRARY_NAME                    = 2;
  public static final int LIBRARY_PANEL_CLASSPATH_BUTTON_LABEL          = 3;
  public static final int LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL     = 4;
  public static final int MSG_SAME_LIST                                 = 5;
  public static final int LIBRARIES_TAB                                 = 6;
  public static final int REMOVE_ENTRY_TIP                              = 7;
  public static final int LABEL_SEL_LIBS                                = 8;
  public static final int LIBRARY_PANEL_SOURCEPATH                      = 9;
  public static final int ADD_FOLDER_DLG_TITLE                          = 10;
  public static final int TITLE_IMPORT_JDKS                             = 11;
  /**
   * The entry at 12 is not display text but a relative path, images/jdk.gif, and so are the
   * entries for EMPTY_LIBRARY_ICON (25), LIBRARY_IMAGE (26), UNRESOLVED_LIBRARY_ICON (42),
   * CLASSPATH_ICON (51), FOLDER_IMAGE (60), DOCPATH_ICON (65) and SOURCEPATH_ICON (82); each of
   * these names a file rather than words.
   */
  public static final int J2SE_IMAGE                                    = 12;
  public static final int IMPORT_BUTTON_LABEL                           = 13;
  /**
   * The text at 14 contains {0}, a placeholder that this class never fills in, so the raw entry
   * still holds it. MSG_REPLACE_JDK (15), MSG_CANNOT_REPLACE_JDK (23), MSG_REPLACE_LIB (30),
   * MSG_CANNOT_REPLACE_LIB (33), REMOVE_LIBRARY_TITLE (56), REMOVE_LIBRARY_MSG (73) and
   * LABEL_DESTINATION (85) each carry a single {0} in the same way.
   */
  public static final int TITLE_RENAME                                  = 14;
  public static final int MSG_REPLACE_JDK                               = 15;
  public static final int TITLE_SELECT_LIB_FILE                         = 16;
  /**
   * Six button entries have no parenthesised & letter of the kind seen in "参照(&B)..." at 0:
   * BUTTON_CANCEL (17), BUTTON_SKIP (24), BUTTON_YES_ALL (31), BUTTON_YES (57), BUTTON_NO (76) and
   * BUTTON_SKIP_ALL (77).
   */
  public static final int BUTTON_CANCEL                                 = 17;
  public static final int INVALID_LIBRARY_DEFINITION                    = 18;
  public static final int LABEL_AVAIL_JDKS                              = 19;
  public static final int DELETE_BUTTON_LABEL                           = 20;
  public static final int JDK                                           = 21;
  public static final int LIBRARY_PANEL_VIEW_DOCPATH_BUTTON_LABEL       = 22;
  public static final int MSG_CANNOT_REPLACE_JDK                        = 23;
  public static final int BUTTON_SKIP                                   = 24;
  public static final int EMPTY_LIBRARY_ICON                            = 25;
  public static final int LIBRARY_IMAGE                                 = 26;
  public static final int TITLE_CANNOT_REPLACE_JDK                      = 27;
  public static final int LIBRARY_PANEL_VIEW_SRCPATH_BUTTON_LABEL       = 28;
  public static final int SEARCH_FIELD_PROMPT_JARNAME                   = 29;
  public static final int MSG_REPLACE_LIB                               = 30;
  public static final int BUTTON_YES_ALL                                = 31;
  public static final int LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX    = 32;
  public static final int MSG_CANNOT_REPLACE_LIB                        = 33;
  public static final int FILTER_DESC                                   = 34;
  public static final int JDK_PANEL_JDK_NAME                            = 35;
  public static final int MSG_INVALID_LIST                              = 36;
  public static final int TITLE_IMPORT_LIBS                             = 37;
  public static final int SEARCH_FIELD_PROMPT_CLASSNAME                 = 38;
  public static final int MOVE_UP_TIP                                   = 39;
  public static final int TITLE_CANNOT_REPLACE_LIB                      = 40;
  public static final int LIBRARY_GROUP_DESCRIPTION                     = 41;
  public static final int UNRESOLVED_LIBRARY_ICON                       = 42;
  public static final int LIBRARY_PATH_REMOVE_CONFIRMATION_TITLE        = 43;
  public static final int ADD_ENTRY                                     = 44;
  public static final int LIBRARY_NAME_PROMPT                           = 45;
  public static final int LIBRARY_PANEL_CLASSPATH                       = 46;
  public static final int J2SE_TAB                                      = 47;
  public static final int LIBRARY_PANEL_DOCPATH_BUTTON_LABEL            = 48;
  public static final int J2SE_NAME_PROMPT                              = 49;
  /**
   * The entry at 50 uses {0} twice and {1} once and contains \n\n, so one argument appears in two
   * places and the message splits into two paragraphs.
   */
  public static final int REMOVE_LIBRARY_PROMPT                         = 50;
  public static final int CLASSPATH_ICON                                = 51;
  public static final int LABEL_AVAIL_LIBS                              = 52;
  public static final int LIBRARY_TREE_LABEL_MSG                        = 53;
  public static final int ADD_ENTRY_TIP                                 = 54;
  public static final int LOCATION_PROMPT                               = 55;
  public static final int REMOVE_LIBRARY_TITLE                          = 56;
  public static final int BUTTON_YES                                    = 57;
  public static final int LIBRARY_PANEL_SRCPATH_BUTTON_LABEL            = 58;
  public static final int SEARCH_FIELD_PROMPT_LIBRARYNAME               = 59;
  public static final int FOLDER_IMAGE                                  = 60;
  public static final int MANAGE_LIBRARIES_TITLE                        = 61;
  public static final int NEW_DLG_BUTTON_LABEL                          = 62;
  /**
   * The entry at 63 repeats {0} three times across two paragraphs separated by \n\n, so every
   * occurrence takes the same argument.
   */
  public static final int MSG_RENAME                                    = 63;
  public static final int NEW_LIBRARY_TITLE                             = 64;
  public static final int DOCPATH_ICON                                  = 65;
  /**
   * LIBRARIES (66), LIBRARY (67) and LIBRARIES_TAB (6) all hold the same text, "ライブラリ". Each still
   * needs its own slot, so dropping one to remove the duplicate would shift every entry after it.
   */
  public static final int LIBRARIES                                     = 66;
  public static final int LIBRARY                                       = 67;
  public static final int JDK_PANEL_EXEC                                = 68;
  public static final int LABEL_SEL_JDKS                                = 69;
  public static final int LIBRARY_GROUP_NAME                            = 70;
  public static final int MOVE_DOWN_TIP                                 = 71;
  public static final int MANAGE_LIBRARIES_MENU                         = 72;
  public static final int REMOVE_LIBRARY_MSG                            = 73;
  public static final int ADD_BUTTON_LABEL                              = 74;
  public static final int NEW_BUTTON_LABEL                              = 75;
  public static final int BUTTON_NO                                     = 76;
  public static final int BUTTON_SKIP_ALL                               = 77;
  public static final int LIBRARY_PANEL_DOCPATH                         = 78;
  public static final int TITLE_REPLACE_JDK                             = 79;
  public static final int REMOVE_ENTRY                                  = 80;
  public static final int RENAME                                        = 81;
  public static final int SOURCEPATH_ICON                               = 82;
  /**
   * The entry at 83 has two \n line breaks before a \n\n gap and ends with two spaces; that
   * trailing whitespace is part of the returned value.
   */
  public static final int LIBRARY_PATH_REMOVE_CONFIRMATION_TEXT         = 83;
  public static final int NEW_JDK_TITLE                                 = 84;
  public static final int LABEL_DESTINATION                             = 85;
  public static final int LABEL_FILE                                    = 86;
  /**
   * Holds exactly the same text as BUTTON_BROWSE at 0, "参照(&B)...". They are separate slots, so
   * editing one leaves the other unchanged.
   */
  public static final int JDK_PANEL_EXEC_BROWSE                         = 87;
  /**
   * This is the highest index, so contents must hold exactly 89 entries. A shorter array would
   * make a lookup of this constant fail at run time.
   */
  public static final int TITLE_REPLACE_LIB                             = 88;


  /**
   * Returns the static contents array itself, not a copy, so every instance of this bundle and
   * every caller of this method see the same table.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  /**
   * Holds 89 elements, positions 0 to 88. The comment above each element names its constant, but
   * it is only a label and nothing checks it against the constant's value. The comma after the
   * last element is legal Java and adds no element.
   */
  private static final Object[] contents =
  {

    // BUTTON_BROWSE
    "参照(&B)...",

    // JSP_LIBRARIES
    "JSPタグ・ライブラリ",


    // LIBRARY_PANEL_LIBRARY_NAME
    "説明(&D):",

    // LIBRARY_PANEL_CLASSPATH_BUTTON_LABEL
    "編集(&E)...",

    // LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL
    "表示(&E)...",

    // MSG_SAME_LIST
    "ソースと宛先のリストは別にする必要があります。",

    // LIBRARIES_TAB
    "ライブラリ",

    // REMOVE_ENTRY_TIP
    "パス・エントリの削除",

    // LABEL_SEL_LIBS
    "選択済のライブラリ(&S)",

    // LIBRARY_PANEL_SOURCEPATH
    "ソースパス(&S):",

    // ADD_FOLDER_DLG_TITLE
    "ディレクトリのロード",

    // TITLE_IMPORT_JDKS
    "Java SEのインポート",

    // J2SE_IMAGE
    "images/jdk.gif",

    // IMPORT_BUTTON_LABEL
    "インポート(&M)...",

    // TITLE_RENAME
    "{0}の名前の変更",

    // MSG_REPLACE_JDK
    "Java SE \"{0}\"はすでに存在します。置き換えますか。",

    // TITLE_SELECT_LIB_FILE
    "ライブラリ・ファイルの選択",

    // BUTTON_CANCEL
    "取消",

    // INVALID_LIBRARY_DEFINITION
    "無効なライブラリ定義",

    // LABEL_AVAIL_JDKS
    "使用可能なJava SE(&A)",

    // DELETE_BUTTON_LABEL
    "削除(&R)",

    // JDK
    "Java SE",

    // LIBRARY_PANEL_VIEW_DOCPATH_BUTTON_LABEL
    "表示(&V)...",

    // MSG_CANNOT_REPLACE_JDK
    "Java SE \"{0}\"はロックされており、置換できません。",

    // BUTTON_SKIP
    "スキップ",

    // EMPTY_LIBRARY_ICON
    "images/warning.gif",

    // LIBRARY_IMAGE
    "images/library.gif",

    // TITLE_CANNOT_REPLACE_JDK
    "Java SEを置換できません",

    // LIBRARY_PANEL_VIEW_SRCPATH_BUTTON_LABEL
    "表示(&I)...",

    // SEARCH_FIELD_PROMPT_JARNAME
    "Jar name",

    // MSG_REPLACE_LIB
    "ライブラリ\"{0}\"はすでに存在します。置き換えますか。",

    // BUTTON_YES_ALL
    "すべてはい",

    // LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX
    "デフォルトでデプロイ済(&P)",

    // MSG_CANNOT_REPLACE_LIB
    "ライブラリ\"{0}\"はロックされており、置換できません。",

    // FILTER_DESC
    "ライブラリ・ファイル",

    // JDK_PANEL_JDK_NAME
    "Java SE名(&A):",

    // MSG_INVALID_LIST
    "無効なソース・リスト。",

    // TITLE_IMPORT_LIBS
    "ライブラリのインポート",

    // SEARCH_FIELD_PROMPT_CLASSNAME
    "Class name",

    // MOVE_UP_TIP
    "上へ移動",

    // TITLE_CANNOT_REPLACE_LIB
    "ライブラリを置換できません",

    // LIBRARY_GROUP_DESCRIPTION
    "「ライブラリの管理」ダイアログを使用して、ライブラリを定義およびインポートします。",

    // UNRESOLVED_LIBRARY_ICON
    "images/error.gif",

    // LIBRARY_PATH_REMOVE_CONFIRMATION_TITLE
    "パスの削除の確認",

    // ADD_ENTRY
    "エントリの追加(&E)...",

    // LIBRARY_NAME_PROMPT
    "ライブラリ名(&M):",

    // LIBRARY_PANEL_CLASSPATH
    "クラスパス(&C):",

    // J2SE_TAB
    "Java SE定義",

    // LIBRARY_PANEL_DOCPATH_BUTTON_LABEL
    "編集(&T)...",

    // J2SE_NAME_PROMPT
    "Java SE名(&M):",

    // REMOVE_LIBRARY_PROMPT
    "{0}の削除は依存するプロジェクト・ファイルを自動的に更新しません。プロジェクト・ファイルを手動で編集して参照を削除する必要があります。\n\n{0}: {1}を削除しますか。",

    // CLASSPATH_ICON
    "images/clspath.gif",

    // LABEL_AVAIL_LIBS
    "使用可能なライブラリ(&A)",

    // LIBRARY_TREE_LABEL_MSG
    "Li&braries: ",

    // ADD_ENTRY_TIP
    "パス・エントリの追加",

    // LOCATION_PROMPT
    "場所(&L):",

    // REMOVE_LIBRARY_TITLE
    "{0}の削除",

    // BUTTON_YES
    "はい",

    // LIBRARY_PANEL_SRCPATH_BUTTON_LABEL
    "編集(&I)...",

    // SEARCH_FIELD_PROMPT_LIBRARYNAME
    "Library name",

    // FOLDER_IMAGE
    "images/folder.gif",

    // MANAGE_LIBRARIES_TITLE
    "ライブラリの管理",

    // NEW_DLG_BUTTON_LABEL
    "新規(&N)...",

    // MSG_RENAME
    "{0}の名前の変更は依存するプロジェクト・ファイルを自動的に更新しません。かわりに新規の{0}の名前を参照するようにプロジェクト・ファイルを手動で編集する必要があります。\n\nこの{0}の名前を変更しますか。",

    // NEW_LIBRARY_TITLE
    "ライブラリの作成",

    // DOCPATH_ICON
    "images/docpath.gif",

    // LIBRARIES
    "ライブラリ",

    // LIBRARY
    "ライブラリ",

    // JDK_PANEL_EXEC
    "Java SE実行可能ファイル(&J):",

    // LABEL_SEL_JDKS
    "選択済のJava SE(&S)",

    // LIBRARY_GROUP_NAME
    "ライブラリ管理",

    // MOVE_DOWN_TIP
    "下へ移動",

    // MANAGE_LIBRARIES_MENU
    "ライブラリの管理(&M)...",

    // REMOVE_LIBRARY_MSG
    "選択済{0}の削除(&D):",

    // ADD_BUTTON_LABEL
    "ディレクトリ(&L)...",

    // NEW_BUTTON_LABEL
    "新規(&N)",

    // BUTTON_NO
    "いいえ",

    // BUTTON_SKIP_ALL
    "すべてスキップ",

    // LIBRARY_PANEL_DOCPATH
    "ドキュメント・パス(&O):",

    // TITLE_REPLACE_JDK
    "Java SEの置換",

    // REMOVE_ENTRY
    "削除(&V)",

    // RENAME
    "名前の変更(&R)...",

    // SOURCEPATH_ICON
    "images/srcpath.gif",

    // LIBRARY_PATH_REMOVE_CONFIRMATION_TEXT
    "クラス・パスを削除すると、コンパイル・エラーまたはランタイム・エラーが発生する可能性があります。\nソースパスまたはドキュメント・パスを削除すると、ソースまたはjavadocの参照でエラーが発生する可能性があります\n\nパスを削除しますか。  ",

    // NEW_JDK_TITLE
    "Java SEの作成",

    // LABEL_DESTINATION
    "ファイル{0}へのインポート",

    // LABEL_FILE
    "ソース・ライブラリ・ファイル(&L):",

    // JDK_PANEL_EXEC_BROWSE
    "参照(&B)...",

    // TITLE_REPLACE_LIB
    "ライブラリの置換",
  };
}
