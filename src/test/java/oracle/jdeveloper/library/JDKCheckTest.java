package oracle.jdeveloper.library;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.resource.LibraryArb;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The check of a project's Java SE when the main window has opened (L11).
 */
public class JDKCheckTest
{
  /**
   * L11: a project opened with a Java SE whose executable is gone asks to fix it, and Yes opens
   * Project Properties for that project on its Libraries and Classpath page.
   */
  @Test
  public void missingJavaExecutableAsksAndOpensProjectProperties() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("l11");
    URL jpr = new File(dir, "L11.jpr").toURI().toURL();
    Project project = (Project) NodeFactory.findOrCreate(jpr);
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    JDK jdk = libs.getProjectLibraryList()
      .addJDK("L11Java", new File(System.getProperty("java.home"), "bin/java").toURI().toURL());
    jdk.setJavaExecutable(new File(dir, "gone/bin/java").toURI().toURL());
    libs.setJDK(jdk);
    project.save();
    project.close();
    NodeFactory.uncache(jpr);

    final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
    final List<String> opened = Collections.synchronizedList(new ArrayList<String>());
    MessageDialog.testUser = message -> asked.add(message);
    ProjectPropertiesDialog.testUser = (title, page) -> !opened.add(title + " / " + page);
    try
    {
      Ide.fireMainWindowOpened();
      Ide.openProject(jpr);
      SwingUtilities.invokeAndWait(() -> { });
    }
    finally
    {
      MessageDialog.testUser = null;
      ProjectPropertiesDialog.testUser = null;
    }
    assertTrue(asked.toString(), asked.contains(LibraryArb.format(3, "L11.jpr")));
    assertEquals(Collections.singletonList("Project Properties - L11.jpr / Libraries and Classpath"), opened);
  }
}
