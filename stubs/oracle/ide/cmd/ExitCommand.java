/*
 * Stand-in for the host IDE's ExitCommand: keeps the shutdown hooks that the IDE runs when it
 * exits (Ide.shutdown()).
 */
package oracle.ide.cmd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExitCommand
{
  private static final List<ShutdownHook> _hooks = new CopyOnWriteArrayList<>();

  private ExitCommand()
  {
  }

  public static void addShutdownHook(ShutdownHook hook)
  {
    if (!_hooks.contains(hook))
    {
      _hooks.add(hook);
    }
  }

  /**
   * Calls shutdown() on every hook, in the order they were added.
   */
  public static void runShutdownHooks()
  {
    for (ShutdownHook hook : _hooks)
    {
      hook.shutdown();
    }
  }
}
