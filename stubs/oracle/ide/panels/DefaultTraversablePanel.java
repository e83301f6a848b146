/*
 * Stand-in for the host IDE's DefaultTraversablePanel: a page of a properties dialog. The dialog
 * calls onEntry when it shows the page and onExit when the user leaves it or presses OK.
 */
package oracle.ide.panels;

import javax.swing.JPanel;

import oracle.ide.help.HelpSystem;

public class DefaultTraversablePanel extends JPanel
{
  public void onEntry(TraversableContext context)
  {
  }

  /**
   * @throws TraversalException when the page cannot be left as it is
   */
  public void onExit(TraversableContext context) throws TraversalException
  {
  }

  public void setHelpID(String helpId)
  {
    HelpSystem.getHelpSystem().registerTopic(this, helpId);
  }
}
