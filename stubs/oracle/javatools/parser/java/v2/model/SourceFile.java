/*
 * Stand-in for the host parser's SourceFile: the model of a Java source file held in a
 * TextBuffer, parsed with the JDK's compiler tree API (see SourceReader). The model is parsed
 * again whenever the buffer's text has changed since the last parse.
 */
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.List;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceFile extends JavaFile
{
  private final TextBuffer _textBuffer;
  private final ClassResolver _resolver;
  private String _parsedText;

  private SourceFile(URL url, TextBuffer textBuffer, ClassResolver resolver)
  {
    super(url);
    _textBuffer = textBuffer;
    _resolver = resolver;
  }

  /**
   * Parses a source file.
   *
   * @param classResolver maps a binary class name ("java.lang.String", "a.b.Outer$Inner") to its
   *   JavaClass, or null; names used in the source are resolved through it
   */
  public static SourceFile parse(URL url, TextBuffer text,
                                 ClassResolver classResolver)
  {
    SourceFile file = new SourceFile(url, text, classResolver);
    file.update();
    return file;
  }

  public TextBuffer getTextBuffer()
  {
    return _textBuffer;
  }

  /**
   * Starts a set of changes to this file's text; they are applied to the TextBuffer by
   * SourceTransaction.commit().
   */
  public SourceTransaction beginTransaction()
  {
    return new SourceTransaction(this);
  }

  public String getPackageName()
  {
    update();
    return super.getPackageName();
  }

  public JavaClass getPrimaryClass()
  {
    update();
    return super.getPrimaryClass();
  }

  public List<JavaClass> getClasses()
  {
    update();
    return super.getClasses();
  }

  private synchronized void update()
  {
    String text;
    _textBuffer.readLock();
    try
    {
      text = _textBuffer.getText();
    }
    finally
    {
      _textBuffer.readUnlock();
    }
    if (!text.equals(_parsedText))
    {
      SourceReader.read(this, text, _resolver);
      _parsedText = text;
    }
  }
}
