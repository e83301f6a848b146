package oracle.jdeveloper.library;

import java.net.URL;

import oracle.ide.model.Dependable;

/**
 * A DerivedLibrary is a library derived from another element, its source,
 * such as a project another project depends on.  It has no paths of its
 * own; they come from the source.
 *
 * @see JLibraryManager#registerDerivedLibrary(Class, Class)
 */
public interface DerivedLibrary extends Library, Dependable
{
  /**
   * Sets the URL of the element that owns the source.
   */
  public void setSourceOwnerURL(URL url);

  /**
   * Sets the URL of the source this library is derived from.
   */
  public void setSourceURL(URL url);
}
