package oracle.jdeveloper.java.filter;

import java.util.regex.Pattern;

/**
 * A filter on qualified class names, made of name patterns. In a pattern '*' stands for any run
 * of characters, e.g. "java.util.*" or "*Test"; a class name passes when it matches one of the
 * patterns.
 */
public class ClassNameFilter
{
  private final Pattern[] _patterns;

  /**
   * Creates a filter that accepts the class names matching any of the patterns.
   */
  public ClassNameFilter(String... patterns)
  {
    _patterns = new Pattern[patterns.length];
    for (int i = 0; i < patterns.length; i++)
    {
      // Everything but '*' is taken literally, so the dots of a qualified name match only dots.
      _patterns[i] = Pattern.compile(Pattern.quote(patterns[i]).replace("*", "\\E.*\\Q"));
    }
  }

  /**
   * Returns true if the qualified class name matches one of the patterns.
   */
  public boolean accept(String className)
  {
    for (Pattern pattern : _patterns)
    {
      if (pattern.matcher(className).matches())
      {
        return true;
      }
    }
    return false;
  }
}
