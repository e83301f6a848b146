package oracle.jdevimpl.library;

import oracle.javatools.ui.search.SearchCategory;

/**
 * This class is a factory for generating queries to filter libraries.
 */
class LibrarySearchQueryFactory
{
  private LibrarySearchQueryFactory()
  {}
  
  static final SearchCategory CLASS_CATEGORY = new SearchCategory(LibraryArb.getString(LibraryArb.SEARCH_FIELD_PROMPT_CLASSNAME));
  static final SearchCategory JAR_CATEGORY = new SearchCategory(LibraryArb.getString(LibraryArb.SEARCH_FIELD_PROMPT_JARNAME));
  static final SearchCategory LIBRARY_CATEGORY = new SearchCategory(LibraryArb.getString(LibraryArb.SEARCH_FIELD_PROMPT_LIBRARYNAME));
  
  /**
   * Each element's label is one of the three that createFilter recognizes.
   */
  static final SearchCategory[] SEARCH_CATEGORIES = new SearchCategory[]{CLASS_CATEGORY, JAR_CATEGORY, LIBRARY_CATEGORY};
  
  /**
   * Returns an implementation of LibrarySearchQueryFilter based on the 
   * SearchCategory passed to this method.  Method will return null if the
   * label of the SearchCategory passed to this method does not equal the
   * label of one of the three static SearchCategory objects associated with
   * this Factory object.
   * @param category the SearchCategory applied by the user which defines the
   * type of search being executed.
   * @param queryText the raw text for the query in order to filter the 
   * libraries in a specified manner.
   * @return A subclass of LibrarySearchQueryFilter.
   */
  public static LibrarySearchQueryFilter createFilter(SearchCategory category,
                                                      String queryText)
  {
     // Categories are matched by label, not identity, so any SearchCategory with an equal label
     // selects the filter. The category must be non-null. An unrecognized label returns null, so
     // callers must handle a missing filter.
     if (CLASS_CATEGORY.getLabel().equals(category.getLabel())) {
       return new LibrarySearchQueryFilterClassImpl(queryText);
     }
     else if (JAR_CATEGORY.getLabel().equals(category.getLabel())) {
       return new LibrarySearchQueryFilterJarImpl(queryText);       
     }
     else if (LIBRARY_CATEGORY.getLabel().equals(category.getLabel())) {
       return new LibrarySearchQueryFilterLibraryNameImpl(queryText);
     }
     else {
       return null;
     }
  }
}
