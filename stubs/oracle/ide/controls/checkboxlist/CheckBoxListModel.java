/*
 * Stand-in for the host IDE's CheckBoxListModel: the model of a list of check boxes, each entry a
 * user object with a text, a checked state and an enabled state (the stand-in list shows no
 * icons).
 */
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Icon;

public class CheckBoxListModel extends AbstractListModel<String>
{
  private final List<Object> _userObjects = new ArrayList<>();
  private final List<Boolean> _selected = new ArrayList<>();
  private final List<Boolean> _enabled = new ArrayList<>();
  private final List<String> _texts = new ArrayList<>();

  public void addElement(Object userObject, Icon icon, boolean selected, boolean enabled, String text)
  {
    _userObjects.add(userObject);
    _selected.add(selected);
    _enabled.add(enabled);
    _texts.add(text);
    fireIntervalAdded(this, _texts.size() - 1, _texts.size() - 1);
  }

  @Override
  public int getSize()
  {
    return _texts.size();
  }

  /** The text of the entry. */
  @Override
  public String getElementAt(int index)
  {
    return _texts.get(index);
  }

  public Object getUserObjectAt(int index)
  {
    return _userObjects.get(index);
  }

  public String findTextForElement(int index)
  {
    return _texts.get(index);
  }

  public boolean isElementSelected(int index)
  {
    return _selected.get(index);
  }

  public void setElementSelected(int index, boolean selected)
  {
    _selected.set(index, selected);
    fireContentsChanged(this, index, index);
  }

  public boolean isElementEnabled(int index)
  {
    return _enabled.get(index);
  }
}
