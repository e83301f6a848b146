/*
 * Stand-in for the host IDE's Compiler service: keeps the build system listeners and tells them
 * of builds. The stand-in has no compiler of its own; whatever builds (the host, a test) reports
 * the start and the end of a build through fireBuildWillStart and fireBuildFinished.
 */
package oracle.ide.compiler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;

public final class Compiler
{
  private static final Compiler _instance = new Compiler();

  private final List<BuildSystemListener> _listeners = new CopyOnWriteArrayList<>();

  private Compiler()
  {
  }

  public static Compiler getCompiler()
  {
    return _instance;
  }

  public void addBuildSystemListener(BuildSystemListener listener)
  {
    if (!_listeners.contains(listener))
    {
      _listeners.add(listener);
    }
  }

  /**
   * Tells the listeners that a build of the context is about to start; a listener's veto stops
   * the telling and is thrown on.
   */
  public void fireBuildWillStart(Context context) throws BuildSystemVetoException
  {
    for (BuildSystemListener listener : _listeners)
    {
      listener.buildWillStart(context);
    }
  }

  /**
   * Tells the listeners that the build has ended with these counts of messages.
   */
  public void fireBuildFinished(int errorCount, int warningCount, int infoCount)
    throws BuildSystemVetoException
  {
    for (BuildSystemListener listener : _listeners)
    {
      listener.buildFinished(errorCount, warningCount, infoCount);
    }
  }
}
