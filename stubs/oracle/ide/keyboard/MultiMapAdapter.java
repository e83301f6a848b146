/*
 * Stand-in for the host IDE's MultiMapAdapter: turns the global key map of the key options into a
 * new MultiInputMap, each key sequence mapped to its command id (an Integer).
 */
package oracle.ide.keyboard;

import java.util.List;

public final class MultiMapAdapter
{
  private MultiMapAdapter()
  {
  }

  public static MultiInputMap getGlobalMap(KeyStrokeOptions options)
  {
    MultiInputMap map = new MultiInputMap();
    KeyStrokeMap keyMap = options.getGlobalKeyMap();
    for (Integer id : keyMap.getCommandIds())
    {
      for (Object keys : (List<?>) keyMap.getKeyStrokesFor(id))
      {
        map.put((KeyStrokes) keys, id);
      }
    }
    return map;
  }
}
