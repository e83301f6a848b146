/*
 * Supplies the Japanese texts for the library and Java SE definition dialogs as one array. Each
 * int constant is the index of its string in that array, and getContents hands the array to the
 * ArrayResourceBundle base class. A lookup by constant therefore depends entirely on the
 * constant's value matching the string's position in the array.
 */
package oracle.jdeveloper.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so the index-to-string layout cannot be changed by a subclass; adding a text means
 * appending both a new constant and a new array entry at the same position.
 */
public final class ControlsArb_ja extends ArrayResourceBundle {
    /**
     * Constants run from 0 to 75 with no gaps or repeats, one per array slot, although they are
     * not grouped by dialog; sorting them by value gives the order of the strings below.
     */
    public static final int BUTTON_EDIT_LIBRARY = 0;
    public static final int SHARE_LIBRARY_DIALOG_TITLE = 1;
    public static final int EDIT_JDK_PANEL_NEW_DIALOG_TITLE = 2;
    public static final int ADD_PATH_TITLE = 3;
    public static final int EDIT_DOCPATH_TITLE = 4;
    public static final int TITLE_BROWSE_EXEC = 5;
    public static final int EDIT_LIBRARY_PANEL_DEPLOYED_BY_DEFAULT_CHECKBOX =
        6;
    /**
     * Index 7 holds a text with one slot, {0}, wrapped in escaped double quotes so the quotes
     * appear in the displayed message around the substituted value.
     */
    public static final int MSG_INVALID_EXE = 7;
    public static final int EDIT_LIBRARY_PANEL_PATH_EDIT_DIALOG_TITLE = 8;
    /**
     * Index 9 takes two arguments; in the Japanese text {1} comes before {0}, so the slot numbers,
     * not their order in the sentence, tie each argument to its place, letting callers pass
     * arguments in the same order for every language.
     */
    public static final int MSG_DUPLICATE_NAME = 9;
    public static final int MSG_PARAM_LIBRARY = 10;
    public static final int EDIT_LIBRARY_PANEL_VIEW_CLASSPATH_BUTTON_LABEL =
        11;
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
    /**
     * Index 45 is a message with one {0} slot, while its title is a separate entry at index 62, so
     * message and title are looked up with two constants.
     */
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
    /**
     * The largest index is 75, so contents must hold exactly 76 entries; a missing entry shifts
     * every later text onto the wrong constant.
     */
    public static final int EDIT_CLASSPATH_TITLE = 75;

    /**
     * Returns the shared static array itself, so every lookup through this bundle reads the same
     * 76 strings in declaration order.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Entries are listed in index order, several per source line; the first line holds indices 0
     * to 3, and the final entry is index 75. Texts that repeat, such as the two "編集(&E)..."
     * entries at indices 0 and 19, are stored separately so each constant keeps its own slot.
     */
    private static final Object[] contents =
    { "編集(&E)...", "共有", "Java SE定義の作成", "アーカイブまたはディレクトリの追加",
      "ドキュメント・パス", "Java実行可能プログラムの選択", "デフォルトでデプロイ済(&P)",
      "\"{0}\"は有効なJava2実行可能プログラムではありません。", "パスの編集", "{1}という名前の{0}はすでに存在します。別の名前を指定してください。",
      "ライブラリ", "表示(&E)...", "実行可能プログラムが見つかりませんでした。",
      "ライブラリを削除してもよろしいですか。", "無効な実行可能プログラム", "ライブラリの作成",
      "クラスパス:", "ライブラリの追加(&B)...", "編集...", "編集(&E)...", "表示(&V)...", "説明",
      "ドキュメント・パス(&D):", "Java実行可能プログラム", "ライブラリ削除の確認", "ディレクトリの追加",
      "表示(&I)...", "ソースパス(&S):", "JAR/ディレクトリの追加(&A)...", "上へ移動(&P)", "表示(&E)",
      "ライブラリ定義の編集", "Java SE実行可能ファイル(&J)", "無効なJava実行可能プログラム", "下へ移動(&W)",
      "このライブラリの名前と場所の入力。", "場所(&O):", "ソースパス", "ライブラリを削除してもよろしいですか。",
      "無効なパッケージ名", "Java SE定義の編集", "Java SE", "参照(&B)...", "ディレクトリの追加(&D)...",
      "新規(&W)...", "パス・エントリ\"{0}\"を処理できませんでした。", "削除(&L)", "無効な場所", "追加(&A)...",
      "ライブラリの追加", "このJava SE定義の名前と場所の入力。", "重複した名前", "クラスパス(&C):", "削除(&R)",
      "編集(&I)...", "クラスパス・エントリ(&L):", "ライブラリ名(&L):", "使用可能なライブラリ(&V):", "エクスポート",
      "無効な名前", "Javaアーカイブ・ファイル(*.jar)", "編集(&T)...", "無効なパス・エントリ", "JARの追加(&A)...",
      "有効な名前を指定してください。", "選択した場所が無効です。", "このJava SE定義に関連付けられているパスの入力。",
      "編集(&I)...", "場所(&L):", "アーカイブまたはディレクトリの追加", "変更(&N)...", "共有(&S)...",
      "このライブラリに関連付けられているパスの入力。", "選択済のライブラリ(&S):", "Java SE名(&N):", "クラスパス" };
}
