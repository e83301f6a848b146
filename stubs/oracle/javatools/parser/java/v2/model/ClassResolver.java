/*
 * Stand-in part of the host parser: what a parsed file resolves the classes it names through,
 * usually the provider that made it.
 */
package oracle.javatools.parser.java.v2.model;

public interface ClassResolver
{
  /**
   * The class of a binary name ("java.lang.String", "a.b.Outer$Inner"), or null.
   */
  JavaClass findClass(String binaryName);
}
