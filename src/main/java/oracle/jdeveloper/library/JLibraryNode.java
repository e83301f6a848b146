package oracle.jdeveloper.library;

import java.net.URL;

import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.util.VersionNumber;
import oracle.ide.xml.XMLRecognizer;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.marshal.AttributeMarker;
import oracle.javatools.util.ModelUtil;

/**
 * JLibraryNode defines a Node containing a library definition.
 */
public class JLibraryNode extends ExternalLibrary implements JLibrary
{
  public static final String NAMESPACE_URI = XMLUtil.toNamespaceURI("jlibrarynode");
  public static final String ROOT_TAG = "JLibraryNode";
  static {
    // Registering the namespace and mapping the root tag to this class lets files whose root
    // element is JLibraryNode be recognized and unmarshalled as instances of this class; it runs
    // once when the class loads.
    Object2Dom.registerNamespaceElem(JLibraryNode.class, NAMESPACE_URI, ROOT_TAG);
    XMLRecognizer.mapRootElementToClass(ROOT_TAG, JLibraryNode.class);
  }
  
 /**
  * Initializes a new instance of the JLibraryNode class.
  */
  public JLibraryNode()
  {
  }

 /**
  * Initializes a new instance of the JLibraryNode class.
  * @param libraryURL represents the physical location of the library file.
  */
  public JLibraryNode(URL libraryURL)
  {
    super(libraryURL);
  }

 /**
  * Tests if another library reference refers to this one.
  * @param lib represents the external library definition to test.
  * @return <code>true</code> if <CODE>lib</CODE> represents the same
  *           library as this one; otherwise <code>false</code>.
  */
  @Override
  public boolean equivalent(Library lib)
  {
    // A library that is not a JLibrary becomes null here, so super.equivalent sees null and the
    // method returns false before jlib is dereferenced.
    JLibrary jlib = lib instanceof JLibrary ? (JLibrary)lib : null;
    if (!super.equivalent(jlib))
      return false;
    // Deployed-by-default is compared only after the inherited checks pass, so two libraries
    // differing only in this flag are not equivalent.
    if (ModelUtil.areDifferent(jlib.getDeployedByDefault(), getDeployedByDefault()))
      return false;
    return true;
  }
  
 /**
  * Initializes this instance of a library reference using the specified
  *   Library object.
  * @param lib defines the external library to use as the basis for
  *          initializing this instance.
  */
  @Override
  public void initFromLibrary(Library lib)
  {
    if (lib instanceof JLibrary)
    {
      JLibrary jlib = (JLibrary)lib;
      // The flag is read before super.initFromLibrary runs so that the source's value is captured
      // first, and it is then set only when it differs, which avoids marking the node dirty for no
      // change.
      Boolean deployed = jlib.getDeployedByDefault();
      super.initFromLibrary(jlib);
      if (ModelUtil.areDifferent(deployed, getDeployedByDefault()))
        setDeployedByDefault(deployed);
    } // if JLibrary
  }
  
  /**
   * Tests if this library should be deployed by default.
   * @return <b>true</b> if the library should be deployed by default;
   * otherwise <b>false</b>.
   * @precondition The object must be open.
   */
  public Boolean getDeployedByDefault() throws AttributeMarker
  {
    // A node that cannot be opened reports FALSE rather than the unloaded field; an open node may
    // still return null if no value was ever set.
    return ensureOpen() ? _deployed : Boolean.FALSE;
  }

 /**
  * Sets whether or not this library should be deployed by default.
  * @param deploy A boolean implicating if this library should be deployed
  *             by default.
  */
  public void setDeployedByDefault(Boolean deploy)
  {
    // Setting the same value, or setting while the node cannot be opened, leaves the dirty state
    // untouched.
    if (ensureOpen() && ModelUtil.areDifferent(deploy, _deployed))
    {
      _deployed = deploy;
      markDirty(true);
    }
  }

  /**
   * Returns the default library definition.
   * @return This library definition.
   */
  public JLibraryDefinition getDefaultLibraryDefinition()
  {
    // A node holds a single definition, so both the default and the per-JDK lookups return this
    // same object.
    return this;
  }
  /**
   * Returns the library definition corresponding to the provided JDK version.
   * @param jdkVer is the version of the JDK to match against.
   * @return This library definition, regardless of the JDK version.
   */
  public JLibraryDefinition getLibraryDefinition(VersionNumber jdkVer)
  {
    return this;
  }

 /**
  * Returns the name of the extension for JDeveloper library files.
  */
  protected String getExtension()
  {
    return ".library";
  }

  private Boolean _deployed;
}
