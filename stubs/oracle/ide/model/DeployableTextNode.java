/*
 * Stand-in for the host IDE's DeployableTextNode: a TextNode whose file may go into a deployment
 * (Java sources and classes); it adds nothing to TextNode here.
 */
package oracle.ide.model;

public class DeployableTextNode extends TextNode
{
  public DeployableTextNode()
  {
  }
}
