/*
 * Stand-in for the host IDE's DefaultElement: a plain Element around an optional data object.
 */
package oracle.ide.model;

import javax.swing.Icon;

public class DefaultElement implements Element
{
  private final Object _data;

  public DefaultElement()
  {
    this(null);
  }

  public DefaultElement(Object data)
  {
    _data = data;
  }

  public Object getData()
  {
    return _data;
  }

  /**
   * The label of the data object, or "" without one.
   */
  public String getShortLabel()
  {
    return _data != null ? _data.toString() : "";
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }
}
