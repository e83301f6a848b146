/*
 * Stand-in for the host parser's JavaField: a field (or enum constant) of a class.
 */
package oracle.javatools.parser.java.v2.model;

public class JavaField extends JavaVariable
{
  private final int _modifiers;
  private final JavaClass _owningClass;

  JavaField(JavaClass owningClass, int modifiers, String name, UnresolvedType type)
  {
    super(name, type);
    _owningClass = owningClass;
    _modifiers = modifiers;
  }

  /**
   * The modifiers as java.lang.reflect.Modifier bits.
   */
  public int getModifiers()
  {
    return _modifiers;
  }

  public JavaClass getOwningClass()
  {
    return _owningClass;
  }
}
