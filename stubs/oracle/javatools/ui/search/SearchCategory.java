/*
 * Stand-in for the host's SearchCategory: one kind of search that a SearchField offers, by label.
 */
package oracle.javatools.ui.search;

public class SearchCategory
{
  private final String _label;

  public SearchCategory(String label)
  {
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  @Override
  public String toString()
  {
    return _label;
  }
}
