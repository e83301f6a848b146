package oracle.jdevimpl.library;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.search.SearchProgress;
import oracle.jdeveloper.library.Library;

/**
 * This class is designed to filter libraries by the names of the classes on
 * their class path.
 */
public class LibrarySearchQueryFilterClassImpl extends LibrarySearchQueryFilter
{
  private static final String CLASS_FILE_SUFFIX = ".class";
  private List<DefaultMutableTreeNode> m_libraryNodesToBeFilteredOut;

  /**
   * The query is matched against the qualified name of each class, for example
   * java.util.Map$Entry, and against its name without the package, Map$Entry.
   */
  public LibrarySearchQueryFilterClassImpl(String searchQuery)
  {
    super(searchQuery);
  }

  /**
   * Lists the classes in the jars and directories of each library's class path and adds a child
   * node for each matching class name under the library. Runs on the search thread; a search
   * that is interrupted stops and reports no result.
   */
  public boolean queryLibraries(DefaultMutableTreeNode root, SearchProgress searchProgress)
  {
    // Every library starts out marked for removal; a library with a hit is taken off the list.
    List<DefaultMutableTreeNode> libraryNodes = getLibraryTreeNodeSubset(root);
    m_libraryNodesToBeFilteredOut = new ArrayList<DefaultMutableTreeNode>(libraryNodes);
    Pattern pattern = compilePattern();

    for (DefaultMutableTreeNode libraryNode : libraryNodes)
    {
      if (Thread.currentThread().isInterrupted())
        return false;

      Library library = (Library)libraryNode.getUserObject();
      Set<String> hits = new TreeSet<String>();
      for (URL entry : library.getClassPath().getEntries())
      {
        for (String className : listClassNames(entry))
        {
          String shortName = className.substring(className.lastIndexOf('.') + 1);
          if (pattern.matcher(className).matches() || pattern.matcher(shortName).matches())
            hits.add(className);
        }
      }

      for (String className : hits)
        libraryNode.add(new DefaultMutableTreeNode(className));
      if (!hits.isEmpty())
        m_libraryNodesToBeFilteredOut.remove(libraryNode);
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

  public Icon getHitChildIcon()
  {
    return OracleIcons.getIcon("class.png");
  }

  /**
   * Returns the names of the classes in a class path entry: a jar (jar:file:/a/x.jar!/ or
   * file:/a/x.jar) or a directory of class files. Anything else, or an entry that cannot be
   * read, gives no names.
   */
  private static List<String> listClassNames(URL entry)
  {
    List<String> names = new ArrayList<String>();
    String spec = entry.toString();
    if (spec.startsWith("jar:") && spec.endsWith("!/"))
      spec = spec.substring(4, spec.length() - 2);
    try
    {
      File file = new File(URLFileSystem.getPlatformPathName(new URL(spec)));
      if (file.isDirectory())
      {
        addClassNames(names, file, "");
      }
      else if (file.isFile())
      {
        ZipFile zip = new ZipFile(file);
        try
        {
          for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
            addClassName(names, e.nextElement().getName());
        }
        finally
        {
          zip.close();
        }
      }
    }
    catch (IOException e)
    {
      // An unreadable entry simply holds no classes.
    }
    return names;
  }

  /**
   * Adds the classes in a folder and its subfolders; path is the folder's place in the class path
   * entry ("" or e.g. "a/b/").
   */
  private static void addClassNames(List<String> names, File folder, String path)
  {
    File[] files = folder.listFiles();
    if (files == null)
      return;
    for (int i = 0; i < files.length; i++)
    {
      if (files[i].isDirectory())
        addClassNames(names, files[i], path + files[i].getName() + "/");
      else
        addClassName(names, path + files[i].getName());
    }
  }

  /**
   * a/b/C$D.class becomes a.b.C$D; other files and the versioned copies under META-INF are
   * skipped.
   */
  private static void addClassName(List<String> names, String path)
  {
    if (path.endsWith(CLASS_FILE_SUFFIX) && !path.startsWith("META-INF/"))
      names.add(path.substring(0, path.length() - CLASS_FILE_SUFFIX.length()).replace('/', '.'));
  }
}
