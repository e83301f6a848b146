package oracle.jdeveloper.library;

import java.util.List;

import oracle.ide.model.Displayable;

/**
 * LibraryList defines a named group of JDK and library definitions.
 */
public interface LibraryList extends Displayable
{
  /**
   * Retrieves the libraries of this list.
   * @return a list of JLibrary instances.
   */
  public List getLibraryList();

  /**
   * Retrieves the JDKs of this list.
   * @return a list of JDK instances.
   */
  public List getJdkList();

  /**
   * Finds a JDK of this list.
   * @param id the identity of the JDK.
   * @return the JDK, or null if this list has none with that identity.
   */
  public JDK findJDK(Object id);

  /**
   * Finds a library of this list.
   * @param id the identity of the library.
   * @return the library, or null if this list has none with that identity.
   */
  public JLibrary findLibrary(Object id);

  /**
   * Retrieves the logical name of this list, used to present it.
   */
  public String getListName();

  /**
   * Tests if this list is not persisted, so that its contents can't be
   * changed.
   */
  public boolean isTransient();
}
