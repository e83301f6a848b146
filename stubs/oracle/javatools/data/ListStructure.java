/*
 * Stand-in for the host IDE's ListStructure: an ordered list of values (strings, booleans,
 * integers, URLs, HashStructures) held in a HashStructure tree. Every add, set and remove is
 * reported as a change of the item at its index ("list/0").
 */
package oracle.javatools.data;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListStructure extends AbstractList<Object>
{
  private final List<Object> _items = new ArrayList<Object>();

  /** The HashStructure or ListStructure holding this one, or null. */
  Object _parent;

  protected ListStructure()
  {
  }

  public static ListStructure newInstance()
  {
    return new ListStructure();
  }

  @Override
  public Object get(int index)
  {
    return _items.get(index);
  }

  @Override
  public int size()
  {
    return _items.size();
  }

  @Override
  public void add(int index, Object value)
  {
    _items.add(index, value);
    modCount++;
    HashStructure.setParent(value, this);
    HashStructure.changed(this, String.valueOf(index), 1, null, value);
  }

  @Override
  public Object set(int index, Object value)
  {
    Object old = _items.set(index, value);
    if (old != value)
    {
      HashStructure.setParent(old, null);
      HashStructure.setParent(value, this);
      HashStructure.changed(this, String.valueOf(index), 2, old, value);
    }
    return old;
  }

  @Override
  public Object remove(int index)
  {
    Object old = _items.remove(index);
    modCount++;
    HashStructure.setParent(old, null);
    HashStructure.changed(this, String.valueOf(index), 3, old, null);
    return old;
  }

  /**
   * Adds a default entry; the host marks it as a placeholder, here it is an ordinary entry.
   */
  public boolean addPlaceholder(Object value)
  {
    return add(value);
  }

  /**
   * Replaces the contents with the given values. When they differ from the current contents, all
   * entries are removed (last first), then the new ones added in order.
   */
  public void mirror(List values)
  {
    List<Object> copy = new ArrayList<Object>(values);
    if (sameItems(copy))
    {
      return;
    }
    for (int i = _items.size() - 1; i >= 0; i--)
    {
      remove(i);
    }
    for (Object v : copy)
    {
      add(v);
    }
  }

  /**
   * Makes the target hold deep copies of this list's entries.
   */
  public void copyTo(ListStructure target)
  {
    List<Object> copy = new ArrayList<Object>();
    for (Object v : _items)
    {
      copy.add(HashStructure.copyOf(v));
    }
    target.mirror(copy);
  }

  /**
   * The object to synchronize on while iterating.
   */
  public Object iteratorLock()
  {
    return this;
  }

  private boolean sameItems(List<Object> values)
  {
    if (values.size() != _items.size())
    {
      return false;
    }
    for (int i = 0; i < values.size(); i++)
    {
      if (!HashStructure.sameValue(_items.get(i), values.get(i)))
      {
        return false;
      }
    }
    return true;
  }

  int identityIndexOf(Object value)
  {
    for (int i = 0; i < _items.size(); i++)
    {
      if (_items.get(i) == value)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Adds without a change notice, while loading.
   */
  void addQuietly(Object value)
  {
    _items.add(value);
    HashStructure.setParent(value, this);
  }
}
