/*
 * Stand-in for the host parser's JavaAnnotation: an annotation on a declaration, with its type
 * and the values of its elements.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class JavaAnnotation
{
  private final UnresolvedType _type;
  private final JavaType _annotationType;
  private final Map<String, Supplier<Object>> _components;

  JavaAnnotation(UnresolvedType type, JavaType annotationType,
                 Map<String, Supplier<Object>> components)
  {
    _type = type;
    _annotationType = annotationType;
    _components = components;
  }

  /**
   * The annotation type, or null when it does not resolve.
   */
  public JavaType getAnnotationType()
  {
    return _annotationType.resolve();
  }

  public UnresolvedType getUnresolvedType()
  {
    return _type;
  }

  /**
   * The element values given in the annotation, by element name, converted as
   * JavaMethod.getDefaultValue converts them.
   */
  public Map<String, Object> getComponents()
  {
    Map<String, Object> components = new LinkedHashMap<>();
    for (Map.Entry<String, Supplier<Object>> e : _components.entrySet())
    {
      components.put(e.getKey(), e.getValue().get());
    }
    return components;
  }
}
