/*
 * Catalogs the command-line options offered for the ojc compiler and serves them through the
 * CompilerDescription accessors. A static initializer builds one fixed array of CompilerOption
 * entries and copies it into two class-wide structures: a LinkedHashMap keyed by lower-cased
 * qualified name, and a String array of qualified names in their original case. Each entry carries
 * this compiler's name, a category, a default-selected flag, the option text, a value argument and
 * a description. Both structures are filled once, when the class is initialized, and every
 * instance shares them. The accessors therefore need no setup call, and they all report the same
 * options in the same order. A lookup by name lowers the argument before reading the map, so a
 * null name fails with NullPointerException before any lookup happens.
 */
package oracle.jdevimpl.compiler;

import java.util.Collection;
import java.util.LinkedHashMap;

import oracle.jdevimpl.resource.CompilerArb;

/**
 * OjcCompilerDescription is a description of the Java compiler ojc.
 * <p>
 * The map defaultCompilerOptions contains all possible compiler options by name,
 * where the value includes the option group, description, input value, and default
 * selected value.  The map is initialized from the hardcoded option list below.
 *          
 *          @description Ojc compiler options descriptions
 */
public class OjcCompilerDescription implements CompilerDescription 
{
    /**
     * Array of names of options, qualified with subgroup names as appropriate,
     * in definition order.
     */
    private static String[] optionKeys;

    /**
     * Passed as the first argument of every option in the table and returned unchanged by
     * getCompilerName, so the options and the description report the same compiler name. As a
     * static final String set from a literal, it is a compile-time constant. It is therefore
     * available when the static block below builds the table, and other classes in this package
     * can read it without an instance.
     */
    static final String compilerName = "Ojc";
    /**
     * Map holding compiler options, the key is the lower-cased qualified name of the option.
     */
    
    private static LinkedHashMap<String, CompilerOption> defaultCompilerOptions;
    
    /**
     * Initialize the compiler description for this compiler.  Instantiate all the
     * compiler options, authored from the perspective of Ojc, and their metadata
     * and documentation.
     */
    static 
    {
      // The table is in display order: debug, paths, misc, code generation, warnings, warnings-on
      // and warnings-off entries, then the additional-options entry last. The third argument is
      // true only for -g, -warn and some warnings-off entries such as -nowarn:320 and
      // -Xlint:-serial, and it is false for every warnings-on entry, so no on/off pair starts with
      // both sides selected. The fifth argument is null for plain switches such as -verbose and an
      // empty string for entries like -bootclasspath, -msglimit: and additional.options. Each
      // on/off pair reuses one description key. Every CompilerArb.getString call runs once here,
      // at class initialization, and the resulting strings are stored in the options.
      CompilerOption[] defaultCompilerOptionsArray =
      {
        // Debugging subggroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), true, "-g", null, CompilerArb.getString(CompilerArb.OPTION_DEBUG_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:none", null, CompilerArb.getString(CompilerArb.OPTION_NO_DEBUG_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:lines", null, CompilerArb.getString(CompilerArb.OPTION_LINES_DEBUG_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:source", null, CompilerArb.getString(CompilerArb.OPTION_SOURCE_DEBUG_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.DEBUG_CATEGORY), false, "-g:vars", null, CompilerArb.getString(CompilerArb.OPTION_VARS_DEBUG_DESC)), //NOI18N        

        // Classpath Subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-bootclasspath", "", CompilerArb.getString(CompilerArb.OPTION_BOOTCLASSPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-endorseddirs", "", CompilerArb.getString(CompilerArb.OPTION_ENDORSEDDIRS_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-exclude", "", CompilerArb.getString(CompilerArb.OPTION_EXCLUDEDCLASSES_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-extdirs", "", CompilerArb.getString(CompilerArb.OPTION_EXTDIRS_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-sysclasspath", "", CompilerArb.getString(CompilerArb.OPTION_SYSCLASSPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-verbosepath", null, CompilerArb.getString(CompilerArb.OPTION_VERBOSEPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-Xbootclasspath/a:", "", CompilerArb.getString(CompilerArb.OPTION_APPENDBOOTCLASSPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.PATHS_CATEGORY), false, "-Xbootclasspath/p:", "", CompilerArb.getString(CompilerArb.OPTION_PREPENDBOOTCLASSPATH_DESC)), //NOI18N

        // Diagonistics subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-et", null, CompilerArb.getString(CompilerArb.OPTION_ELAPSEDTIME_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-msglimit:", "", CompilerArb.getString(CompilerArb.OPTION_MESSAGELIMIT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-verbose", null, CompilerArb.getString(CompilerArb.OPTION_VERBOSE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-version", null, CompilerArb.getString(CompilerArb.OPTION_VERSION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xmaxerrors", "", CompilerArb.getString(CompilerArb.OPTION_ERRORLIMIT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xmaxwarns", "", CompilerArb.getString(CompilerArb.OPTION_WARNINGLIMIT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, "-Xstdout", "", CompilerArb.getString(CompilerArb.OPTION_REDIRECTSTDOUT_DESC)), //NOI18N
        
        // Code Generation subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.CODEGEN_CATEGORY), false, "-forcecodegen", null, CompilerArb.getString(CompilerArb.OPTION_FORCECODEGEN_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.CODEGEN_CATEGORY), false, "-nowrite", null, CompilerArb.getString(CompilerArb.OPTION_NOCODEGEN_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.CODEGEN_CATEGORY), false, "-strictfp", null, CompilerArb.getString(CompilerArb.OPTION_STRICTFP_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.CODEGEN_CATEGORY), false, "-Xomitasserts", null, CompilerArb.getString(CompilerArb.OPTION_OMITASSERTS_DESC)), //NOI18N

        // Warnings subgroup
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_CATEGORY), true, "-warn", null, CompilerArb.getString(CompilerArb.OPTION_TURNWARNINGSON_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_CATEGORY), false, "-Xlint", null, CompilerArb.getString(CompilerArb.OPTION_TURNONXLINT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_CATEGORY), false, "-Xwarnerror", null, CompilerArb.getString(CompilerArb.OPTION_TURNWARNINGSINERRORS_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-deprecation", null, CompilerArb.getString(CompilerArb.WARNING_ISDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-deprecation:self", null, CompilerArb.getString(CompilerArb.WARNING_ISSELFDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:110", null, CompilerArb.getString(CompilerArb.WARNING_MALFORMEDINPUT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:224", null, CompilerArb.getString(CompilerArb.WARNING_KEYWORDSHOULDNOTBEUSED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:320", null, CompilerArb.getString(CompilerArb.WARNING_STATICACCESSWITHOBJECT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:368", null, CompilerArb.getString(CompilerArb.WARNING_ISDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:370", null, CompilerArb.getString(CompilerArb.WARNING_USEDEPRECATION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:371", null, CompilerArb.getString(CompilerArb.WARNING_OVERRIDESDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:372", null, CompilerArb.getString(CompilerArb.WARNING_UNNECESSARYCAST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:375", null, CompilerArb.getString(CompilerArb.WARNING_SELFASSIGNMENT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:412", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYSTATEMENT_DESC)), //NOI18N        
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:413", null, CompilerArb.getString(CompilerArb.WARNING_SWITCHWITHOUTCASE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:415", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYCATCHSTATEMENT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:486", null, CompilerArb.getString(CompilerArb.WARNING_UNUSEDIMPORT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:487", null, CompilerArb.getString(CompilerArb.WARNING_PARTIALUSEDSTARTIMPORT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:488", null, CompilerArb.getString(CompilerArb.WARNING_PACKAGEDOESNTMATCHPATH_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:489", null, CompilerArb.getString(CompilerArb.WARNING_DUPLICATEIMPORT_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:556", null, CompilerArb.getString(CompilerArb.WARNING_VARASSIGNMENTNEVERREAD_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:558", null, CompilerArb.getString(CompilerArb.WARNING_PARAMETERNEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:559", null, CompilerArb.getString(CompilerArb.WARNING_VARIABLENEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:560", null, CompilerArb.getString(CompilerArb.WARNING_CATCHVARNEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:561", null, CompilerArb.getString(CompilerArb.WARNING_METHODNEVERCALLED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:615", null, CompilerArb.getString(CompilerArb.WARNING_OBSOLETECOMPILEROPTION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:704", null, CompilerArb.getString(CompilerArb.WARNING_DIRECTORYDOESNTEXIST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:705", null, CompilerArb.getString(CompilerArb.WARNING_ZIPFILENOTUSED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-warn:909", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYSOURCE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:fallthrough", null, CompilerArb.getString(CompilerArb.WARNING_FALLTHROUGH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:finally", null, CompilerArb.getString(CompilerArb.WARNING_UNTERMINATEDFINALLY_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:path", null, CompilerArb.getString(CompilerArb.WARNING_NONEXISTINGPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:serial", null, CompilerArb.getString(CompilerArb.WARNING_NOSERIALVERSIONUID_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_ON_CATEGORY), false, "-Xlint:unchecked", null, CompilerArb.getString(CompilerArb.WARNING_UNCHECKEDCONVERSION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:110", null, CompilerArb.getString(CompilerArb.WARNING_MALFORMEDINPUT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:224", null, CompilerArb.getString(CompilerArb.WARNING_KEYWORDSHOULDNOTBEUSED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:320", null, CompilerArb.getString(CompilerArb.WARNING_STATICACCESSWITHOBJECT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:368", null, CompilerArb.getString(CompilerArb.WARNING_ISDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:370", null, CompilerArb.getString(CompilerArb.WARNING_USEDEPRECATION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:371", null, CompilerArb.getString(CompilerArb.WARNING_OVERRIDESDEPRECATED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:372", null, CompilerArb.getString(CompilerArb.WARNING_UNNECESSARYCAST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:375", null, CompilerArb.getString(CompilerArb.WARNING_SELFASSIGNMENT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:412", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYSTATEMENT_DESC)), //NOI18N        
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:413", null, CompilerArb.getString(CompilerArb.WARNING_SWITCHWITHOUTCASE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:415", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYCATCHSTATEMENT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:486", null, CompilerArb.getString(CompilerArb.WARNING_UNUSEDIMPORT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:487", null, CompilerArb.getString(CompilerArb.WARNING_PARTIALUSEDSTARTIMPORT_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:488", null, CompilerArb.getString(CompilerArb.WARNING_PACKAGEDOESNTMATCHPATH_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:489", null, CompilerArb.getString(CompilerArb.WARNING_DUPLICATEIMPORT_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:556", null, CompilerArb.getString(CompilerArb.WARNING_VARASSIGNMENTNEVERREAD_DESC)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:558", null, CompilerArb.getString(CompilerArb.WARNING_PARAMETERNEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:559", null, CompilerArb.getString(CompilerArb.WARNING_VARIABLENEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:560", null, CompilerArb.getString(CompilerArb.WARNING_CATCHVARNEVERREAD_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:561", null, CompilerArb.getString(CompilerArb.WARNING_METHODNEVERCALLED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:615", null, CompilerArb.getString(CompilerArb.WARNING_OBSOLETECOMPILEROPTION_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:704", null, CompilerArb.getString(CompilerArb.WARNING_DIRECTORYDOESNTEXIST_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-nowarn:705", null, CompilerArb.getString(CompilerArb.WARNING_ZIPFILENOTUSED_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-nowarn:909", null, CompilerArb.getString(CompilerArb.WARNING_EMPTYSOURCE_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-fallthrough", null, CompilerArb.getString(CompilerArb.WARNING_FALLTHROUGH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-finally", null, CompilerArb.getString(CompilerArb.WARNING_UNTERMINATEDFINALLY_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), false, "-Xlint:-path", null, CompilerArb.getString(CompilerArb.WARNING_NONEXISTINGPATH_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-serial", null, CompilerArb.getString(CompilerArb.WARNING_NOSERIALVERSIONUID_DESC)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.WARNINGS_OFF_CATEGORY), true, "-Xlint:-unchecked", null, CompilerArb.getString(CompilerArb.WARNING_UNCHECKEDCONVERSION_DESC)), //NOI18N       

        // Additional Compiler Options
      new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.ADDITIONAL_OPTIONS_CATEGORY), false, "additional.options", "", CompilerArb.getString(CompilerArb.ADDITIONAL_OPTIONS_DESC)) //NOI18N
    };
    
      // Create the map object using a linked hash map (ordered based on insertion)
      defaultCompilerOptions = new LinkedHashMap<String, CompilerOption>();
      // Add the options array to the map 
      optionKeys = new String[defaultCompilerOptionsArray.length];
      // Next free slot in optionKeys. The array was sized to the table length and the loop writes
      // exactly one slot per entry, so after the loop every slot is filled and count equals that
      // length. Adding or removing a table entry therefore needs no other size change.
      int count = 0;

      // Walks the table in array order, and that order becomes the iteration order of both the map
      // and optionKeys. The map key is the lower-cased qualified name, so getDefaultCompilerOption
      // finds an entry for a name that differs only in letter case, while optionKeys keeps the
      // name as the option reports it. If two entries lowered to the same key, put would replace
      // the first option with the second but keep the first one's position in the map. optionKeys
      // would still list both names, so the array would then be longer than the map.
      for (CompilerOption option: defaultCompilerOptionsArray) 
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
      // Returns the constant that is also stored in every option of the table, identical for all
      // instances.
      return compilerName;
    }

    /**
     * Access to all the compiler options defined for this compiler, in the
     * order in which they were defined.
     */
    public Collection<CompilerOption> getDefaultCompilerOptions() 
    {
      // Returns the map's values view rather than a copy, in table order. The view is backed by
      // the static map shared by every instance, so all callers see the same options. Removing an
      // element through the view or its iterator would drop that option from the map for everyone,
      // while optionKeys would keep listing its name.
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
      // Hands out the static array itself rather than a copy, in table order and original case, so
      // an element a caller overwrites changes the names every later caller sees. Its length
      // equals the number of table entries. That matches the map's size only while no two
      // qualified names collide after lower-casing.
      return optionKeys;
    }
}
