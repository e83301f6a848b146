/*
 * Stand-in for the host IDE's HashStructureAdapter: the base of typed views over a HashStructure.
 * Two adapters are equal when they wrap the same hash.
 */
package oracle.javatools.data;

public class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  /**
   * The hash stored under the key in the storage's properties, created when missing; the same
   * hash on every call. Without a storage a new detached hash is returned.
   */
  protected static HashStructure findOrCreate(PropertyStorage storage, String key)
  {
    if (storage == null)
    {
      return HashStructure.newInstance();
    }
    return storage.getProperties().getOrCreateHashStructure(key);
  }

  /**
   * Copies the wrapped hash into the hash of the target adapter, which must be a
   * HashStructureAdapter.
   */
  public Object copyTo(Object target)
  {
    _hash.copyTo(((HashStructureAdapter) target)._hash);
    return target;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof HashStructureAdapter && ((HashStructureAdapter) o)._hash == _hash;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(_hash);
  }
}
