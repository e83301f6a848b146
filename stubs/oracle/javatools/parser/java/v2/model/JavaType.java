/*
 * Stand-in for the host parser's JavaType: a type named in a class or source file (a class,
 * primitive, array or type variable). A class type is resolved on demand by its binary name
 * through the class resolver of the model that produced it.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.Collections;

public class JavaType
{
  private final String _qualifiedName;
  private final String _binaryName;
  private final ClassResolver _resolver;

  /**
   * @param qualifiedName the source form, e.g. "java.util.Map.Entry" or "int[]"
   * @param binaryName the binary class name to resolve ("java.util.Map$Entry"), or null for a
   *   primitive, array or type variable
   */
  JavaType(String qualifiedName, String binaryName, ClassResolver resolver)
  {
    _qualifiedName = qualifiedName;
    _binaryName = binaryName;
    _resolver = resolver;
  }

  /**
   * The simple name: the qualified name after its last dot.
   */
  public String getName()
  {
    String name = getQualifiedName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  public String getQualifiedName()
  {
    return _qualifiedName;
  }

  public boolean isEnum()
  {
    JavaClass c = resolve();
    return c != null && c.isEnum();
  }

  /**
   * The methods of this type with the given name; empty when the type does not resolve.
   */
  public Collection<JavaMethod> getDeclaredMethods(String name)
  {
    JavaClass c = resolve();
    return c == null ? Collections.<JavaMethod>emptyList() : c.getDeclaredMethods(name);
  }

  JavaClass resolve()
  {
    if (_binaryName == null || _resolver == null)
    {
      return null;
    }
    return _resolver.findClass(_binaryName);
  }

  public String toString()
  {
    return getQualifiedName();
  }
}
