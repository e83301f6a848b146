/*
 * Stand-in for the host IDE's DependableRecognizer: registered with a DependableFactory, it tells
 * which elements it can make a Dependable from, and makes it.
 */
package oracle.ide.model;

public interface DependableRecognizer
{
  boolean recognize(Element source);

  /**
   * A new Dependable for the source, owned by the folder (may be null).
   */
  Dependable create(Element source, Folder sourceOwner)
    throws IllegalAccessException, InstantiationException;
}
