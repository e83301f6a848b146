/*
 * Tests the project side of the caller API on projects opened by the test IDE. It covers libraries
 * and the JDK kept across a restart, a project list holding a JDK reference that does not resolve,
 * and the source, class, run and doc paths a project derives. It also covers the notices sent on
 * path changes, the default and recent packages, and source roots and library names found from
 * paths. The last test checks that an output directory saved without its trailing slash is
 * migrated on open. Small helpers build file, directory and jar-root URLs and collect library
 * names or changed path names.
 */
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.library.DynamicLibraryProvider;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.library.LibraryReference;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdevimpl.config.JProjectPaths;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The project jobs of the caller API (P1 to P4, P7, P9), on projects opened by the started IDE.
 */
public class ProjectModelTest
{
  /**
   * A file's URL through its URI, so spaces are escaped.
   */
  private static URL url(File file) throws Exception
  {
    return file.toURI().toURL();
  }

  /**
   * A directory URL for a child of parent; it is compared as a directory even where the folder
   * does not exist yet.
   */
  private static URL dir(File parent, String name) throws Exception
  {
    return URLFactory.newDirURL(url(parent), name);
  }

  /**
   * The root of the named jar, an empty entry path.
   */
  private static URL jar(File parent, String name) throws Exception
  {
    return URLFactory.newJarURL(url(new File(parent, name)), "");
  }

  /**
   * Keeps the array's order, so the tests can compare the names as ordered lists.
   */
  private static List<String> names(JLibrary[] libs)
  {
    List<String> names = new ArrayList<>();
    for (JLibrary lib : libs)
    {
      names.add(lib.getName());
    }
    return names;
  }

  /** P1: the JDK, libraries, exports and project definitions are the same after reopening. */
  @Test
  public void projectLibrariesKeptAfterReopen() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p1");
    URL jpr = url(new File(folder, "p1.jpr"));
    JProjectLibraries libs = JProjectLibraries.getInstance(Ide.openProject(jpr));
    // A library in the user libraries, referenced by id, unlike P1Own, which lives in the
    // project's own list.
    JLibrary global = JLibraryManager.getUserLibraries().addLibrary("P1Global");
    JProjectLibraryList own = libs.getProjectLibraryList();
    own.addLibrary("P1Own").setClassPath(new URLPath(jar(folder, "own.jar")));
    URL java = url(new File(System.getProperty("java.home"), "bin/java"));
    libs.setJDK(own.addJDK("P1Java", java));
    // With false the global library is not exported; only P1Own appears among the exports after
    // reopening.
    libs.addLibrary(global.getID(), false);
    libs.addLibrary("P1Own");

    // Restarting drops everything in memory, so what is asserted next was read from the saved
    // files.
    TestIde.restart();
    libs = JProjectLibraries.getInstance(Ide.openProject(jpr));
    JDK jdk = libs.getJDK();
    assertEquals("P1Java", jdk.getName());
    assertEquals(java, jdk.getJavaExecutable());
    assertEquals(new VersionNumber(System.getProperty("java.version")), jdk.getJavaVersion());
    // Libraries keep the order in which they were added.
    assertEquals(Arrays.asList("P1Global", "P1Own"), names(libs.getLibraries()));
    assertEquals(Arrays.asList("P1Own"), names(libs.getExports()));
    assertEquals(Arrays.asList(jar(folder, "own.jar")),
                 libs.getProjectLibraryList().findLibrary("P1Own").getClassPath().asList());
  }

  /**
   * P1: a Java SE reference of a project list whose installation is not found reads as a null
   * entry; the list's own Java SE definitions are still added, found and removed, and the
   * reference stays as it is stored.
   */
  @Test
  public void projectListKeepsAnUnresolvedJavaSEReference() throws Exception
  {
    TestIde.start();
    // A hand-made list structure whose one JDK entry is a reference to an id that no installation
    // has.
    HashStructure hash = HashStructure.newInstance();
    ListStructure jdks = hash.getOrCreateListStructure("jdkDefinitions");
    HashStructure missing = HashStructure.newInstance();
    jdks.add(missing);
    LibraryReference reference = new LibraryReference(missing);
    reference.setID("NoSuchJava");
    reference.setIsJDK(true);
    JProjectLibraryList list = JProjectLibraryList.getInstance(hash);
    // The unresolved reference reads as one null entry, not as an empty list.
    assertEquals(Arrays.asList((Object)null), list.getJdkList());

    JDK own = list.addJDK("Own", url(new File(System.getProperty("java.home"), "bin/java")));
    assertEquals(own, list.findJDK("Own"));
    assertTrue(list.remove(own));
    // Removing the list's own JDK leaves the stored reference structure untouched.
    assertEquals(Arrays.asList(missing), new ArrayList<>(jdks));
  }

  /**
   * P2: the derived source, class, run (also deploy-only) and doc paths of a project, through its
   * JDK, its libraries, a project it depends on and a dynamic provider.
   */
  @Test
  public void derivedPaths() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p2");
    // Project a is the one checked; b is the project it depends on, and the provider below
    // compares against it by identity.
    final Project a = Ide.openProject(url(new File(folder, "a/a.jpr")));
    Project b = Ide.openProject(url(new File(folder, "b/b.jpr")));

    PathsConfiguration.getInstance(b).setProjectSourcePath(new URLPath(dir(folder, "b/src")));
    JProjectLibraries bLibs = JProjectLibraries.getInstance(b);
    JLibrary bLib = bLibs.getProjectLibraryList().addLibrary("BLib");
    bLib.setClassPath(new URLPath(jar(folder, "b.jar")));
    bLib.setSourcePath(new URLPath(dir(folder, "b-src")));
    // Added with the one-argument form, so BLib is exported from b and reaches a through the
    // dependency.
    bLibs.addLibrary("BLib");

    PathsConfiguration paths = PathsConfiguration.getInstance(a);
    paths.setProjectSourcePath(new URLPath(dir(folder, "a/src")));
    JProjectPaths.getInstance(a).setAdditionalClassPath(new URLPath(jar(folder, "extra.jar")));
    JProjectLibraries aLibs = JProjectLibraries.getInstance(a);
    JLibrary aLib = aLibs.getProjectLibraryList().addLibrary("ALib");
    aLib.setClassPath(new URLPath(jar(folder, "a.jar")));
    aLib.setSourcePath(new URLPath(dir(folder, "a-src")));
    aLib.setDocPath(new URLPath(new URL("http://example.com/a/api/")));
    aLib.setDeployedByDefault(Boolean.TRUE);
    // Not exported, but deployed by default, so it stays in the deploy-only run path.
    aLibs.addLibrary("ALib", false);
    DependencyConfiguration.getInstance(a).setDependencyList(
      Arrays.asList(ProjectDependencyFactory.findOrCreate(b, a)));
    final URL dynamic = jar(folder, "dynamic.jar");
    // Adds the dynamic jar to the path of project a alone.
    DynamicLibraryProvider provider = (project, path) ->
    {
      if (project == a)
      {
        path.add(dynamic);
      }
    };
    JLibraryManager.getInstance().registerDynamicLibraryProvider(provider);
    try
    {
      JDK jdk = JLibraryManager.getDefaultJDK();
      assertEquals(dir(folder, "a/classes"), JavaProject.getInstance(a).getOutputDirectory());
      // Expected source path order, traced: a's own source, b's project source, then b's exported
      // library source. The JDK's source path follows, and ALib's source comes last.
      List<URL> expected = new ArrayList<>(Arrays.asList(dir(folder, "a/src"), dir(folder, "b/src"),
                                                         dir(folder, "b-src")));
      expected.addAll(jdk.getSourcePath().asList());
      expected.add(dir(folder, "a-src"));
      assertEquals(expected, paths.getSourcePath().asList());

      // The run entries in order: a's output, its extra jar, b's output, b's exported library jar,
      // a's own library jar, then the dynamic jar.
      List<URL> run = Arrays.asList(dir(folder, "a/classes"), jar(folder, "extra.jar"),
                                    dir(folder, "b/classes"), jar(folder, "b.jar"),
                                    jar(folder, "a.jar"), dynamic);
      expected = new ArrayList<>(jdk.getClassPath().asList());
      expected.addAll(run);
      // The compile class path is the JDK's class path followed by the run entries.
      assertEquals(expected, paths.getClassPath().asList());
      expected = new ArrayList<>(run);
      // With true, b.jar is left out, and so is the JDK's class path, which was never in the run
      // list. This leaves five entries.
      expected.remove(jar(folder, "b.jar"));
      assertEquals(expected, paths.getRunClassPath(true).asList());

      // Only ALib has a doc path, and it follows the JDK's doc path.
      expected = new ArrayList<>(jdk.getDocPath().asList());
      expected.add(new URL("http://example.com/a/api/"));
      assertEquals(expected, paths.getDocPath().asList());
    }
    finally
    {
      JLibraryManager.getInstance().unregisterDynamicLibraryProvider(provider);
    }
  }

  /**
   * The path names that the collector records and that the notice tests compare.
   */
  private static final List<String> PATH_NAMES =
    Arrays.asList("sourcePath", "projectSourcePath", "classPath", "docPath", "exportedReferences");

  /** An observer that adds the path names its PROPERTY_SET messages tell of to the set. */
  private static Observer collector(final Set<String> changed)
  {
    // Records a name only from PROPERTY_SET messages that name that property; other messages are
    // ignored.
    return (subject, message) ->
    {
      for (String name : PATH_NAMES)
      {
        if (message.getMessageID() == UpdateMessage.PROPERTY_SET && message.containsProperty(name))
        {
          changed.add(name);
        }
      }
    };
  }

  /**
   * P3: changing paths and libraries tells the project's observers which paths changed, and the
   * observers of the library derived from the project.
   */
  @Test
  public void pathChangeNotices() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p3");
    Project project = Ide.openProject(url(new File(folder, "p3.jpr")));
    Set<String> changed = new HashSet<>();
    Set<String> derivedChanged = new HashSet<>();
    project.attach(collector(changed));
    // With a null second argument the factory returns the library derived from the project itself.
    // Its observers are checked separately.
    ProjectLibrary derived = (ProjectLibrary) ProjectDependencyFactory.findOrCreate(project, null);
    derived.attach(collector(derivedChanged));
    // Reads the derived library's source path once before any change.
    derived.getSourcePath();

    PathsConfiguration.getInstance(project).setProjectSourcePath(new URLPath(dir(folder, "src")));
    // Setting the project source path also changes the derived source path, so both names are
    // reported. The derived library reports only sourcePath.
    assertEquals(new HashSet<>(Arrays.asList("sourcePath", "projectSourcePath")), changed);
    assertEquals(new HashSet<>(Arrays.asList("sourcePath")), derivedChanged);
    changed.clear();
    JProjectPaths.getInstance(project).setAdditionalClassPath(new URLPath(jar(folder, "x.jar")));
    assertEquals(new HashSet<>(Arrays.asList("classPath")), changed);
    changed.clear();
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    libs.getProjectLibraryList().addLibrary("P3Lib");
    // Cleared after adding to the project's list, so the assertion sees only what adding the
    // library to the project reports.
    changed.clear();
    libs.addLibrary("P3Lib");
    assertEquals(new HashSet<>(Arrays.asList("sourcePath", "classPath", "docPath",
                                             "exportedReferences")), changed);
  }

  /** P4: the default, most recent and recent packages of a project. */
  @Test
  public void defaultAndRecentPackages() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p4");
    JavaProject project = JavaProject.getInstance(Ide.openProject(url(new File(folder, "Web-Shop.jpr"))));
    // The default package comes from the project file name, Web-Shop to webshop, with the hyphen
    // dropped and the letters lowered.
    assertEquals("webshop", project.getDefaultPackage());
    // A name that starts with a digit gets project in front, so 123 gives project123.
    assertEquals("project123", JavaProject.generateDefaultPackageName("123.jpr"));
    assertEquals("webshop", project.getMostRecentPackage());
    project.setMostRecentPackage("a.b");
    project.setMostRecentPackage("c");
    // Setting a.b again moves it to the front without a second entry, giving a.b, c, webshop.
    project.setMostRecentPackage("a.b");
    assertEquals("a.b", project.getMostRecentPackage());
    assertEquals(Arrays.asList("a.b", "c", "webshop"), new ArrayList<Object>(project.getRecentPackages()));
  }

  /** P7: source roots found below a folder, and library names from paths. */
  @Test
  public void sourceRootsAndLibraryNames() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p7");
    write(new File(folder, "src/com/acme/A.java"), "package com.acme;\nclass A {}\n");
    write(new File(folder, "test/t/B.java"), "package t; class B {}\n");
    // A file whose declared package does not match its folder; the roots found below do not
    // include the folder itself.
    write(new File(folder, "Odd.java"), "package not.here; class Odd {}\n");
    URL root = dir(folder.getParentFile(), folder.getName());
    // The given root comes first, followed by the roots found below it. Their order is not relied
    // on, so the rest are compared as a set.
    URL[] roots = JProjectUtil.getSourceRoots(new URL[] { root }, new SourceRootHelper[0]);
    assertEquals(root, roots[0]);
    assertEquals(new HashSet<>(Arrays.asList(dir(folder, "src"), dir(folder, "test"))),
                 new HashSet<>(Arrays.asList(roots).subList(1, roots.length)));

    // The extension is dropped and the first letter raised: my-tools.jar gives My-tools, and src
    // gives Src.
    assertEquals("My-tools", JProjectUtil.getLibraryNameFromPath(url(new File(folder, "my-tools.jar"))));
    assertEquals("Src", JProjectUtil.getLibraryNameFromPath(dir(folder, "src")));
  }

  /**
   * P9: an output directory saved without its trailing slash is a directory URL after opening,
   * the same folder also when its name has a space.
   */
  @Test
  public void outputDirectoryMigratedOnOpen() throws Exception
  {
    TestIde.start();
    File folder = TestIde.newFolder("p9");
    URL jpr = url(new File(folder, "p9.jpr"));
    Project project = Ide.openProject(jpr);
    // The folder does not exist, so toURI adds no trailing slash and the output directory is saved
    // without one.
    URL out = url(new File(folder, "my out"));
    JavaProject.getInstance(project).setOutputDirectory(out);
    project.save();
    project.close();
    NodeFactory.uncache(jpr);

    // After reopening, the same folder comes back with the trailing slash, and the space stays
    // escaped.
    assertEquals(new URL(out + "/"), JavaProject.getInstance(Ide.openProject(jpr)).getOutputDirectory());
  }

  /**
   * Creates the parent folders, then writes the text as UTF-8, replacing any file already there.
   */
  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }
}
