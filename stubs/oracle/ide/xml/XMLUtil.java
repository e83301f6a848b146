/*
 * Stand-in for the host IDE's XMLUtil: makes the XML namespace URI of the host's file formats from
 * a short name.
 */
package oracle.ide.xml;

public final class XMLUtil
{
  private XMLUtil()
  {
  }

  /**
   * The namespace URI for a short name, e.g. "jdknode" gives "urn:ide:jdknode".
   */
  public static String toNamespaceURI(String name)
  {
    return "urn:ide:" + name;
  }
}
