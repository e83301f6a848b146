/*
 * Stand-in for the host IDE's KeyStrokes: the key sequence that invokes a command (one keystroke,
 * or two pressed one after the other).
 */
package oracle.ide.keyboard;

import javax.swing.KeyStroke;

public final class KeyStrokes
{
  private final KeyStroke[] _strokes;

  public KeyStrokes(KeyStroke... strokes)
  {
    _strokes = strokes.clone();
  }

  public KeyStroke getFirstKeyStroke()
  {
    return _strokes[0];
  }

  public int getLength()
  {
    return _strokes.length;
  }
}
