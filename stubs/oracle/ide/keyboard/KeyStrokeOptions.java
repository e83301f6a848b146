/*
 * Stand-in for the host IDE's KeyStrokeOptions: the IDE's key bindings. Its global key map binds
 * the two copy command ids (77 and 18) to the platform's copy keys, Ctrl+C (Cmd+C on a Mac) and
 * Ctrl+Insert.
 */
package oracle.ide.keyboard;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class KeyStrokeOptions
{
  public static final int COPY_COMMAND_ID = 77;
  public static final int COPY_ALTERNATE_COMMAND_ID = 18;

  private final KeyStrokeMap _globalKeyMap = new KeyStrokeMap();

  public KeyStrokeOptions()
  {
    int menuMask = GraphicsEnvironment.isHeadless() ? InputEvent.CTRL_DOWN_MASK
                                                    : Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
    _globalKeyMap.put(COPY_COMMAND_ID, new KeyStrokes(KeyStroke.getKeyStroke(KeyEvent.VK_C, menuMask)));
    _globalKeyMap.put(COPY_ALTERNATE_COMMAND_ID,
                      new KeyStrokes(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK)));
  }

  public KeyStrokeMap getGlobalKeyMap()
  {
    return _globalKeyMap;
  }
}
