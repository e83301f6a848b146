/*
 * Stand-in for the host IDE's Addin: a class registered in a manifest (<addin class>) that the IDE
 * creates and initializes at start.
 */
package oracle.ide;

public interface Addin
{
  void initialize();
}
