/*
 * Stand-in for the host IDE's SelectFilesPanel: a confirmation dialog with a message and a list of
 * check boxes; the user unchecks the entries to leave out and confirms with OK.
 */
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.util.ResourceUtils;

public final class SelectFilesPanel
{
  /**
   * Tests only: headless, no dialog can be shown; when set, showDialog answers it at once.
   */
  public static Integer testAnswer;

  private SelectFilesPanel()
  {
  }

  /**
   * Shows the check-box list modally. Returns 0 on OK (the model then holds the user's checks),
   * another value on Cancel or close.
   *
   * @param flag true at the call site; not used by the stand-in
   * @param option 0 at the call site; not used by the stand-in
   * @param helpId the help topic, not shown by the stand-in
   */
  public static int showDialog(String title, String message, String listLabel,
                               final CheckBoxListModel model, boolean flag, int option, String helpId)
  {
    if (testAnswer != null)
    {
      return testAnswer;
    }
    final JList<String> list = new JList<>(model);
    list.setCellRenderer(new ListCellRenderer<String>()
    {
      private final JCheckBox _box = new JCheckBox();

      @Override
      public Component getListCellRendererComponent(JList<? extends String> l, String text, int index,
                                                    boolean selected, boolean focused)
      {
        _box.setText(text);
        _box.setSelected(model.isElementSelected(index));
        _box.setEnabled(model.isElementEnabled(index));
        _box.setBackground(selected ? l.getSelectionBackground() : l.getBackground());
        _box.setForeground(selected ? l.getSelectionForeground() : l.getForeground());
        return _box;
      }
    });
    list.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        toggle(model, list.locationToIndex(e.getPoint()));
      }
    });
    list.addKeyListener(new KeyAdapter()
    {
      @Override
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_SPACE)
        {
          toggle(model, list.getSelectedIndex());
        }
      }
    });

    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, list, listLabel);
    JScrollPane scroller = new JScrollPane(list);
    scroller.setPreferredSize(new Dimension(400, 150));
    JPanel listPanel = new JPanel(new BorderLayout(0, 3));
    listPanel.add(label, BorderLayout.NORTH);
    listPanel.add(scroller, BorderLayout.CENTER);
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.add(new JLabel(message), BorderLayout.NORTH);
    panel.add(listPanel, BorderLayout.CENTER);

    return JOptionPane.showConfirmDialog(Ide.getMainWindow(), panel, title,
                                         JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
  }

  private static void toggle(CheckBoxListModel model, int index)
  {
    if (index >= 0 && model.isElementEnabled(index))
    {
      model.setElementSelected(index, !model.isElementSelected(index));
    }
  }
}
