/*
 * Stand-in for the host's extension API: the context of an element at its start, with its
 * attributes; a visitor registers here the visitors of the child elements it handles.
 */
package javax.ide.extension;

public interface ElementStartContext extends ElementContext
{
  /**
   * The value of an attribute of the element, or null when it is absent.
   */
  String getAttributeValue(String name);

  /**
   * Child elements with this name are handed to the visitor; children without a visitor are
   * skipped with everything below them.
   */
  void registerChildVisitor(ElementName name, ElementVisitor visitor);
}
