/*
 * Stand-in for the host parser's v1 JavaParser: parses the text of a TextBuffer with the JDK's
 * compiler (javax.tools, com.sun.source.tree) and gives its RootSymbol, or null on a syntax
 * error. At depth 2 (declarations only) errors inside method bodies and initializer blocks are
 * not counted; at depth 3 every syntax error is.
 */
package oracle.javatools.parser.java.v1;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import com.sun.source.tree.BlockTree;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.Tree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.SourcePositions;
import com.sun.source.util.TreeScanner;
import com.sun.source.util.Trees;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v1.symbol.RootSymbol;

public class JavaParser
{
  /**
   * How to parse. Only startOffset (where the text to parse begins) and parseDepth (2
   * declarations only, 3 with bodies) change what this stand-in does.
   */
  public static class ParsingOptions
  {
    public int startOffset;
    public int inputType;
    public int parseDepth = 3;
    public boolean reportErrors;
  }

  public static RootSymbol parse(TextBuffer buffer, ParsingOptions options)
  {
    final String text = buffer.getText().substring(options.startOffset);
    JavaFileObject source =
      new SimpleJavaFileObject(URI.create("string:///Source.java"), JavaFileObject.Kind.SOURCE)
      {
        public CharSequence getCharContent(boolean ignoreEncodingErrors)
        {
          return text;
        }
      };
    final List<Diagnostic<? extends JavaFileObject>> errors = new ArrayList<>();
    JavacTask task = (JavacTask) ToolProvider.getSystemJavaCompiler()
      .getTask(null, null, d ->
        {
          if (d.getKind() == Diagnostic.Kind.ERROR)
          {
            errors.add(d);
          }
        }, List.of("-proc:none"), null, List.of(source));
    CompilationUnitTree unit;
    try
    {
      unit = task.parse().iterator().next();
    }
    catch (IOException e)
    {
      return null;
    }
    if (options.parseDepth < 3 && !errors.isEmpty())
    {
      // Bodies are not part of a declarations-only parse, so their errors do not count.
      final List<long[]> bodies = new ArrayList<>();
      final SourcePositions positions = Trees.instance(task).getSourcePositions();
      final CompilationUnitTree root = unit;
      new TreeScanner<Void, Void>()
      {
        public Void visitMethod(MethodTree method, Void v)
        {
          addBody(method.getBody());
          return null;
        }

        public Void visitClass(ClassTree c, Void v)
        {
          for (Tree member : c.getMembers())
          {
            if (member instanceof BlockTree)
            {
              addBody(member);
            }
          }
          return super.visitClass(c, v);
        }

        private void addBody(Tree body)
        {
          if (body != null)
          {
            bodies.add(new long[] { positions.getStartPosition(root, body),
                                    positions.getEndPosition(root, body) });
          }
        }
      }.scan(unit, null);
      errors.removeIf(d ->
        {
          for (long[] body : bodies)
          {
            if (d.getPosition() > body[0] && d.getPosition() < body[1])
            {
              return true;
            }
          }
          return false;
        });
    }
    return errors.isEmpty() ? new RootSymbol(unit) : null;
  }
}
