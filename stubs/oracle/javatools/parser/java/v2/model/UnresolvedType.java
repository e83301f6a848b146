/*
 * Stand-in for the host parser's UnresolvedType: a type as written, kept as its source text
 * (e.g. "java.util.List<java.lang.String>", "int[]").
 */
package oracle.javatools.parser.java.v2.model;

public class UnresolvedType
{
  private final String _text;

  UnresolvedType(String text)
  {
    _text = text;
  }

  /**
   * The source text with every qualified class name cut to its last part, e.g.
   * "java.util.List<java.lang.String>" gives "List<String>".
   */
  public String getSimplifiedName()
  {
    return _text.replaceAll("(?:[\\p{javaJavaIdentifierStart}][\\p{javaJavaIdentifierPart}]*\\s*\\.\\s*)+"
                            + "(?=[\\p{javaJavaIdentifierStart}])", "");
  }

  /**
   * The source text of the type.
   */
  public String toString()
  {
    return _text;
  }
}
