/*
 * Stand-in for the host's extension API: what a visitor knows about the manifest element it is
 * visiting. The scope data of an element starts as a copy of its parent's, so values put there
 * in start() are seen by the element's end() and by all its children.
 */
package javax.ide.extension;

import java.net.URI;
import java.util.Map;

public interface ElementContext
{
  /**
   * The name of the element being visited.
   */
  ElementName getElementName();

  /**
   * Data kept for this element and inherited by its child elements.
   */
  Map getScopeData();

  /**
   * Where the manifest came from: the class path folder (ending in '/') or the jar file that holds
   * it. Relative paths in the manifest resolve against it.
   */
  URI getExtensionLocation();
}
