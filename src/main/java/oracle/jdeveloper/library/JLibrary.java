package oracle.jdeveloper.library;

/**
 * JLibrary defines a library of classes, sources and JavaDoc that a
 * project can use.  A JLibrary supports one version only, so it is its
 * own library definition.
 */
public interface JLibrary extends Library, JLibraryDefinition
{
  /**
   * Tests if this library should be deployed by default.
   * @return <b>TRUE</b> if the library should be deployed by default;
   * null if that was never set.
   */
  public Boolean getDeployedByDefault();

  /**
   * Sets whether or not this library should be deployed by default.
   * @param deploy the new value; null clears it.
   */
  public void setDeployedByDefault(Boolean deploy);
}
