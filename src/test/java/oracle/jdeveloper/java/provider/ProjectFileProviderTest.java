/*
 * Tests the per-project file provider and the provider context, each starting the test IDE first.
 * Two tests check that the provider keeps earlier answers until something should drop them. The
 * first changes the source path, then recompiles a class and ends a build. The second closes and
 * reopens a project, then changes its paths. The last test checks that a new provider context
 * reads the coding style manager's source preferences through a copy that does not write back.
 */
package oracle.jdeveloper.java.provider;

import static oracle.jdeveloper.TestFiles.compile;
import static oracle.jdeveloper.TestFiles.project;
import static oracle.jdeveloper.TestFiles.url;
import static oracle.jdeveloper.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.net.URL;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.write.SourcePreferences;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.java.JavaModelFactory;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.style.CodingStyleManager;
import org.junit.Test;

/**
 * J6, J7: the per-project file provider drops its cached answers when the paths change or a build
 * ends; the provider context gives the registered coding style's preferences.
 */
public class ProjectFileProviderTest
{
  /**
   * Uses one provider instance throughout, so each changed answer must come from that instance
   * dropping what it held, not from a fresh instance.
   */
  @Test
  public void dropsCachedAnswersAfterPathChangeOrBuild() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("j6");
    Project p = project(dir, "p");
    URL src = url(new File(dir, "src"), true);
    PathsConfiguration.getInstance(p).setProjectSourcePath(new URLPath(src));
    JavaProject.getInstance(p).setOutputDirectory(url(new File(dir, "classes"), true));
    File added = write(new File(dir, "src2/b/Added.java"), "package b; public class Added {}");
    ProjectFileProvider provider = ProjectFileProvider.getInstance(p);
    // The class is written under src2, which is not yet on the source path, so this lookup finds
    // nothing. It also gives the provider an answer it could keep.
    assertNull(provider.getClassLocator().getSourceURL("b.Added"));

    // The new source path lists src and then src2; the same provider must now find Added.java
    // under src2.
    PathsConfiguration.getInstance(p).setProjectSourcePath(new URLPath(List.of(src, url(new File(dir, "src2"), true))));
    assertEquals(url(added, false), provider.getClassLocator().getSourceURL("b.Added"));
    assertEquals("Added", provider.getSourceClass("b.Added").getName());

    File built = write(new File(dir, "gen/a/Built.java"), "package a; public class Built { public void one() {} }");
    // Compiles into the output directory, so the class file holds a Built with a method named one.
    compile(new File(dir, "classes"), built);
    URL classURL = url(new File(dir, "classes/a/Built.class"), false);
    // The first read of the class file, kept to compare against after the rebuild.
    JavaFile before = provider.getFile(classURL);
    // Recompiles with method two in place of one, and sets the class file's time five seconds
    // ahead. The provider still returns the same JavaFile, so a newer time on disk alone does not
    // drop it.
    compile(new File(dir, "classes"), write(built, "package a; public class Built { public void two() {} }"));
    new File(dir, "classes/a/Built.class").setLastModified(System.currentTimeMillis() + 5000);
    assertSame(before, provider.getFile(classURL));
    // The build-start event carries a context whose project is p, which ties the build to this
    // provider's project.
    Context context = Context.newIdeContext();
    context.setProject(p);
    Compiler.getCompiler().fireBuildWillStart(context);
    Compiler.getCompiler().fireBuildFinished(0, 0, 0);
    // Only after the build has finished does the provider read the class again, and the new model
    // has the method two.
    JavaFile after = provider.getFile(classURL);
    assertNotSame(before, after);
    assertEquals(1, after.getPrimaryClass().getDeclaredMethods("two").size());
  }

  /** J6: a project closed and opened again gets a provider that follows its new paths. */
  @Test
  public void reopenedProjectGetsAProviderThatFollowsItsPaths() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("j6-reopen");
    Project p = project(dir, "p");
    // Creates the provider before the close, so the reopened project could be handed the instance
    // made before it closed.
    ProjectFileProvider.getInstance(p).getClassLocator();
    p.close();
    p.open();
    File added = write(new File(dir, "src/b/Added.java"), "package b; public class Added {}");
    // The source path is set only after reopening; the provider must see it.
    PathsConfiguration.getInstance(p).setProjectSourcePath(new URLPath(url(new File(dir, "src"), true)));
    assertEquals(url(added, false), ProjectFileProvider.getInstance(p).getClassLocator().getSourceURL("b.Added"));
  }

  @Test
  public void givesTheRegisteredCodingStylesPreferences()
  {
    TestIde.start();
    // The preferences registered with the coding style manager; the test key is set to 7 there.
    SourcePreferences registered = CodingStyleManager.getCodingStyleManager().getCodingStyleOptions().getSourcePreferences();
    registered.setValue("j7.indent", 7);
    // The new context is cast to JdevProviderContext, so the factory must build that type.
    JdevProviderContext context = (JdevProviderContext) JavaModelFactory.getInstance().newContext();
    SourcePreferences preferences = context.getSourcePreferences();
    assertEquals(7, preferences.getValue("j7.indent"));
    // A cascading copy: its own values leave the registered ones as they are.
    preferences.setValue("j7.indent", 8);
    assertEquals(7, registered.getValue("j7.indent"));
  }
}
