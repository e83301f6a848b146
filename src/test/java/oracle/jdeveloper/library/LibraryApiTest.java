/*
 * Checks the library and Java SE jobs of the library manager on a started test IDE. The jobs are
 * making and saving a Java SE from the running executable, the default Java SE, and a library from
 * the test manifest. It also checks library lists, JDK matching by id and version, and the
 * observer and class path change notices. One test runs JLibraryAddinUtil in a separate JVM and
 * reads its output. The helpers turn files into URLs and point at the running JVM's java
 * executable.
 */
package oracle.jdeveloper.library;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The library and Java SE jobs of the caller API (L7 to L10, L12), after the start of the IDE.
 */
public class LibraryApiTest
{
  /**
   * The running JVM's version string, used for the default JDK's file name and display name and
   * for the versions read back.
   */
  private static final String VERSION = System.getProperty("java.version");

  /**
   * A file's URL through its URI, so spaces are escaped.
   */
  private static URL url(File file) throws Exception
  {
    return file.toURI().toURL();
  }

  /**
   * The java executable under java.home, the same JVM that runs the tests.
   */
  private static URL runningJava() throws Exception
  {
    return url(new File(System.getProperty("java.home"), "bin/java"));
  }

  /** L7: a Java SE made from the running java executable is introspected and saved. */
  @Test
  public void addJDKIntrospectsTheExecutableAndSavesIt() throws Exception
  {
    // TestIde.start returns the IDE's folder; saved JDK files go to its system subfolder.
    File system = new File(TestIde.start(), "system");
    JDK jdk = JLibraryManager.getUserLibraries().addJDK("L7Java", runningJava());

    File file = new File(system, "L7Java.jdk");
    assertTrue(file.isFile());
    // Drops the cached node of the saved file, so the JDK found next is the one read back for the
    // assertions below.
    NodeFactory.uncache(url(file));
    JDK read = JLibraryManager.findJDK("L7Java");
    assertEquals("L7Java", read.getName());
    assertEquals(new VersionNumber(VERSION), read.getJavaVersion());
    assertEquals(runningJava(), read.getJavaExecutable());
    assertEquals(jdk.getClassPath(), read.getClassPath());
    assertEquals(jdk.getDocPath(), read.getDocPath());
    // Both paths must be non-empty, so the equality checks above do not pass on two empty paths.
    assertTrue(read.getClassPath().getEntries().length > 0 && read.getDocPath().getEntries().length > 0);
  }

  /** L8: the running JVM is the default Java SE, saved as version.jdk, shown as "version (Default)". */
  @Test
  public void defaultJDKIsSavedAndListedAsDefault() throws Exception
  {
    File system = new File(TestIde.start(), "system");
    // The default JDK's file is named by the bare version, for example 17.0.2.jdk, while its
    // display name adds " (Default)".
    assertTrue(new File(system, VERSION + ".jdk").isFile());
    JDK def = JLibraryManager.getDefaultJDK();
    assertEquals(VERSION + " (Default)", def.getName());
    assertTrue(def.isLocked());
    assertEquals(new VersionNumber(VERSION), def.getJavaVersion());
    assertTrue(JLibraryManager.getAddinLibraries().getJdkList().contains(def));
    // The system list comes first in the composite lists.
    assertEquals("System Libraries", JLibraryManager.getAllLibraryLists()[0].getListName());
  }

  /** L9: the library and the alias of the test manifest are in the extension list, locked. */
  @Test
  public void manifestLibraryIsFoundByNameAndAlias() throws Exception
  {
    TestIde.start();
    JLibrary lib = JLibraryManager.findLibrary("TestExtLib");
    assertNotNull(lib);
    // The alias returns the same object, not a copy.
    assertSame(lib, JLibraryManager.findLibrary("TestExtAlias"));
    assertTrue(lib.isLocked());
    assertTrue(JLibraryManager.getAddinLibraries().getLibraryList().contains(lib));
    assertTrue(lib.getClassPath().getEntries().length > 0);
  }

  /** L10: JLibraryAddinUtil run as a program prints that it is deprecated and exits 0. */
  @Test
  public void addinUtilPrintsDeprecationAndExits() throws Exception
  {
    // Runs the class in a new JVM with this test's class path and the argument addlib. With the
    // error stream merged, the message is read whether it goes to standard output or standard
    // error.
    Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                         "-cp", System.getProperty("java.class.path"),
                                         JLibraryAddinUtil.class.getName(), "addlib")
      .redirectErrorStream(true).start();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(),
                                                                     StandardCharsets.UTF_8)))
    {
      // Only the first line is checked.
      assertEquals("JLibraryAddinUtil is deprecated.  Use extension manifests.", in.readLine());
    }
    // Waits for the exit after the output is read, so the process does not block on a full pipe.
    assertEquals(0, process.waitFor());
  }

  /**
   * L12: create, find and remove libraries and JDKs, with the observers told; JDK match by
   * version; an added library list in the composite lists; library change listeners told of the
   * jars a library adds to and takes from a project's class path.
   */
  @Test
  public void managerCallerApi() throws Exception
  {
    TestIde.start();
    final List<UpdateMessage> messages = new ArrayList<>();
    final List<ProjectLibraryChangeEvent> events = new ArrayList<>();
    // Records every update message the manager sends while attached.
    Observer observer = (subject, message) -> messages.add(message);
    // Asks for class path notices for every project and records each event in order.
    ProjectLibraryChangeListener listener = new ProjectLibraryChangeListener()
    {
      public boolean needClasspathNotification(Project p)
      {
        return true;
      }

      public void projectClasspathChanged(ProjectLibraryChangeEvent event)
      {
        events.add(event);
      }
    };
    JLibraryManager.getInstance().attach(observer);
    JLibraryManager.getInstance().addLibraryChangeListener(listener);
    // The finally block detaches the observer and the listener, so later tests in the same IDE do
    // not feed these lists.
    try
    {
      File dir = TestIde.newFolder("l12");
      JLibraryList list = JLibraryManager.addLibraryList(url(dir));
      // Adding a list for the same folder again returns the list already added.
      assertSame(list, JLibraryManager.addLibraryList(url(dir)));
      assertTrue(Arrays.asList(JLibraryManager.getAllLibraryLists()).contains(list));

      // The name given is not used: the first library made in this list is called Library1. It is
      // saved at once as Library1.library in the list's folder.
      JLibrary lib = JLibraryManager.createLibrary("unused", list);
      assertEquals("Library1", lib.getName());
      assertTrue(new File(dir, "Library1.library").isFile());
      assertSame(lib, JLibraryManager.findLibrary(lib.getID()));
      assertTrue(JLibraryManager.getLibraries().contains(lib));
      // A jar URL with an empty entry path, the root of l12.jar; it is the library's only class
      // path entry.
      URL jar = URLFactory.newJarURL(url(new File(dir, "l12.jar")), "");
      lib.setClassPath(new URLPath(jar));
      Project project = Ide.openProject(url(new File(dir, "l12.jpr")));
      JProjectLibraries.getInstance(project).addLibrary(lib.getID());
      JProjectLibraries.getInstance(project).removeLibrary(lib.getID());
      // One event for the add and one for the remove, each with the project and the library's one
      // jar.
      assertEquals(2, events.size());
      assertSame(project, events.get(0).getProject());
      assertEquals(Arrays.asList(jar), new ArrayList<>(events.get(0).getJarsAddedToClasspath()));
      assertEquals(Arrays.asList(jar), new ArrayList<>(events.get(1).getJarsRemovedFromClasspath()));
      // a reference that names no library adds no jar, and the listeners are still told of the next
      project.getProperties().getOrCreateListStructure(JProjectLibraries.DATA_KEY + "/"
        + JProjectLibraries.LIBRARIES).add(HashStructure.newInstance());
      // With an empty library reference added to the project's list, adding the library again
      // still sends a third event, which adds the jar.
      JProjectLibraries.getInstance(project).addLibrary(lib.getID());
      assertEquals(3, events.size());
      assertEquals(Arrays.asList(jar), new ArrayList<>(events.get(2).getJarsAddedToClasspath()));

      // Both JDKs use the running executable; only their versions, set afterwards, tell them
      // apart.
      JDK old = JLibraryManager.createJDK("unused", runningJava(), list);
      JDK newer = JLibraryManager.createJDK("unused", runningJava(), list);
      old.setJavaVersion(new VersionNumber("1.4.2"));
      newer.setJavaVersion(new VersionNumber("1.6.0"));
      // At this point there are exactly two recorded messages, both additions of JDKs, and the
      // first adds old. The earlier list and library steps left none in the list.
      assertEquals(2, messages.size());
      assertSame(old, messages.get(0).getAddObjects().get(0));
      assertTrue(JLibraryManager.getJDKs().containsAll(Arrays.asList(old, newer)));
      // a library made from a Java SE takes its paths
      JLibraryAdapter fromJDK = new JLibraryAdapter(HashStructure.newInstance());
      fromJDK.initFromLibrary(newer);
      assertEquals(newer.getClassPath(), fromJDK.getClassPath());
      // An id that matches nothing falls back to matching the version: 1.5 yields newer, at 1.6.0,
      // rather than old, at 1.4.2. A known id wins over the version: old's id with 1.6.0 still
      // yields old.
      assertSame(newer, JLibraryManager.findJDKMatch("no such id", new VersionNumber("1.5")));
      assertSame(old, JLibraryManager.findJDKMatch(old.getID(), new VersionNumber("1.6.0")));

      JLibraryManager.removeLibrary(lib, list);
      JLibraryManager.removeJDK(old, list);
      // Each removal sends one message after the two additions, so they are the third and fourth.
      assertSame(lib, messages.get(2).getRemoveObjects().get(0));
      assertSame(old, messages.get(3).getRemoveObjects().get(0));
      // Removing the library deletes its file, and its id no longer finds it.
      assertFalse(new File(dir, "Library1.library").exists());
      assertNull(JLibraryManager.findLibrary(lib.getID()));

      // Removing the list also takes its remaining JDK out of the manager's JDKs.
      assertTrue(JLibraryManager.removeLibraryList(list));
      assertFalse(JLibraryManager.getJDKs().contains(newer));
    }
    finally
    {
      // Runs even when an assertion fails.
      JLibraryManager.getInstance().detach(observer);
      JLibraryManager.getInstance().removeLibraryChangeListener(listener);
    }
  }
}
