package oracle.jdevimpl.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Compiler option and warning labels, read by index. Each key constant must equal the position of
 * its text in contents, so the two lists have to change together.
 */
public final class CompilerArb extends ArrayResourceBundle {

    /**
     * The bundle is loaded through BundleLoader by class name, so the static accessors below read
     * from that loaded instance and not from the contents array of this object.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(CompilerArb.class.getName(),
                                                                                                     CompilerArb.class.getClassLoader());
    /**
     * Key value for immutable resource {0}
     */
    public static final int WARNING_PARAMETERNEVERREAD_DESC = 0;

    /**
     * Key value for immutable resource {1}
     */
    public static final int OPTION_DEBUG_DESC = 1;

    /**
     * Key value for immutable resource {2}
     */
    public static final int OPTION_OMITASSERTS_DESC = 2;

    /**
     * Key value for immutable resource {3}
     */
    public static final int PATHS_CATEGORY = 3;

    /**
     * Key value for immutable resource {4}
     */
    public static final int OPTION_PRINTTYPES_DESC = 4;

    /**
     * Key value for immutable resource {5}
     */
    public static final int OPTION_MESSAGELIMIT_DESC = 5;

    /**
     * Key value for immutable resource {6}
     */
    public static final int ADDITIONAL_OPTIONS_DESC = 6;

    /**
     * Key value for immutable resource {7}
     */
    public static final int OPTION_EXCLUDEDCLASSES_DESC = 7;

    /**
     * Key value for immutable resource {8}
     */
    public static final int CODEGEN_CATEGORY = 8;

    /**
     * Key value for immutable resource {9}
     */
    public static final int OPTION_TURNONXLINTRECOMMENDED_DESC = 9;

    /**
     * Key value for immutable resource {10}
     */
    public static final int ADDITIONAL_OPTIONS_CATEGORY = 10;

    /**
     * Key value for immutable resource {11}
     */
    public static final int OPTION_EXTDIRS_DESC = 11;

    /**
     * Key value for immutable resource {12}
     */
    public static final int OPTION_VERBOSE_DESC = 12;

    /**
     * Key value for immutable resource {13}
     */
    public static final int WARNING_PARTIALUSEDSTARTIMPORT_DESC = 13;

    /**
     * Key value for immutable resource {14}
     */
    public static final int WARNING_SWITCHWITHOUTCASE_DESC = 14;

    /**
     * Key value for immutable resource {15}
     */
    public static final int WARNING_PACKAGEDOESNTMATCHPATH_DESC = 15;

    /**
     * Key value for immutable resource {16}
     */
    public static final int WARNINGS_ON_CATEGORY = 16;

    /**
     * Key value for immutable resource {17}
     */
    public static final int WARNING_VARASSIGNMENTNEVERREAD_DESC = 17;

    /**
     * Key value for immutable resource {18}
     */
    public static final int OPTION_VERBOSEPATH_DESC = 18;

    /**
     * Key value for immutable resource {19}
     */
    public static final int WARNING_UNUSEDIMPORT_DESC = 19;

    /**
     * Key value for immutable resource {20}
     */
    public static final int OPTION_APPENDBOOTCLASSPATH_DESC = 20;

    /**
     * Key value for immutable resource {21}
     */
    public static final int WARNING_ISDEPRECATED_DESC = 21;

    /**
     * Key value for immutable resource {22}
     */
    public static final int WARNING_DIRECTORYDOESNTEXIST_DESC = 22;

    /**
     * Key value for immutable resource {23}
     */
    public static final int WARNING_ZIPFILENOTUSED_DESC = 23;

    /**
     * Key value for immutable resource {24}
     */
    public static final int OPTION_REDIRECTSTDOUT_DESC = 24;

    /**
     * Key value for immutable resource {25}
     */
    public static final int DEBUG_CATEGORY = 25;

    /**
     * Key value for immutable resource {26}
     */
    public static final int OPTION_TURNWARNINGSINERRORS_DESC = 26;

    /**
     * Key value for immutable resource {27}
     */
    public static final int COMPILER_OPTIONS = 27;

    /**
     * Key value for immutable resource {28}
     */
    public static final int OPTION_FORCECODEGEN_DESC = 28;

    /**
     * Key value for immutable resource {29}
     */
    public static final int WARNINGS_CATEGORY = 29;

    /**
     * Key value for immutable resource {30}
     */
    public static final int WARNING_EMPTYSOURCE_DESC = 30;

    /**
     * Key value for immutable resource {31}
     */
    public static final int WARNING_NONEXISTINGPATH_DESC = 31;

    /**
     * Key value for immutable resource {32}
     */
    public static final int OPTION_WARNINGLIMIT_DESC = 32;

    /**
     * Key value for immutable resource {33}
     */
    public static final int OPTION_VARS_DEBUG_DESC = 33;

    /**
     * Key value for immutable resource {34}
     */
    public static final int OPTION_NO_DEBUG_DESC = 34;

    /**
     * Key value for immutable resource {35}
     */
    public static final int WARNING_USEDEPRECATION_DESC = 35;

    /**
     * Key value for immutable resource {36}
     */
    public static final int OPTION_ONLYANNOTATIONPROCESSING_DESC = 36;

    /**
     * Key value for immutable resource {37}
     */
    public static final int WARNING_OVERRIDESDEPRECATED_DESC = 37;

    /**
     * Key value for immutable resource {38}
     */
    public static final int MISC_CATEGORY = 38;

    /**
     * Key value for immutable resource {39}
     */
    public static final int OPTION_ANNOTATIONPROCESSORPATH_DESC = 39;

    /**
     * Key value for immutable resource {40}
     */
    public static final int OPTION_TURNWARNINGSON_DESC = 40;

    /**
     * Key value for immutable resource {41}
     */
    public static final int WARNING_ISSELFDEPRECATED_DESC = 41;

    /**
     * Key value for immutable resource {42}
     */
    public static final int WARNINGS_OFF_CATEGORY = 42;

    /**
     * Key value for immutable resource {43}
     */
    public static final int OPTION_VERSION_DESC = 43;

    /**
     * Key value for immutable resource {44}
     */
    public static final int ADDITIONAL_OPTIONS = 44;

    /**
     * Key value for immutable resource {45}
     */
    public static final int WARNING_VARIABLENEVERREAD_DESC = 45;

    /**
     * Key value for immutable resource {46}
     */
    public static final int WARNING_SELFASSIGNMENT_DESC = 46;

    /**
     * Key value for immutable resource {47}
     */
    public static final int WARNING_UNCHECKEDCONVERSION_DESC = 47;

    /**
     * Key value for immutable resource {48}
     */
    public static final int OPTION_TURNONXLINT_DESC = 48;

    /**
     * Key value for immutable resource {49}
     */
    public static final int WARNING_EMPTYSTATEMENT_DESC = 49;

    /**
     * Key value for immutable resource {50}
     */
    public static final int OPTION_ANNOTATIONPROCESSORNAMES_DESC = 50;

    /**
     * Key value for immutable resource {51}
     */
    public static final int OPTION_ENDORSEDDIRS_DESC = 51;

    /**
     * Key value for immutable resource {52}
     */
    public static final int WARNING_DIVZERO_DESC = 52;

    /**
     * Key value for immutable resource {53}
     */
    public static final int WARNING_CATCHVARNEVERREAD_DESC = 53;

    /**
     * Key value for immutable resource {54}
     */
    public static final int WARNING_UNNECESSARYCAST_DESC = 54;

    /**
     * Key value for immutable resource {55}
     */
    public static final int WARNING_DUPLICATEIMPORT_DESC = 55;

    /**
     * Key value for immutable resource {56}
     */
    public static final int ANNOTATION_CATEGORY = 56;

    /**
     * Key value for immutable resource {57}
     */
    public static final int WARNING_KEYWORDSHOULDNOTBEUSED_DESC = 57;

    /**
     * Key value for immutable resource {58}
     */
    public static final int OPTION_ANNOTATIONPROCESSOROPTION_DESC = 58;

    /**
     * Key value for immutable resource {59}
     */
    public static final int OPTION_ELAPSEDTIME_DESC = 59;

    /**
     * Key value for immutable resource {60}
     */
    public static final int WARNING_EMPTYCONSTRUCT_DESC = 60;

    /**
     * Key value for immutable resource {61}
     */
    public static final int OPTION_STRICTFP_DESC = 61;

    /**
     * Key value for immutable resource {62}
     */
    public static final int OPTION_PREPENDBOOTCLASSPATH_DESC = 62;

    /**
     * Key value for immutable resource {63}
     */
    public static final int WARNING_METHODNEVERCALLED_DESC = 63;

    /**
     * Key value for immutable resource {64}
     */
    public static final int OPTION_BOOTCLASSPATH_DESC = 64;

    /**
     * Key value for immutable resource {65}
     */
    public static final int WARNING_STATICACCESSWITHOBJECT_DESC = 65;

    /**
     * Key value for immutable resource {66}
     */
    public static final int OPTION_ANNOTATIONPROCESSORINFO_DESC = 66;

    /**
     * Key value for immutable resource {67}
     */
    public static final int WARNING_UNTERMINATEDFINALLY_DESC = 67;

    /**
     * Key value for immutable resource {68}
     */
    public static final int WARNING_NOSERIALVERSIONUID_DESC = 68;

    /**
     * Key value for immutable resource {69}
     */
    public static final int COMPILER_OPTIONS_PAGE_NAME = 69;

    /**
     * Key value for immutable resource {70}
     */
    public static final int WARNING_FALLTHROUGH_DESC = 70;

    /**
     * Key value for immutable resource {71}
     */
    public static final int OPTION_SOURCE_DEBUG_DESC = 71;

    /**
     * Key value for immutable resource {72}
     */
    public static final int OPTION_SYSCLASSPATH_DESC = 72;

    /**
     * Key value for immutable resource {73}
     */
    public static final int OPTION_NOCODEGEN_DESC = 73;

    /**
     * Key value for immutable resource {74}
     */
    public static final int WARNING_EMPTYCATCHSTATEMENT_DESC = 74;

    /**
     * Key value for immutable resource {75}
     */
    public static final int CURRENT_COMPILER = 75;

    /**
     * Key value for immutable resource {76}
     */
    public static final int OPTION_NOANNOTATIONPROCESSING_DESC = 76;

    /**
     * Key value for immutable resource {77}
     */
    public static final int OPTION_LINES_DEBUG_DESC = 77;

    /**
     * Key value for immutable resource {78}
     */
    public static final int WARNING_OBSOLETECOMPILEROPTION_DESC = 78;

    /**
     * Key value for immutable resource {79}
     */
    public static final int OPTION_ANNOTATIONPROCESSORROUNDS_DESC = 79;

    /**
     * Key value for immutable resource {80}
     */
    public static final int OPTION_ERRORLIMIT_DESC = 80;

    /**
     * Key value for immutable resource {81}
     */
    public static final int WARNING_MALFORMEDINPUT_DESC = 81;


    /**
     * Gives the shared loaded bundle; callers may pass it the key constants below.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Used by ArrayResourceBundle as the default table; index n holds the text for the key whose
     * value is n.
     */
    @Override
    protected Object[] getContents() {
        return contents;
    }

    /**
     * key must lie between 0 and 81; entries are looked up by position, not by name.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Uses the same index as getString; what is read at that slot comes from getCharImpl.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Uses the same index as getString; what is read at that slot comes from getIntegerImpl.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }
    
    /**
     * The order here is the contract: inserting or removing an entry shifts every later key.
     * "Additional Options" appears at index 10 and again at 44, so the two keys stay separate
     * entries with the same text.
     */
    private final static Object[] contents = { "Parameter is never read", "Full debug info",
                                               "Do not generate code for asserts", "Paths",
                                               "Print types", "Maximum number of messages",
                                               "Appended to the other options",
                                               "Excluded classes", "Code Generation",
                                               "Turn recommended Xlint warnings on",
                                               "Additional Options",
                                               "Installed extension directories",
                                               "Verbose details about compiler actions",
                                               "Partially used * import", "Switch without case",
                                               "Package does not match the path",
                                               "Turn Individual Warnings On (when all warnings are off)",
                                               "Variable with assigned value is never read",
                                               "Print all paths", "Unused import",
                                               "Append to boot classpath",
                                               "A type, field or method is deprecated",
                                               "Directory does not exist",
                                               "Jar or zip file not used",
                                               "Redirection of stdout", "Debug",
                                               "Turn warnings into errors", "Compiler &Options:",
                                               "Create runnable classes despite errors",
                                               "Warnings", "Source file has no classes or interfaces",
                                               "Non existing path", "Maximum number of warnings",
                                               "Variables debug info", "No debug info",
                                               "Deprecated API is used",
                                               "Only annotation processing, no compilation",
                                               "Deprecated method is overridden",
                                               "Miscellaneous", "Annotation processor path",
                                               "Turn all warnings on",
                                               "A this referenced type, field or method is deprecated",
                                               "Turn Individual Warnings Off (when all warnings are on)",
                                               "Print compiler version", "Additional Options",
                                               "Declared variable is never read",
                                               "A variable is assigned to itself",
                                               "Unchecked conversion", "Turn all Xlint warnings on",
                                               "Empty statement",
                                               "Comma separated list of annotation processors",
                                               "Endorsed standards directories", "Divide by zero",
                                               "Catch variable is never read",
                                               "Unnecessary cast", "Duplicate import",
                                               "Annotations",
                                               "Keywords should not be used as identifiers",
                                               "Annotation processor option", "Print total compilation time",
                                               "Empty construct",
                                               "Use floating point math compatible with Java spec",
                                               "Prepend to boot classpath",
                                               "Method is declared but never used", "Boot classpath",
                                               "Statics are accessed through an object instance",
                                               "Print information about processed annotations",
                                               "Finally block cannot complete normally",
                                               "SerialVersionUID variable is missing", "Options",
                                               "Possible fall-through in switch", "Source debug info",
                                               "System classpath", "No code generation",
                                               "Empty catch statement", "Current Compiler",
                                               "No annotation processing", "Line debug info",
                                               "Obsolete compiler option", "Print annotation processing rounds",
                                               "Maximum number of errors", "Malformed input character" };
}
