/*
 * Stand-in for the host parser's JavaVariable: a named, typed variable such as a method
 * parameter.
 */
package oracle.javatools.parser.java.v2.model;

public class JavaVariable
{
  private final String _name;
  private final UnresolvedType _type;

  JavaVariable(String name, UnresolvedType type)
  {
    _name = name;
    _type = type;
  }

  /**
   * The name; empty when the class file keeps no parameter names.
   */
  public String getName()
  {
    return _name;
  }

  public UnresolvedType getUnresolvedType()
  {
    return _type;
  }
}
