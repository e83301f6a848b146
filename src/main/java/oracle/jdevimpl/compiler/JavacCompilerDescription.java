package oracle.jdevimpl.compiler;

import java.util.Collection;
import java.util.LinkedHashMap;

import oracle.jdevimpl.resource.CompilerArb;

/**
 * JavacCompilerDescription is a description of the Java compiler javac.
 * <p>
 * The map defaultCompilerOptions contains all possible compiler options by name,
 * where the value includes the option group, description, input value, and default
 * selected value.  The map is initialized from the hardcoded option list below.
 *          
 *          @description Java compiler options descriptions
 */
public class JavacCompilerDescription implements CompilerDescription 
{
    /**
     * Array of names of options, qualified with subgroup names as appropriate,
     * in definition order.
     */
    private static String[] optionKeys;

    /**
     * Returned by getCompilerName and given to every option built below as its compiler name.
     */
    static final String compilerName = "Javac";
    /**
     * Map holding compiler options, the key is the lower-cased qualified name of the option.
     */
    
    private static LinkedHashMap<String, CompilerOption> defaultCompilerOptions;
    
    /**
     * Initialize the compiler description for this compiler.  Instantiate all the
     * compiler options, authored from the perspective of javac, and their metadata
     * and documentation.
     */
    static 
    {
    // Option definitions in display order; this order becomes both the map iteration order and the
    // order of optionKeys.
    CompilerOption[] defaultCompilerOptionArray =
    {
      // Debugging subggroup
      
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), true, "-g", null, //NOI18N
        CompilerArb.getString(CompilerArb.OPTION_DEBUG_DESC)),
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:none", null, //NOI18N
        CompilerArb.getString(CompilerArb.OPTION_NO_DEBUG_DESC)),
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:lines", null, //NOI18N
        CompilerArb.getString(CompilerArb.OPTION_LINES_DEBUG_DESC)),
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:source", null, //NOI18N
        CompilerArb.getString(CompilerArb.OPTION_SOURCE_DEBUG_DESC)),
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:vars", null, //NOI18N
        CompilerArb.getString(CompilerArb.OPTION_VARS_DEBUG_DESC)),
        
        // Classpath subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-bootclasspath", "", CompilerArb.getString(CompilerArb.OPTION_BOOTCLASSPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-endorseddirs", "", CompilerArb.getString(CompilerArb.OPTION_ENDORSEDDIRS_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-extdirs", "", CompilerArb.getString(CompilerArb.OPTION_EXTDIRS_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-Xbootclasspath/a:", "", CompilerArb.getString(CompilerArb.OPTION_APPENDBOOTCLASSPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-Xbootclasspath/p:", "", CompilerArb.getString(CompilerArb.OPTION_PREPENDBOOTCLASSPATH_DESC)), //NOI18N

        // Diagonistics subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-verbose", null, CompilerArb.getString(CompilerArb.OPTION_VERBOSE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-version", null, CompilerArb.getString(CompilerArb.OPTION_VERSION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xmaxerrs", "", CompilerArb.getString(CompilerArb.OPTION_ERRORLIMIT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xmaxwarns", "", CompilerArb.getString(CompilerArb.OPTION_WARNINGLIMIT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xprint", "", CompilerArb.getString(CompilerArb.OPTION_PRINTTYPES_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xstdout", "", CompilerArb.getString(CompilerArb.OPTION_REDIRECTSTDOUT_DESC)), //NOI18N

        // Warnings subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_CATEGORY), false, "-Xlint", null, CompilerArb.getString(CompilerArb.OPTION_TURNONXLINTRECOMMENDED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_CATEGORY), true, "-Xlint:all", null, CompilerArb.getString(CompilerArb.OPTION_TURNONXLINT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:cast", null, CompilerArb.getString(CompilerArb.WARNING_UNNECESSARYCAST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:deprecation", null, CompilerArb.getString(CompilerArb.WARNING_ISDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:divzero", null, CompilerArb.getString(CompilerArb.WARNING_DIVZERO_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:empty", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYCONSTRUCT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:fallthrough", null, CompilerArb.getString(CompilerArb.WARNING_FALLTHROUGH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:finally", null, CompilerArb.getString(CompilerArb.WARNING_UNTERMINATEDFINALLY_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:overrides", null, CompilerArb.getString(CompilerArb.WARNING_OVERRIDESDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:path", null, CompilerArb.getString(CompilerArb.WARNING_NONEXISTINGPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:serial", null, CompilerArb.getString(CompilerArb.WARNING_NOSERIALVERSIONUID_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:unchecked", null, CompilerArb.getString(CompilerArb.WARNING_UNCHECKEDCONVERSION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-cast", null, CompilerArb.getString(CompilerArb.WARNING_UNNECESSARYCAST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-deprecation", null, CompilerArb.getString(CompilerArb.WARNING_ISDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-divzero", null, CompilerArb.getString(CompilerArb.WARNING_DIVZERO_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-empty", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYCONSTRUCT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-fallthrough", null, CompilerArb.getString(CompilerArb.WARNING_FALLTHROUGH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-finally", null, CompilerArb.getString(CompilerArb.WARNING_UNTERMINATEDFINALLY_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-overrides", null, CompilerArb.getString(CompilerArb.WARNING_OVERRIDESDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-path", null, CompilerArb.getString(CompilerArb.WARNING_NONEXISTINGPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-serial", null, CompilerArb.getString(CompilerArb.WARNING_NOSERIALVERSIONUID_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-unchecked", null, CompilerArb.getString(CompilerArb.WARNING_UNCHECKEDCONVERSION_DESC)), //NOI18N

        // Annotation Processing subgroup
        
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-proc:none", null, CompilerArb.getString(CompilerArb.OPTION_NOANNOTATIONPROCESSING_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-proc:only", null, CompilerArb.getString(CompilerArb.OPTION_ONLYANNOTATIONPROCESSING_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-processor", "", CompilerArb.getString(CompilerArb.OPTION_ANNOTATIONPROCESSORNAMES_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-processorpath", "", CompilerArb.getString(CompilerArb.OPTION_ANNOTATIONPROCESSORPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-XprintProcessorInfo", null, CompilerArb.getString(CompilerArb.OPTION_ANNOTATIONPROCESSORINFO_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ANNOTATION_CATEGORY), false, "-XprintRounds", null, CompilerArb.getString(CompilerArb.OPTION_ANNOTATIONPROCESSORROUNDS_DESC)), //NOI18N

      // Additional Compiler Options
      new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ADDITIONAL_OPTIONS_CATEGORY), false, "additional.options", "", CompilerArb.getString(CompilerArb.ADDITIONAL_OPTIONS_DESC)) //NOI18N
    };

      // Create the map object using a linked hash map (ordered based on insertion)
      defaultCompilerOptions = new LinkedHashMap<String, CompilerOption>();
      // Add the options array to the map 
      optionKeys = new String[defaultCompilerOptionArray.length];
      // Next free slot in optionKeys; after the loop it equals the array length as long as every
      // element is visited.
      int count = 0;

      // The map key is the lower-cased qualified name and optionKeys keeps the original case. If
      // two options shared a lower-cased name, the map would keep only the later one, while
      // optionKeys would still list both.
      for (CompilerOption option: defaultCompilerOptionArray) 
      {        
        // Insert key and base compiler option together
        defaultCompilerOptions.put(option.getQualifiedName().toLowerCase(), option);
        // Now add the optionKeys Array of Strings of option names
        optionKeys[count++] = option.getQualifiedName();
      }
    }

    /**
     * Return the name of the compiler associated with this description
     */
    public String getCompilerName() 
    {
      // The constant name, the same value each option was built with.
      return compilerName;
    }

    /**
     * Access to all the compiler options defined for this compiler, in the
     * order in which they were defined.
     */
    public Collection<CompilerOption> getDefaultCompilerOptions() 
    {
      // A live view of the static map in insertion order. Callers share it, and a removal through
      // it would change the description for everyone.
      return defaultCompilerOptions.values();
    }

    /**
     * Search through the compiler options supported by the compiler, ignoring case.
     *
     * @param qualifiedOptionName qualified compiler option name.
     * @return a compiler option that matches the qualifiedOptionName or null.
     */
    public CompilerOption getDefaultCompilerOption(String qualifiedOptionName) 
    {
      // We have a map, get the option if it is here.
      return defaultCompilerOptions.get(qualifiedOptionName.toLowerCase());
    }

    /**
     * Return an array containing all qualified names of the compiler options for this
     * description
     * @return array qualified name of the option.
     */
    public String[] getQualifiedOptionNames() 
    {
      // The static array itself is returned, so a caller that writes into it changes the names
      // every later caller sees.
      return optionKeys;
    }
}
