/*
 * Stand-in for the host IDE's HelpSystem: remembers the help topic registered for each component.
 * The stand-in has no help content, so nothing is ever shown.
 */
package oracle.ide.help;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;

public final class HelpSystem
{
  private static final HelpSystem INSTANCE = new HelpSystem();

  private final Map<JComponent, String> _topics = new WeakHashMap<>();

  private HelpSystem()
  {
  }

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  /**
   * Registers the topic of the component; a null topic removes its registration.
   */
  public synchronized void registerTopic(JComponent component, String topicId)
  {
    if (topicId == null)
    {
      _topics.remove(component);
    }
    else
    {
      _topics.put(component, topicId);
    }
  }
}
