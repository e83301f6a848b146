/*
 * Stand-in for the host IDE's Ide: the start of the stand-in IDE and the IDE-wide statics the
 * project calls (main window, active and default project and workspace, product id, settings,
 * folders, command ids, listeners, input map).
 *
 * The start (startHeadless, then main shows the window):
 * 1. The settings folder is the system property ide.user.dir (default .ide-standin in user.home);
 *    the IDE settings are read from settings.xml in it.
 * 2. Every META-INF/extension.xml on the class path is read (ExtensionRegistry).
 * 3. The .jpr projects named in the arguments are opened and added to the default workspace;
 *    the default project (default.jpr) and the default workspace (default.jws) live in the
 *    settings folder. The first project named, else the default project, is the active project.
 *    The migrators of the manifests are run on each project opened.
 * 4. The main window is made (main shows it, then tells the IDE listeners mainWindowOpened).
 * shutdown() runs the shutdown hooks and saves the settings and the dirty nodes.
 */
package oracle.ide;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.InputMap;
import javax.swing.SwingUtilities;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.config.IdeSettings;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide
{
  private static final String USER_DIR_PROPERTY = "ide.user.dir";

  private static final String PRODUCT_ID = "ide";
  private static final String SETTINGS_FILE = "settings.xml";
  private static final String DEFAULT_PROJECT = "default.jpr";
  private static final String DEFAULT_WORKSPACE = "default.jws";

  private static final Logger LOG = Logger.getLogger(Ide.class.getName());

  private static final List<IdeListener> _listeners = new CopyOnWriteArrayList<>();
  private static final Map<String, Integer> _commandIds = new HashMap<>();
  private static final InputMap _inputMap = new InputMap();
  private static final KeyStrokeContextRegistry _keyStrokeContextRegistry =
    new KeyStrokeContextRegistry();

  private static volatile boolean _running;
  private static IdeSettings _settings;
  private static MainWindow _mainWindow;
  private static Project _defaultProject;
  private static Project _activeProject;
  private static Workspace _defaultWorkspace;

  private Ide()
  {
  }

  /**
   * Starts the IDE with its main window; the arguments name .jpr projects to open.
   */
  public static void main(String[] args)
  {
    startHeadless(args);
    SwingUtilities.invokeLater(() ->
    {
      _mainWindow.showFrame();
      fireMainWindowOpened();
    });
  }

  /**
   * Tells the IDE listeners that the main window opened. main calls it when the window shows; a
   * headless test may call it to run what waits for the window.
   */
  public static void fireMainWindowOpened()
  {
    IdeEvent event = new IdeEvent(_mainWindow);
    for (IdeListener listener : _listeners)
    {
      listener.mainWindowOpened(event);
    }
  }

  /**
   * Starts the IDE without showing a window (steps 1 to 4 of the start); the arguments name .jpr
   * projects to open. May be called again after shutdown().
   */
  public static void startHeadless(String... args)
  {
    _settings = null;
    getSettings();
    try
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      ExtensionRegistry.load(loader != null ? loader : Ide.class.getClassLoader());
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the extension manifests", e);
    }
    _running = true;

    _defaultWorkspace = (Workspace) openNode(settingsFile(DEFAULT_WORKSPACE));
    _defaultProject = openAndMigrate(settingsFile(DEFAULT_PROJECT));
    _activeProject = _defaultProject;
    for (String arg : args)
    {
      Project project = openProject(toURL(new File(arg).getAbsoluteFile()));
      if (_activeProject == _defaultProject)
      {
        _activeProject = project;
      }
    }
    _mainWindow = new MainWindow();
  }

  /**
   * Opens the project of the file (read from it when it exists), runs the migrators on it and
   * adds it to the active workspace.
   */
  public static Project openProject(URL jprURL)
  {
    Project project = openAndMigrate(jprURL);
    _defaultWorkspace.add(project);
    return project;
  }

  private static Project openAndMigrate(URL jprURL)
  {
    Project project = (Project) openNode(jprURL);
    MigrationInfo[] infos = { new MigrationInfo(project) };
    for (NodeMigratorHelper migrator : ExtensionRegistry.getExtensionRegistry().getMigrators())
    {
      migrator.migrate(infos, null);
    }
    return project;
  }

  /**
   * Runs the shutdown hooks, then saves the settings and every dirty open node, and closes the
   * nodes, so that a new start reads them from their files again.
   */
  public static void shutdown()
  {
    ExitCommand.runShutdownHooks();
    try
    {
      getSettings().save();
    }
    catch (IOException e)
    {
      LOG.log(Level.WARNING, "Cannot save the settings", e);
    }
    List<Node> open = new ArrayList<>();
    for (Iterator i = NodeFactory.getOpenNodes(); i.hasNext(); )
    {
      open.add((Node) i.next());
    }
    for (Node node : open)
    {
      try
      {
        if (node.isDirty())
        {
          node.save();
        }
        node.close();
      }
      catch (IOException e)
      {
        LOG.log(Level.WARNING, "Cannot save " + node.getURL(), e);
      }
      NodeFactory.uncache(node.getURL());
    }
    _running = false;
    _activeProject = null;
    _defaultProject = null;
    _defaultWorkspace = null;
  }

  public static boolean isRunning()
  {
    return _running;
  }

  /**
   * The main window; started headless, it is made but not shown.
   */
  public static MainWindow getMainWindow()
  {
    return _mainWindow;
  }

  public static Project getActiveProject()
  {
    return _activeProject;
  }

  public static void setActiveProject(Project project)
  {
    _activeProject = project;
  }

  public static Project getDefaultProject()
  {
    return _defaultProject;
  }

  /**
   * The workspace the IDE works in: the default workspace.
   */
  public static Workspace getActiveWorkspace()
  {
    return _defaultWorkspace;
  }

  public static String getProductID()
  {
    return PRODUCT_ID;
  }

  /**
   * The IDE settings, read from the settings folder the first time they are asked for.
   */
  public static synchronized IdeSettings getSettings()
  {
    if (_settings == null)
    {
      try
      {
        _settings = IdeSettings.load(new File(getUserSettingsDirectory(), SETTINGS_FILE));
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
    return _settings;
  }

  /**
   * The settings folder: the system property ide.user.dir, else .ide-standin in user.home.
   */
  public static String getUserSettingsDirectory()
  {
    String dir = System.getProperty(USER_DIR_PROPERTY);
    if (dir == null || dir.isEmpty())
    {
      dir = new File(System.getProperty("user.home"), ".ide-standin").getPath();
    }
    return new File(dir).getAbsolutePath();
  }

  /**
   * The folder the user works in: the folder the IDE was started from.
   */
  public static String getWorkDirectory()
  {
    return System.getProperty("user.dir");
  }

  /**
   * The id of the command with the name; the same name always gives the same id.
   */
  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = _commandIds.get(name);
    if (id == null)
    {
      id = _commandIds.size() + 1;
      _commandIds.put(name, id);
    }
    return id;
  }

  public static void addIdeListener(IdeListener listener)
  {
    _listeners.add(listener);
  }

  public static InputMap getIdeInputMap()
  {
    return _inputMap;
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry()
  {
    return _keyStrokeContextRegistry;
  }

  private static URL settingsFile(String name)
  {
    return toURL(new File(getUserSettingsDirectory(), name));
  }

  private static URL toURL(File file)
  {
    try
    {
      return file.toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(file.getPath(), e);
    }
  }

  private static Node openNode(URL url)
  {
    try
    {
      Node node = NodeFactory.findOrCreate(url);
      node.open();
      return node;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
