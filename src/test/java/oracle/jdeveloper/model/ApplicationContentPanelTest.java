/*
 * Drives the Application Content page of the application properties against a workspace made in a
 * fresh folder. The page is entered with a traversal context that holds the workspace under
 * "Application". The test reads the source directory and package prefix fields by their index
 * among the page's children. Invalid values make onExit throw a TraversalException with the
 * message checked. A valid exit followed by a save must survive reading the workspace back from
 * disk.
 */
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;

import javax.swing.JTextField;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.TestIde;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The Application Content page of the application properties (P8).
 */
public class ApplicationContentPanelTest
{
  /**
   * P8: the page shows the workspace's source directory, refuses an invalid directory or prefix
   * with the value in its message, and stores valid values in the workspace file.
   */
  @Test
  public void applicationPageShowsRefusesAndStores() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p8");
    URL wsURL = new File(dir, "p8.jws").toURI().toURL();
    Workspace ws = (Workspace) NodeFactory.findOrCreate(wsURL);
    ws.open();
    TraversableContext tc = new TraversableContext(ws);
    tc.put("Application", ws);
    // onEntry fills the fields from the workspace in the context, so the field reads that follow
    // depend on it running first.
    ApplicationContentPanel page = new ApplicationContentPanel();
    page.onEntry(tc);
    // The two fields are found by child index, 2 and 5, so a change to the page's layout order
    // breaks these casts.
    URLTextField source = (URLTextField) page.getComponent(2);
    JTextField prefix = (JTextField) page.getComponent(5);
    // A new workspace's source directory defaults to src under its folder, and its prefix is
    // empty.
    assertEquals(new File(dir, "src").getPath(), source.getText());
    assertEquals("", prefix.getText());

    // A value that is not a usable directory path must be refused.
    source.setText("foo:bar");
    assertRefused(page, tc, "The directory \"foo:bar\" is not a valid directory.");
    File src = new File(dir, "source");
    src.mkdirs();
    source.setText(src.getPath());
    // The surrounding spaces are trimmed before the check, so the message names 1bad alone; the
    // leading digit makes it an invalid package name.
    prefix.setText(" 1bad ");
    assertRefused(page, tc, "\"1bad\" is not a valid package name.");
    prefix.setText("com.acme");
    // A successful exit stores the values in the workspace; the save writes them to the file.
    page.onExit(tc);
    ws.save();

    // Uncaching forces the workspace to be read back from the saved file, not the node in memory.
    NodeFactory.uncache(wsURL);
    Workspace read = (Workspace) NodeFactory.findOrCreate(wsURL);
    read.open();
    ApplicationContent content = ApplicationContent.getInstance(read);
    assertEquals(src.toURI().toURL(), content.getSourceURL());
    assertEquals("com.acme", content.getAppPackagePrefix());
  }

  /**
   * Fails when onExit returns normally; otherwise the exception's message must equal the given
   * text exactly.
   */
  private static void assertRefused(ApplicationContentPanel page, TraversableContext tc, String message)
  {
    try
    {
      page.onExit(tc);
      fail("left with " + message);
    }
    catch (TraversalException e)
    {
      assertEquals(message, e.getMessage());
    }
  }
}
