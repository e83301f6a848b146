/*
 * Stand-in for the host's ClipboardStack: the host keeps the earlier contents of the system
 * clipboard before something new is copied; the stand-in offers no earlier contents, so it keeps
 * none.
 */
package oracle.javatools.clipboard;

public final class ClipboardStack
{
  private ClipboardStack()
  {
  }

  public static void pushCurrentClipboard()
  {
  }
}
