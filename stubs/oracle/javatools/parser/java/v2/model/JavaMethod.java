/*
 * Stand-in for the host parser's JavaMethod: a method or constructor of a class, with its
 * parameters, annotations and, for an annotation member, its default value.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class JavaMethod
{
  private final JavaClass _owningClass;
  private final int _modifiers;
  private final String _name;
  private final boolean _constructor;
  private final JavaType _returnType;
  private final List<JavaVariable> _parameters;
  private final List<JavaAnnotation> _annotations;
  private final Supplier<Object> _defaultValue;

  /**
   * @param defaultValue gives the default value when asked, or is null when there is none
   */
  JavaMethod(JavaClass owningClass, int modifiers, String name, boolean constructor,
             JavaType returnType, List<JavaVariable> parameters,
             List<JavaAnnotation> annotations, Supplier<Object> defaultValue)
  {
    _owningClass = owningClass;
    _modifiers = modifiers;
    _name = name;
    _constructor = constructor;
    _returnType = returnType;
    _parameters = parameters;
    _annotations = annotations;
    _defaultValue = defaultValue;
  }

  /**
   * The method name; for a constructor the simple name of its class.
   */
  public String getName()
  {
    return _name;
  }

  public boolean isConstructor()
  {
    return _constructor;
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

  /**
   * The erased return type; null for a constructor.
   */
  public JavaType getReturnType()
  {
    return _returnType;
  }

  public List<JavaVariable> getParameters()
  {
    return _parameters;
  }

  public Collection<JavaAnnotation> getAnnotations()
  {
    return _annotations;
  }

  /**
   * The default value of an annotation member: a String, a JavaClass for a class value, a
   * JavaField for an enum constant, a JavaAnnotation, a List for an array, else the boxed value.
   * Null when there is none or when a class or enum constant does not resolve.
   */
  public Object getDefaultValue()
  {
    return _defaultValue == null ? null : _defaultValue.get();
  }
}
