/*
 * Holds one compiler option: the compiler it belongs to, its category, on/off state, name,
 * optional argument and description. createCompilerOption rebuilds an option from a stored
 * qualified name and value string, starting from a default option. getQualifiedName produces the
 * compilerName.name form that createCompilerOption splits. equals and hashCode ignore letter case
 * so matching options agree.
 */
package oracle.jdevimpl.compiler;

import java.util.Locale;

class CompilerOption
{
  CompilerOption(String compilerName, String category, boolean turnedOn, String name, String argument, String description)
  {
    setCompilerName(compilerName);
    setCategory(category);
    setTurnedOn(turnedOn);
    setName(name);
    setArgument(argument);
    setDescription(description);
  }

  /**
   * Splits the qualified name at its first dot and reads the leading "true" or "false" from the
   * value; any text after that word replaces the default argument. For example,
   * "javac.deprecation" with "true-Xlint" gives compiler "javac", name "deprecation", turned on,
   * argument "-Xlint". Category and description always come from defaultOption. defaultOption is
   * returned unchanged if there is no dot, the dot is at position 0, or the value starts with
   * neither word.
   */
  static CompilerOption createCompilerOption(CompilerOption defaultOption, String qualifiedOptionName, String value)
  {
    final int delim = qualifiedOptionName.indexOf('.');
    if (delim > 0)
    {
      String compilerName = qualifiedOptionName.substring(0, delim);
      String name = qualifiedOptionName.substring(delim + 1);
      String argument = defaultOption.getArgument();
      boolean turnedOn;
      // The value is "true" or "false", optionally followed by the argument
      if (value.startsWith("true"))
      {
        turnedOn = true;
        if (value.length() > 4) argument = value.substring(4);
      }
      else if (value.startsWith("false"))
      {
        turnedOn = false;
        if (value.length() > 5) argument = value.substring(5);
      }
      else
        return defaultOption;
      return new CompilerOption(compilerName, defaultOption.getCategory(), turnedOn, name, argument, defaultOption.getDescription());
    }
    else
      return defaultOption;
  }

  @Override
  public boolean equals(Object object)
  {
    if (object == this)
      return true;
    else if (object instanceof CompilerOption)
    {
      CompilerOption option = (CompilerOption) object;
      // Texts are compared ignoring case, and only the argument goes through a null-aware check.
      return option.getCompilerName().equalsIgnoreCase(getCompilerName()) &&
             option.getCategory().equalsIgnoreCase(getCategory()) &&
             option.isTurnedOn() == isTurnedOn() &&
             option.getName().equalsIgnoreCase(getName()) &&
             argumentsEqual(option) &&
             option.getDescription().equalsIgnoreCase(getDescription());
    }
    else
      return false;
  }

  /**
   * Two null arguments count as equal and one null as different; otherwise the arguments are
   * compared ignoring case.
   */
  private boolean argumentsEqual(CompilerOption option)
  {
    if (getArgument() == null && option.getArgument() == null)
      return true;
    else if (getArgument() != null && option.getArgument() != null)
      return getArgument().equalsIgnoreCase(option.getArgument());
    else
      return false;
  }

  /**
   * Sums the hash codes of the lower-case texts, so two options that equal() treats as equal but
   * that differ only in letter case hash alike. The argument is left out of the sum.
   */
  @Override
  public int hashCode()
  {
    int result = getCompilerName().toLowerCase(Locale.ROOT).hashCode() +
                 getCategory().toLowerCase(Locale.ROOT).hashCode() +
                 getName().toLowerCase(Locale.ROOT).hashCode() +
                 getDescription().toLowerCase(Locale.ROOT).hashCode();
    // The on/off state adds a different constant, so options that differ only in state tend to
    // hash apart.
    if (isTurnedOn())
      result += 37;
    else
      result += 47;
    return result;
  }

  String getCompilerName()
  {
    return compilerName;
  }

  void setCompilerName(String compilerName)
  {
    this.compilerName = compilerName;
  }

  String getCategory()
  {
    return category;
  }

  void setCategory(String category)
  {
    this.category = category;
  }

  boolean isTurnedOn()
  {
    return turnedOn;
  }

  void setTurnedOn(boolean turnedOn)
  {
    this.turnedOn = turnedOn;
  }

  String getName()
  {
    return name;
  }

  void setName(String name)
  {
    this.name = name;
  }

  String getArgument()
  {
    return argument;
  }

  void setArgument(String argument)
  {
    this.argument = argument;
  }

  String getDescription()
  {
    return description;
  }

  void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * Joins the compiler name and option name with a dot, the form that createCompilerOption splits
   * at its first dot back into the two parts.
   */
  String getQualifiedName()
  {
    StringBuffer qualifiedNameBuffer = new StringBuffer();
    qualifiedNameBuffer.append(getCompilerName());
    qualifiedNameBuffer.append('.');
    qualifiedNameBuffer.append(getName());
    return qualifiedNameBuffer.toString();
  }

  private String compilerName;
  private String category;
  private boolean turnedOn;
  private String name;
  private String argument;
  private String description;
}
