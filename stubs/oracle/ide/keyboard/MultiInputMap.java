/*
 * Stand-in for the host IDE's MultiInputMap: an InputMap that takes key sequences. A one-stroke
 * sequence is bound like any InputMap entry; longer sequences are not bound by the stand-in.
 */
package oracle.ide.keyboard;

import javax.swing.InputMap;

public class MultiInputMap extends InputMap
{
  public void put(KeyStrokes keys, Object actionMapKey)
  {
    if (keys.getLength() == 1)
    {
      put(keys.getFirstKeyStroke(), actionMapKey);
    }
  }
}
