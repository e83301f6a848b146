/*
 * Drives the Compiler preferences page over the IDE settings. On entry it reads four check boxes;
 * the test flips each one and leaves the page. After an IDE restart it expects the flipped values
 * both in EnvironOptions and in a newly entered page.
 */
package oracle.jdevimpl.compiler;

import javax.swing.JCheckBox;

import oracle.ide.Ide;
import oracle.ide.config.EnvironOptions;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.TestIde;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The Compiler page of the preferences (C3), over the IDE settings.
 */
public class CompilerPreferencesTest
{
  /** C3: the four boxes show the settings, and what they are set to is still set after a restart. */
  @Test
  public void compilerPageKeepsItsBoxesInTheSettings() throws Exception
  {
    TestIde.start();
    CompilerPreferencesPage page = new CompilerPreferencesPage();
    TraversableContext tc = new TraversableContext(Ide.getSettings());
    page.onEntry(tc);
    String[] texts = { "Save All Before Compiling", "Clear Log Before Compiling", "Show Compile Progress",
                       "Clean Project Before Rebuild" };
    boolean[] set = new boolean[4];
    for (int i = 0; i < 4; i++)
    {
      // The boxes are expected as the page's first four direct children, in the order of texts.
      JCheckBox box = (JCheckBox) page.getComponent(i);
      assertEquals(texts[i], box.getText());
      // Each box is inverted rather than set to a fixed value, so a change shows whatever the
      // stored setting was.
      set[i] = !box.isSelected();
      box.setSelected(set[i]);
    }
    // Leaving the page is the step expected to store the boxes. The restart then shows whether
    // they were persisted and not just held in memory.
    page.onExit(tc);

    TestIde.restart();
    EnvironOptions options = EnvironOptions.getInstance(Ide.getSettings());
    assertEquals(set[0], options.getSaveBeforeCompile());
    assertEquals(set[1], options.getClearCompilerLogBeforeCompile());
    assertEquals(set[2], options.getShowCompileProgress());
    assertEquals(set[3], options.getCleanProjectBeforeRebuild());
    CompilerPreferencesPage again = new CompilerPreferencesPage();
    again.onEntry(new TraversableContext(Ide.getSettings()));
    for (int i = 0; i < 4; i++)
    {
      assertEquals(set[i], ((JCheckBox) again.getComponent(i)).isSelected());
    }
  }
}
