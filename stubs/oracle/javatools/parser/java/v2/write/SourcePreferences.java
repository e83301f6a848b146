/*
 * Stand-in for the host parser's SourcePreferences: named settings for writing source, where a
 * cascading copy answers from its own values first and then from its parent.
 */
package oracle.javatools.parser.java.v2.write;

import java.util.HashMap;
import java.util.Map;

public class SourcePreferences
{
  private final SourcePreferences _parent;
  private final Map<String, Object> _values = new HashMap<>();

  public SourcePreferences()
  {
    this(null);
  }

  private SourcePreferences(SourcePreferences parent)
  {
    _parent = parent;
  }

  /**
   * A new, empty set of preferences that falls back to parent for every value it does not set.
   */
  public static SourcePreferences createCascadingPreferences(SourcePreferences parent)
  {
    return new SourcePreferences(parent);
  }

  public Object getValue(String name)
  {
    Object value = _values.get(name);
    if (value == null && _parent != null)
    {
      return _parent.getValue(name);
    }
    return value;
  }

  public void setValue(String name, Object value)
  {
    _values.put(name, value);
  }
}
