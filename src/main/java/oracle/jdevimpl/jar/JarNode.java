package oracle.jdevimpl.jar;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLTempFile;
import oracle.javatools.icons.OracleIcons;

/**
 * JarNode is a container node representing all the files in a JAR file.
 * When this node is opened, a temporary file will be created that contains
 * all the contents of the JAR file.
 */
public class JarNode extends Node
{
  public static final String EXT_ZIP = ".zip";
  public static final String EXT_JAR = ".jar";
  public static final String EXT_WAR = ".war";
  public static final String EXT_EAR = ".ear";
  public static final String EXT_RAR = ".rar";

  private URLTempFile _urlTempFile;

  public JarNode()
  {
    this(null);
  }

  public JarNode(URL url)
  {
    super(url);
    // The node may be deleted or closed by the user.
    getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.CLOSEABLE);
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("archivefile.png");
  }

  // Create a temporary file with the contents of the JAR file as the
  // node is opened.

  protected void openImpl() throws IOException
  {
    super.openImpl();
    // Built after the superclass has opened, so getFile works only between openImpl and closeImpl.
    _urlTempFile = new URLTempFile(getURL());
  }

  // When the node is closed, make sure we release the JAR index
  // and set our reference to the temporary file to null so it
  // can be garbage collected.

  protected void closeImpl() throws IOException
  {
    super.closeImpl();
    // Releases the cached index for this archive's URL so the file is not held after closing.
    JarUtil.releaseJarIndex(getURL());
    _urlTempFile = null;
  }

  // Get the temporary file that contains the contents of this JarNode.

  File getFile()
  {
    // Throws NullPointerException if the node is not open, since the temporary file only exists
    // while open.
    return _urlTempFile.getFile();
  }
}
