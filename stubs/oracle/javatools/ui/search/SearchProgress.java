/*
 * Stand-in for the host's SearchProgress: the progress of one search. The searcher calls finish()
 * when it is done, from any thread; the field then stops showing that it is busy.
 */
package oracle.javatools.ui.search;

import javax.swing.SwingUtilities;

public class SearchProgress
{
  private final Runnable _onFinish;

  /**
   * @param onFinish run on the event thread when the search finishes, or null
   */
  public SearchProgress(Runnable onFinish)
  {
    _onFinish = onFinish;
  }

  public void finish()
  {
    if (_onFinish != null)
    {
      SwingUtilities.invokeLater(_onFinish);
    }
  }
}
