/*
 * Stand-in for the host IDE's PropertyStorage: anything that keeps its properties in a
 * HashStructure (a project, a workspace, the IDE settings).
 */
package oracle.javatools.data;

public interface PropertyStorage
{
  /**
   * The root structure of the properties.
   */
  HashStructure getProperties();
}
