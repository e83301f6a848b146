/*
 * Stand-in for the host IDE's main window: the navigator (the projects of the active workspace) on
 * the left and the opened files, read-only, on the right, shown in a frame by showFrame(); made
 * without a frame, it also serves a headless run. Menus: File (Open Project..., Open File...,
 * Exit), Tools (one item per registered wizard, then Preferences...) and Application (Application
 * Properties..., Project Properties...). Closing the window is Exit.
 */
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.util.MenuSpec;
import oracle.ide.view.View;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.javatools.dialogs.ExceptionDialog;

public class MainWindow extends JPanel
{
  private final NavigatorWindow _navigator = new NavigatorWindow();
  private final JTabbedPane _files = new JTabbedPane();
  private final JMenu _toolsMenu = new JMenu("Tools");
  private final JMenuBar _menuBar = new JMenuBar();
  private File _lastDirectory;

  public MainWindow()
  {
    super(new BorderLayout());
    JMenuBar bar = _menuBar;
    JMenu file = new JMenu("File");
    file.setMnemonic(KeyEvent.VK_F);
    file.add(item("Open Project...", KeyEvent.VK_P, this::openProject));
    file.add(item("Open File...", KeyEvent.VK_O, this::openFile));
    file.addSeparator();
    file.add(item("Exit", KeyEvent.VK_X, this::exit));
    bar.add(file);

    _toolsMenu.setMnemonic(KeyEvent.VK_T);
    _toolsMenu.addMenuListener(new MenuListener()
    {
      @Override
      public void menuSelected(MenuEvent e)
      {
        fillToolsMenu();
      }

      @Override
      public void menuDeselected(MenuEvent e)
      {
      }

      @Override
      public void menuCanceled(MenuEvent e)
      {
      }
    });
    bar.add(_toolsMenu);

    JMenu application = new JMenu("Application");
    application.setMnemonic(KeyEvent.VK_A);
    application.add(item("Application Properties...", KeyEvent.VK_A,
      () -> ProjectPropertiesDialog.showApplicationDialog(this, Ide.getActiveWorkspace())));
    application.add(item("Project Properties...", KeyEvent.VK_P,
      () -> ProjectPropertiesDialog.showDialog(getLastActiveView().getContext(), this,
                                               Ide.getActiveProject(), null)));
    bar.add(application);

    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _navigator.getGUI(), _files);
    split.setDividerLocation(220);
    add(split, BorderLayout.CENTER);
    setPreferredSize(new Dimension(1000, 700));
  }

  /**
   * Shows the main window in a frame titled "IDE" with the menus.
   */
  public void showFrame()
  {
    JFrame frame = new JFrame("IDE");
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
    frame.setJMenuBar(_menuBar);
    frame.setContentPane(this);
    frame.pack();
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }

  /**
   * The view the user worked in last: the navigator, the stand-in's only view.
   */
  public View getLastActiveView()
  {
    return _navigator;
  }

  /**
   * One item per registered wizard, labelled by its menu spec and enabled when it is available in
   * the current context; then Preferences...
   */
  private void fillToolsMenu()
  {
    _toolsMenu.removeAll();
    Context context = getLastActiveView().getContext();
    for (final Wizard wizard : WizardManager.getInstance().getWizards())
    {
      MenuSpec spec = wizard.getMenuSpecification();
      JMenuItem mi = new JMenuItem(spec != null ? spec.getLabel() : wizard.getShortLabel(), wizard.getIcon());
      if (spec != null && spec.getMnemonic() != null)
      {
        mi.setMnemonic(spec.getMnemonic());
      }
      mi.setEnabled(wizard.isAvailable(context));
      mi.addActionListener(e ->
      {
        Context now = getLastActiveView().getContext();
        if (wizard.isAvailable(now))
        {
          wizard.invoke(now);
        }
      });
      _toolsMenu.add(mi);
    }
    if (_toolsMenu.getItemCount() > 0)
    {
      _toolsMenu.addSeparator();
    }
    _toolsMenu.add(item("Preferences...", KeyEvent.VK_R, () -> ProjectPropertiesDialog.showPreferencesDialog(this)));
  }

  private void openProject()
  {
    File f = chooseFile("Open Project", new FileNameExtensionFilter("Projects (*.jpr)", "jpr"));
    if (f == null)
    {
      return;
    }
    try
    {
      Project project = Ide.openProject(f.toURI().toURL());
      Ide.setActiveProject(project);
      _navigator.refresh();
    }
    catch (Exception e)
    {
      ExceptionDialog.showExceptionDialog(this, e);
    }
  }

  /**
   * Opens the file's node and shows its text, read-only, in a tab of its own.
   */
  private void openFile()
  {
    File f = chooseFile("Open File", null);
    if (f == null)
    {
      return;
    }
    try
    {
      Node node = NodeFactory.findOrCreate(f.toURI().toURL());
      if (!(node instanceof TextNode))
      {
        JOptionPane.showMessageDialog(this, f.getName() + " has no text to show.", "Open File",
                                      JOptionPane.INFORMATION_MESSAGE);
        return;
      }
      TextNode textNode = (TextNode) node;
      String text;
      try
      {
        text = textNode.acquireTextBuffer().getText();
      }
      finally
      {
        textNode.releaseTextBuffer();
      }
      JTextArea area = new JTextArea(text);
      area.setEditable(false);
      area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
      area.setCaretPosition(0);
      _files.addTab(f.getName(), new JScrollPane(area));
      _files.setToolTipTextAt(_files.getTabCount() - 1, f.getPath());
      _files.setSelectedIndex(_files.getTabCount() - 1);
    }
    catch (Exception e)
    {
      ExceptionDialog.showExceptionDialog(this, e);
    }
  }

  private File chooseFile(String title, FileNameExtensionFilter filter)
  {
    JFileChooser chooser = new JFileChooser(_lastDirectory);
    chooser.setDialogTitle(title);
    if (filter != null)
    {
      chooser.setFileFilter(filter);
    }
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
    {
      return null;
    }
    _lastDirectory = chooser.getCurrentDirectory();
    return chooser.getSelectedFile();
  }

  /**
   * Exit: the IDE shuts down (hooks run, settings and dirty nodes are saved), then the process
   * ends.
   */
  private void exit()
  {
    Ide.shutdown();
    System.exit(0);
  }

  private JMenuItem item(String label, int mnemonic, Runnable action)
  {
    JMenuItem mi = new JMenuItem(label);
    mi.setMnemonic(mnemonic);
    mi.addActionListener(e -> action.run());
    return mi;
  }
}
