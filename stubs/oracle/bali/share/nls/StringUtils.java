/*
 * Stand-in for the host's StringUtils (national language support): texts whose mnemonic is
 * marked with '&' ("&Save"; "&&" is a plain '&').
 */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * The text without its mnemonic marker, "&&" turned into '&'.
   */
  public static String stripMnemonic(String text)
  {
    if (text == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        c = text.charAt(++i);
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * The key code (KeyEvent VK_ code) of the marked mnemonic character, or KeyEvent.VK_UNDEFINED
   * when the text has none.
   */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    if (index < 0)
    {
      return KeyEvent.VK_UNDEFINED;
    }
    return KeyEvent.getExtendedKeyCodeForChar(stripMnemonic(text).charAt(index));
  }

  /**
   * The index in the stripped text of the mnemonic character, or -1 when the text has none.
   */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
    {
      return -1;
    }
    int stripped = 0;
    for (int i = 0; i < text.length(); i++)
    {
      if (text.charAt(i) == '&' && i + 1 < text.length())
      {
        if (text.charAt(i + 1) != '&')
        {
          return stripped;
        }
        i++;
      }
      stripped++;
    }
    return -1;
  }
}
