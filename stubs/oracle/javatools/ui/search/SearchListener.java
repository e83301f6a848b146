/*
 * Stand-in for the host's SearchListener: told when the user runs or clears a search in a
 * SearchField, and when the category changes.
 */
package oracle.javatools.ui.search;

import java.util.EventListener;

public interface SearchListener extends EventListener
{
  void searchPerformed(SearchEvent e);

  void searchCategoryChanged(SearchEvent e);
}
