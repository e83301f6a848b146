/*
 * Opens a project in a started IDE and exercises its CompilerOptionManager. It checks the compiler
 * list and default, the exact option string each setting produces, how setters change that string,
 * and a reset to defaults. Expected strings are built from NOWARN and OJC, so order and trailing
 * spaces must match exactly. The last step checks that the reset also writes the Ojc option list
 * into the project properties, token by token.
 */
package oracle.jdevimpl.compiler;

import java.io.File;
import java.util.Arrays;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.TestIde;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * C1: the compiler options of a project opened by the started IDE.
 */
public class CompilerOptionsTest
{
  /**
   * Suppression flags expected at the end of every Ojc string; the trailing space is part of the
   * expected output.
   */
  private static final String NOWARN = "-nowarn:372 -nowarn:412 -nowarn:413 -nowarn:415 -nowarn:486 "
    + "-nowarn:487 -nowarn:489 -nowarn:556 -nowarn:558 -nowarn:560 -nowarn:561 -nowarn:705 "
    + "-Xlint:-fallthrough -Xlint:-serial -Xlint:-unchecked ";
  /**
   * The default Ojc string: debug information, warnings, one more suppression, then NOWARN.
   */
  private static final String OJC = "-g -warn -nowarn:320 " + NOWARN;

  @Test
  public void compilerOptionsOfAProject() throws Exception
  {
    TestIde.start();
    Project project = Ide.openProject(new File(TestIde.newFolder("c1"), "c1.jpr").toURI().toURL());
    CompilerOptionManager options = CompilerOptionManager.getInstance(project);
    assertEquals(Arrays.asList("Ojc", "Javac"), options.getCompilers());
    assertEquals("Ojc", options.getCurrentCompiler());
    assertEquals(OJC, options.getCompilerOptionsAsString(null));
    assertTrue(options.isShowWarnings() && options.isDebugInformation());
    assertFalse(options.isShowObjectDotStaticWarnings());

    options.setShowObjectDotStaticWarnings(true);
    options.setExcludedClasses(new String[] { "a.B", "c.D" });
    options.setDebugInformation(false);
    assertTrue(options.isShowObjectDotStaticWarnings());
    assertArrayEquals(new String[] { "a.B", "c.D" }, options.getExcludedClasses());
    assertFalse(options.isDebugInformation());
    // With debug off, -g is gone. -nowarn:320 drops as well once object-dot-static warnings are
    // shown, and the exclusions lead as one semicolon-joined -exclude option.
    assertEquals("-exclude a.B;c.D -warn " + NOWARN, options.getCompilerOptionsAsString(null));
    // no classes to exclude: the option is off again
    options.setExcludedClasses(new String[0]);
    // An empty array is read back as null, not as an empty array.
    assertNull(options.getExcludedClasses());
    assertEquals("-warn " + NOWARN, options.getCompilerOptionsAsString(null));

    options.setCurrentCompiler("Javac");
    assertTrue(options.isUseJavac());
    // Javac has its own default string, built from -Xlint flags rather than from NOWARN.
    assertEquals("-g -Xlint:all -Xlint:-cast -Xlint:-empty -Xlint:-fallthrough -Xlint:-path "
                 + "-Xlint:-serial -Xlint:-unchecked ", options.getCompilerOptionsAsString(null));

    options.reSetToDefaultOptions();
    // After the reset, the Ojc string, asked for by name, is the default again.
    assertEquals(OJC, options.getCompilerOptionsAsString("Ojc"));
    // The reset stores the defaults in the project properties as a list, one element per
    // space-separated token of OJC. split drops the trailing empty token, so the counts match.
    assertEquals(Arrays.asList(OJC.split(" ")),
                 new java.util.ArrayList<Object>(project.getProperties()
                   .getListStructure("oracle.jdeveloper.compiler.OjcConfiguration/Ojc.commandline.optionlist")));
  }
}
