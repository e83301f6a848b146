/*
 * Stand-in for the host parser's LexerToken: where the last token a lexer read starts and ends
 * in its text.
 */
package oracle.javatools.parser;

public interface LexerToken
{
  int getStartOffset();

  /**
   * The offset just after the token's last character.
   */
  int getEndOffset();
}
