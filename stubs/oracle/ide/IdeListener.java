/*
 * Stand-in for the host IDE's IdeListener: told when the IDE's main window has opened.
 */
package oracle.ide;

import java.util.EventListener;

public interface IdeListener extends EventListener
{
  void mainWindowOpened(IdeEvent e);
}
