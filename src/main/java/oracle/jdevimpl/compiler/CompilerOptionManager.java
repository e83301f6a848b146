package oracle.jdevimpl.compiler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.compiler.OjcConfiguration;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.resource.CompilerArb;

/*
 *  The CompilerOptionManager is a view to the compiler option data storages
 *  and provides methods to access and modify the storages.
 *  
 *  Based on compiler.name property, it derives the current compiler choice:
 *  OJC and JAVAC compiler supports different sets of compiler options.
 *  
 */
public class CompilerOptionManager
  extends HashStructureAdapter
{
  /**
   * The key under which the name of the selected compiler is stored.
   */
  public static final String COMPILER_NAME = "compiler.name";

  /**
   * This specifies the default compiler Name 
   */
  public static final String DEFAULT_COMPILER_NAME = "Ojc";

  /**
   * This is for storing the options as a HashStructure string option.
   */
  public static final String COMPILER_OPTIONS_AS_STRING = "commandline.options";

  /**
   * This is for storing the options as a ListStructure: an option and its argument
   * are placed in separate elements of the list
   */
  public static final String COMPILER_OPTIONS_AS_LIST = "commandline.optionlist";

  // State of the compiler option tree nodes
  static List<String> compilerOptionPanelTreeState = null;

  /**
   * Get the compiler Option Manager.
   * @param project The property storages within which to look up or store this value.
   * @return A compiler Option manager instance.
   */
  public static CompilerOptionManager getInstance( PropertyStorage project )
  {
    return new CompilerOptionManager( findOrCreate( project, OjcConfiguration.DATA_KEY ), project );
  }

  /**
   * Constructor.
   * @param hash Backing storage.
   * @param project The project whose JDK version is used for filtering options.
   * @see findOrCreate()
   */
  protected CompilerOptionManager(HashStructure hash, PropertyStorage project)
  {
    super(hash);
    this.jdkVersion = getJdkVersion(project);
  }

  /**
   * sets all compiler options to default values
   */
  public void setToDefaultOptions()
  {
    for (CompilerDescription compiler : this.compilers)
    {
      rebuildStorageOfOptions(compiler.getCompilerName(), true);
    }
  }

  /**
   * resets all compiler options to default values
   */
  public void reSetToDefaultOptions()
  {
    for (CompilerDescription compiler : this.compilers)
    {
      // prevent user settings from retaining in the properties
      String[] optionKeys = compiler.getQualifiedOptionNames();
      // Stored user values are removed before the rebuild, so the list is built from the
      // description defaults only. setToDefaultOptions leaves these entries in place.
      for (String optionKey : optionKeys)
      {
        _hash.remove(optionKey);
      }
      rebuildStorageOfOptions(compiler.getCompilerName(), true);
    }
  }

  /**
   * @return an array of all active compiler options for the given compiler,
   * or for the current compiler if none is given.
   */
  public String[] getCompilerOptionsAsArray(String compilerName)
  {
    return getCompilerOptionsAsArray(compilerName, false);
  }

  private String[] getCompilerOptionsAsArray(String compilerName, boolean useDefaultOptions)
  {
    if(compilerName == null)
    {
      compilerName = this.getCurrentCompiler();
    }
    // With useDefaultOptions set, an unknown compiler name makes getDefaultCompilerOptions return
    // null and the loop below throws.
    Collection<CompilerOption> compilerOptions = useDefaultOptions ? getDefaultCompilerOptions(compilerName) : getCompilerOptions(compilerName);
    String additionalOptions = null;

    ArrayList<String> optionStrings = new ArrayList<String>();

    for (CompilerOption option : compilerOptions)
    {
      if (option.isTurnedOn())
      {
        // Additional options are collected and added last, after all named options, split on
        // spaces. Quoted arguments containing spaces are therefore split as well.
        if (option.getName().equals(ADDITIONAL_OPTIONS))
        {
          if ((option.getArgument() != null) && (option.getArgument().trim().length() > 0))
          {
            additionalOptions = option.getArgument().trim();
          }
        }
        else
        {
          // A non-null but blank argument drops the whole option, not just the argument, so a flag
          // that needs a value is never emitted without one.
          if ((option.getArgument() != null)
            && (option.getArgument().trim().length() == 0))
          {
            continue; // do not allow empty arguments
          }
          String trimmedOptionName = option.getName().trim();
          // Names ending in ":" take the argument attached, as in "-g:" plus "lines" giving
          // "-g:lines". Other names give the argument as a separate command line element.
          if (trimmedOptionName.endsWith(":"))
          {
            if (option.getArgument() != null)
            {
              optionStrings.add(trimmedOptionName + option.getArgument().trim());
            }
            else
            {
              optionStrings.add(trimmedOptionName);
            }
          }
          else
          {
            optionStrings.add(trimmedOptionName);
            if (option.getArgument() != null)
            {
              optionStrings.add(option.getArgument().trim());
            }
          }
        }
      }
    }
    if (additionalOptions != null)
    {
      StringTokenizer st = new StringTokenizer(additionalOptions, " ");
      while (st.hasMoreTokens())
      {
        optionStrings.add(st.nextToken().trim());
      }
    }
    return optionStrings.toArray(new String[optionStrings.size()]);
  }

  /**
   * @return a string containing all active compiler options for the given compiler,
   * or for the current compiler if none is given.
   */
  public String getCompilerOptionsAsString(String compilerName)
  {
    return getCompilerOptionsAsString(compilerName, false);
  }

  private String getCompilerOptionsAsString(String compilerName, boolean useDefaultOptions)
  {
    String[] options = getCompilerOptionsAsArray(compilerName,useDefaultOptions);
    StringBuffer buf = new StringBuffer();
    for (String option : options)
    {
      buf.append(option);
      buf.append(' ');
    }
    return buf.toString();
  }

  /**
   * @return the qualified option names of all compilers
   */
  static String[] getOptionKeys()
  {
    List<String> keyList = new ArrayList<String>();
    for (CompilerDescription provider : compilers)
    {
      keyList.addAll(Arrays.asList(provider.getQualifiedOptionNames()));
    }
    return keyList.toArray(new String[keyList.size()]);
  }

  Collection<CompilerOption> getOptionsOfAllCompilers()
  {
    return getCompilerOptions(null);
  }

  private Collection<CompilerOption> getCompilerOptions(String compilerName)
  {
    Collection<CompilerOption> optionList = new ArrayList<CompilerOption>();

    for (CompilerDescription provider : compilers)
    {
      // A null name collects the options of every compiler, and the null is passed on to the
      // filter, which then filters only javac-owned options.
      if(compilerName == null || compilerName.equalsIgnoreCase(provider.getCompilerName()))
      {
        String[] qualifiedOptionNames = provider.getQualifiedOptionNames();
        for (int x = 0; x < qualifiedOptionNames.length; x++)
        {
          optionList.add(getCompilerOption(qualifiedOptionNames[x]));
        }
      }
    }

    return filterCompilerOptions(compilerName, optionList);
  }

  /**
   * @return the list of available compilers
   */
  public List<String> getCompilers()
  {
    List<String> compilerList = new ArrayList<String>();
    for (CompilerDescription provider : compilers)
    {
      compilerList.add(provider.getCompilerName());
    }
    return compilerList;
  }

  /**
   * @return the currently selected compiler 
   */
  public String getCurrentCompiler()
  {
    // The legacy "useJavac" flag overrides compiler.name only when it is true. When it is false or
    // absent, the stored name or "Ojc" is used.
    if (_hash.containsKey("useJavac"))
    {
      boolean useJavac = _hash.getBoolean("useJavac");
      if (useJavac)
      {
        return "Javac";
      }
    }

    String compilerName = _hash.getString(COMPILER_NAME);
    if (compilerName == null)
    {
      compilerName = DEFAULT_COMPILER_NAME;
    }
    return compilerName;
  }

  /**
   * Set the current compiler
   */
  public void setCurrentCompiler(String compilerName)
  {
    // The legacy flag is always cleared. The name is stored only if it matches a known compiler,
    // so an unknown name keeps the previous choice; "Ojc" remains the default then only if no name
    // was ever stored.
    _hash.remove("useJavac");
    for (CompilerDescription provider : compilers)
    {
      if (provider.getCompilerName().equalsIgnoreCase(compilerName))
      {
        _hash.putString(COMPILER_NAME, compilerName);
      }
    }
  }
  /**
   * Retrieve a compiler option from the preferences.
   * @param compilerName The compiler name.
   * @param optionName The option name.
   * @return A compiler option.
   */
  private CompilerOption getCompilerOption(String compilerName, String optionName)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(compilerName);
    buf.append('.');
    buf.append(optionName);
    return getCompilerOption(buf.toString());
  }

  /**
   * Retrieve a compiler option from the preferences.
   * @param fullyQualifiedOptionName The fully qualified option name.
   * @return A compiler option.
   */
  CompilerOption getCompilerOption(String fullyQualifiedOptionName)
  {
    // Legacy boolean keys take priority over the new "compiler.option" entries. Order matters
    // because of suffix matching: "-warn" is checked before "-warn:320", but a name ending in
    // ":320" does not end in "-warn", so each legacy key matches only its own option.
    CompilerOption option = getOldStyleOption(fullyQualifiedOptionName, "-g", "debugInformation", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-forcecodegen", "alwaysGenClasses", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-warn", "showWarnings", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-warn:320", "showObjectDotStaticWarnings", false);
    if (option != null)
      return option;

    // The "-nowarn" form reads the same legacy key inverted, so showObjectDotStaticWarnings=true
    // means -nowarn:320 is off.
    option = getOldStyleOption(fullyQualifiedOptionName, "-nowarn:320", "showObjectDotStaticWarnings", true);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-deprecation", "showDeprecations", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-deprecation:self", "showSelfDeprecations", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-warn:486", "showUnusedImportWarnings", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-nowarn:486", "showUnusedImportWarnings", true);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-warn:487", "showPartialImportWarnings", false);
    if (option != null)
      return option;

    option = getOldStyleOption(fullyQualifiedOptionName, "-nowarn:487", "showPartialImportWarnings", true);
    if (option != null)
      return option;

    if (fullyQualifiedOptionName.endsWith("-exclude"))
    {
      option = getOldStyleExclude(fullyQualifiedOptionName);
      if (option != null)
        return option;
    }

    String optionString = _hash.getString(fullyQualifiedOptionName);
    CompilerOption defaultOption = getDefaultCompilerOption(fullyQualifiedOptionName);

    if (optionString == null)
    {
      return defaultOption;
    }

    // A stored string overrides the default; with nothing stored, the description's default is
    // used unchanged.
    return CompilerOption.createCompilerOption(defaultOption, fullyQualifiedOptionName,
      optionString);
  }

  private CompilerOption getOldStyleOption(String optionName, String name, String key, boolean reverseOption)
  {
    // Matching is by suffix only, so this applies to any compiler's qualified name with that
    // ending, for example both "Ojc.-g" and "Javac.-g".
    if (optionName.endsWith(name) && _hash.containsKey(key))
    {
      boolean optionOn = _hash.getBoolean(key);
      if (reverseOption)
      {
        optionOn = !optionOn;
      }
      CompilerOption option = getDefaultCompilerOption(optionName);
      option.setTurnedOn(optionOn);
      return option;
    }
    return null;
  }

  private CompilerOption getOldStyleExclude(String optionName)
  {
    // Legacy excluded classes are stored as a list and joined with ";" into the single argument
    // format used by getExcludedClasses.
    if (_hash.containsKey("excludedClasses"))
    {
      ListStructure list = _hash.getListStructure("excludedClasses");
      if (list != null)
      {
        CompilerOption option = getDefaultCompilerOption(optionName);
        option.setTurnedOn(true);
        String[] strArray = list.toArray(new String[list.size()]);
        option.setArgument(stringArrayToString(strArray));
        return option;
      }
    }
    return null;
  }

  /**
   * Set a compiler option.
   * @param option The compiler option.
   */
  void setCompilerOption(CompilerOption option)
  {
    String qualifiedName = option.getQualifiedName();

    // Never save a compiler option whose value is equal to the default

    CompilerOption currentOption = getCompilerOption(option.getQualifiedName());
    // An unchanged value returns early, so the legacy keys are not removed and the option list is
    // not rebuilt.
    if (currentOption.equals(option))
    {
      return; // the value has not changed, nothing to do here
    }

    // Every legacy key that could shadow this option is removed first. Otherwise getCompilerOption
    // would keep returning the legacy value and the new entry would never be read.
    setOldStyleOption(qualifiedName, "-g", "debugInformation");
    setOldStyleOption(qualifiedName, "-forcecodegen", "alwaysGenClasses");
    setOldStyleOption(qualifiedName, "-warn", "showWarnings");
    setOldStyleOption(qualifiedName, "-nowarn", "showWarnings");
    setOldStyleOption(qualifiedName, "-warn:320", "showObjectDotStaticWarnings");
    setOldStyleOption(qualifiedName, "-nowarn:320", "showObjectDotStaticWarnings");
    setOldStyleOption(qualifiedName, "-deprecation", "showDeprecations");
    setOldStyleOption(qualifiedName, "-deprecation:self", "showSelfDeprecations");
    setOldStyleOption(qualifiedName, "-warn:368", "showDeprecations");
    setOldStyleOption(qualifiedName, "-nowarn:368", "showDeprecations");
    setOldStyleOption(qualifiedName, "-warn:486", "showUnusedImportWarnings");
    setOldStyleOption(qualifiedName, "-nowarn:486", "showUnusedImportWarnings");
    setOldStyleOption(qualifiedName, "-warn:487", "showPartialImportWarnings");
    setOldStyleOption(qualifiedName, "-nowarn:487", "showPartialImportWarnings");
    setOldStyleOption(qualifiedName, "-exclude", "excludedClasses");
    
    _hash.remove(qualifiedName);
    
    CompilerOption defaultOption = getDefaultCompilerOption(qualifiedName);
    // Only values that differ from the default are persisted. The stored form is "true" or "false"
    // followed directly by the argument, for example "true1.5" for flag on with argument "1.5".
    if (!defaultOption.equals(option))
    {
      String optionString = option.isTurnedOn() ? "true" : "false";
      if (option.getArgument() != null)
      {
        optionString = optionString + option.getArgument();
      }

      _hash.putString(qualifiedName, optionString);
    }
    
    //After either saving an option to the storage or removing an old entry,
    //rebuild the complete list of compiler options
    rebuildStorageOfOptions(option.getCompilerName(), false);
  }

  // Rebuild the stored compiler options as a ListStructure
  // (one list entry per command line element)
  private void rebuildStorageOfOptions(String compilerName, boolean useDefaultOptions)
  {
     // Remove any prior string entry for the compiler options of the given compiler
     _hash.remove(compilerName + "." + COMPILER_OPTIONS_AS_STRING);
     String[] options = getCompilerOptionsAsArray(compilerName,useDefaultOptions);

     // A ListStructure (one list entry per command line element)
     ListStructure listStruct = ListStructure.newInstance();
     for (int x = 0; x < options.length; x++)
     {
       listStruct.add(options[x]);
     }

     // Store the ListStructure for Later Reference
     _hash.putListStructure(compilerName + "." + COMPILER_OPTIONS_AS_LIST, listStruct);
  }

  private void setOldStyleOption(String optionName, String name, String key)
  {
    if (optionName.endsWith(name))
    {
      // In case the preferences file contains an old style option, just remove it. We
      // don't have to worry about the case in which the option also appears in the
      // new style format because the caller replaces both anyway.

      _hash.remove(key);
    }
  }

  // The default options come from the compiler descriptions, not from the hash structure
  private CompilerOption getDefaultCompilerOption(String name)
  {
    for (CompilerDescription compiler : this.compilers)
    {
      CompilerOption option = compiler.getDefaultCompilerOption(name);
      if (option != null)
      {
        // A fresh copy is returned so callers can change the turned-on flag or argument without
        // altering the shared description held in the static list.
        return new CompilerOption(option.getCompilerName(), option.getCategory(),
          option.isTurnedOn(), option.getName(), option.getArgument(), option.getDescription());
      }
    }    
    int dotIndex = name.indexOf('.');
    String compilerName = getCurrentCompiler();
    if(dotIndex > 0)
    {
      compilerName = name.substring(0,dotIndex);
      name = name.substring(dotIndex+1);
    }
    // Unknown names get an off, placeholder option rather than null, so callers can call
    // isTurnedOn() or setTurnedOn() on any name without a null check. "Javac.-foo" becomes
    // compiler "Javac", name "-foo"; a name with no dot falls back to the current compiler.
    return new CompilerOption(compilerName, CompilerArb.getString(CompilerArb.MISC_CATEGORY), false, name, null, "fake option");
  }

  // The default options come from the compiler descriptions, not from the hash structure
  private Collection<CompilerOption> getDefaultCompilerOptions(String compilerName)
  {
    for (CompilerDescription provider : this.compilers)
    {
      if(provider.getCompilerName().equalsIgnoreCase(compilerName))
      {
        Collection<CompilerOption> optionList = provider.getDefaultCompilerOptions();
        return filterCompilerOptions(compilerName, optionList);
      }
    }
    return null;
  }

  private Collection<CompilerOption> filterCompilerOptions(String compilerName, Collection<CompilerOption> options)
  {
    // Ojc options are never filtered; filtering applies only to javac, or to all compilers when
    // the name is null.
    if(compilerName == null || compilerName.equalsIgnoreCase("javac"))
    {
      Collection<CompilerOption> filteredOptions = new ArrayList<CompilerOption>();
      for (CompilerOption option: options)
      {
        // filter out Javac options not supported by the project's JDK version
        if(filterJavacOption(option, compilerName, "1.6", new String[]{"-proc","-Xprint"}))
        {
          continue;
        }
        if(filterJavacOption(option, compilerName, "1.5", new String[]{"-X","-cp","-endors","-version"}))
        {
          continue;
        }
        if(filterJavacOption(option, compilerName, "1.3", new String[]{"-g:","-boot","-ext"}))
        {
          continue;
        }
        filteredOptions.add(option);
      }
      return filteredOptions;
    }
    return options;
  }

  boolean filterJavacOption(CompilerOption option, String compilerName, String firstSupportedVersion, String[] filteredOptions)
  {
    // Versions are compared as strings, not as numbers: "1.5.0_06" sorts before "1.6", so the
    // filter works for single-digit minor versions, but "10" sorts before "1.3".
    if(this.jdkVersion.compareTo(firstSupportedVersion) < 0)
    {
      for (String filteredOption : filteredOptions)
      {
        // This is a prefix match, so "-X" also removes "-Xlint" and "-Xprint".
        if (option.getName().startsWith(filteredOption))
        {
          // With a null compiler name, only options that belong to javac are removed. This is
          // because matching is by name prefix, and Ojc may share names such as "-X".
          if (compilerName != null || option.getCompilerName().equalsIgnoreCase(
            "javac"))
          {
            return true; // filtered out
          }
        }
      }
    }
    return false; // was not filtered out
  }

  // -------------------------------------------------------------------------
  // Convenience methods
  // -------------------------------------------------------------------------

  public boolean isUseJavac()
  {
    return getCurrentCompiler().equalsIgnoreCase("Javac");
  }

  public boolean isUseOjc()
  {
    return getCurrentCompiler().equalsIgnoreCase("Ojc");
  }

  public void setUseJavac(boolean useJavac)
  {
    setCurrentCompiler(useJavac ? "Javac" : "Ojc");
  }

  public boolean isForceCodeGen()
  {
    return getCompilerOption("Ojc","-forcecodegen").isTurnedOn();
  }

  public void setForceCodeGen(boolean forceCodeGen)
  {
    CompilerOption option = getCompilerOption("Ojc","-forcecodegen");
    option.setTurnedOn(forceCodeGen);
    setCompilerOption(option);
  }

  public boolean isShowWarnings()
  {
    String currentCompiler = getCurrentCompiler();
    return getCompilerOption(currentCompiler,"-warn").isTurnedOn();
  }

  public void setShowWarnings(boolean showWarnings)
  {
    String currentCompiler = getCurrentCompiler();
    CompilerOption option = getCompilerOption(currentCompiler,"-warn");
    option.setTurnedOn(showWarnings);
    setCompilerOption(option);
  }

  public boolean isShowUnusedImportWarnings()
  {
    return isShowWarnings("486");
  }

  public void setShowUnusedImportWarnings(boolean showUnusedImportWarnings)
  {
    setShowWarnings(showUnusedImportWarnings, "486");
  }

  public boolean isShowPartialImportWarnings()
  {
    return isShowWarnings("487");
  }

  public void setShowPartialImportWarnings(boolean showPartialImportWarnings)
  {
    setShowWarnings(showPartialImportWarnings, "487");
  }

  public boolean isShowObjectDotStaticWarnings()
  {
    return isShowWarnings("320");
  }

  public void setShowObjectDotStaticWarnings(boolean showObjectDotStaticWarnings)
  {
    setShowWarnings(showObjectDotStaticWarnings, "320");
  }

  public boolean isShowDeprecations()
  {
    String currentCompiler = getCurrentCompiler();
    return getCompilerOption(currentCompiler,"-deprecation").isTurnedOn();
  }

  public void setShowDeprecations(boolean showDeprecations)
  {
    String currentCompiler = getCurrentCompiler();
    CompilerOption option = getCompilerOption(currentCompiler,"-deprecation");
    option.setTurnedOn(showDeprecations);
    setCompilerOption(option);
  }

  public boolean isShowSelfDeprecations()
  {
    return getCompilerOption("Ojc","-deprecation:self").isTurnedOn();
  }

  public void setShowSelfDeprecations(boolean showSelfDeprecations)
  {
    CompilerOption option = getCompilerOption("Ojc","-deprecation:self");
    option.setTurnedOn(showSelfDeprecations);
    setCompilerOption(option);
  }

  public boolean isDebugInformation()
  {
    String currentCompiler = getCurrentCompiler();
    return getCompilerOption(currentCompiler, "-g").isTurnedOn();
  }

  public boolean isDebugInformation(String compilerName)
  {
    // An unknown compiler reports false instead of a placeholder option.
    for (CompilerDescription compiler : this.compilers)
    {
      if (compiler.getCompilerName().equalsIgnoreCase(compilerName))
      {
        return getCompilerOption(compilerName, "-g").isTurnedOn();
      }
    }
    return false;
  }

  public void setDebugInformation(boolean debugInformation)
  {
    String currentCompiler = getCurrentCompiler();
    setDebugInformation(currentCompiler, debugInformation);
  }

  public void setDebugInformation(String compilerName, boolean debugInformation)
  {
    CompilerOption option = getCompilerOption(compilerName,"-g");
    option.setTurnedOn(debugInformation);
    setCompilerOption(option);
    // switch off java(c) option "no debug info"
    if(debugInformation)
    {
      option = getCompilerOption(compilerName,"-g:none");
      option.setTurnedOn(false);
      setCompilerOption(option);
    }
  }

  public String[] getExcludedClasses()
  {
    CompilerOption option = getCompilerOption("Ojc", "-exclude");

    // A null result, rather than an empty array, means no exclusions.
    if (option.isTurnedOn() && (option.getArgument() != null)
      && (option.getArgument().trim().length() > 0))
    {
      StringTokenizer st = new StringTokenizer(option.getArgument(), ";");
      ArrayList<String> excludeClasses = new ArrayList<String>();

      while (st.hasMoreTokens())
      {
        excludeClasses.add(st.nextToken());
      }

      return excludeClasses.toArray(new String[excludeClasses.size()]);
    }

    return null;
  }

  public void setExcludedClasses(String[] excludedClasses)
  {
    CompilerOption option = getCompilerOption("Ojc","-exclude");
    // An empty or null array turns the option off, so no class stays excluded.
    if (excludedClasses != null && excludedClasses.length > 0)
    {
      option.setTurnedOn(true);
      option.setArgument(stringArrayToString(excludedClasses));
    }
    else
    {
      option.setTurnedOn(false);
    }
    setCompilerOption(option);
  }

  // check the various options -nowarn:xyz -warn:xyz and -warn and combine them
  // to find the state of a warning
  private boolean isShowWarnings(String optionNumber)
  {
    // A specific -warn:N turns the warning on even when -warn is off. Otherwise, -warn applies
    // unless -nowarn:N suppresses it.
    boolean warningsOn = getCompilerOption("Ojc","-warn").isTurnedOn();
    boolean thisWarningOn = getCompilerOption("Ojc","-warn:" + optionNumber).isTurnedOn();
    boolean thisWarningOff = getCompilerOption("Ojc","-nowarn:" + optionNumber).isTurnedOn();

    return ((warningsOn && !thisWarningOff) || thisWarningOn);
  }

  // saving a warning always uses -nowarn:xyz
  private void setShowWarnings(boolean showWarnings, String optionNumber)
  {
    CompilerOption option = getCompilerOption("Ojc","-nowarn:" + optionNumber);
    option.setTurnedOn(!showWarnings);
    setCompilerOption(option);
  }

  // Converts a String Array to a set of single Strings separated by ;s
  private String stringArrayToString(String[] strArray)
  {
    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < strArray.length; i++)
    {
      buffer.append(strArray[i]).append(";");
    }
    // The trailing ";" is removed: {"a","b"} becomes "a;b", and an empty array gives "".
    if (strArray.length > 0)
    {
      int lastCharIndex = buffer.length() - 1;
      buffer.deleteCharAt(lastCharIndex);
    }
    return buffer.toString().trim();
  }

  /**
   * The descriptions of the available compilers (Ojc and Javac).
   */
  private static List<CompilerDescription> compilers = new ArrayList<CompilerDescription>();

  /**
   * The order here sets the lookup order for default options. Ojc is checked first when both
   * compilers describe the same qualified name.
   */
  static
  {
    compilers.add(new OjcCompilerDescription());
    compilers.add(new JavacCompilerDescription());
  }

  static final String ADDITIONAL_OPTIONS = "additional.options";
  private String jdkVersion;

  private String getJdkVersion(PropertyStorage project)
  {

    // get the version of the jdk referenced
    JProjectLibraries libs= JProjectLibraries.getInstance( project );
    if( libs != null )
    {
       JDK jdk= libs.getJDK();
       if( jdk != null )
       {
         VersionNumber ver= jdk.getJavaVersion();
         if( ver != null )
           return ver.toString();
       }
    }
        
    // If no JDK version can be found, the lowest version is assumed, so every version-gated javac
    // option is filtered out.
    return "1.1";
  }
  
  
  
}
