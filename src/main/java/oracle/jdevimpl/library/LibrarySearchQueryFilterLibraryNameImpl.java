/*
 * Filters libraries by name, ignoring case and spaces. The query and each library name are
 * lowercased and stripped of spaces before matching. Every library node starts out marked for
 * removal, matching ones are unmarked, and filterSearchResults removes the rest.
 */
package oracle.jdevimpl.library;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.search.SearchProgress;
import oracle.jdeveloper.library.Library;

/**
 * This class is designed to filter library names.
 */
public class LibrarySearchQueryFilterLibraryNameImpl extends LibrarySearchQueryFilter
{
  
  private List<DefaultMutableTreeNode> m_libraryNodesToBeFilteredOut = new ArrayList<DefaultMutableTreeNode>();

  public LibrarySearchQueryFilterLibraryNameImpl(final String searchText)
  {
    //This causes the query text to have all spaces removed and to have the text 
    //changed to lowercase.
    super(collapseSpaces(searchText.toLowerCase()));
  }
  
  private static String collapseSpaces(String source) {
    StringBuffer buffer = new StringBuffer();
    // Runs of spaces give empty tokens, which are skipped: "a  b" splits into a, an empty token
    // and b, giving "ab". Only the space character is removed, not tabs.
    String[] tokens = source.split(" ");
    for (String token: tokens) {
      if (!"".equals(token)){
        buffer.append(token);
      }
    }
    return buffer.toString();
  }
  
  @Override
  public void filterSearchResults(DefaultMutableTreeNode treeRoot)
  {
    for(DefaultMutableTreeNode nextLibrary: m_libraryNodesToBeFilteredOut) {
       nextLibrary.removeFromParent();
    }
  }

  public boolean queryLibraries(DefaultMutableTreeNode root, SearchProgress searchProgress)
  {
    // Every library node is marked before matching, so only the nodes that match are spared.
    m_libraryNodesToBeFilteredOut.addAll(getLibraryTreeNodeSubset(root));
    return filterLibrariesRecursively(root, compilePattern());
  }
  
  private boolean filterLibrariesRecursively(DefaultMutableTreeNode root, Pattern pattern)
  {  
    for (int i = 0; i < root.getChildCount(); i++)
    {

      DefaultMutableTreeNode libraryChildNode =
        (DefaultMutableTreeNode)root.getChildAt(i);

      if (libraryChildNode.getChildCount() > 0) // has child packages 
      {
        filterLibrariesRecursively(libraryChildNode, pattern);
      } 
            
      if (libraryChildNode.getUserObject() instanceof Library)
      {
         Library nextLibrary = (Library)libraryChildNode.getUserObject();
         // Normalized the same way as the query, so the name "JSF 2.0" matches the query "jsf
         // 2.0".
         String libraryName = collapseSpaces(nextLibrary.getName().toLowerCase());
         if (pattern.matcher(libraryName).matches()) {
            m_libraryNodesToBeFilteredOut.remove(libraryChildNode);
         }
      }
    }
    return true;
  }

  public Icon getHitChildIcon()
  {
    return OracleIcons.getIcon("library.png");
  }
}
