/*
 * Filters the library tree by jar file name. queryLibraries first marks every library node for
 * removal. It then walks the tree, and for each library whose class path holds a jar whose bare
 * name matches, it unmarks the library and appends a child node naming that jar.
 * filterSearchResults then removes the libraries still marked, leaving only libraries with a hit.
 * queryLibraries must run first, because the removal list is null until then.
 */
package oracle.jdevimpl.library;

import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.net.URLPath;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.search.SearchProgress;
import oracle.jdeveloper.library.Library;

/**
 * This class is designed to filter JAR file names.
 */
public class LibrarySearchQueryFilterJarImpl extends LibrarySearchQueryFilter
{
  // JAR files within a library are identified by files URLs of "file:/.../jarname.jar!/"
  // where ... is the path to the JAR file.  We check for URL endings of ".jar!/",
  // but filter on the jar name only (which is the query text).

  private static String JAR_URL_SUFFIX ="!/";
  private static String JAR_FILE_NAME_SUFIX = ".jar";
  /**
   * ".jar!/", the ending of a jar entry inside a jar URL's file part.
   */
  private static String JAR_FILE_FULL = JAR_FILE_NAME_SUFIX + JAR_URL_SUFFIX; 
  private List<DefaultMutableTreeNode> m_libraryNodesToBeFilteredOut;

  public LibrarySearchQueryFilterJarImpl(String searchQuery)
  {
    // Appends ".jar" when it is missing, so "ojdbc*" becomes "ojdbc*.jar" and compilePattern turns
    // that into ojdbc.*\.jar$; "x.jar" stays as it is.
    super(searchQuery.endsWith(JAR_FILE_NAME_SUFIX)?searchQuery:searchQuery+JAR_FILE_NAME_SUFIX);
  }

  @Override
  public void preSearch(DefaultMutableTreeNode treeRoot)
  {
       
  }
  
  /**
   * Always returns true. Children are searched before the library check, so jar nodes appended
   * here are never revisited by this walk.
   */
  private boolean queryLibrariesRecursively(DefaultMutableTreeNode root, 
                                            SearchProgress searchProgress, 
                                            Pattern pattern)
  {
        
    for (int i = 0; i < root.getChildCount(); i++)
    {

      DefaultMutableTreeNode libraryChildNode =
        (DefaultMutableTreeNode)root.getChildAt(i);

      if (libraryChildNode.getChildCount() > 0) // has child packages 
      {
        queryLibrariesRecursively(libraryChildNode, searchProgress, pattern);
      } 
            
      if (libraryChildNode.getUserObject() instanceof Library)
      {
        Library nextLibrary = (Library)libraryChildNode.getUserObject();
        
        URLPath urlPath = nextLibrary.getClassPath();
      
        URL[] urls = urlPath.getEntries(); 
        for (int j=0; j < urls.length; j++)
        {
          // For a URL such as jar:file:/lib/a.jar!/, the file part is file:/lib/a.jar!/.
          String jarFileEntry = urls[j].getFile();
          
          // Entries without the ".jar!/" ending, such as directories or a plain file:/x.jar, are
          // skipped.
          if (isJarFile(jarFileEntry))
          {
            String jarName = extractJarNameOnlyFromURL(jarFileEntry);
          
            if (pattern.matcher(jarName).matches())
            {
              DefaultMutableTreeNode jarChild = new DefaultMutableTreeNode();
              jarChild.setUserObject(jarName);
              // A second matching jar in the same library finds nothing left to remove, so this
              // has no further effect.
              LibrarySearchQueryFilter.removeLibraryTreeNodeByLibraryName(
                m_libraryNodesToBeFilteredOut, nextLibrary.getName());              
              // Hits are appended last rather than sorted among the package children.
              libraryChildNode.insert(jarChild, libraryChildNode.getChildCount());
            }
          }
        }
      }      
    }
 
    return true;
  }

  public void filterSearchResults(DefaultMutableTreeNode treeRoot)
  {
    for (DefaultMutableTreeNode treeNode : m_libraryNodesToBeFilteredOut)
    {
      treeNode.removeFromParent();
    } 
  }

  public boolean queryLibraries(DefaultMutableTreeNode root, SearchProgress searchProgress)
  {
    // Rebuilt on every query from the library nodes present at that moment.
    m_libraryNodesToBeFilteredOut= getLibraryTreeNodeSubset(root);
    return queryLibrariesRecursively(root, searchProgress, compilePattern());
  }
  
  private static boolean isJarFile(String jarFile)
  {
    return jarFile.endsWith(JAR_FILE_FULL);
  }
  
  /**
   * Strips "!/" and keeps the text after the last '/', or after the last '\' when there is no '/'.
   * With neither, -1 + 1 gives 0 and the whole string is kept. So file:/lib/a.jar!/ becomes a.jar.
   */
  private static String extractJarNameOnlyFromURL(String jarFile)
  {
    StringBuffer buffer = new StringBuffer();    
    buffer.append(jarFile.substring(0, jarFile.length()-JAR_URL_SUFFIX.length()));
    
    // strip off jar name depending on whether we're on Unix or Windows
    int lastIndexOfForwardSeparator = buffer.lastIndexOf("/");
    int lastIndexOfBackSeparator = buffer.lastIndexOf("\\");
    return buffer.substring( (lastIndexOfForwardSeparator != -1) ? lastIndexOfForwardSeparator + 1: lastIndexOfBackSeparator + 1);
  }

  public Icon getHitChildIcon()
  {
    return OracleIcons.getIcon("archivefile.png");
  }
}
