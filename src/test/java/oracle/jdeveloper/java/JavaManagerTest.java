package oracle.jdeveloper.java;

import static oracle.jdeveloper.TestFiles.compile;
import static oracle.jdeveloper.TestFiles.jar;
import static oracle.jdeveloper.TestFiles.project;
import static oracle.jdeveloper.TestFiles.url;
import static oracle.jdeveloper.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.java.locator.JdevClassLocatorFactory;
import oracle.jdeveloper.java.provider.ProjectFileProvider;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryAdapter;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import org.junit.Test;

/**
 * J1, J3, J4, J5: the Java model of a project or of paths, source transactions, and the project
 * that defines a file.
 */
public class JavaManagerTest
{
  /**
   * J1: the model of a class file and of a source file of a project; the source's superclass
   * resolves through the project's paths.
   */
  @Test
  public void givesModelsOfProjectFiles() throws Exception
  {
    File dir = TestIde.newFolder("j1");
    Project p = javaProject(dir, "p");
    compile(new File(dir, "classes"), write(new File(dir, "src/a/Base.java"), "package a; public class Base { public void m(int count) {} }"));
    File sub = write(new File(dir, "src/a/Sub.java"), "package a;\npublic class Sub extends Base {}");

    JavaManager manager = JavaManager.getJavaManager(p);
    JavaFile classFile = manager.getFile(url(new File(dir, "classes/a/Base.class"), false));
    assertEquals("a", classFile.getPackageName());
    assertEquals("Base", classFile.getPrimaryClass().getName());
    assertEquals("count", classFile.getPrimaryClass().getDeclaredMethods("m").iterator().next().getParameters().get(0).getName());
    SourceFile sourceFile = (SourceFile) manager.getFile(url(sub, false));
    assertEquals("a.Sub", sourceFile.getPrimaryClass().getQualifiedName());
    assertEquals(1, sourceFile.getPrimaryClass().getSuperclass().getDeclaredMethods("m").size());
  }

  /**
   * J3: a model over a source path and a class path resolves classes there; library locators find
   * classes in their class path, sources always, and sources as classes only without a class path.
   */
  @Test
  public void findsClassesOnPathsAndInLibraries() throws Exception
  {
    File dir = TestIde.newFolder("j3");
    compile(new File(dir, "bin"), write(new File(dir, "gen/a/Lib.java"), "package a; public class Lib { public void m() {} }"));
    URL jar = url(jar(new File(dir, "lib.jar"), "a/Lib.class", new File(dir, "bin/a/Lib.class")), false);
    URL src = url(new File(dir, "src"), true);
    File user = write(new File(dir, "src/b/User.java"), "package b; public class User extends a.Lib {}");

    JavaManager manager = JavaManager.getJavaManager(new URLPath(src), new URLPath(jar));
    SourceFile sourceFile = (SourceFile) manager.getFile(url(user, false));
    assertEquals(1, sourceFile.getPrimaryClass().getSuperclass().getDeclaredMethods("m").size());

    JLibraryAdapter classes = new JLibraryAdapter(HashStructure.newInstance());
    classes.setClassPath(new URLPath(jar));
    classes.setSourcePath(new URLPath(src));
    JLibraryAdapter sources = new JLibraryAdapter(HashStructure.newInstance());
    sources.setSourcePath(new URLPath(src));
    JavaClassLocator locator = JdevClassLocatorFactory.getLibraryLocator(classes);
    assertEquals(new URL("jar:" + jar + "!/a/Lib.class"), locator.getURL("a.Lib"));
    assertEquals(url(user, false), locator.getSourceURL("b.User"));
    assertNull(locator.getURL("b.User"));
    locator = JdevClassLocatorFactory.getLibraryLocator(new Library[] { classes, sources });
    assertEquals(url(user, false), locator.getURL("b.User"));
    assertEquals(List.of("a.Lib", "b.User"), new ArrayList<String>(locator.getAllClasses(null)));
  }

  /**
   * J4: a committed change is in the text and the model; undo takes it back, leaving a later
   * change, redo applies it again, and the node's observers hear of each.
   */
  @Test
  public void commitsUndoesAndRedoesTransactions() throws Exception
  {
    File dir = TestIde.newFolder("j4");
    Project p = javaProject(dir, "p");
    URL url = url(write(new File(dir, "src/a/T.java"), "package a; class T {}"), false);
    JavaManager manager = JavaManager.getJavaManager(p);
    SourceFile sourceFile = (SourceFile) manager.getFile(url);
    final List<UpdateMessage> notices = new ArrayList<UpdateMessage>();
    NodeFactory.find(url).attach((observed, change) -> notices.add(change));

    SourceTransaction txn = manager.beginTransaction(sourceFile);
    txn.replace(17, 1, "U");
    assertTrue(manager.commitTransaction(txn));
    assertEquals("package a; class U {}", sourceFile.getTextBuffer().getText());
    assertEquals("U", sourceFile.getPrimaryClass().getName());
    assertEquals(0, CommandProcessor.getInstance().undo());
    assertEquals("package a; class T {}", sourceFile.getTextBuffer().getText());
    assertEquals(0, CommandProcessor.getInstance().redo());
    assertEquals("U", sourceFile.getPrimaryClass().getName());
    // Undo takes back only its own change, not a later one.
    txn = manager.beginTransaction(sourceFile);
    txn.replace(20, 0, " int i; ");
    assertTrue(manager.commitTransactionNoUndo(txn));
    assertEquals(0, CommandProcessor.getInstance().undo());
    assertEquals("package a; class T { int i; }", sourceFile.getTextBuffer().getText());
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(5, notices.size());
    for (UpdateMessage notice : notices)
    {
      assertEquals(UpdateMessage.CONTENT_MODIFIED, notice.getMessageID());
    }
  }

  /**
   * J5: the project whose source path, libraries, exported libraries of a dependency or whose
   * workspace neighbour holds a file; the active project for a class of its JDK.
   */
  @Test
  public void namesTheProjectThatDefinesAFile() throws Exception
  {
    File dir = TestIde.newFolder("j5");
    Project dep = javaProject(new File(dir, "dep"), "dep");
    URL depJar = addLibrary(dep, new File(dir, "dep.jar"));
    Project other = javaProject(new File(dir, "other"), "other");
    Project p = javaProject(dir, "p");
    URL jar = addLibrary(p, new File(dir, "p.jar"));
    DependencyConfiguration.getInstance(p).setDependencyList(
      Collections.singletonList(ProjectDependencyFactory.findOrCreate(dep, p)));
    Context context = Context.newIdeContext();
    context.setProject(p);

    assertSame(p, JavaManager.getDefiningProject(context, url(new File(dir, "src/a/A.java"), false)));
    assertSame(dep, JavaManager.getDefiningProject(context, url(new File(dir, "dep/src/a/D.java"), false)));
    assertSame(other, JavaManager.getDefiningProject(context, url(new File(dir, "other/src/a/O.java"), false)));
    assertSame(p, JavaManager.getDefiningProject(context, new URL(jar, "a/L.class")));
    assertSame(dep, JavaManager.getDefiningProject(context, new URL(depJar, "a/D.class")));
    URL string = ProjectFileProvider.getInstance(p).getClassLocator().getClassURL("java.lang.String");
    assertSame(p, JavaManager.getDefiningProject(context, string));
    assertNull(JavaManager.getDefiningProject(context, url(new File(dir, "elsewhere/a/E.java"), false)));
  }

  /**
   * A new project in the folder with the source root src and the output folder classes.
   */
  private static Project javaProject(File dir, String name)
  {
    TestIde.start();
    Project p = project(dir, name);
    PathsConfiguration.getInstance(p).setProjectSourcePath(new URLPath(url(new File(dir, "src"), true)));
    JavaProject.getInstance(p).setOutputDirectory(url(new File(dir, "classes"), true));
    return p;
  }

  /**
   * Adds a new user library with the jar (its root "jar:...!/") on its class path to the project.
   */
  private static URL addLibrary(Project p, File jar) throws Exception
  {
    URL root = new URL("jar:" + url(jar, false) + "!/");
    JLibrary lib = JLibraryManager.getUserLibraries().addLibrary(jar.getParentFile().getName() + " " + jar.getName());
    lib.setClassPath(new URLPath(root));
    JProjectLibraries.getInstance(p).addLibrary(lib.getID());
    return root;
  }
}
