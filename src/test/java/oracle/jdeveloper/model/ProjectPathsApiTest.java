/*
 * Checks, on fresh folders under a started IDE, that the project path API places added elements
 * and resolves package folders. One test adds a .java file and an empty jar through
 * JavaProject.addToProject, then reads back the project source path and the additional class path.
 * The other sets a one-root source path and asks PathsConfiguration for a package's URL. Each test
 * builds its own project from a .jpr named after its folder, so the tests share no project.
 */
package oracle.jdeveloper.model;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;

import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.TestIde;
import oracle.jdevimpl.config.JProjectPaths;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding files to a project (P5) and the folder for a package (P6), through the caller API.
 */
public class ProjectPathsApiTest
{
  /**
   * Finds or creates the node for <dir>/<dir name>.jpr and casts it to Project; for example,
   * folder p5 gives p5/p5.jpr.
   */
  private static Project project(File dir) throws Exception
  {
    return (Project) NodeFactory.findOrCreate(new File(dir, dir.getName() + ".jpr").toURI().toURL());
  }

  /**
   * P5 (confirmations off): a .java file's source root joins the source path, a jar the
   * additional class path.
   */
  @Test
  public void addToProjectPutsSourceRootAndJarOnThePaths() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p5");
    // The file sits two levels under other/src to match its package a.b. The root expected on the
    // source path is therefore other/src, not the file's own folder.
    File java = new File(dir, "other/src/a/b/X.java");
    java.getParentFile().mkdirs();
    Files.write(java.toPath(), "package a.b;\npublic class X {}\n".getBytes("UTF-8"));
    File jar = new File(dir, "x.jar");
    // An empty but valid jar is enough, because only the path the jar lands on is checked, not its
    // content.
    new JarOutputStream(new FileOutputStream(jar)).close();
    Project project = project(dir);
    // Both elements are nodes made from their file URLs, copied into a modifiable ArrayList.
    List elements = new ArrayList(Arrays.asList(NodeFactory.findOrCreate(java.toURI().toURL()),
                                                NodeFactory.findOrCreate(jar.toURI().toURL())));

    // false is the confirmations-off case. Both paths are read back from the project afterwards.
    JavaProject.getInstance(project).addToProject(elements, false);
    URLPath sourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    assertTrue(sourcePath.toString(),
               sourcePath.contains(URLFactory.newDirURL(new File(dir, "other/src").getPath())));
    URLPath classPath = JProjectPaths.getInstance(project).getAdditionalClassPath();
    // The jar is expected as a jar: URL with an empty entry path, which names the jar's root,
    // rather than as its plain file URL.
    assertTrue(classPath.toString(), classPath.contains(URLFactory.newJarURL(jar.toURI().toURL(), "")));
  }

  /** P6: with one source root holding a/, package a/b/c is given the folder a/b/c/ in it. */
  @Test
  public void packageFolderIsInTheSourceRoot() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p6");
    new File(dir, "src/a").mkdirs();
    Project project = project(dir);
    // The source path is replaced by exactly one root, src, so the lookup has only that root to
    // use. src/a exists but a/b/c does not.
    PathsConfiguration.getInstance(project)
      .setProjectSourcePath(new URLPath(URLFactory.newDirURL(new File(dir, "src").getPath())));
    // getURLForPackage takes the project from an IDE context, so a fresh context is pointed at
    // this project.
    Context context = Context.newIdeContext();
    context.setProject(project);

    URL url = PathsConfiguration.getURLForPackage("a/b/c", context);
    // The folder is expected even though a/b/c was never created on disk.
    assertEquals(URLFactory.newDirURL(new File(dir, "src/a/b/c").getPath()), url);
  }
}
