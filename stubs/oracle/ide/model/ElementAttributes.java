/*
 * Stand-in for the host IDE's ElementAttributes: the flags an element's Attributes can hold.
 */
package oracle.ide.model;

public final class ElementAttributes
{
  /** The element takes part in builds. */
  public static final int BUILDABLE = 1;

  /** The user may delete the element. */
  public static final int DELETEABLE = 2;

  /** The user may close the element. */
  public static final int CLOSEABLE = 4;

  private ElementAttributes()
  {
  }
}
