/*
 * Stand-in for the host IDE's DependableFactory: makes Dependables from source elements through
 * the registered recognizers and caches them by source (and owner). Every factory made is also
 * known to DependencyConfiguration, which uses them to turn the stored source URLs of a project's
 * dependencies back into Dependables.
 */
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class DependableFactory
{
  private static final List<DependableFactory> _factories = new CopyOnWriteArrayList<>();

  private final List<DependableRecognizer> _recognizers = new CopyOnWriteArrayList<>();

  /**
   * The cached dependables, each with its source and the owner it was made for (null when it was
   * cached with cache()).
   */
  private final List<Entry> _cache = new ArrayList<>();

  public DependableFactory()
  {
    _factories.add(this);
  }

  public void registerFactory(DependableRecognizer recognizer)
  {
    if (!_recognizers.contains(recognizer))
    {
      _recognizers.add(recognizer);
    }
  }

  public void removeFactory(DependableRecognizer recognizer)
  {
    _recognizers.remove(recognizer);
  }

  /**
   * Tests if a registered recognizer can make a Dependable from the source.
   */
  public boolean hasFactory(Element source)
  {
    return findRecognizer(source) != null;
  }

  /**
   * The Dependable cached for the source and owner, else a new one made by the first recognizer
   * that recognizes the source (null when none does), which is then cached.
   */
  public Dependable findOrCreate(Element source, Folder owner)
    throws IllegalAccessException, InstantiationException
  {
    Dependable dependable = find(source, owner);
    if (dependable == null)
    {
      DependableRecognizer recognizer = findRecognizer(source);
      if (recognizer != null)
      {
        dependable = recognizer.create(source, owner);
        if (dependable != null)
        {
          synchronized (_cache)
          {
            _cache.add(new Entry(source, owner, dependable));
          }
        }
      }
    }
    return dependable;
  }

  /**
   * The first Dependable cached for the source, whatever its owner; or null.
   */
  public Dependable find(Element source)
  {
    synchronized (_cache)
    {
      for (Entry e : _cache)
      {
        if (Objects.equals(e._source, source))
        {
          return e._dependable;
        }
      }
    }
    return null;
  }

  /**
   * The Dependable cached for the source and that owner; or null.
   */
  public Dependable find(Element source, Folder owner)
  {
    synchronized (_cache)
    {
      for (Entry e : _cache)
      {
        if (Objects.equals(e._source, source) && Objects.equals(e._owner, owner))
        {
          return e._dependable;
        }
      }
    }
    return null;
  }

  /**
   * Every Dependable cached for the source.
   */
  public Dependable[] findAll(Element source)
  {
    List<Dependable> found = new ArrayList<>();
    synchronized (_cache)
    {
      for (Entry e : _cache)
      {
        if (Objects.equals(e._source, source) && !found.contains(e._dependable))
        {
          found.add(e._dependable);
        }
      }
    }
    return found.toArray(new Dependable[found.size()]);
  }

  /**
   * Caches a Dependable under its source.
   */
  public void cache(Dependable dependable)
  {
    Element source = dependable.getSource();
    synchronized (_cache)
    {
      for (Entry e : _cache)
      {
        if (e._dependable == dependable && e._owner == null)
        {
          return;
        }
      }
      _cache.add(new Entry(source, null, dependable));
    }
  }

  public void uncache(Dependable dependable)
  {
    synchronized (_cache)
    {
      _cache.removeIf(e -> e._dependable == dependable);
    }
  }

  /**
   * The Dependable that the first factory able to make one from the source gives.
   */
  static Dependable findOrCreateFromAny(Element source, Folder owner)
    throws IllegalAccessException, InstantiationException
  {
    for (DependableFactory factory : _factories)
    {
      if (factory.hasFactory(source))
      {
        return factory.findOrCreate(source, owner);
      }
    }
    return null;
  }

  private DependableRecognizer findRecognizer(Element source)
  {
    for (DependableRecognizer recognizer : _recognizers)
    {
      if (recognizer.recognize(source))
      {
        return recognizer;
      }
    }
    return null;
  }

  private static final class Entry
  {
    final Element _source;
    final Folder _owner;
    final Dependable _dependable;

    Entry(Element source, Folder owner, Dependable dependable)
    {
      _source = source;
      _owner = owner;
      _dependable = dependable;
    }
  }
}
