/*
 * Stand-in for the host IDE's Folder: an element that holds other elements (a workspace holds
 * projects, a project holds files).
 */
package oracle.ide.model;

import java.util.Iterator;

public interface Folder extends Element
{
  boolean canAdd(Element element);

  boolean add(Element element);

  boolean remove(Element element);

  Iterator getChildren();
}
