/*
 * Stand-in for the host IDE's ClientSetting: named data that an extension keeps between runs,
 * stored under "ClientSetting/<id>" in the IDE settings (saved at exit, read at start).
 */
package oracle.ide.config;

import oracle.ide.Ide;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;

public final class ClientSetting
{
  /** The key, in a value's own hash, of a stored URLPath. */
  private static final String URL_PATH = "url-path";

  private final HashStructure _hash;

  private ClientSetting(HashStructure hash)
  {
    _hash = hash;
  }

  public static ClientSetting findOrCreate(String id)
  {
    return new ClientSetting(
      Ide.getSettings().getProperties().getOrCreateHashStructure("ClientSetting/" + id));
  }

  /**
   * The value stored under the key: a URLPath or a String as it was put, or null.
   */
  public Object getData(String key)
  {
    Object value = _hash.getObject(key);
    if (value instanceof HashStructure)
    {
      return URLPath.getURLPath((HashStructure) value, URL_PATH);
    }
    return value;
  }

  /**
   * Stores a URLPath (in a hash of its own) or a String under the key.
   */
  public void putData(String key, Object data)
  {
    _hash.remove(key);
    if (data instanceof URLPath)
    {
      URLPath.setURLPath(_hash.getOrCreateHashStructure(key), URL_PATH, (URLPath) data);
    }
    else if (data != null)
    {
      _hash.putString(key, (String) data);
    }
  }
}
