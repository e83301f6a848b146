/*
 * Drives the Manage Libraries command with no one at the screen. manageLibraries installs a
 * callback on OnePageWizardDialogFactory that hands each shown dialog's content to a test lambda;
 * the lambda's return value is the OK or Cancel answer. Message boxes, URL choosers and file
 * selection are answered through static fields on MessageDialog, URLChooser and SelectFilesPanel,
 * which forgetAnswers clears after each test. Helpers find tabs, trees and buttons by walking
 * component trees, act on the Swing event thread, and flush its queue so deferred work has run
 * before assertions. Library files are checked in the IDE system directory, and restarts show what
 * was persisted.
 */
package oracle.jdevimpl.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.concurrent.locks.LockSupport;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.model.Node;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLPath;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.search.SearchCategory;
import oracle.javatools.ui.search.SearchField;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryList;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.LibraryList;
import oracle.jdeveloper.library.ListWrapper;
import oracle.jdeveloper.model.JLibraryModel;
import oracle.jdeveloper.resource.ControlsArb;

import org.junit.After;
import org.junit.Test;

/**
 * The Manage Libraries jobs (L1-L7, L9) through Tools > Manage Libraries: the dialog's panels are
 * driven headless, with the stand-in dialogs answered by the test in the user's place.
 */
public class ManageLibrariesTest
{
  /**
   * A base-36 nanosecond stamp appended to created library names, so names from different runs do
   * not collide.
   */
  private final String _id = Long.toString(System.nanoTime(), 36);
  /**
   * Texts of the message boxes answered through answerMessages, in the order they were shown.
   */
  private final List<String> _messages = new ArrayList<String>();

  /**
   * The answers are static fields, so they are cleared after each test to keep them from reaching
   * the next one.
   */
  @After
  public void forgetAnswers()
  {
    MessageDialog.testUser = null;
    URLChooser.testSelection = null;
    SelectFilesPanel.testAnswer = null;
  }

  @Test
  public void dialogShowsTabsAndListsWithExtensionLibrariesLocked() throws Exception
  {
    TestIde.start();
    assertEquals("Manage Libraries...", command().getMenuSpecification().getLabel());
    // The lambda returns false, so the dialog closes with Cancel and manageLibraries returns
    // false.
    assertFalse(manageLibraries(c ->
    {
      JTabbedPane tabs = (JTabbedPane)((Container)c).getComponent(0);
      assertEquals("Libraries", tabs.getTitleAt(0));
      assertEquals("Java SE Definitions", tabs.getTitleAt(1));
      LibrariesPanel libs = tab(c, 0);
      List<LibraryList> shown = new ArrayList<LibraryList>();
      for (ListWrapper w : libs.getLibraryLists())
        shown.add(w.getWrappedList());
      assertTrue(shown.contains(JLibraryManager.getAddinLibraries()));
      assertTrue(shown.contains(JLibraryManager.getUserLibraries()));
      // L9: the manifest's library, shown read-only
      select(tree(libs), "TestExtLib");
      assertEquals("TestExtLib", libs.getDetailPanel().fldName.getText());
      assertFalse(libs.getDetailPanel().fldName.isEditable());
      // L8/L9: the default Java SE in the extension list, read-only
      JDKPanel jdks = (JDKPanel)tab(c, 1);
      select(tree(jdks), JLibraryManager.getDefaultJDK().getName());
      assertTrue(jdks.getDetailPanel().fldName.getText().endsWith("(Default)"));
      assertFalse(jdks.getDetailPanel().fldName.isEditable());
      return false;
    }));
  }

  @Test
  public void newLibraryIsWrittenAndKeptAfterRestartAndEmptyNameRefused() throws Exception
  {
    String name = "NewLib" + _id;
    URL jar = jar("l2", "x/A.class");
    answerMessages(true);
    // Counts showings of the edit panel. The first is answered OK while still empty, to have it
    // refused; the second fills it in.
    int[] tries = { 0 };
    assertTrue(manageLibraries(c ->
    {
      // The outer dialog comes first. Clicking New opens the edit panel as a nested dialog,
      // handled by the branch below, and the outer dialog then closes with OK.
      if (c instanceof LibraryManagementPanel)
      {
        click(tab(c, 0), "New...");
        return true;
      }
      LibraryEditPanel p = (LibraryEditPanel)c;
      if (tries[0]++ == 0)
        return true;    // OK with no name
      // The new library goes into the user list, found in the panel's list combo by identity.
      p.setLibraryList(userList(p.fldLibLists));
      // The class path node is selected before Add, and the chooser's answer is the jar URL that
      // Add puts there.
      p.pathsTree.setSelectionPath(new TreePath(p.clsNode.getPath()));
      URLChooser.testSelection = jar;
      p.addBtn.doClick();
      p.fldName.setText(name);
      return true;
    }));
    // Only one message box appeared during the whole dialog, during the empty attempt.
    assertEquals(Arrays.asList(ControlsArb.getString(64)), _messages);
    // Saving writes <name>.library into the IDE system directory.
    assertTrue(systemFile(name + ".library").exists());

    // After the restart, the library is found in the reloaded user list with the chosen jar as its
    // only class path entry.
    TestIde.restart();
    JLibrary lib = (JLibrary)byName(JLibraryManager.getUserLibraries().getLibraryList(), name);
    assertArrayEquals(new URL[] { jar }, lib.getClassPath().getEntries());
  }

  @Test
  public void editSavesOnOkOnlyAndRenameAsks() throws Exception
  {
    String name = "EditLib" + _id;
    TestIde.start();
    JLibraryList user = JLibraryManager.getUserLibraries();
    user.addLibrary(name);
    File file = systemFile(name + ".library");
    // The file's bytes before any edit, compared after each dialog to tell whether it was saved.
    byte[] saved = Files.readAllBytes(file.toPath());
    answerMessages(true);

    // Cancel: the edit, committed to the dialog's lists by a change of selection, is dropped
    assertFalse(manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      select(tree(libs), name);
      libs.getDetailPanel().cbDeployedByDefault.setSelected(true);
      // Selecting the list node moves off the library, which commits the edit to the dialog's copy
      // before Cancel drops it.
      select(tree(libs), user);
      return false;
    }));
    assertArrayEquals(saved, Files.readAllBytes(file.toPath()));
    // assertNotEquals against TRUE also accepts a null flag.
    assertNotEquals(Boolean.TRUE, user.findLibrary(file.toURI().toURL()).getDeployedByDefault());

    // OK saves the edit
    assertTrue(manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      select(tree(libs), name);
      libs.getDetailPanel().cbDeployedByDefault.setSelected(true);
      return true;
    }));
    assertFalse(Arrays.equals(saved, Files.readAllBytes(file.toPath())));
    assertTrue(user.findLibrary(file.toURI().toURL()).getDeployedByDefault());

    // An empty name is refused on leaving the library, which stays selected; a rename asks first,
    // then moves the definition to a file of the new name
    assertTrue(manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      select(tree(libs), name);
      libs.getDetailPanel().fldName.setText("");
      select(tree(libs), user);
      // Leaving the library with an empty name is refused, so the selection stays on the library's
      // node.
      assertSame(find(tree(libs), name), tree(libs).getSelectionPath().getLastPathComponent());
      libs.getDetailPanel().fldName.setText(name + "B");
      return true;
    }));
    // The list has gathered every message of the three dialogs: only the empty-name refusal and
    // the rename question, both answered yes.
    assertEquals(Arrays.asList(ControlsArb.getString(64),
                               LibraryArb.format(63, new String[] { LibraryArb.getString(67) })), _messages);
    // The rename removes the old file, and the deployed flag travels to the file of the new name.
    assertFalse(file.exists());
    assertTrue(user.findLibrary(systemFile(name + "B.library").toURI().toURL()).getDeployedByDefault());

    // a new name that the list cannot take (too long for a file name) is refused, and the
    // library stays as it was
    char[] tooLong = new char[300];
    Arrays.fill(tooLong, 'n');
    File renamed = systemFile(name + "B.library");
    // Renames through the model directly, outside the dialog. The refusal must surface both as an
    // exception from commit and as the last message shown.
    JLibraryModel model = new JLibraryModel(user.findLibrary(renamed.toURI().toURL()), user, null);
    model.setName(new String(tooLong));
    _messages.clear();
    try
    {
      model.commit();
      fail();
    }
    catch (Exception e)
    {
      assertEquals(ControlsArb.getString(64), _messages.get(_messages.size() - 1));
    }
    // The renamed file is still in place after the failed commit.
    assertTrue(renamed.exists());
  }

  @Test
  public void removeDeletesTheFilesOnOk() throws Exception
  {
    TestIde.start();
    JLibraryManager.getUserLibraries().addLibrary("RemoveLib" + _id);
    File file = systemFile("RemoveLib" + _id + ".library");
    // The file selection panel is answered with 0 whenever it is shown.
    SelectFilesPanel.testAnswer = 0;
    // Runs the same removal twice: under Cancel the file must survive, and under OK it must be
    // deleted.
    for (boolean ok : new boolean[] { false, true })
    {
      assertEquals(ok, manageLibraries(c ->
      {
        LibrariesPanel libs = tab(c, 0);
        select(tree(libs), "RemoveLib" + _id);
        click(libs, "Remove");
        // The node leaves the tree at once, before OK or Cancel decides the file's fate.
        assertNull(find(tree(libs), "RemoveLib" + _id));
        return ok;
      }));
      assertEquals(!ok, file.exists());
    }
  }

  @Test
  public void loadedDirectoryIsListedOnceAndAgainAfterRestartUntilRemoved() throws Exception
  {
    File dir = TestIde.newFolder("l5");
    URL url = dir.toURI().toURL();
    // A library list is created in a plain folder holding one library, so loading the folder has
    // something to show.
    new JLibraryList(url).addLibrary("DirLib" + _id);
    URLChooser.testSelection = url;
    manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      int lists = libs.getLibraryLists().length;
      click(libs, "Load Dir...");
      // Loading the same folder twice must add only one list.
      click(libs, "Load Dir...");
      assertEquals(lists + 1, libs.getLibraryLists().length);
      assertNotNull(find(tree(libs), "DirLib" + _id));
      return true;
    });

    TestIde.restart();
    // After the restart, the loaded folder is expected among all library lists again.
    JLibraryList loaded = loadedList(url);
    assertNotNull(loaded);
    manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      select(tree(libs), loaded);
      click(libs, "Remove");
      return true;
    });
    TestIde.restart();
    assertNull(loadedList(url));
  }

  @Test
  public void searchByClassJarAndLibraryNameThenClear() throws Exception
  {
    TestIde.start();
    String name = "SearchLib (" + _id + ")";
    JLibrary lib = JLibraryManager.getUserLibraries().addLibrary(name);
    URLPath path = new URLPath();
    path.add(jar("l6", "l6/Widget" + _id + ".class"));
    // The class path is set and saved so the class search has a jar to look into.
    lib.setClassPath(path);
    ((Node)lib).save();
    manageLibraries(c ->
    {
      LibrariesPanel libs = tab(c, 0);
      // Wid*<id> must match the entry l6/Widget<id>.class, which is shown as the dotted name
      // l6.Widget<id>.
      assertEquals(Collections.singletonMap(name, Arrays.asList("l6.Widget" + _id)),
                   search(libs, LibrarySearchQueryFactory.CLASS_CATEGORY, "Wid*" + _id));
      // the text is matched as typed, parentheses and all
      assertEquals(Collections.singletonMap(name, Collections.emptyList()),
                   search(libs, LibrarySearchQueryFactory.LIBRARY_CATEGORY, "searchlib (" + _id + ")"));
      // the extension list comes after the user list: every list is searched
      assertEquals(Collections.singletonMap("TestExtLib", Arrays.asList("testext.jar")),
                   search(libs, LibrarySearchQueryFactory.JAR_CATEGORY, "testext"));
      // This pattern is expected to match TestExtLib by name, with no child hits.
      assertEquals(Collections.singletonMap("TestExtLib", Collections.emptyList()),
                   search(libs, LibrarySearchQueryFactory.LIBRARY_CATEGORY, "test ext*"));
      // The search field's clear button ends the search and must bring back the panel's own tree
      // model.
      click(find(libs, SearchField.class), "\u2715");
      assertSame(libs.getTreeModel(), tree(libs).getModel());
      return false;
    });
  }

  @Test
  public void newJavaSEFromThisJavaAndMissingExecutableRefused() throws Exception
  {
    String name = "JSE" + _id;
    // The running JVM's own launcher serves as the executable, so the derived version can be
    // compared with java.version.
    File java = new File(System.getProperty("java.home"), "bin/java");
    answerMessages(true);
    int[] tries = { 0 };
    assertTrue(manageLibraries(c ->
    {
      if (c instanceof LibraryManagementPanel)
      {
        click(tab(c, 1), "New...");
        return true;
      }
      JDKEditPanel p = (JDKEditPanel)c;
      if (tries[0]++ == 0)
        return true;    // OK with no executable
      p.setLibraryList(userList(p.fldLibLists));
      p.fldExe.setText(java.getPath());
      // Setting the executable fills the name with that Java's version, here the version of this
      // JVM.
      assertEquals(System.getProperty("java.version"), p.fldName.getText());
      p.fldName.setText(name);
      return true;
    }));
    // The only message is the one shown for the first OK, made with no executable.
    assertEquals(Arrays.asList(ControlsArb.getString(12)), _messages);
    JDK jdk = JLibraryManager.getUserLibraries().findJDK(systemFile(name + ".jdk").toURI().toURL());
    assertEquals(System.getProperty("java.version"), jdk.getJavaVersion().toString());
    assertEquals(java.toURI().toURL(), jdk.getJavaExecutable());
    // The new definition must come with a non-empty class path.
    assertTrue(jdk.getClassPath().size() > 0);
  }

  // ---------------------------------------------------------------------------------------------

  /**
   * Tools > Manage Libraries..., with the user's part in its dialogs played by the given code
   * (true for OK); true when the dialog was closed with OK. OK must not be refused.
   */
  private static boolean manageLibraries(Predicate<Component> user)
  {
    TestIde.start();
    int[] shown = { 0 };
    // Every dialog the command shows passes through this hook. A second showing of the management
    // panel is taken as a refused OK and fails the test.
    OnePageWizardDialogFactory.testUser = c ->
    {
      assertFalse("OK refused", c instanceof LibraryManagementPanel && shown[0]++ > 0);
      return user.test(c);
    };
    try
    {
      // invoke returns the OK or Cancel result. The hook is removed in finally, even when an
      // assertion in the user code throws.
      return command().invoke(null);
    }
    finally
    {
      OnePageWizardDialogFactory.testUser = null;
    }
  }

  private static Wizard command()
  {
    // The command is found among the registered wizards by type; null when none matches.
    for (Wizard w : WizardManager.getInstance().getWizards())
      if (w instanceof ManageLibrariesCommand)
        return w;
    return null;
  }

  private void answerMessages(boolean answer)
  {
    // Every message is recorded and then answered with the given answer. add on an ArrayList
    // returns true, so the && passes the answer through.
    MessageDialog.testUser = m -> _messages.add(m) && answer;
  }

  private static LibrariesPanel tab(Component dialog, int index)
  {
    // The dialog's first child is the tabbed pane. Both tabs are cast to LibrariesPanel, so the
    // Java SE tab's JDKPanel must be one too.
    return (LibrariesPanel)((JTabbedPane)((Container)dialog).getComponent(0)).getComponentAt(index);
  }

  private static JTree tree(LibrariesPanel panel)
  {
    // The tree is the first JTree under the search field's parent, not just anywhere in the panel.
    return find(find(panel, SearchField.class).getParent(), JTree.class, null);
  }

  private static void click(LibrariesPanel panel, String text)
  {
    // Buttons are looked up under the same parent as the tree.
    click(find(panel, SearchField.class).getParent(), text);
  }

  /**
   * Clicks the button on the event thread, as the user does, and lets what it puts off run.
   */
  private static void click(Container c, String text)
  {
    JButton button = find(c, JButton.class, text);
    // On the event thread the click runs at once. From another thread it is handed over and waited
    // for, then the queue is flushed so work it defers has run too.
    if (SwingUtilities.isEventDispatchThread())
      button.doClick();
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(button::doClick);
      }
      catch (InvocationTargetException e)
      {
        // Errors, failed assertions from nested dialog code among them, are rethrown as they are;
        // other causes are wrapped.
        if (e.getCause() instanceof Error)
          throw (Error)e.getCause();
        throw new IllegalStateException(e.getCause());
      }
      catch (InterruptedException e)
      {
        throw new IllegalStateException(e);
      }
      flush();
    }
  }

  /**
   * The first component of the type (with the text, for a button) below the container.
   */
  private static <T extends Component> T find(Container c, Class<T> type, String text)
  {
    for (Component child : c.getComponents())
    {
      // The search is depth first, in component order. The text filter casts to AbstractButton, so
      // a text may be given only with button types.
      if (type.isInstance(child) && (text == null || text.equals(((AbstractButton)child).getText())))
        return type.cast(child);
      T found = child instanceof Container ? find((Container)child, type, text) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  private static <T extends Component> T find(Container c, Class<T> type)
  {
    return find(c, type, null);
  }

  /**
   * The tree node of a library of that name, or of a list that wraps the given list.
   */
  private static DefaultMutableTreeNode find(JTree tree, Object target)
  {
    // The whole model is walked depth first. Library nodes match by name equality and list nodes
    // by identity of the wrapped list, so a name never matches a list node.
    Enumeration e = ((DefaultMutableTreeNode)tree.getModel().getRoot()).depthFirstEnumeration();
    while (e.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
      Object o = node.getUserObject();
      if (o instanceof Library && ((Library)o).getName().equals(target) ||
          o instanceof ListWrapper && ((ListWrapper)o).getWrappedList() == target)
        return node;
    }
    return null;
  }

  private static void select(JTree tree, Object target)
  {
    // A target missing from the tree makes find return null, and this line then throws.
    tree.setSelectionPath(new TreePath(find(tree, target).getPath()));
    // Flushed so listeners queued by the selection change have run before the next step.
    flush();
  }

  /**
   * Runs a search as the user does, waits for the tree it shows, and returns the libraries shown
   * by name with their hits.
   */
  private static Map<String, List<String>> search(LibrariesPanel panel, SearchCategory category,
                                                  String text)
  {
    SearchField field = find(panel, SearchField.class);
    JTextField textField = (JTextField)field.getTextField();
    field.setSelectedCategory(category);
    textField.setText(text);
    flush();
    JTree tree = tree(panel);
    // The search counts as done when the tree gets a new model, so the old model is kept for
    // comparison.
    TreeModel before = tree.getModel();
    textField.postActionEvent();
    // Waits up to 1000 pauses of 10 ms each, about 10 seconds. After that it reads whatever is
    // shown.
    for (int i = 0; i < 1000 && tree.getModel() == before; i++)
      LockSupport.parkNanos(10000000);
    flush();
    // A TreeMap keys the result by library name, so comparisons do not depend on tree order.
    Map<String, List<String>> shown = new TreeMap<String, List<String>>();
    Enumeration e = ((DefaultMutableTreeNode)tree.getModel().getRoot()).depthFirstEnumeration();
    while (e.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
      if (node.getUserObject() instanceof Library)
      {
        List<String> hits = new ArrayList<String>();
        // A library's hits are its child nodes' user objects, turned into strings.
        for (int i = 0; i < node.getChildCount(); i++)
          hits.add(String.valueOf(((DefaultMutableTreeNode)node.getChildAt(i)).getUserObject()));
        shown.put(((Library)node.getUserObject()).getName(), hits);
      }
    }
    return shown;
  }

  /**
   * Lets the event thread run what the panels put off with invokeLater.
   */
  private static void flush()
  {
    // On the event thread there is nothing to wait for, and invokeAndWait would throw there.
    if (SwingUtilities.isEventDispatchThread())
      return;
    try
    {
      // An empty task queued behind earlier ones returns only after they have all run.
      SwingUtilities.invokeAndWait(() -> { });
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static ListWrapper userList(JComboBox lists)
  {
    for (int i = 0; i < lists.getItemCount(); i++)
      if (((ListWrapper)lists.getItemAt(i)).getWrappedList() == JLibraryManager.getUserLibraries())
        return (ListWrapper)lists.getItemAt(i);
    return null;
  }

  private static JLibraryList loadedList(URL url)
  {
    // Finds the list loaded from the folder by its URL; null once it has been removed.
    for (LibraryList list : JLibraryManager.getAllLibraryLists())
      if (list instanceof JLibraryList && url.equals(((JLibraryList)list).getURL()))
        return (JLibraryList)list;
    return null;
  }

  private static Library byName(List libraries, String name)
  {
    for (Object lib : libraries)
      if (name.equals(((Library)lib).getName()))
        return (Library)lib;
    return null;
  }

  private static File systemFile(String name) throws Exception
  {
    // Library definition files live in the IDE's system directory for this product.
    URL dir = ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Ide.getProductID());
    return new File(new File(dir.toURI()), name);
  }

  /**
   * A new jar holding one (empty) entry; its class path URL.
   */
  private static URL jar(String prefix, String entry) throws Exception
  {
    File file = new File(TestIde.newFolder(prefix), prefix + ".jar");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file)))
    {
      out.putNextEntry(new ZipEntry(entry));
    }
    // A jar: URL ending in !/ names the jar's root, the form compared with class path entries
    // above.
    return new URL("jar:" + file.toURI().toURL() + "!/");
  }
}
