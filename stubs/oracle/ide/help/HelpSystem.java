/*
 * Stand-in for the host IDE's HelpSystem: the host shows the help topic registered for a component.
 * The stand-in has no help content, so it keeps no topics and shows nothing.
 */
package oracle.ide.help;

import javax.swing.JComponent;

public final class HelpSystem
{
  private static final HelpSystem INSTANCE = new HelpSystem();

  private HelpSystem()
  {
  }

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void registerTopic(JComponent component, String topicId)
  {
  }
}
