/*
 * Stand-in for the host IDE's ResourceUtils: sets the text and mnemonic of labels and buttons
 * from a resource text that marks the mnemonic with '&' ("&Save").
 */
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /**
   * Sets the label's text and mnemonic, and makes it the label of the component.
   */
  public static void resLabel(JLabel label, Component labelFor, String text)
  {
    label.setText(StringUtils.stripMnemonic(text));
    int index = StringUtils.getMnemonicIndex(text);
    if (index >= 0)
    {
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      label.setDisplayedMnemonicIndex(index);
    }
    label.setLabelFor(labelFor);
  }

  public static void resButton(AbstractButton button, String text)
  {
    button.setText(StringUtils.stripMnemonic(text));
    int index = StringUtils.getMnemonicIndex(text);
    if (index >= 0)
    {
      button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
      button.setDisplayedMnemonicIndex(index);
    }
  }
}
