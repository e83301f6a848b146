/*
 * Stand-in for the host IDE's ProductInformation: the id of the running product.
 */
package oracle.ide;

public final class ProductInformation
{
  private ProductInformation()
  {
  }

  public static String getProductID()
  {
    return Ide.getProductID();
  }
}
