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
     * Returned by getCompilerName and given to every option built below as its compiler name.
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
      // Option definitions for ojc in display order; this order becomes both the map iteration
      // order and the order of optionKeys. The group resource keys match those used for javac, so
      // shared groups share their headings.
      CompilerOption[] defaultCompilerOptionsArray =
      {
        // Debugging subggroup
        new CompilerOption(compilerName, CompilerArb.getString(25), true, "-g", null, CompilerArb.getString(1)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:none", null, CompilerArb.getString(34)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:lines", null, CompilerArb.getString(77)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:source", null, CompilerArb.getString(71)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:vars", null, CompilerArb.getString(33)), //NOI18N        

        // Classpath Subgroup
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-bootclasspath", "", CompilerArb.getString(64)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-endorseddirs", "", CompilerArb.getString(51)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-exclude", "", CompilerArb.getString(7)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-extdirs", "", CompilerArb.getString(11)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-sysclasspath", "", CompilerArb.getString(72)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-verbosepath", null, CompilerArb.getString(18)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-Xbootclasspath/a:", "", CompilerArb.getString(20)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-Xbootclasspath/p:", "", CompilerArb.getString(62)), //NOI18N

        // Diagonistics subgroup
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-et", null, CompilerArb.getString(59)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-msglimit:", "", CompilerArb.getString(5)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-verbose", null, CompilerArb.getString(12)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-version", null, CompilerArb.getString(43)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xmaxerrors", "", CompilerArb.getString(80)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xmaxwarns", "", CompilerArb.getString(32)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xstdout", "", CompilerArb.getString(24)), //NOI18N
        
        // Code Generation subgroup
        new CompilerOption(compilerName, CompilerArb.getString(8), false, "-forcecodegen", null, CompilerArb.getString(28)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(8), false, "-nowrite", null, CompilerArb.getString(73)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(8), false, "-strictfp", null, CompilerArb.getString(61)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(8), false, "-Xomitasserts", null, CompilerArb.getString(2)), //NOI18N

        // Warnings subgroup
        new CompilerOption(compilerName, CompilerArb.getString(29), true, "-warn", null, CompilerArb.getString(40)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(29), false, "-Xlint", null, CompilerArb.getString(48)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(29), false, "-Xwarnerror", null, CompilerArb.getString(26)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-deprecation", null, CompilerArb.getString(21)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-deprecation:self", null, CompilerArb.getString(41)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:110", null, CompilerArb.getString(81)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:224", null, CompilerArb.getString(57)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:320", null, CompilerArb.getString(65)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:368", null, CompilerArb.getString(21)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:370", null, CompilerArb.getString(35)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:371", null, CompilerArb.getString(37)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:372", null, CompilerArb.getString(54)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:375", null, CompilerArb.getString(46)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:412", null, CompilerArb.getString(49)), //NOI18N        
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:413", null, CompilerArb.getString(14)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:415", null, CompilerArb.getString(74)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:486", null, CompilerArb.getString(19)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:487", null, CompilerArb.getString(13)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:488", null, CompilerArb.getString(15)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:489", null, CompilerArb.getString(55)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:556", null, CompilerArb.getString(17)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:558", null, CompilerArb.getString(0)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:559", null, CompilerArb.getString(45)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:560", null, CompilerArb.getString(53)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:561", null, CompilerArb.getString(63)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:615", null, CompilerArb.getString(78)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:704", null, CompilerArb.getString(22)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:705", null, CompilerArb.getString(23)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-warn:909", null, CompilerArb.getString(30)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:fallthrough", null, CompilerArb.getString(70)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:finally", null, CompilerArb.getString(67)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:path", null, CompilerArb.getString(31)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:serial", null, CompilerArb.getString(68)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:unchecked", null, CompilerArb.getString(47)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:110", null, CompilerArb.getString(81)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:224", null, CompilerArb.getString(57)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:320", null, CompilerArb.getString(65)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:368", null, CompilerArb.getString(21)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:370", null, CompilerArb.getString(35)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:371", null, CompilerArb.getString(37)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:372", null, CompilerArb.getString(54)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:375", null, CompilerArb.getString(46)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:412", null, CompilerArb.getString(49)), //NOI18N        
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:413", null, CompilerArb.getString(14)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:415", null, CompilerArb.getString(74)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:486", null, CompilerArb.getString(19)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:487", null, CompilerArb.getString(13)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:488", null, CompilerArb.getString(15)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:489", null, CompilerArb.getString(55)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:556", null, CompilerArb.getString(17)), //NOI18N 
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:558", null, CompilerArb.getString(0)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:559", null, CompilerArb.getString(45)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:560", null, CompilerArb.getString(53)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:561", null, CompilerArb.getString(63)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:615", null, CompilerArb.getString(78)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:704", null, CompilerArb.getString(22)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-nowarn:705", null, CompilerArb.getString(23)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-nowarn:909", null, CompilerArb.getString(30)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-fallthrough", null, CompilerArb.getString(70)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-finally", null, CompilerArb.getString(67)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-path", null, CompilerArb.getString(31)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-serial", null, CompilerArb.getString(68)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-unchecked", null, CompilerArb.getString(47)), //NOI18N       

        // Additional Compiler Options
      new CompilerOption(compilerName, CompilerArb.getString(10), false, "additional.options", "", CompilerArb.getString(6)) //NOI18N
    };
    
      // Create the map object using a linked hash map (ordered based on insertion)
      defaultCompilerOptions = new LinkedHashMap<String, CompilerOption>();
      // Add the options array to the map 
      optionKeys = new String[defaultCompilerOptionsArray.length];
      // Next free slot in optionKeys; after the loop it equals the array length as long as every
      // element is visited.
      int count = 0;

      // Same indexing as the javac description: the lower-cased qualified name is the map key and
      // the original case goes into optionKeys. A duplicate qualified name would leave one map
      // entry but two array slots, so lookups and getQualifiedOptionNames would then disagree.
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
      // The constant name, the same value each option was built with.
      return compilerName;
    }

    /**
     * Access to all the compiler options defined for this compiler, in the
     * order in which they were defined.
     */
    public Collection<CompilerOption> getDefaultCompilerOptions() 
    {
      // A live view of the static map in insertion order, shared by all callers.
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
