/*
 * Stand-in for the host IDE's Attributes: the flags of an element (see ElementAttributes), kept as
 * bits of an int.
 */
package oracle.ide.model;

public class Attributes
{
  private int _bits;

  public Attributes()
  {
  }

  /**
   * Sets the given flags; flags already set stay set.
   */
  public void set(int flags)
  {
    _bits |= flags;
  }

  /**
   * A copy that does not change when this one does.
   */
  public Attributes duplicate()
  {
    Attributes copy = new Attributes();
    copy._bits = _bits;
    return copy;
  }
}
