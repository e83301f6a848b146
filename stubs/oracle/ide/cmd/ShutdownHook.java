/*
 * Stand-in for the host IDE's ShutdownHook: an object told when the IDE exits.
 */
package oracle.ide.cmd;

public interface ShutdownHook
{
  boolean canShutdown();

  void shutdown();
}
