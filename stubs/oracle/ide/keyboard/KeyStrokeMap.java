/*
 * Stand-in for the host IDE's KeyStrokeMap: the key sequences bound to each command id.
 */
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class KeyStrokeMap
{
  private final Map<Integer, List<KeyStrokes>> _bindings = new TreeMap<>();

  public void put(int commandId, KeyStrokes keys)
  {
    _bindings.computeIfAbsent(commandId, k -> new ArrayList<>()).add(keys);
  }

  /**
   * The key sequences of the command; Collections.EMPTY_LIST itself when none is bound.
   */
  public List getKeyStrokesFor(int commandId)
  {
    List<KeyStrokes> keys = _bindings.get(commandId);
    return keys == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(keys);
  }

  public Set<Integer> getCommandIds()
  {
    return Collections.unmodifiableSet(_bindings.keySet());
  }
}
