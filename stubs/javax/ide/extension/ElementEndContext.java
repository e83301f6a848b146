/*
 * Stand-in for the host's extension API: the context of an element at its end, with the text that
 * the element holds.
 */
package javax.ide.extension;

public interface ElementEndContext extends ElementContext
{
  /**
   * The element's own text, as written in the manifest (never null).
   */
  String getText();
}
