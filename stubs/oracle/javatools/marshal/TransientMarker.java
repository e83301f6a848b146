/*
 * Stand-in for the host's TransientMarker: an unchecked marker that a bean getter declares in its
 * throws clause to keep its property out of the stored XML. It is never thrown.
 */
package oracle.javatools.marshal;

public final class TransientMarker extends RuntimeException
{
  private TransientMarker()
  {
  }
}
