/*
 * Stand-in for the host IDE's NameGenerator: hands out candidate file names, one per call, for
 * URLFactory.newUniqueURL.
 */
package oracle.ide.net;

public interface NameGenerator
{
  String nextName();
}
