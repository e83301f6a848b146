/*
 * Stand-in for the host IDE's IdeAdapter: an IdeListener that does nothing, to be overridden.
 */
package oracle.ide;

public class IdeAdapter implements IdeListener
{
  @Override
  public void mainWindowOpened(IdeEvent e)
  {
  }
}
