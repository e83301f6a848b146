/*
 * Stand-in for the host parser's JavaClass: a class, interface, enum or annotation type read from
 * a class file or a source file, with its declared constructors, fields and methods.
 */
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JavaClass extends JavaType
{
  private final String _name;
  private final int _modifiers;
  private final JavaType _superclass;
  private final List<UnresolvedType> _interfaces;
  private final boolean _annotation;
  private final boolean _enum;

  final List<JavaMethod> _constructors = new ArrayList<>();
  final List<JavaField> _fields = new ArrayList<>();
  final List<JavaMethod> _methods = new ArrayList<>();

  /**
   * @param modifiers java.lang.reflect.Modifier bits; Modifier.INTERFACE for an interface
   */
  JavaClass(String qualifiedName, String binaryName, ClassResolver resolver,
            String name, int modifiers, boolean annotation, boolean isEnum,
            JavaType superclass, List<UnresolvedType> interfaces)
  {
    super(qualifiedName, binaryName, resolver);
    _name = name;
    _modifiers = modifiers;
    _annotation = annotation;
    _enum = isEnum;
    _superclass = superclass;
    _interfaces = interfaces;
  }

  /**
   * The simple name of the class.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * The modifiers as java.lang.reflect.Modifier bits.
   */
  public int getModifiers()
  {
    return _modifiers;
  }

  public boolean isInterface()
  {
    return Modifier.isInterface(_modifiers);
  }

  public boolean isAnnotation()
  {
    return _annotation;
  }

  public boolean isEnum()
  {
    return _enum;
  }

  /**
   * The superclass; null for java.lang.Object and for interfaces.
   */
  public JavaType getSuperclass()
  {
    return _superclass;
  }

  /**
   * The interfaces this class implements (or an interface extends), as written.
   */
  public Collection<UnresolvedType> getUnresolvedInterfaces()
  {
    return _interfaces;
  }

  public Collection<JavaMethod> getDeclaredConstructors()
  {
    return _constructors;
  }

  public Collection<JavaField> getDeclaredFields()
  {
    return _fields;
  }

  public Collection<JavaMethod> getDeclaredMethods()
  {
    return _methods;
  }

  public Collection<JavaMethod> getDeclaredMethods(String name)
  {
    List<JavaMethod> methods = new ArrayList<>();
    for (JavaMethod m : _methods)
    {
      if (m.getName().equals(name))
      {
        methods.add(m);
      }
    }
    return methods;
  }

  JavaField getDeclaredField(String name)
  {
    for (JavaField f : _fields)
    {
      if (f.getName().equals(name))
      {
        return f;
      }
    }
    return null;
  }

  JavaClass resolve()
  {
    return this;
  }
}
