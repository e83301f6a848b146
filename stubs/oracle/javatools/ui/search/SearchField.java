/*
 * Stand-in for the host's SearchField: a text field with a menu of search categories and a clear
 * button. Enter tells the listeners searchPerformed with the text; the clear button empties the
 * field and tells them searchPerformed as a clear. Choosing a category tells them
 * searchCategoryChanged. While a search runs the field shows a busy cursor.
 */
package oracle.javatools.ui.search;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public class SearchField extends JPanel
{
  public enum Style
  {
    SEARCH,
    FILTER
  }

  private final JTextField _textField = new JTextField(20);
  private final JButton _categoryButton = new JButton("\u25BE");
  private final JButton _clearButton = new JButton("\u2715");
  private final JPopupMenu _categoryMenu = new JPopupMenu();
  private final ButtonGroup _categoryGroup = new ButtonGroup();
  private final List<SearchCategory> _categories = new ArrayList<>();
  private final List<JRadioButtonMenuItem> _categoryItems = new ArrayList<>();
  private final List<SearchListener> _listeners = new ArrayList<>();
  private SearchCategory _selectedCategory;

  public SearchField()
  {
    super(new BorderLayout());
    setBorder(UIManager.getBorder("TextField.border"));
    _textField.setBorder(null);
    for (JButton b : new JButton[] { _categoryButton, _clearButton })
    {
      b.setMargin(new Insets(0, 2, 0, 2));
      b.setBorderPainted(false);
      b.setContentAreaFilled(false);
      b.setFocusable(false);
    }
    _categoryButton.setToolTipText("Search category");
    _categoryButton.setVisible(false);
    _clearButton.setToolTipText("Clear");
    add(_categoryButton, BorderLayout.WEST);
    add(_textField, BorderLayout.CENTER);
    add(_clearButton, BorderLayout.EAST);

    _categoryButton.addActionListener(e -> _categoryMenu.show(_categoryButton, 0, _categoryButton.getHeight()));
    _textField.addActionListener(e -> fireSearch(false));
    _clearButton.addActionListener(e ->
    {
      _textField.setText("");
      fireSearch(true);
    });
  }

  /**
   * The stand-in field looks the same in both styles.
   */
  public void setStyle(Style style)
  {
  }

  public void addCategory(final SearchCategory category)
  {
    JRadioButtonMenuItem item = new JRadioButtonMenuItem(category.getLabel());
    item.addActionListener(e -> selectCategory(category, true));
    _categoryGroup.add(item);
    _categoryMenu.add(item);
    _categories.add(category);
    _categoryItems.add(item);
    _categoryButton.setVisible(true);
    if (_selectedCategory == null)
    {
      selectCategory(category, false);
    }
  }

  public void setSelectedCategory(SearchCategory category)
  {
    selectCategory(category, false);
  }

  public SearchCategory getSelectedCategory()
  {
    return _selectedCategory;
  }

  public void addSearchListener(SearchListener l)
  {
    _listeners.add(l);
  }

  public String getText()
  {
    return _textField.getText();
  }

  public JTextComponent getTextField()
  {
    return _textField;
  }

  private void selectCategory(SearchCategory category, boolean byUser)
  {
    int i = _categories.indexOf(category);
    if (i < 0)
    {
      return;
    }
    _selectedCategory = category;
    _categoryItems.get(i).setSelected(true);
    _textField.setToolTipText(category.getLabel());
    if (byUser)
    {
      SearchEvent e = new SearchEvent(this, getText(), false, new SearchProgress(null));
      for (SearchListener l : new ArrayList<>(_listeners))
      {
        l.searchCategoryChanged(e);
      }
    }
  }

  private void fireSearch(boolean fromClear)
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    SearchProgress progress = new SearchProgress(() -> setCursor(null));
    SearchEvent e = new SearchEvent(this, getText(), fromClear, progress);
    for (SearchListener l : new ArrayList<>(_listeners))
    {
      l.searchPerformed(e);
    }
    if (fromClear || getText().trim().isEmpty())
    {
      progress.finish();
    }
  }
}
