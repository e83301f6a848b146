/*
 * Builds two projects, dep and p, with p depending on dep, and fills every place p's class locator
 * reads from. These are p's source and output folders, a module configuration class path written
 * straight into p's properties, an additional class path jar, a user library jar, and dep's source
 * and output folders. It then checks the URL the locator gives for classes, sources and resources,
 * the choice between a source and a class by modification time, and the listing of packages and
 * classes. Sources made by source() lie under gen, outside every path, so those classes are found
 * only where their class files land.
 */
package oracle.jdeveloper.java.locator;

import static oracle.jdeveloper.TestFiles.compile;
import static oracle.jdeveloper.TestFiles.jar;
import static oracle.jdeveloper.TestFiles.project;
import static oracle.jdeveloper.TestFiles.url;
import static oracle.jdeveloper.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.provider.ProjectFileProvider;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdevimpl.buildtools.ModuleConfiguration;
import oracle.jdevimpl.config.JProjectPaths;
import org.junit.Test;

/**
 * J2: the class locator of a project finds classes, sources and resources where the project's
 * paths put them.
 */
public class ProjectClassLocatorTest
{
  @Test
  public void findsClassesWherePathsPutThem() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("j2");
    Project dep = project(new File(dir, "dep"), "dep");
    PathsConfiguration.getInstance(dep).setProjectSourcePath(new URLPath(url(new File(dir, "dep/src"), true)));
    JavaProject.getInstance(dep).setOutputDirectory(url(new File(dir, "dep/out"), true));
    // Dep.java is never compiled, so a.Dep can only be found as a source through the dependency.
    write(new File(dir, "dep/src/a/Dep.java"), "package a; class Dep {}");
    // DepOut exists only as a class file in dep's output folder.
    compile(new File(dir, "dep/out"), source(dir, "DepOut"));

    Project p = project(dir, "p");
    PathsConfiguration.getInstance(p).setProjectSourcePath(new URLPath(url(new File(dir, "src"), true)));
    JavaProject.getInstance(p).setOutputDirectory(url(new File(dir, "out"), true));
    // Both is compiled into out as well, so it exists as both source and class and is used for the
    // timestamp checks below.
    File both = write(new File(dir, "src/a/Both.java"), "package a; class Both {}");
    write(new File(dir, "src/a/Src.java"), "package a; class Src {}");
    compile(new File(dir, "out"), both, source(dir, "Out"));
    File bothClass = new File(dir, "out/a/Both.class");
    // A plain file in the output folder, found only through getResourceURL.
    write(new File(dir, "out/a/res.txt"), "");
    compile(new File(dir, "mod"), source(dir, "Mod"));
    // Writing under DATA_KEY + "/" + CLASS_PATH makes ModuleConfiguration.getInstance find a hash
    // structure and read mod as its class path; without it getInstance returns null.
    URLPath.setURLPath(p.getProperties(), ModuleConfiguration.DATA_KEY + "/" + ModuleConfiguration.CLASS_PATH,
                       new URLPath(url(new File(dir, "mod"), true)));
    compile(new File(dir, "bin"), source(dir, "Added"), source(dir, "Lib"));
    // The jar also holds Added's bytes under java/lang/Object.class, so the check on
    // java.lang.Object shows which of the two the locator picks.
    File added = jar(new File(dir, "added.jar"), "a/Added.class", new File(dir, "bin/a/Added.class"),
                     "java/lang/Object.class", new File(dir, "bin/a/Added.class"));
    JProjectPaths.getInstance(p).setAdditionalClassPath(new URLPath(url(added, false)));
    File libJar = jar(new File(dir, "lib.jar"), "a/Lib.class", new File(dir, "bin/a/Lib.class"));
    JProjectLibraries libs = JProjectLibraries.getInstance(p);
    // The temporary folder's name makes the library name differ on each run in the shared user
    // library list.
    JLibrary lib = JLibraryManager.getUserLibraries().addLibrary("J2 " + dir.getName());
    lib.setClassPath(new URLPath(url(libJar, false)));
    libs.addLibrary(lib.getID());
    DependencyConfiguration.getInstance(p).setDependencyList(
      Collections.singletonList(ProjectDependencyFactory.findOrCreate(dep, p)));

    JavaClassLocator locator = ProjectFileProvider.getInstance(p).getClassLocator();
    assertEquals(url(new File(dir, "src/a/Src.java"), false), locator.getURL("a.Src"));
    assertEquals(url(new File(dir, "out/a/Out.class"), false), locator.getURL("a.Out"));
    assertEquals(new URL("jar:" + url(added, false) + "!/a/Added.class"), locator.getClassURL("a.Added"));
    assertEquals(new URL("jar:" + url(libJar, false) + "!/a/Lib.class"), locator.getURL("a.Lib"));
    assertEquals(url(new File(dir, "mod/a/Mod.class"), false), locator.getClassURL("a.Mod"));
    assertEquals(url(new File(dir, "dep/src/a/Dep.java"), false), locator.getSourceURL("a.Dep"));
    assertEquals(url(new File(dir, "dep/out/a/DepOut.class"), false), locator.getURL("a.DepOut"));
    assertEquals(url(new File(dir, "out/a/res.txt"), false), locator.getResourceURL("a/res.txt"));
    // The JDK comes first, before the additional class path's own java/lang/Object.class.
    assertEquals("jrt", locator.getClassURL("java.lang.Object").getProtocol());

    // The newer of source and class wins; a tie gives the class.
    both.setLastModified(2000000000000L);
    // The source is newer here, so the source URL is expected; setting both times equal then gives
    // the class.
    bothClass.setLastModified(1000000000000L);
    assertEquals(url(both, false), locator.getURL("a.Both"));
    bothClass.setLastModified(2000000000000L);
    assertEquals(url(bothClass, false), locator.getURL("a.Both"));

    // The names are expected in sorted order and include every place. Both appears once though it
    // exists as source and class.
    assertEquals(List.of("a.Added", "a.Both", "a.Dep", "a.DepOut", "a.Lib", "a.Mod", "a.Out", "a.Src"),
                 new ArrayList<String>(locator.getClassesInPackage("a")));
    // Top-level packages come from the project (a) and from the JDK (java, javax).
    assertTrue(locator.getPackages("").containsAll(List.of("a", "java", "javax")));
    // Each class of the module configuration's class path is listed once.
    List<String> all = new ArrayList<String>();
    ((ProjectClassLocator) locator).getAllClasses(all, null);
    assertEquals(1, Collections.frequency(all, "a.Mod"));
  }

  /**
   * A source of the empty class a.name, out of every path.
   */
  private static File source(File dir, String name)
  {
    // Each class is package-private and empty, and is only reachable after it is compiled into one
    // of the paths.
    return write(new File(dir, "gen/a/" + name + ".java"), "package a; class " + name + " {}");
  }
}
