package oracle.jdeveloper.library;

import java.net.URL;

import javax.swing.Icon;

/**
 * MutableLibraryList defines a library list whose JDKs and libraries can
 * be added and removed.
 */
public interface MutableLibraryList extends LibraryList
{
  /**
   * Creates a new JDK in this list.
   * @param name the name of the JDK; null gives a generated name.
   * @param javaExe the java executable the JDK is initialized from.
   * @return the new JDK, or null if it could not be created.
   */
  public JDK addJDK(String name, URL javaExe);

  /**
   * Creates a new library in this list.
   * @param name the name of the library; null gives a generated name.
   * @return the new library, or null if it could not be created.
   */
  public JLibrary addLibrary(String name);

  /**
   * Removes a JDK or library from this list.
   * @return true if it was removed.
   */
  public boolean remove(Library library);

  /**
   * Creates the identity a JDK or library of the given name has in this
   * list.
   * @param name the name of the JDK or library.
   * @param isJDK true for a JDK, false for a library.
   * @return the identity, or null if the name can't give one.
   */
  public Object createIDFromName(String name, boolean isJDK);

  /**
   * Retrieves the icon of a new library of this list.
   */
  public Icon getDefaultIcon();
}
