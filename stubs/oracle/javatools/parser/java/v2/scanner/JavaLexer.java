/*
 * Stand-in for the host parser's JavaLexer: splits the text of a TextBuffer into Java tokens,
 * skipping white space and, when asked, comments. Token codes: 125 the keyword "package", 4 an
 * identifier, 43 '.'; the others are this stand-in's own (see the constants below).
 */
package oracle.javatools.parser.java.v2.scanner;

import java.util.Set;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.LexerToken;

public class JavaLexer
{
  private static final int TK_EOF = 0;
  private static final int TK_COMMENT = 1;
  private static final int TK_LITERAL = 2;
  private static final int TK_KEYWORD = 3;
  private static final int TK_IDENTIFIER = 4;
  /**
   * Any other separator or operator, one character each (except "...").
   */
  private static final int TK_OPERATOR = 5;
  private static final int TK_DOT = 43;
  private static final int TK_PACKAGE = 125;

  private static final Set<String> KEYWORDS = Set.of(
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
    "native", "new", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while");

  private TextBuffer _textBuffer;
  private String _text = "";
  private int _position;
  private boolean _skipComments;

  public void setTextBuffer(TextBuffer textBuffer)
  {
    _textBuffer = textBuffer;
    _text = textBuffer.getText();
  }

  /**
   * Sets the offset where the next token is looked for, and takes the buffer's current text.
   */
  public void setPosition(int position)
  {
    _position = position;
    _text = _textBuffer.getText();
  }

  public void setSkipComments(boolean skipComments)
  {
    _skipComments = skipComments;
  }

  public LexerToken createLexerToken()
  {
    return new Token();
  }

  /**
   * Reads the next token into token and returns its code; 0 at the end of the text.
   */
  public int lex(LexerToken token)
  {
    Token t = (Token) token;
    String s = _text;
    int n = s.length();
    while (true)
    {
      int p = _position;
      while (p < n && Character.isWhitespace(s.charAt(p)))
      {
        p++;
      }
      int start = p;
      int code;
      if (p >= n)
      {
        code = TK_EOF;
      }
      else
      {
        char c = s.charAt(p);
        char next = p + 1 < n ? s.charAt(p + 1) : 0;
        if (c == '/' && next == '/')
        {
          while (p < n && s.charAt(p) != '\n' && s.charAt(p) != '\r')
          {
            p++;
          }
          code = TK_COMMENT;
        }
        else if (c == '/' && next == '*')
        {
          int end = s.indexOf("*/", p + 2);
          p = end < 0 ? n : end + 2;
          code = TK_COMMENT;
        }
        else if (Character.isJavaIdentifierStart(c))
        {
          while (p < n && Character.isJavaIdentifierPart(s.charAt(p)))
          {
            p++;
          }
          String word = s.substring(start, p);
          if (word.equals("package"))
          {
            code = TK_PACKAGE;
          }
          else if (word.equals("true") || word.equals("false") || word.equals("null"))
          {
            code = TK_LITERAL;
          }
          else
          {
            code = KEYWORDS.contains(word) ? TK_KEYWORD : TK_IDENTIFIER;
          }
        }
        else if (Character.isDigit(c) || (c == '.' && Character.isDigit(next)))
        {
          p++;
          while (p < n)
          {
            char d = s.charAt(p);
            char previous = Character.toLowerCase(s.charAt(p - 1));
            boolean exponentSign = (d == '+' || d == '-')
                                   && (previous == 'p' || (previous == 'e' && !s.startsWith("0x", start)
                                                           && !s.startsWith("0X", start)));
            if (!Character.isLetterOrDigit(d) && d != '_' && d != '.' && !exponentSign)
            {
              break;
            }
            p++;
          }
          code = TK_LITERAL;
        }
        else if (c == '"' && s.startsWith("\"\"\"", p))
        {
          int end = p + 3;
          while (end < n && !s.startsWith("\"\"\"", end))
          {
            end += s.charAt(end) == '\\' ? 2 : 1;
          }
          p = Math.min(n, end + 3);
          code = TK_LITERAL;
        }
        else if (c == '"' || c == '\'')
        {
          p++;
          while (p < n && s.charAt(p) != c && s.charAt(p) != '\n')
          {
            p += s.charAt(p) == '\\' ? 2 : 1;
          }
          p = Math.min(n, p + 1);
          code = TK_LITERAL;
        }
        else if (c == '.')
        {
          if (s.startsWith("...", p))
          {
            p += 3;
            code = TK_OPERATOR;
          }
          else
          {
            p++;
            code = TK_DOT;
          }
        }
        else
        {
          p++;
          code = TK_OPERATOR;
        }
      }
      _position = p;
      if (code == TK_COMMENT && _skipComments)
      {
        continue;
      }
      t._start = start;
      t._end = p;
      return code;
    }
  }

  private static final class Token implements LexerToken
  {
    private int _start;
    private int _end;

    public int getStartOffset()
    {
      return _start;
    }

    public int getEndOffset()
    {
      return _end;
    }
  }
}
