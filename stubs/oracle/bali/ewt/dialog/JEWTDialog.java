/*
 * Stand-in for the host's JEWTDialog: a modal JDialog around one content component, with OK and
 * Cancel buttons chosen by a button mask. runDialog() shows it and answers true when it was closed
 * with OK. Before closing on OK it asks its vetoable listeners (property "closed" = TRUE); a veto
 * keeps it open, and the listeners are told of the change back.
 */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;

  private final VetoableChangeSupport _vetoSupport = new VetoableChangeSupport(this);
  private final JPanel _contentHolder = new JPanel(new BorderLayout());
  private final JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private final JButton _okButton = new JButton("OK");
  private final JButton _cancelButton = new JButton("Cancel");
  private Dimension _maximumInitialSize;
  private Component _initialFocus;
  private boolean _accepted;

  public JEWTDialog(Window owner)
  {
    super(owner, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    _contentHolder.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(_contentHolder, BorderLayout.CENTER);
    getContentPane().add(_buttons, BorderLayout.SOUTH);
    _okButton.addActionListener(e -> closeDialog(false));
    _cancelButton.addActionListener(e -> closeDialog(true));
    getRootPane().registerKeyboardAction(e -> closeDialog(true),
      KeyStroke.getKeyStroke("ESCAPE"), JComponent.WHEN_IN_FOCUSED_WINDOW);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        closeDialog(true);
      }

      @Override
      public void windowOpened(WindowEvent e)
      {
        if (_initialFocus != null)
        {
          _initialFocus.requestFocusInWindow();
        }
      }
    });
    setButtonMask(BUTTON_OK | BUTTON_CANCEL);
  }

  public void setContent(Component content)
  {
    _contentHolder.removeAll();
    _contentHolder.add(content, BorderLayout.CENTER);
  }

  /**
   * Shows the OK and Cancel buttons named in the mask. The help bit is accepted but shows nothing:
   * the stand-in has no help viewer.
   */
  public void setButtonMask(int mask)
  {
    _buttons.removeAll();
    if ((mask & BUTTON_OK) != 0)
    {
      _buttons.add(_okButton);
      getRootPane().setDefaultButton(_okButton);
    }
    if ((mask & BUTTON_CANCEL) != 0)
    {
      _buttons.add(_cancelButton);
    }
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    _okButton.setEnabled(enabled);
  }

  public void setMaximumInitialSize(Dimension size)
  {
    _maximumInitialSize = size;
  }

  public void setInitialFocus(Component c)
  {
    _initialFocus = c;
  }

  public void addVetoableChangeListener(VetoableChangeListener l)
  {
    _vetoSupport.addVetoableChangeListener(l);
  }

  /**
   * Closes the dialog: with cancelled false as OK (the listeners may veto, and the dialog then
   * stays open), with cancelled true as Cancel.
   */
  public void closeDialog(boolean cancelled)
  {
    if (!cancelled)
    {
      try
      {
        for (VetoableChangeListener l : _vetoSupport.getVetoableChangeListeners())
        {
          l.vetoableChange(new PropertyChangeEvent(this, "closed", Boolean.FALSE, Boolean.TRUE));
        }
      }
      catch (PropertyVetoException e)
      {
        revertClosed(_vetoSupport.getVetoableChangeListeners(), this);
        return;
      }
    }
    _accepted = !cancelled;
    setVisible(false);
  }

  /**
   * After a veto every listener, the vetoing one too, is told of the change back ("closed" TRUE to
   * FALSE), as the host's dialogs do; a listener that vetoed may count on it to reset itself.
   */
  public static void revertClosed(VetoableChangeListener[] listeners, Object source)
  {
    for (VetoableChangeListener l : listeners)
    {
      try
      {
        l.vetoableChange(new PropertyChangeEvent(source, "closed", Boolean.TRUE, Boolean.FALSE));
      }
      catch (PropertyVetoException ignored)
      {
        // a change back cannot be vetoed
      }
    }
  }

  /**
   * Shows the dialog modally and waits until it closes. Returns true when it was closed with OK.
   */
  public boolean runDialog()
  {
    _accepted = false;
    if (_maximumInitialSize != null)
    {
      Dimension size = getSize();
      setSize(Math.min(size.width, _maximumInitialSize.width),
              Math.min(size.height, _maximumInitialSize.height));
    }
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return _accepted;
  }
}
