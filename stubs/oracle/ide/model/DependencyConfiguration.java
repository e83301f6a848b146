/*
 * Stand-in for the host IDE's DependencyConfiguration: the list of what a project depends on. It
 * is kept in the project's properties, under DATA_KEY + "/dependencyList", as the URLs of the
 * sources of the dependables (e.g. the project files of the projects depended on); reading turns
 * them back into Dependables through the DependableFactory instances (the source node comes from
 * NodeFactory, the Dependable from the first factory that recognizes it).
 */
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class DependencyConfiguration
{
  public static final String DATA_KEY = "oracle.ide.model.DependencyConfiguration";

  private static final String DEPENDENCY_LIST = "dependencyList";

  private final Project _project;

  private DependencyConfiguration(Project project)
  {
    _project = project;
  }

  public static DependencyConfiguration getInstance(Project project)
  {
    return new DependencyConfiguration(project);
  }

  /**
   * The dependables of the project, in the stored order; null when the project has no
   * dependency list. A source that no factory recognizes is left out.
   */
  public List getDependencyList()
  {
    HashStructure hash = _project.getProperties().getHashStructure(DATA_KEY);
    ListStructure urls = hash != null ? hash.getListStructure(DEPENDENCY_LIST) : null;
    if (urls == null)
    {
      return null;
    }
    List<Dependable> dependables = new ArrayList<>();
    for (Object url : new ArrayList<Object>(urls))
    {
      try
      {
        Dependable dependable =
          DependableFactory.findOrCreateFromAny(NodeFactory.findOrCreate((URL) url), _project);
        if (dependable != null)
        {
          dependables.add(dependable);
        }
      }
      catch (IllegalAccessException | InstantiationException e)
      {
        e.printStackTrace();
      }
    }
    return dependables;
  }

  /**
   * The dependables of the project; none when it has no dependency list.
   */
  public Iterator getDependencies()
  {
    List list = getDependencyList();
    return list != null ? list.iterator() : Collections.emptyIterator();
  }

  /**
   * Makes the dependables the project's dependency list (stored as the URLs of their sources,
   * which must be Locatable). The host's own entry point; the project's code only reads the list.
   */
  public void setDependencyList(List dependables)
  {
    List<URL> urls = new ArrayList<>();
    for (Object dependable : dependables)
    {
      urls.add(((Locatable) ((Dependable) dependable).getSource()).getURL());
    }
    _project.getProperties().getOrCreateHashStructure(DATA_KEY)
      .getOrCreateListStructure(DEPENDENCY_LIST).mirror(urls);
  }
}
