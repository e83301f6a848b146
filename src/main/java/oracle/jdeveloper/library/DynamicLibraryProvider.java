package oracle.jdeveloper.library;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

/**
 * A DynamicLibraryProvider adds libraries to a project's class path that
 * the project does not name itself.  Providers are registered with
 * {@link JLibraryManager#registerDynamicLibraryProvider}.
 */
public interface DynamicLibraryProvider
{
  /**
   * Updates the class path of a project in place with the entries of the
   * libraries this provider gives the project.
   * @param project the project whose class path is built.
   * @param classPath the class path built so far.
   */
  public void updateClassPath(Project project, URLPath classPath);
}
