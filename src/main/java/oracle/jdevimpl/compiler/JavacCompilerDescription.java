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
      
        new CompilerOption(compilerName, CompilerArb.getString(25), true, "-g", null, //NOI18N
        CompilerArb.getString(1)),
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:none", null, //NOI18N
        CompilerArb.getString(34)),
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:lines", null, //NOI18N
        CompilerArb.getString(77)),
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:source", null, //NOI18N
        CompilerArb.getString(71)),
        new CompilerOption(compilerName, CompilerArb.getString(25), false, "-g:vars", null, //NOI18N
        CompilerArb.getString(33)),
        
        // Classpath subgroup
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-bootclasspath", "", CompilerArb.getString(64)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-endorseddirs", "", CompilerArb.getString(51)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-extdirs", "", CompilerArb.getString(11)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-Xbootclasspath/a:", "", CompilerArb.getString(20)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(3), false, "-Xbootclasspath/p:", "", CompilerArb.getString(62)), //NOI18N

        // Diagonistics subgroup
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-verbose", null, CompilerArb.getString(12)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-version", null, CompilerArb.getString(43)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xmaxerrs", "", CompilerArb.getString(80)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xmaxwarns", "", CompilerArb.getString(32)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xprint", "", CompilerArb.getString(4)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(38), false, "-Xstdout", "", CompilerArb.getString(24)), //NOI18N

        // Warnings subgroup
        new CompilerOption(compilerName, CompilerArb.getString(29), false, "-Xlint", null, CompilerArb.getString(9)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(29), true, "-Xlint:all", null, CompilerArb.getString(48)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:cast", null, CompilerArb.getString(54)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:deprecation", null, CompilerArb.getString(21)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:divzero", null, CompilerArb.getString(52)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:empty", null, CompilerArb.getString(60)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:fallthrough", null, CompilerArb.getString(70)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:finally", null, CompilerArb.getString(67)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:overrides", null, CompilerArb.getString(37)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:path", null, CompilerArb.getString(31)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:serial", null, CompilerArb.getString(68)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(16), false, "-Xlint:unchecked", null, CompilerArb.getString(47)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-cast", null, CompilerArb.getString(54)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-deprecation", null, CompilerArb.getString(21)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-divzero", null, CompilerArb.getString(52)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-empty", null, CompilerArb.getString(60)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-fallthrough", null, CompilerArb.getString(70)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-finally", null, CompilerArb.getString(67)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), false, "-Xlint:-overrides", null, CompilerArb.getString(37)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-path", null, CompilerArb.getString(31)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-serial", null, CompilerArb.getString(68)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(42), true, "-Xlint:-unchecked", null, CompilerArb.getString(47)), //NOI18N

        // Annotation Processing subgroup
        
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-proc:none", null, CompilerArb.getString(76)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-proc:only", null, CompilerArb.getString(36)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-processor", "", CompilerArb.getString(50)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-processorpath", "", CompilerArb.getString(39)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-XprintProcessorInfo", null, CompilerArb.getString(66)), //NOI18N
        new CompilerOption(compilerName, CompilerArb.getString(56), false, "-XprintRounds", null, CompilerArb.getString(79)), //NOI18N

      // Additional Compiler Options
      new CompilerOption(compilerName, CompilerArb.getString(10), false, "additional.options", "", CompilerArb.getString(6)) //NOI18N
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
