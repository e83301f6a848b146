/*
 * Stand-in for the host parser's v1 RootSymbol: the root of a parse of a whole source text,
 * holding the syntax tree the JDK's compiler made of it.
 */
package oracle.javatools.parser.java.v1.symbol;

import com.sun.source.tree.CompilationUnitTree;

public class RootSymbol
{
  private final CompilationUnitTree _compilationUnit;

  public RootSymbol(CompilationUnitTree compilationUnit)
  {
    _compilationUnit = compilationUnit;
  }
}
