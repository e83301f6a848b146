/*
 * Stand-in for the host IDE's Workspace: a node for a workspace file (.jws) that holds a list of
 * projects and properties of its own (a HashStructure). Both are saved to the workspace file (as
 * the "projects" list of project URLs and the "properties" part of one HashStructure) and read from
 * it when the workspace is opened; asking for them before opens it. Any change marks the workspace
 * dirty.
 */
package oracle.ide.model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

public class Workspace extends Node implements Folder, PropertyStorage
{
  private static final String PROPERTIES = "properties";
  private static final String PROJECTS = "projects";

  /**
   * The saved structure; null while not open.
   */
  private HashStructure _root;

  public Workspace()
  {
  }

  public HashStructure getProperties()
  {
    ensureOpen();
    return _root.getOrCreateHashStructure(PROPERTIES);
  }

  public boolean canAdd(Element element)
  {
    return element instanceof Project;
  }

  /**
   * Adds a project to the workspace's list, unless it is there already.
   */
  public boolean add(Element element)
  {
    if (!canAdd(element))
    {
      return false;
    }
    ensureOpen();
    ListStructure projects = _root.getOrCreateListStructure(PROJECTS);
    URL url = ((Project) element).getURL();
    if (projects.contains(url))
    {
      return false;
    }
    return projects.add(url);
  }

  /**
   * The projects of the workspace, in the order they were added; a project file whose node
   * cannot be made is left out.
   */
  public Iterator getChildren()
  {
    ensureOpen();
    List<Project> children = new ArrayList<>();
    ListStructure projects = _root.getOrCreateListStructure(PROJECTS);
    for (Object url : new ArrayList<Object>(projects))
    {
      try
      {
        Node node = NodeFactory.findOrCreate((URL) url);
        if (node instanceof Project)
        {
          children.add((Project) node);
        }
      }
      catch (IllegalAccessException | InstantiationException e)
      {
        e.printStackTrace();
      }
    }
    return children.iterator();
  }

  /**
   * Reads the workspace file; a workspace whose file does not exist yet starts empty.
   */
  protected void openImpl() throws IOException
  {
    _root = Project.readHash(getURL());
    _root.addChangeListener(changes -> markDirty(true));
    markDirty(false);
  }

  protected void closeImpl() throws IOException
  {
    _root = null;
  }

  protected void saveImpl() throws IOException
  {
    if (_root != null)
    {
      Project.writeHash(getURL(), _root);
    }
  }

  private void ensureOpen()
  {
    if (!isOpen())
    {
      try
      {
        open();
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
  }
}
