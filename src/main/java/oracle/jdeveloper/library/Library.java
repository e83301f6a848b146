package oracle.jdeveloper.library;

import oracle.ide.model.Displayable;
import oracle.ide.net.URLPath;

/**
 * Library defines methods to access a library definition.
 */
public interface Library extends JPaths, Displayable
{
  /**
   * The name of the HashStructure property used to store the library name.
   */
  public static final String LIBRARY_NAME_PROPERTY = "description";
  /**
   * The name of the HashStructure property used to store the library ID.
   */
  public static final String LIBRARY_ID_PROPERTY   = "id";

 /**
  * Retrieves the name of this library.
  */
  public String getName();

 /**
  * Sets the name of this library.
  */
  public void setName(String name);

 /**
  * Retrieves a object acting as an identifier of this library.
  * @return An object identifying this library.
  */
  public Object getID();

 /**
  * Tests if another library refers to this one.
  * @param lib represents the external library definition to test.
  * @return <code>true</code> if <CODE>lib</CODE> represents the same
  *           library as this one; otherwise <code>false</code>.
  */
  public boolean equivalent(Library lib);
  /**
   * Initializes this instance of a library reference using the specified
   *   Library object.
   * @param lib defines the external library to use as the basis for
   *          initializing this instance.
   */
  public void initFromLibrary(Library lib);
  /**
   * Retrieves the default binary classes path for this library definition.
   * @returns the default binary classes path for this library definition.
   */
  public URLPath getDefaultClassPath();
  /**
   * Sets the default binary classes path for this library definition.
   * @param path provides the default binary classes path for this library
   * definition.
   */
  public void setDefaultClassPath(URLPath path);
  /**
   * Retrieves the default source classes path for this library definition.
   * @returns the default source classes path for this library definition.
   */
  public URLPath getDefaultSourcePath();
  /**
   * Sets the default source classes path for this library definition.
   * @param path provides the default source classes path for this library
   * definition.
   */
  public void setDefaultSourcePath(URLPath path);
  /**
   * Retrieves the default JavaDoc path for this library definition.
   * @returns the default JavaDoc path for this library definition.
   */
  public URLPath getDefaultDocPath();
  /**
   * Sets the default JavaDoc path for this library definition.
   * @param path provides the default JavaDoc path for this library
   * definition.
   */
  public void setDefaultDocPath(URLPath path);
}
