/*
 * Stand-in for the host's SearchEvent: a search run or cleared in a SearchField, with its text,
 * and the progress the searcher finishes when it is done.
 */
package oracle.javatools.ui.search;

import java.util.EventObject;

public class SearchEvent extends EventObject
{
  private final String _searchText;
  private final boolean _fromClear;
  private final SearchProgress _progress;

  public SearchEvent(SearchField source, String searchText, boolean fromClear, SearchProgress progress)
  {
    super(source);
    _searchText = searchText;
    _fromClear = fromClear;
    _progress = progress;
  }

  public String getSearchText()
  {
    return _searchText;
  }

  public boolean isFromClear()
  {
    return _fromClear;
  }

  public SearchProgress getSearchProgress()
  {
    return _progress;
  }
}
