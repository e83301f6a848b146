/*
 * Property keys of the compiler configuration, with boolean defaults for some of them;
 * OjcConfiguration implements this interface, and BuildSystemConfiguration reaches the keys
 * through it.
 */
package oracle.jdeveloper.compiler;

// Property keys and default values of the compiler configuration.
public interface OjcConfigurationConstants {

    String DEBUG_INFORMATION = "debugInformation";
    boolean DEBUG_INFORMATION_DEFAULT_VALUE = true;

    String USE_JAVAC = "useJavac";
    boolean USE_JAVAC_DEFAULT_VALUE = false;

    String SHOW_WARNINGS = "showWarnings";
    boolean SHOW_WARNINGS_DEFAULT_VALUE = true;
    String SHOW_UNUSED_IMPORT_WARNINGS = "showUnusedImportWarnings";
    boolean SHOW_UNUSED_IMPORT_WARNINGS_DEFAULT_VALUE = false;
    String SHOW_PARTIAL_IMPORT_WARNINGS = "showPartialImportWarnings";
    boolean SHOW_PARTIAL_IMPORT_WARNINGS_DEFAULT_VALUE = false;
    String SHOW_OBJECT_DOT_STATIC_WARNINGS = "showObjectDotStaticWarnings";
    boolean SHOW_OBJECT_DOT_STATIC_WARNINGS_DEFAULT_VALUE = false;
    String SHOW_DEPRECATIONS = "showDeprecations";
    boolean SHOW_DEPRECATIONS_DEFAULT_VALUE = true;
    String SHOW_SELF_DEPRECATIONS = "showSelfDeprecations";
    boolean SHOW_SELF_DEPRECATIONS_DEFAULT_VALUE = true;
    String EXCLUDED_CLASSES = "excludedClasses";

    /**
     * These keys get their fallbacks in BuildSystemConfiguration instead. Target, source and the
     * internal encoding fall back to "Default", and copyRes to a generated list.
     */
    String TARGET = "target";
    String SOURCE = "source";
    String COPY_RES = "copyRes";
    String REVERSE_COPY_RES = "reverseCopyRes";
    String INTERNAL_ENCODING = "internalEncoding";
    String ALWAYS_GEN_CLASSES = "alwaysGenClasses";
    boolean ALWAYS_GEN_CLASSES_DEFAULT = false;
    String OUT_OF_PROCESS = "outOfProcess";
    boolean OUT_OF_PROCESS_DEFAULT_VALUE = false;
    /**
     * Its default is the compiler.vmargs system property, else "-Xmx512m", read in
     * BuildSystemConfiguration.
     */
    String OUT_OF_PROCESS_JAVA_OPTIONS = "outOfProcessJavaOptions";
}
