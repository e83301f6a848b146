package oracle.jdevimpl.library;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.javatools.ui.search.SearchProgress;
import oracle.jdeveloper.library.Library;

/**
 * This class is the parent class for all search query filters and contains
 * common functionality shared by all Filter classes.
 */
public abstract class LibrarySearchQueryFilter
{
  /**
   * This value can be transformed to optimize the search query for a 
   * particular type of filter
   */
  protected String m_queryText;
  
  /**
   * This value basically is a constant that stores the original query text
   * passed to the constructor.
   */
  protected final String m_originalQueryText;
  
  /**
    * Constructs a query based off the raw text the user entered.
    * @param queryText the raw text used by the pattern compiler to construct
    * queries.  The raw text should be identical to user input.
    */
  public LibrarySearchQueryFilter (String queryText) {
    super();
    // Subclasses transform the text before calling super, so this holds the transformed text, not
    // necessarily what the user typed.
    this.m_originalQueryText = queryText;
    this.m_queryText=queryText;
  }
  
  /**
   * This method contains the "work" required to filter the libraries based
   * on the subclass's functional needs.
   * @param root This parameter is the root of the JTree displayed in the
   * LibraryDialog.  This is a recursive algorithm so as long as the root
   * is used, the recursive algorithm should work.
   */
  public abstract boolean queryLibraries(DefaultMutableTreeNode root, SearchProgress searchProgress);
  
  /**
   * Used to perform cleanup operations on the TreeNodes after the queryLibraries
   * method has been called.
   * @param treeRoot the root of the JTree as passed ultimately from the library 
   * dialog tree.
   */
  public abstract void filterSearchResults(DefaultMutableTreeNode treeRoot);
  
  /**
   * Returns the icon to be used by the cell renderer
   */
  public abstract Icon getHitChildIcon();
  
  /**
   * Init method called prior to search.
   */
  public void preSearch(DefaultMutableTreeNode treeRoot) {
    //Noop
  }
  
  /**
   * This method is intended to restore a tree back to its
   * original state.
   */
  public void postSearch() {
    //Noop
  }
  
  /**
   * Recursively traverses through a passed in Root node and returns a list
   * of all nodes whose user object is a library.
   */
  public List<DefaultMutableTreeNode> getLibraryTreeNodeSubset(DefaultMutableTreeNode root)
  {   
    // assumption is that each non-leaf node is a library, nodes appearing deeper in
    // the tree are Java packages.

    ArrayList<DefaultMutableTreeNode> allChildrenUnderRoot = new ArrayList<DefaultMutableTreeNode>();

    // Walks depth-first, adding a node before its descendants. Any node whose user object is a
    // Library is included at any depth; root itself never is. Each call returns a new list.
    for (int i=0;i<root.getChildCount();i++) {
      DefaultMutableTreeNode nextChild = (DefaultMutableTreeNode)root.getChildAt(i);
      if (nextChild.getUserObject() instanceof Library) {
        allChildrenUnderRoot.add(nextChild);
      }
      if (nextChild.getChildCount() > 0) {
          allChildrenUnderRoot.addAll(getLibraryTreeNodeSubset(nextChild));
      }
    }
    
    return allChildrenUnderRoot;
  }
  
  /**
   * Searches a list of library tree nodes and removes the first
   * library treeNode that the library name references.
   */
   public static void removeLibraryTreeNodeByLibraryName(List<DefaultMutableTreeNode> libraryTreeNodes, String libraryName) {
     // Only the first node with a matching name is removed; later duplicates stay. libraryName
     // must be non-null.
     for (int i=0; i < libraryTreeNodes.size(); i++) {
       DefaultMutableTreeNode libraryNode = libraryTreeNodes.get(i);
       if (libraryNode.getUserObject() instanceof Library) {
         String libraryNameFromUserObject = ((Library)libraryNode.getUserObject()).getName();
         if (libraryName.equals(libraryNameFromUserObject)) {
           libraryTreeNodes.remove(i);
           break;
         }
       }
     }
   }
   
   /**
    * This method returns a String with a backslash in front of each dollar sign.
    * @param source the source string.
    * @return A string with a preceeding slash in front of each dollar sign.
    */
   public static String findAndEscapeDollarSigns(String source) {
      // For example, a$b becomes a\$b, so the dollar sign is matched literally.
      StringBuffer resultBuffer = new StringBuffer();
      for (int i=0;i<source.length();i++) {
        if (source.charAt(i) != '$') {
          resultBuffer.append(source.charAt(i));
        }
        else {
          resultBuffer.append("\\$");
        }
      }
      return resultBuffer.toString();
   }
   
   /**
    * This method returns a String with each question mark replaced by a dot.
    * @param source the source string.
    * @return A string with a dot replacing each question mark character.
    */
   public static String findAndChangeQuestionMarksToDots(String source) { 
      StringBuffer resultBuffer = new StringBuffer();
      for (int i=0; i < source.length(); i++) {
        if (source.charAt(i) != '?') {
          resultBuffer.append(source.charAt(i));
        }
        else {
          resultBuffer.append(".");
        }
      }
      return resultBuffer.toString();
   }
   
   /**
    * Returns a pattern description consisting of search query wildcards and a pattern that 
    * can be used to query this expression.  Note that a dot and the other regular expression
    * characters but * and ? in a pattern will get escaped, a * get replaced by .*, a $ replaced
    * by \\$, a ? by a . and a $ suffixed to the pattern.
    */
   public final Pattern compilePattern() {
     // Order matters: dots are escaped before * becomes .* and ? becomes ., or those new dots
     // would be escaped too. For example, org.*Util? becomes org\..*Util.$ and Lib (1) becomes
     // Lib \(1\)$.
     String patternString = m_queryText.replaceAll("[\\\\.()\\[\\]{}+^|]", "\\\\$0");
     patternString = findAndEscapeDollarSigns(patternString);
     patternString = patternString.replaceAll("\\*",".*");
     patternString = findAndChangeQuestionMarksToDots(patternString);
     
     // can not contain an entry in a string that goes after the terminal character

     patternString += "$";
     return Pattern.compile(patternString);
   }

}
