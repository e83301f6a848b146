/*
 * Stand-in for the host's Maps: map helpers. CacheMap is a map bounded to a number of entries
 * that drops the least recently used one when it grows past it.
 */
package oracle.javatools.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps
{
  private Maps()
  {
  }

  public static class CacheMap<K, V> extends LinkedHashMap<K, V>
  {
    private final int _maxSize;

    public CacheMap(int maxSize)
    {
      super(16, 0.75f, true);
      _maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
      return size() > _maxSize;
    }
  }
}
