/*
 * Stand-in for the host's ObjectStore: reads the stored properties of an object from a URL into
 * it, and writes them to a URL.
 */
package oracle.javatools.marshal;

import java.io.IOException;
import java.net.URL;

public interface ObjectStore
{
  /**
   * Sets the properties of the target from the content at the URL; true when it was read.
   */
  boolean open(URL url, Object target) throws IOException;

  /**
   * Writes the properties of the target to the URL.
   */
  void save(URL url, Object target) throws IOException;
}
