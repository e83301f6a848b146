/*
 * Stand-in for the host IDE's Dependable: something a project depends on (a library derived from
 * another project, for one), made from a source element by a DependableFactory.
 */
package oracle.ide.model;

public interface Dependable
{
  /**
   * The element this dependable is made from, e.g. the project a project library stands for.
   */
  Element getSource();
}
