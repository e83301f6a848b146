/*
 * Stand-in for the host's AttributeMarker: an unchecked marker that a bean getter declares in its
 * throws clause to have its property stored as an XML attribute of the bean's element. It is
 * never thrown.
 */
package oracle.javatools.marshal;

public final class AttributeMarker extends RuntimeException
{
  private AttributeMarker()
  {
  }
}
