package oracle.jdeveloper.java.locator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.performance.PerformanceLogger;
import oracle.javatools.parser.java.v2.classfile.ClassFile;
import oracle.jdeveloper.java.JavaModelFactory;
import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;
import oracle.jdeveloper.java.provider.ProjectFileProvider;
import oracle.jdeveloper.java.util.ClassFileCache;
import oracle.jdeveloper.library.DynamicLibraryProvider;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.buildtools.ModuleConfiguration;
import oracle.jdevimpl.config.JProjectPaths;

/**
 * <code>ProjectClassLocator</code> is a subclass of class locator. It
 * uses IDE services to simulate directory sychronization when locating files.
 */
public class ProjectClassLocator extends BaseClassLocator
{
  protected static final boolean EXPORTED_LIBRARIES = true;
  protected static final boolean ALL_LIBRARIES = !EXPORTED_LIBRARIES;

  private Project _project;

  private BaseClassLocator _jdkLocator;
  private BaseClassLocator _libraryLocator;
  private BaseClassLocator _dependentLibraryLocator;
  private BaseClassLocator _dependentPathLocator;
  private BaseClassLocator _outputLocator;
  private BaseClassLocator _addedClassLocator;
  private BaseClassLocator _moduleConfigLocator;
  private BaseClassLocator _sourceLocator;

  private Observer _dependencyObserver;


  protected ProjectClassLocator(Project project)
  {
    // Fires only for property changes to classPath, sourcePath or exportedReferences on a Project;
    // any other message is ignored.
    _dependencyObserver = new Observer()
    {
      public void update(Object observed, UpdateMessage change)
      {
        if (observed instanceof Project)
        {
          int id = change.getMessageID();
          if ((id == UpdateMessage.PROPERTY_SET) &&
                (change.containsProperty("classPath") || change.containsProperty("sourcePath") || change.containsProperty("exportedReferences")))
          {
            // Observers are detached from the current dependents before the provider reacts to the
            // path change, which may build the locator anew and reattach them.
            detachObserverFromDependents();
            ProjectFileProvider.getInstance(_project).handleProjectPathsChange();
          }
        }
      }


      private void detachObserverFromDependents()
      {
        // The detach loop reaches every project attached in the recursion, the dependents of
        // dependents too; each project is visited once.
        List projects = new ArrayList();
        projects.add(_project);
        for (int n = 0; n < projects.size(); n++)
        {
          Collection dependents = getDependentsFor((Project)projects.get(n));
          for (Iterator i = dependents.iterator(); i.hasNext();)
          {
            Object dep = i.next();
            if (dep instanceof ProjectLibrary)
            {
              Project dependentProject = ((ProjectLibrary)dep).getProject();
              dependentProject.detach(this);
              if (!projects.contains(dependentProject))
                projects.add(dependentProject);
            }
          }
        }
      }

    };

    // Set before anything else in the try block, because the finally block reads _project for its
    // timing label.
    _project = project;

    PerformanceLogger.get().startTiming("ProjectClassLocator");
    try
    {
      // Make the library definition one time
      Library jdkLibrary = getJDKFor(project);
      _jdkLocator = ensureValid( JdevClassLocatorFactory.getLibraryLocator(jdkLibrary) );

      Library[] libraries = getLibrariesFor(project, ALL_LIBRARIES);
      // ALL_LIBRARIES takes every library of this project; dependent projects below contribute
      // only exported ones.
      _libraryLocator = ensureValid( JdevClassLocatorFactory.getLibraryLocator(libraries) );

      ClassLocatorFactory factory = JavaModelFactory.getInstance().getLocatorFactory();

      // make the output path definition one time
      URL outputURL = getOutputURLFor(project);
      _outputLocator = ensureValid( factory.getClassLocator(outputURL) );

      // make the module config class path definition one time
      URLPath moduleConfigPath = getModuleConfigClassPathFor(project);
      // Projects without a module configuration get the empty locator, so later calls need no null
      // check.
      if (moduleConfigPath != null)
        _moduleConfigLocator = ensureValid( factory.getClassLocator(moduleConfigPath) );
      else
        _moduleConfigLocator = BaseClassLocator.EMPTY_LOCATOR;

      // get the class path definition for this project
      URLPath additionalPath = getAddedClassPathFor(project);

        // ask the dynamic library providers for any additional libraries for this project
        JLibraryManager mgr = JLibraryManager.getInstance();
        // Providers may append entries to additionalPath in place, so they run before the added
        // class locator is built from it.
        for (DynamicLibraryProvider provider : mgr.getDynamicLibraryProviders())
        {
          provider.updateClassPath(project, additionalPath);
        }
      
      _addedClassLocator = ensureValid( factory.getClassLocator(additionalPath) );

      // make the source path definition one time
      URLPath sourcePath = getSourcePathFor(project);
      _sourceLocator = ensureValid( factory.getSourceLocator(sourcePath) );

      // make the dependent path and library definitions, again, one time
      List dependentLibraryList = new ArrayList(25);
      // Starting capacities only; the recursion may add any number of entries.
      URLPath dependentSourcePath = new URLPath(50);
      URLPath dependentClassPath = new URLPath(50);

      // recurse thru the dependencies
      processDependenciesRecurse(project, new ArrayList(), dependentLibraryList, dependentSourcePath, dependentClassPath, ALL_LIBRARIES);

      // need to normalize the dependent library list by removing any libraries that
      // have already been included from libraries that occur under each project
      Collection libraryCollection = (libraries == null) ? BaseClassLocator.EMPTY_COLLECTION : Arrays.asList(libraries);
      // A library shared by this project and a dependent is kept only in _libraryLocator, so it is
      // not searched twice.
      dependentLibraryList.removeAll(libraryCollection);

      // now copy off all the dependent library definitions
      int dependentLibraryCount = dependentLibraryList.size();
      // If no dependent libraries remain, this is an empty array, and the factory returns the
      // empty locator for it.
      Library[] dependentLibraries = (Library[])dependentLibraryList.toArray(new Library[dependentLibraryCount]);
      _dependentLibraryLocator = ensureValid( JdevClassLocatorFactory.getLibraryLocator(dependentLibraries) );

      // remove all of the paths that contributed to libraries. The libraries have been factored
      // out of the path definition so that we can resolve any conflicts between exported and non-exported libraries
      dependentSourcePath.remove(sourcePath);
      // Removing this project's own entries leaves only dependent project paths in
      // _dependentPathLocator.
      dependentClassPath.remove(additionalPath);
      dependentClassPath.remove(outputURL);
      if (moduleConfigPath != null)
        dependentClassPath.remove(moduleConfigPath);

      _dependentPathLocator = ensureValid( factory.getPathLocator(dependentSourcePath, dependentClassPath) );

    }
    finally
    {
      PerformanceLogger.get().stopTiming("ProjectClassLocator", "ProjectClassLocator() for "+_project.getShortLabel());
    }
  }


  /**
   * Recursively collect all the libraries and class path entries for this project
   * and its dependents.
   */
  protected void processDependenciesRecurse(Project project, List traversedList, List libraryList,
                                  URLPath sourcePath, URLPath classPath, boolean exportsOnly)
  {
    // The traversed list stops cycles and repeated visits in the dependency graph; each project is
    // processed once.
    if (traversedList.contains(project))
      return;
    traversedList.add(project);

    // get the libraries for this project
    Library[] libraries = getLibrariesFor(project, exportsOnly);
    int libraryCount = (libraries == null) ? 0 : libraries.length;

    // add the libraries that aren't already in the list
    for (int i = 0; i < libraryCount; i++)
    {
      Library library = libraries[i];
      // Keeps the first occurrence, so libraries stay in discovery order with no duplicates.
      if (!libraryList.contains(library))
        libraryList.add(library);
    }

    // collate all source paths and class paths, class path order is output then module config then added
    URLPath currentSourcePath = getSourcePathFor(project);
    sourcePath.add(currentSourcePath);

    URL currentOutURL = getOutputURLFor(project);
    URLPath moduleConfigPath = getModuleConfigClassPathFor(project);
    URLPath currentAddedPath = getAddedClassPathFor(project);

    // The class path order is output, then module config, then added entries, and lookups follow
    // that order.
    classPath.add(currentOutURL);
    if (moduleConfigPath != null)
      classPath.add(moduleConfigPath);
    classPath.add(currentAddedPath);

    // iterate thru any dependencies
    Collection dependents = getDependentsFor(project);
    Iterator iterator = dependents.iterator();
    while (iterator.hasNext())
    {
      Object dependent = iterator.next();
      if (dependent == null)
        continue;

      if (dependent instanceof ProjectLibrary)
      {
        Project dependentProject = (Project)((ProjectLibrary)dependent).getSource();
        // Attaching here lets path changes in a dependent project reach this locator's observer.
        dependentProject.attach(_dependencyObserver);
        // Beyond the first project, only exported libraries are followed, as in Java's transitive
        // export rules.
        processDependenciesRecurse(dependentProject, traversedList, libraryList, sourcePath, classPath, EXPORTED_LIBRARIES);
      }
      else if (dependent instanceof Library && !libraryList.contains(dependent))
        libraryList.add(dependent);

    }
  }

  public static Collection getDependentsFor(Project project)
  {
    DependencyConfiguration dependencyConfiguration = DependencyConfiguration.getInstance(project);
    List dependList = dependencyConfiguration.getDependencyList();
    // Never returns null, so callers can iterate the result at once.
    return ((dependList == null) ? BaseClassLocator.EMPTY_COLLECTION : dependList);
  }


  /**
   * Get the additional class path for a project
   * @param project The project for which to retrieve the additional class path
   */
  protected URLPath getAddedClassPathFor(Project project)
  {
    JProjectPaths projectPaths = JProjectPaths.getInstance(project);
    return projectPaths.getAdditionalClassPath();
  }


  /**
   * Get the class path for a project created by a buildstep
   * @param project The project for which to retrieve the module config class path
   */
  protected URLPath getModuleConfigClassPathFor(Project project)
  {
    ModuleConfiguration moduleConfig = ModuleConfiguration.getInstance(project);
    if (moduleConfig != null)
      return moduleConfig.getClassPath();
    return null;
  }


  /**
   * Get the output path for a project
   * @param project The project for which to retrieve the output path
   */
  protected URL getOutputURLFor(Project project)
  {
    JavaProject javaProject = JavaProject.getInstance(project);
    return javaProject.getOutputDirectory();
  }


  /**
   * Get the source path for a project
   * @param project The project for which to retrieve the source path
   */
  public static URLPath getSourcePathFor(Project project)
  {
    PathsConfiguration pathsConfiguration = PathsConfiguration.getInstance(project);
    return pathsConfiguration.getProjectSourcePath();
  }


  /**
   * Get the JDK for a project
   * @param project The project for which to retrieve the jdk library
   */
  protected Library getJDKFor(Project project)
  {
    JProjectLibraries projectLibraries = JProjectLibraries.getInstance(project);
    return projectLibraries.getJDK();
  }


  /**
   * Get the libraries for a project
   * @param project The project for which to retrieve the library array
   * @param exportsOnly Whether to return all the libraries for this project or only the exported library references
   */
  protected Library[] getLibrariesFor(Project project, boolean exportsOnly)
  {
    JProjectLibraries projectLibraries = JProjectLibraries.getInstance(project);
    if (exportsOnly)
      return projectLibraries.getExports();
    return projectLibraries.getLibraries();
  }


  /**
   * Builds the index of class files for this locator.
   */
  @Override
  public void buildIndex()
  {
    PerformanceLogger.get().startTiming("ProjectClassLocator.buildIndex");
    try
    {
      // All eight locators are non-null by the time this runs, since each was set through
      // ensureValid or to the empty locator.
      _sourceLocator.buildIndex();
      _outputLocator.buildIndex();
      _moduleConfigLocator.buildIndex();
      _addedClassLocator.buildIndex();
      _libraryLocator.buildIndex();
      _jdkLocator.buildIndex();
      _dependentLibraryLocator.buildIndex();
      _dependentPathLocator.buildIndex();

    }
    finally
    {
      PerformanceLogger.get().stopTiming("ProjectClassLocator.buildIndex", "ProjectClassLocator.buildIndex() for "+_project.getShortLabel());
    }
  }


  @Override
  protected void getPackages(String packagePrefix, Collection out)
  {
    // Listing goes from project sources to the JDK; the caller's collection type decides whether
    // duplicates are kept.
    _sourceLocator.getPackages(packagePrefix, out);
    _outputLocator.getPackages(packagePrefix, out);
    _moduleConfigLocator.getPackages(packagePrefix, out);
    _addedClassLocator.getPackages(packagePrefix, out);
    _dependentPathLocator.getPackages(packagePrefix, out);
    _dependentLibraryLocator.getPackages(packagePrefix, out);
    _libraryLocator.getPackages(packagePrefix, out);
    _jdkLocator.getPackages(packagePrefix, out);
  }


  @Override
  protected void getClassesInPackage(String packagePrefix, Collection out)
  {
    _sourceLocator.getClassesInPackage(packagePrefix, out);
    _outputLocator.getClassesInPackage(packagePrefix, out);
    _moduleConfigLocator.getClassesInPackage(packagePrefix, out);
    _addedClassLocator.getClassesInPackage(packagePrefix, out);
    _dependentPathLocator.getClassesInPackage(packagePrefix, out);
    _dependentLibraryLocator.getClassesInPackage(packagePrefix, out);
    _libraryLocator.getClassesInPackage(packagePrefix, out);
    _jdkLocator.getClassesInPackage(packagePrefix, out);
  }


  /**
   * Get all the classes in the source and class path for a project.
   * @param out A collection of the qualified names of the classes found.
   * @param filter An optional class name filter. If specified, only class names
   * matching the patterns in the class name filter will be returned.
   */
  @Override
  protected void getAllClasses(Collection out, ClassNameFilter filter)
  {
    PerformanceLogger.get().startTiming("ProjectClassLocator.getAllClasses");
    try
    {
      _sourceLocator.getAllClasses(out, filter);
      _outputLocator.getAllClasses(out, filter);
      _moduleConfigLocator.getAllClasses(out, filter);
      _addedClassLocator.getAllClasses(out, filter);
      _dependentPathLocator.getAllClasses(out, filter);
      _dependentLibraryLocator.getAllClasses(out, filter);
      _libraryLocator.getAllClasses(out, filter);
      _jdkLocator.getAllClasses(out, filter);
    }
    finally
    {
      PerformanceLogger.get().stopTiming("ProjectClassLocator.getAllClasses", "ProjectClassLocator.getAllClasses() for "+_project.getShortLabel()+": "+out.size()+" classes found");
    }
  }


  /**
   * Get all the packages in the source and class path for a project.
   * @param out A collection of the qualified names of the packages found.
   * @param filter An optional package name filter. If specified, only package names
   * matching the patterns in the package name filter will be returned.
   */
  @Override
  protected void getAllPackages(Collection out, PackageNameFilter filter)
  {
    _sourceLocator.getAllPackages(out, filter);
    _outputLocator.getAllPackages(out, filter);
    _moduleConfigLocator.getAllPackages(out, filter);
    _addedClassLocator.getAllPackages(out, filter);
    _dependentPathLocator.getAllPackages(out, filter);
    _dependentLibraryLocator.getAllPackages(out, filter);
    _libraryLocator.getAllPackages(out, filter);
    _jdkLocator.getAllPackages(out, filter);
  }


  /**
   * Gets the URL of the source or class file for a class by fully
   * qualified name. If a source and class file exist, the URL for the newer
   * of the files is returned; the class file wins when the timestamps
   * are equal.
   * @param fqClassName The fully qualified class name for which an URL is
   * requested
   * @return The URL of the class or source.
   */
  @Override
  public URL getURL(String fqClassName)
  {
    // Get a quick answer on whether we have an output class file, not counting
    // jar or zip files:
    URL classURL = _outputLocator.getClassURL(fqClassName);

    // Only output and module config class files are checked first, so a stale source-less library
    // class does not mask the project's own source.
    if (classURL == null)
      classURL = _moduleConfigLocator.getClassURL(fqClassName);

    URL sourceURL = _sourceLocator.getSourceURL(fqClassName);

    // With no project class or source, libraries are searched with the JDK first, then added,
    // dependent path, dependent library and project libraries.
    if( classURL == null && sourceURL == null )
    {
      // Couldn't find in output or source, so need to check libraries.  First, load up a
      // classURL var from the libraries, then return it.

      classURL = _jdkLocator.getURL(fqClassName);

      if (classURL == null)
        classURL = _addedClassLocator.getClassURL(fqClassName);
      if (classURL == null)
        classURL = _dependentPathLocator.getURL(fqClassName);
      if (classURL == null)
        classURL = _dependentLibraryLocator.getURL(fqClassName);
      if (classURL == null)
        classURL = _libraryLocator.getURL(fqClassName);

      return classURL;
    }

    if( classURL == null )
      return sourceURL;

    if( sourceURL == null )
    {
      // check whether we can find the actual source file from information
      // in the class file
      sourceURL = getSourceURLfromClassFile( classURL, fqClassName );

      if( sourceURL == null )
        // could not find source file - so return class file
        return classURL;
      // found the source file - fall thru to compare timestamps
    }
    // combination between compiled and source - choose which is more recent
    long classTime = URLFileSystem.lastModified(classURL);

    // use the timestamp of the open node if the source file is open, since
    // the file on disk may be older than the edited content
    Node node = NodeFactory.find(sourceURL);
    // Open editor buffers may be newer than the file on disk, so the node timestamp takes
    // precedence.
    long sourceTime;
    if (node != null && node.isOpen())
    {
      sourceTime = node.getTimestamp();
    }
    else
    {
      sourceTime = URLFileSystem.lastModified(sourceURL);
    }
    // Ties favour the class file; for example, both at 1000 ms return the class URL.
    if (classTime >= sourceTime)
      return classURL;

    return sourceURL;
  }


  /**
   * Get the source URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  public URL getProjectSourceURL(String fqClassName, boolean includeDependencies)
  {
    URL sourceURL = _sourceLocator.getSourceURL(fqClassName);
    if (sourceURL == null && includeDependencies)
      sourceURL =  _dependentPathLocator.getSourceURL(fqClassName);
    return sourceURL;
  }


  /**
   * Get the source URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  public URL getNonProjectSourceURL(String fqClassName)
  {
    URL sourceURL =  _jdkLocator.getSourceURL(fqClassName);
    if (sourceURL == null)
      sourceURL =  _dependentLibraryLocator.getSourceURL(fqClassName);
    if (sourceURL == null)
      sourceURL =  _libraryLocator.getSourceURL(fqClassName);
    return sourceURL;
  }


  /**
   * Get the source URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  @Override
  public URL getSourceURL(String fqClassName)
  {
    URL sourceURL = getProjectSourceURL(fqClassName, true);
    if (sourceURL == null)
      sourceURL = getNonProjectSourceURL(fqClassName);
    return sourceURL;
  }


  /**
   * Get the class URL for a class.
   * @param fqClassName The fully qualified name of the class...
   */
  @Override
  public URL getClassURL(String fqClassName)
  {
    // The JDK is searched first, so a project class with a JDK class's name resolves to the JDK.
    URL classURL = _jdkLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _outputLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _moduleConfigLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _addedClassLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _dependentPathLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _dependentLibraryLocator.getClassURL(fqClassName);
    if (classURL == null)
      classURL = _libraryLocator.getClassURL(fqClassName);
    return classURL;
  }


  /**
   * Get the URL for a Resource.
   * @param resourceName The name of the resource. Should be in the format
   * <code>name.extension</code>, or a fully qualified path.
   */
  @Override
  public URL getResourceURL(String resourceName)
  {
    URL resourceURL = _jdkLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _outputLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _moduleConfigLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _addedClassLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _dependentPathLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _dependentLibraryLocator.getResourceURL(resourceName);
    if (resourceURL == null)
      resourceURL = _libraryLocator.getResourceURL(resourceName);
    return resourceURL;
  }


  /**
   * Get the source url that corresponds to a class.
   * @param classURL The url of the class file
   * @param fqClassName The fully qualified name of the class
   */
  private URL getSourceURLfromClassFile(URL classURL, String fqClassName)
  {
    int dot = fqClassName.lastIndexOf('.');
    // Classes in the default package (no dot) give null, because no package prefix can be built.
    if( dot > 0 )
    {
      ClassFile classFile = ClassFileCache.getClassFile(classURL);
      if( classFile != null )
      {
        String sourceFileName = classFile.getSourceFilename();
        if( sourceFileName != null )
        {
          // got the real source file name compiled into class file
          StringBuffer buf = new StringBuffer();
          // Keeps the trailing dot, so "a.b.C" with source "Outer.java" gives "a.b.Outer", the
          // top-level class the file declares.
          buf.append( fqClassName.substring(0,dot+1) );

          dot = sourceFileName.lastIndexOf('.');
          if( dot > 0 )
            buf.append( sourceFileName.substring(0,dot) );
          else
            buf.append( sourceFileName );

          return _sourceLocator.getSourceURL( buf.toString() );
        }
      }
    }
    return null;
  }
}
