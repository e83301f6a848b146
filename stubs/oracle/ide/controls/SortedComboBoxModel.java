/*
 * Stand-in for the host IDE's SortedComboBoxModel: a combo box model that keeps its items sorted
 * by their text, ignoring case.
 */
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel extends DefaultComboBoxModel<Object>
{
  /**
   * Inserts the item before the first item whose text sorts after it.
   */
  @Override
  public void addElement(Object item)
  {
    String text = String.valueOf(item);
    int i = 0;
    while (i < getSize() && String.valueOf(getElementAt(i)).compareToIgnoreCase(text) <= 0)
    {
      i++;
    }
    insertElementAt(item, i);
  }
}
