/*
 * Stand-in for the host IDE's PerformanceLogger: times named operations and logs how long each
 * took, with a message, at level FINE of the java.util.logging logger "oracle.ide.performance".
 */
package oracle.ide.performance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerformanceLogger
{
  private static final PerformanceLogger _instance = new PerformanceLogger();

  private final Logger _logger = Logger.getLogger("oracle.ide.performance");

  /**
   * Start times in nanoseconds, by thread and operation name.
   */
  private final Map<String, Long> _starts = new ConcurrentHashMap<>();

  private PerformanceLogger()
  {
  }

  public static PerformanceLogger get()
  {
    return _instance;
  }

  public void startTiming(String name)
  {
    _starts.put(key(name), System.nanoTime());
  }

  /**
   * Logs the time since startTiming of the same name on this thread; nothing without a start.
   */
  public void stopTiming(String name, String message)
  {
    Long start = _starts.remove(key(name));
    if (start != null && _logger.isLoggable(Level.FINE))
    {
      _logger.fine(message + ": " + (System.nanoTime() - start) / 1000000 + " ms");
    }
  }

  private static String key(String name)
  {
    return Thread.currentThread().getId() + ":" + name;
  }
}
