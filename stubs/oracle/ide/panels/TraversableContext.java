/*
 * Stand-in for the host IDE's TraversableContext: what a properties page works on. It holds the
 * property storage the page edits and named objects the page can look up (for example the
 * workspace under "Application").
 */
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.data.PropertyStorage;

public class TraversableContext
{
  private final PropertyStorage _storage;
  private final Map<String, Object> _objects = new HashMap<>();

  public TraversableContext(PropertyStorage storage)
  {
    _storage = storage;
  }

  public PropertyStorage getPropertyStorage()
  {
    return _storage;
  }

  public void put(String key, Object value)
  {
    _objects.put(key, value);
  }

  /** The object put under the key, or null. */
  public Object find(String key)
  {
    return _objects.get(key);
  }
}
