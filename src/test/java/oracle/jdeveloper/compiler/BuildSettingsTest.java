/*
 * Checks the compiler settings OjcConfiguration gives a project, which depend on the Java version
 * of the JDK set on that project. projectWithJDK builds a fresh project, adds a JDK to its library
 * list and makes it the project JDK. The test then reads and writes targets, sources, copied
 * resource suffixes and the encoding. TestIde.start must run first, because the project is opened
 * through Ide.
 */
package oracle.jdeveloper.compiler;

import java.io.File;
import java.util.Arrays;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.Encodings;
import oracle.ide.util.VersionNumber;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * C2: the build settings of a project opened by the started IDE, from the project's JDK.
 */
public class BuildSettingsTest
{
  /**
   * Each call makes a new folder and project, so each JDK version is read from a project of its
   * own.
   */
  private static OjcConfiguration projectWithJDK(String version) throws Exception
  {
    File folder = TestIde.newFolder("c2");
    Project project = Ide.openProject(new File(folder, "c2.jpr").toURI().toURL());
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    // The JDK starts from the running JVM's java executable, and only its Java version is then
    // set, so the versions tested do not depend on the JVM running the test.
    JDK jdk = libs.getProjectLibraryList().addJDK("C2Java",
      new File(System.getProperty("java.home"), "bin/java").toURI().toURL());
    jdk.setJavaVersion(new VersionNumber(version));
    libs.setJDK(jdk);
    return OjcConfiguration.getInstance(project);
  }

  @Test
  public void buildSettingsFromTheProjectJDK() throws Exception
  {
    TestIde.start();
    OjcConfiguration config = projectWithJDK("1.6.0_20");
    // With JDK 1.6.0_20 both lists end at 1.6, and the source list lacks the "1.1" that the target
    // list has.
    assertTrue(config.isJDK16() && config.isJDK15OrHigher());
    assertArrayEquals(new String[] { "Default", "1.1", "1.2", "1.3", "1.4", "1.5", "1.6" }, config.getTargets());
    assertArrayEquals(new String[] { "Default", "1.2", "1.3", "1.4", "1.5", "1.6" }, config.getSources());
    assertEquals("1.6", config.getTarget());
    // "1.7" is above the JDK's version and the test expects the target to stay "1.6", while source
    // "1.4" is in the list and is kept.
    config.setTarget("1.7");
    config.setSource("1.4");
    assertEquals("1.6", config.getTarget());
    assertEquals("1.4", config.getSource());

    config = projectWithJDK("1.4.2");
    assertEquals("1.2", config.getTarget());
    assertEquals("1.3", config.getSource());

    // For version 17.0.15 the defaults are the plain major number "17", not a "1.x" form.
    config = projectWithJDK("17.0.15");
    assertEquals("17", config.getTarget());
    assertEquals("17", config.getSource());

    // The defaults hold .properties and .xml; setCopyRes then replaces the whole list rather than
    // adding to it.
    assertTrue(Arrays.asList(config.getCopyRes()).containsAll(Arrays.asList(".properties", ".xml")));
    config.setCopyRes(new String[] { ".txt" });
    config.setReverseCopyRes(true);
    assertArrayEquals(new String[] { ".txt" }, config.getCopyRes());
    assertTrue(config.getReverseCopyRes());

    // With no encoding set, the configuration reports the IDE's default encoding.
    assertEquals(Encodings.getDefaultEncoding(), config.getCurrentEncoding());
    config.setCurrentEncoding("ISO-8859-1");
    assertEquals("ISO-8859-1", config.getCurrentEncoding());
  }
}
