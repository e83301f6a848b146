package oracle.jdeveloper.java.locator;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.Library;

/**
 * Factory class for locating source and class files on a class path or source
 * path.
 */
public class JdevClassLocatorFactory extends ClassLocatorFactory
{

  /**
   * Get a class locator for a library object.  Library class locator only returns
   * source files if there is no class path.  In this case, where the library has
   * a source path only, it simulates a class file entry for each source file
   * in the source path.
   * @param library The Library object.
   * 
   */
  public static BaseClassLocator getLibraryLocator(Library library)
  {
    if (library != null)
      return new LibraryClassLocator(library);
    return null;
  }


  /**
   * Get a class locator for an array of library objects.  Library class locator
   * only returns source files if there is no class path.  In this case, where
   * the library has a source path only, it simulates a class file entry for
   * each source file in the source path.
   * @param libraries An array of Library objects.
   * @return An array class locator made up of locators from each library
   * item.
   */
  public static BaseClassLocator getLibraryLocator(Library[] libraries)
  {
    if (libraries != null)
    {
      // Each library gets its own slot, so a two-library array yields an ArrayClassLocator over
      // two locators in the same order as the input.
      final int libraryCount = libraries.length;
      // An empty array gives the shared empty locator rather than an array locator with no
      // members; only a null array gives null.
      if (libraryCount == 0)
        return BaseClassLocator.EMPTY_LOCATOR;

      BaseClassLocator[] libraryLocators = new BaseClassLocator[libraryCount];
      for (int i = 0; i < libraryCount; i++)
      {
        BaseClassLocator locator = getLibraryLocator(libraries[i]);
        // A null library element is replaced by the empty locator, so the array locator never
        // holds a null member.
        libraryLocators[i] = locator != null ? locator : BaseClassLocator.EMPTY_LOCATOR;
      }
  
      return new ArrayClassLocator(libraryLocators);
    }

    return null;
  }


  /**
   * Get a class locator for a Project object
   * @param project A Project object
   */
  public static BaseClassLocator getProjectLocator(Project project)
  {
    if (project != null)
      return new ProjectClassLocator(project);
    return null;
  }


  //--------------------------------------------------------------------------
  //--------- ClassLocatorFactory overrides ----------------------------------
  //--------------------------------------------------------------------------

  /**
   * Get a class locator for class or source file paths.
   * @param sourcepath
   * @param classpath
   */
  @Override
  public BaseClassLocator getPathLocator(URLPath sourcepath, URLPath classpath)
  {
    // With neither path given, the base factory decides the result; any single non-null path gets
    // the IDE-aware locator.
    if (sourcepath == null && classpath == null)
      return super.getPathLocator(sourcepath, classpath);

    // Either argument may still be null here, and JdevPathClassLocator receives it as is.
    return new JdevPathClassLocator(sourcepath, classpath);
  }

}
