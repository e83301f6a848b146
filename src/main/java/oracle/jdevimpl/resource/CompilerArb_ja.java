/*
 * Holds the Japanese display text for compiler settings: option descriptions, warning
 * descriptions, category headings and page labels, each reachable by an integer index. Each index
 * constant is defined as the previous one plus one, starting at zero, so the constants number the
 * entries 0, 1, 2 and so on in declaration order. The contents array lists the strings in that
 * same order, and getContents hands the array to the ArrayResourceBundle superclass, which does
 * the lookup. Keeping the order of the constants and the order of the array entries in step is the
 * one rule the whole file depends on.
 */
package oracle.jdevimpl.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so it cannot be subclassed. Its only behaviour is getContents, because
 * everything else is inherited from ArrayResourceBundle.
 */
public final class CompilerArb_ja extends ArrayResourceBundle
{
  /**
   * Anchors the chain at zero. Every later constant is derived from this one, so changing this
   * value moves every index. The array would then no longer line up unless it were padded to
   * match.
   */
  public static final int WARNING_PARAMETERNEVERREAD_DESC = 0;
  /**
   * Each constant is the one above plus one, so a constant's value is its position in the
   * declaration list. Inserting a constant in the middle therefore moves every constant below it
   * by one.
   */
  public static final int OPTION_DEBUG_DESC = WARNING_PARAMETERNEVERREAD_DESC + 1;
  public static final int OPTION_OMITASSERTS_DESC = OPTION_DEBUG_DESC + 1;
  /**
   * Worked value: WARNING_PARAMETERNEVERREAD_DESC is 0, OPTION_DEBUG_DESC is 1 and
   * OPTION_OMITASSERTS_DESC is 2, so this is 3. The string tagged PATHS_CATEGORY is the fourth
   * entry of contents, at position 3.
   */
  public static final int PATHS_CATEGORY = OPTION_OMITASSERTS_DESC + 1;
  public static final int OPTION_PRINTTYPES_DESC = PATHS_CATEGORY + 1;
  public static final int OPTION_MESSAGELIMIT_DESC = OPTION_PRINTTYPES_DESC + 1;
  public static final int ADDITIONAL_OPTIONS_DESC = OPTION_MESSAGELIMIT_DESC + 1;
  public static final int OPTION_EXCLUDEDCLASSES_DESC = ADDITIONAL_OPTIONS_DESC + 1;
  public static final int CODEGEN_CATEGORY = OPTION_EXCLUDEDCLASSES_DESC + 1;
  public static final int OPTION_TURNONXLINTRECOMMENDED_DESC = CODEGEN_CATEGORY + 1;
  /**
   * ADDITIONAL_OPTIONS_CATEGORY (index 10) and ADDITIONAL_OPTIONS further down (index 44) are
   * separate indices. They carry the same Japanese text, but each can be changed without affecting
   * the other.
   */
  public static final int ADDITIONAL_OPTIONS_CATEGORY = OPTION_TURNONXLINTRECOMMENDED_DESC + 1;
  public static final int OPTION_EXTDIRS_DESC = ADDITIONAL_OPTIONS_CATEGORY + 1;
  public static final int OPTION_VERBOSE_DESC = OPTION_EXTDIRS_DESC + 1;
  public static final int WARNING_PARTIALUSEDSTARTIMPORT_DESC = OPTION_VERBOSE_DESC + 1;
  public static final int WARNING_SWITCHWITHOUTCASE_DESC = WARNING_PARTIALUSEDSTARTIMPORT_DESC + 1;
  public static final int WARNING_PACKAGEDOESNTMATCHPATH_DESC = WARNING_SWITCHWITHOUTCASE_DESC + 1;
  /**
   * The constants are not grouped by kind; categories, options and warnings are interleaved. This
   * category heading sits at index 16 only because sixteen constants come before it, not because
   * of any grouping.
   */
  public static final int WARNINGS_ON_CATEGORY = WARNING_PACKAGEDOESNTMATCHPATH_DESC + 1;
  public static final int WARNING_VARASSIGNMENTNEVERREAD_DESC = WARNINGS_ON_CATEGORY + 1;
  public static final int OPTION_VERBOSEPATH_DESC = WARNING_VARASSIGNMENTNEVERREAD_DESC + 1;
  public static final int WARNING_UNUSEDIMPORT_DESC = OPTION_VERBOSEPATH_DESC + 1;
  public static final int OPTION_APPENDBOOTCLASSPATH_DESC = WARNING_UNUSEDIMPORT_DESC + 1;
  public static final int WARNING_ISDEPRECATED_DESC = OPTION_APPENDBOOTCLASSPATH_DESC + 1;
  public static final int WARNING_DIRECTORYDOESNTEXIST_DESC = WARNING_ISDEPRECATED_DESC + 1;
  public static final int WARNING_ZIPFILENOTUSED_DESC = WARNING_DIRECTORYDOESNTEXIST_DESC + 1;
  public static final int OPTION_REDIRECTSTDOUT_DESC = WARNING_ZIPFILENOTUSED_DESC + 1;
  public static final int DEBUG_CATEGORY = OPTION_REDIRECTSTDOUT_DESC + 1;
  public static final int OPTION_TURNWARNINGSINERRORS_DESC = DEBUG_CATEGORY + 1;
  /**
   * Index 27. Its string is a field label rather than a description, and the text contains an
   * ampersand sequence. That sequence is kept as part of the string exactly as written.
   */
  public static final int COMPILER_OPTIONS = OPTION_TURNWARNINGSINERRORS_DESC + 1;
  public static final int OPTION_FORCECODEGEN_DESC = COMPILER_OPTIONS + 1;
  public static final int WARNINGS_CATEGORY = OPTION_FORCECODEGEN_DESC + 1;
  public static final int WARNING_EMPTYSOURCE_DESC = WARNINGS_CATEGORY + 1;
  public static final int WARNING_NONEXISTINGPATH_DESC = WARNING_EMPTYSOURCE_DESC + 1;
  public static final int OPTION_WARNINGLIMIT_DESC = WARNING_NONEXISTINGPATH_DESC + 1;
  public static final int OPTION_VARS_DEBUG_DESC = OPTION_WARNINGLIMIT_DESC + 1;
  public static final int OPTION_NO_DEBUG_DESC = OPTION_VARS_DEBUG_DESC + 1;
  public static final int WARNING_USEDEPRECATION_DESC = OPTION_NO_DEBUG_DESC + 1;
  public static final int OPTION_ONLYANNOTATIONPROCESSING_DESC = WARNING_USEDEPRECATION_DESC + 1;
  public static final int WARNING_OVERRIDESDEPRECATED_DESC = OPTION_ONLYANNOTATIONPROCESSING_DESC + 1;
  public static final int MISC_CATEGORY = WARNING_OVERRIDESDEPRECATED_DESC + 1;
  public static final int OPTION_ANNOTATIONPROCESSORPATH_DESC = MISC_CATEGORY + 1;
  public static final int OPTION_TURNWARNINGSON_DESC = OPTION_ANNOTATIONPROCESSORPATH_DESC + 1;
  public static final int WARNING_ISSELFDEPRECATED_DESC = OPTION_TURNWARNINGSON_DESC + 1;
  public static final int WARNINGS_OFF_CATEGORY = WARNING_ISSELFDEPRECATED_DESC + 1;
  public static final int OPTION_VERSION_DESC = WARNINGS_OFF_CATEGORY + 1;
  /**
   * Index 44, counted as the 45th declared constant minus one. Constants are static final ints
   * built from other constants, so they are compile-time constants. Java copies their values into
   * any class that uses them when that class is compiled. A caller compiled against an earlier
   * numbering keeps the old number until it is recompiled, which is another reason existing values
   * must not shift.
   */
  public static final int ADDITIONAL_OPTIONS = OPTION_VERSION_DESC + 1;
  public static final int WARNING_VARIABLENEVERREAD_DESC = ADDITIONAL_OPTIONS + 1;
  public static final int WARNING_SELFASSIGNMENT_DESC = WARNING_VARIABLENEVERREAD_DESC + 1;
  public static final int WARNING_UNCHECKEDCONVERSION_DESC = WARNING_SELFASSIGNMENT_DESC + 1;
  public static final int OPTION_TURNONXLINT_DESC = WARNING_UNCHECKEDCONVERSION_DESC + 1;
  public static final int WARNING_EMPTYSTATEMENT_DESC = OPTION_TURNONXLINT_DESC + 1;
  public static final int OPTION_ANNOTATIONPROCESSORNAMES_DESC = WARNING_EMPTYSTATEMENT_DESC + 1;
  public static final int OPTION_ENDORSEDDIRS_DESC = OPTION_ANNOTATIONPROCESSORNAMES_DESC + 1;
  public static final int WARNING_DIVZERO_DESC = OPTION_ENDORSEDDIRS_DESC + 1;
  public static final int WARNING_CATCHVARNEVERREAD_DESC = WARNING_DIVZERO_DESC + 1;
  public static final int WARNING_UNNECESSARYCAST_DESC = WARNING_CATCHVARNEVERREAD_DESC + 1;
  public static final int WARNING_DUPLICATEIMPORT_DESC = WARNING_UNNECESSARYCAST_DESC + 1;
  public static final int ANNOTATION_CATEGORY = WARNING_DUPLICATEIMPORT_DESC + 1;
  public static final int WARNING_KEYWORDSHOULDNOTBEUSED_DESC = ANNOTATION_CATEGORY + 1;
  public static final int OPTION_ANNOTATIONPROCESSOROPTION_DESC = WARNING_KEYWORDSHOULDNOTBEUSED_DESC + 1;
  public static final int OPTION_ELAPSEDTIME_DESC = OPTION_ANNOTATIONPROCESSOROPTION_DESC + 1;
  public static final int WARNING_EMPTYCONSTRUCT_DESC = OPTION_ELAPSEDTIME_DESC + 1;
  public static final int OPTION_STRICTFP_DESC = WARNING_EMPTYCONSTRUCT_DESC + 1;
  public static final int OPTION_PREPENDBOOTCLASSPATH_DESC = OPTION_STRICTFP_DESC + 1;
  public static final int WARNING_METHODNEVERCALLED_DESC = OPTION_PREPENDBOOTCLASSPATH_DESC + 1;
  public static final int OPTION_BOOTCLASSPATH_DESC = WARNING_METHODNEVERCALLED_DESC + 1;
  public static final int WARNING_STATICACCESSWITHOBJECT_DESC = OPTION_BOOTCLASSPATH_DESC + 1;
  public static final int OPTION_ANNOTATIONPROCESSORINFO_DESC = WARNING_STATICACCESSWITHOBJECT_DESC + 1;
  public static final int WARNING_UNTERMINATEDFINALLY_DESC = OPTION_ANNOTATIONPROCESSORINFO_DESC + 1;
  public static final int WARNING_NOSERIALVERSIONUID_DESC = WARNING_UNTERMINATEDFINALLY_DESC + 1;
  /**
   * Index 69. Despite the DESC-free name, it is looked up exactly like every other entry, by its
   * position in contents.
   */
  public static final int COMPILER_OPTIONS_PAGE_NAME = WARNING_NOSERIALVERSIONUID_DESC + 1;
  public static final int WARNING_FALLTHROUGH_DESC = COMPILER_OPTIONS_PAGE_NAME + 1;
  public static final int OPTION_SOURCE_DEBUG_DESC = WARNING_FALLTHROUGH_DESC + 1;
  public static final int OPTION_SYSCLASSPATH_DESC = OPTION_SOURCE_DEBUG_DESC + 1;
  public static final int OPTION_NOCODEGEN_DESC = OPTION_SYSCLASSPATH_DESC + 1;
  public static final int WARNING_EMPTYCATCHSTATEMENT_DESC = OPTION_NOCODEGEN_DESC + 1;
  /**
   * Index 75. Unlike the neighbouring entries, its string in contents is in English. It is still
   * served at this index like every other entry.
   */
  public static final int CURRENT_COMPILER = WARNING_EMPTYCATCHSTATEMENT_DESC + 1;
  public static final int OPTION_NOANNOTATIONPROCESSING_DESC = CURRENT_COMPILER + 1;
  public static final int OPTION_LINES_DEBUG_DESC = OPTION_NOANNOTATIONPROCESSING_DESC + 1;
  public static final int WARNING_OBSOLETECOMPILEROPTION_DESC = OPTION_LINES_DEBUG_DESC + 1;
  public static final int OPTION_ANNOTATIONPROCESSORROUNDS_DESC = WARNING_OBSOLETECOMPILEROPTION_DESC + 1;
  /**
   * Index 80, one below the final constant. The final constant is declared directly after it, so
   * the highest index ties to the last array element.
   */
  public static final int OPTION_ERRORLIMIT_DESC = OPTION_ANNOTATIONPROCESSORROUNDS_DESC + 1;
  /**
   * This is the last index, 81, so contents must hold exactly 82 strings. A new entry goes after
   * this line as WARNING_MALFORMEDINPUT_DESC + 1, with its string appended at the end of contents.
   * That way no existing index shifts.
   */
  public static final int WARNING_MALFORMEDINPUT_DESC = OPTION_ERRORLIMIT_DESC + 1;

  /**
   * Supplies the table the ArrayResourceBundle superclass reads from. It returns the shared static
   * array itself, not a copy, so every caller sees the same 82 elements and should treat them as
   * read only. A lookup with an index constant from this class resolves to contents[index].
   */
  protected Object[] getContents()
  { return contents; }

  /**
   * Built once when the class is initialised and shared by all instances. The block comment above
   * each string is only a label for readers; Java ignores it, so the position of a string, not its
   * label, decides which constant reaches it. Swapping two entries while leaving their labels in
   * place would silently show the wrong text for both indices. Removing an entry would move every
   * later string to the index of the constant above it, and the last constant would then point
   * past the end of the array. Every element is a String even though the array is typed Object[].
   */
  private static final Object[] contents =
  {
    /* WARNING_PARAMETERNEVERREAD_DESC */
    "パラメータは読み取られません",
    /* OPTION_DEBUG_DESC */
    "完全なデバッグ情報",
    /* OPTION_OMITASSERTS_DESC */
    "assertのコードを生成しません",
    /* PATHS_CATEGORY */
    "パス",
    /* OPTION_PRINTTYPES_DESC */
    "印刷タイプ",
    /* OPTION_MESSAGELIMIT_DESC */
    "メッセージの最大数",
    /* ADDITIONAL_OPTIONS_DESC */
    "他のオプションに追加しました",
    /* OPTION_EXCLUDEDCLASSES_DESC */
    "除外されたクラス",
    /* CODEGEN_CATEGORY */
    "コード生成",
    /* OPTION_TURNONXLINTRECOMMENDED_DESC */
    "推奨されるXlint警告をオンにします",
    /* ADDITIONAL_OPTIONS_CATEGORY */
    "追加オプション",
    /* OPTION_EXTDIRS_DESC */
    "インストールされた拡張ディレクトリ",
    /* OPTION_VERBOSE_DESC */
    "コンパイラ・アクションの詳細",
    /* WARNING_PARTIALUSEDSTARTIMPORT_DESC */
    "部分使用の*インポート",
    /* WARNING_SWITCHWITHOUTCASE_DESC */
    "caseのないswitch",
    /* WARNING_PACKAGEDOESNTMATCHPATH_DESC */
    "パッケージがパスと一致しません",
    /* WARNINGS_ON_CATEGORY */
    "個別の警告をオン(すべての警告がオフの場合)",
    /* WARNING_VARASSIGNMENTNEVERREAD_DESC */
    "代入された値を持つ変数は読み取られません",
    /* OPTION_VERBOSEPATH_DESC */
    "すべてのパスを印刷します",
    /* WARNING_UNUSEDIMPORT_DESC */
    "未使用のインポート",
    /* OPTION_APPENDBOOTCLASSPATH_DESC */
    "ブート・クラスパスに追加します",
    /* WARNING_ISDEPRECATED_DESC */
    "タイプ、フィールドまたはメソッドは推奨されていません",
    /* WARNING_DIRECTORYDOESNTEXIST_DESC */
    "ディレクトリが存在しません",
    /* WARNING_ZIPFILENOTUSED_DESC */
    "JARまたはZipファイルが使用されていません",
    /* OPTION_REDIRECTSTDOUT_DESC */
    "stdoutのリダイレクション",
    /* DEBUG_CATEGORY */
    "デバッグ",
    /* OPTION_TURNWARNINGSINERRORS_DESC */
    "警告をエラーに変換します",
    /* COMPILER_OPTIONS */
    "コンパイラ・オプション(&O):",
    /* OPTION_FORCECODEGEN_DESC */
    "エラーに関係なく実行可能なクラスを作成します",
    /* WARNINGS_CATEGORY */
    "警告",
    /* WARNING_EMPTYSOURCE_DESC */
    "ソース・ファイルにクラスまたはインタフェースがありません",
    /* WARNING_NONEXISTINGPATH_DESC */
    "既存のパスがありません",
    /* OPTION_WARNINGLIMIT_DESC */
    "警告の最大数",
    /* OPTION_VARS_DEBUG_DESC */
    "変数デバッグ情報",
    /* OPTION_NO_DEBUG_DESC */
    "デバッグ情報がありません",
    /* WARNING_USEDEPRECATION_DESC */
    "推奨されていないAPIが使用されています",
    /* OPTION_ONLYANNOTATIONPROCESSING_DESC */
    "注釈処理のみ、コンパイルなし",
    /* WARNING_OVERRIDESDEPRECATED_DESC */
    "推奨されていないメソッドはオーバーライドされます",
    /* MISC_CATEGORY */
    "その他",
    /* OPTION_ANNOTATIONPROCESSORPATH_DESC */
    "注釈プロセッサ・パス",
    /* OPTION_TURNWARNINGSON_DESC */
    "すべての警告をオンにします",
    /* WARNING_ISSELFDEPRECATED_DESC */
    "この参照タイプ、フィールドまたはメソッドは推奨されていません",
    /* WARNINGS_OFF_CATEGORY */
    "個別の警告をオフ(すべての警告がオンの場合)",
    /* OPTION_VERSION_DESC */
    "コンパイラ・バージョンを印刷します",
    /* ADDITIONAL_OPTIONS */
    "追加オプション",
    /* WARNING_VARIABLENEVERREAD_DESC */
    "宣言された変数は読み取られません",
    /* WARNING_SELFASSIGNMENT_DESC */
    "変数がそれ自身に代入されます",
    /* WARNING_UNCHECKEDCONVERSION_DESC */
    "チェックされない変換",
    /* OPTION_TURNONXLINT_DESC */
    "すべてのXlint警告をオンにします",
    /* WARNING_EMPTYSTATEMENT_DESC */
    "空の文",
    /* OPTION_ANNOTATIONPROCESSORNAMES_DESC */
    "注釈プロセッサのリストはカンマで区切られました",
    /* OPTION_ENDORSEDDIRS_DESC */
    "承認された標準ディレクトリ",
    /* WARNING_DIVZERO_DESC */
    "0(ゼロ)で割ってください",
    /* WARNING_CATCHVARNEVERREAD_DESC */
    "catch変数は読み取られません",
    /* WARNING_UNNECESSARYCAST_DESC */
    "不要なキャスト",
    /* WARNING_DUPLICATEIMPORT_DESC */
    "インポートの重複",
    /* ANNOTATION_CATEGORY */
    "注釈",
    /* WARNING_KEYWORDSHOULDNOTBEUSED_DESC */
    "キーワードを識別子として使用しないでください",
    /* OPTION_ANNOTATIONPROCESSOROPTION_DESC */
    "注釈プロセッサ・オプション",
    /* OPTION_ELAPSEDTIME_DESC */
    "合計コンパイル時間を印刷します",
    /* WARNING_EMPTYCONSTRUCT_DESC */
    "空の構成",
    /* OPTION_STRICTFP_DESC */
    "Java仕様と互換性のある浮動小数点計算を使用します",
    /* OPTION_PREPENDBOOTCLASSPATH_DESC */
    "ブート・クラスパスの先頭に追加します",
    /* WARNING_METHODNEVERCALLED_DESC */
    "メソッドが宣言されましたが使用されません",
    /* OPTION_BOOTCLASSPATH_DESC */
    "ブート・クラスパス",
    /* WARNING_STATICACCESSWITHOBJECT_DESC */
    "オブジェクト・インスタンスによってstaticにアクセスします",
    /* OPTION_ANNOTATIONPROCESSORINFO_DESC */
    "処理済の注釈に関する情報を印刷します",
    /* WARNING_UNTERMINATEDFINALLY_DESC */
    "finallyブロックが正常に完了できません",
    /* WARNING_NOSERIALVERSIONUID_DESC */
    "SerialVersionUID変数がありません",
    /* COMPILER_OPTIONS_PAGE_NAME */
    "オプション",
    /* WARNING_FALLTHROUGH_DESC */
    "switchで可能なフォールスルー",
    /* OPTION_SOURCE_DEBUG_DESC */
    "ソース・デバッグ情報",
    /* OPTION_SYSCLASSPATH_DESC */
    "システム・クラスパス",
    /* OPTION_NOCODEGEN_DESC */
    "コード生成がありません",
    /* WARNING_EMPTYCATCHSTATEMENT_DESC */
    "空のcatch文",
    /* CURRENT_COMPILER */
    "Current Compiler",
    /* OPTION_NOANNOTATIONPROCESSING_DESC */
    "注釈処理がありません",
    /* OPTION_LINES_DEBUG_DESC */
    "行デバッグ情報",
    /* WARNING_OBSOLETECOMPILEROPTION_DESC */
    "廃止されたコンパイラ・オプション",
    /* OPTION_ANNOTATIONPROCESSORROUNDS_DESC */
    "注釈処理ラウンドを印刷します",
    /* OPTION_ERRORLIMIT_DESC */
    "エラーの最大数",
    /* WARNING_MALFORMEDINPUT_DESC */
    "入力文字に不具合があります"
  };
}
