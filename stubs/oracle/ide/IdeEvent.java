/*
 * Stand-in for the host IDE's IdeEvent: what the IDE tells its listeners, with the IDE as source.
 */
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject
{
  public IdeEvent(Object source)
  {
    super(source);
  }
}
