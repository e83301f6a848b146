/*
 * Stand-in for the host's ClipboardStack: keeps the earlier contents of the system clipboard, most
 * recent first, before something new is copied.
 */
package oracle.javatools.clipboard;

import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ClipboardStack
{
  private static final int MAX_SIZE = 10;
  private static final Deque<Transferable> _stack = new ArrayDeque<>();

  private ClipboardStack()
  {
  }

  /**
   * Pushes the current contents of the system clipboard, if there are any; the oldest entry is
   * dropped past ten.
   */
  public static synchronized void pushCurrentClipboard()
  {
    Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
    if (contents != null)
    {
      _stack.push(contents);
      if (_stack.size() > MAX_SIZE)
      {
        _stack.removeLast();
      }
    }
  }
}
