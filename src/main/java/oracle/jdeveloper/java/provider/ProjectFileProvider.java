/*
 * Gives each IDE project one cached Java source provider, kept in the project's transient
 * properties, and keeps its caches and class locator in step with the project. A project observer
 * reacts to open, reload, path, content and close messages. A build listener, registered once when
 * the class loads, treats every finished build as a path change. These handlers flush cached data
 * and set a dirty flag under one lock, and getClassLocator reads the flag under a second lock and
 * rebuilds the locator lazily. getProjectSourceClass uses the locator, plus a walk over the source
 * paths of dependent projects, to decide whether a class belongs to this project.
 */
package oracle.jdeveloper.java.provider;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.jcip.annotations.GuardedBy;

import oracle.ide.Context;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.JavaModelFactory;
import oracle.jdeveloper.java.locator.JdevClassLocatorFactory;
import oracle.jdeveloper.java.locator.ProjectClassLocator;
import oracle.jdeveloper.library.ProjectLibrary;

/**
 * The ProjectFileProvider derives from CachedFileProvider and provides
 * source files for a Project.
 *
 * Instances are stored as transient properties of a Project under a key.
 * getInstance() first attempts to find the transient property associated
 * with the Project under the key.  If none is found, a new instance is
 * created and set as the transient property for that key.
 *
 * Changes to the Project, reported through the project observer or the
 * build system, flush the cached data.
 */
public class ProjectFileProvider extends CachedFileProvider
{
   /**
    * Default key for the transient property. Because it is the Class object, it is also the
    * monitor that getInstance locks for the default key.
    */
   private static final Object KEY = ProjectFileProvider.class;  //access to the provider
  
   private Object _locatorDirtyLock;
   /**
    * Set by the change handlers and cleared by getClassLocator when it discards the locator;
    * always read and written under _locatorDirtyLock.
    */
   @GuardedBy("_locatorDirtyLock")
   private boolean _locatorDirty;

   /**
    * Held across the whole of getClassLocator, so only one thread builds a locator at a time.
    */
   private Object  _locatorCreationLock;
   @GuardedBy("_locatorCreationLock")
   private JavaClassLocator _locator;  
   private Project _project;
   /**
    * Target JDK level as set by fetchTargetJdkVersion: 3 by default and when the build targets JDK
    * 1.5 or higher, 2 otherwise.
    */
   private int     _j2se;
   /**
    * Optional shared map from Project to provider, set only by the three-argument constructor; the
    * provider removes its entry when the project closes.
    */
   private Map     _cache;
   protected Observer _projectObserver;
 
   /**
    * Runs once per class load, and only if a compiler exists. The listener remembers the context
    * passed to buildWillStart. When the build finishes, it looks up the provider under the default
    * key without creating one, and treats the build as a change of project paths. Providers stored
    * under other keys are not reached.
    */
   static
   {
     oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();

     if (compiler != null)
     {
       BuildSystemListener listener = new BuildSystemListener()
       {
         private Context _lastContext;
  
         {
           init();
         }
  
         private void init()
         {
           _lastContext = null;
         }
  
         public void buildWillStart(Context context)
           throws BuildSystemVetoException
         {
           _lastContext = context;
         }
  
         public void buildFinished(int errorCount, int warningCount, int infoCount)
           throws BuildSystemVetoException
         {
           if (_lastContext != null)
           {
             Project project = _lastContext.getProject();
  
             if (project != null)
             {
               ProjectFileProvider provider = ProjectFileProvider.lookupProvider(project, ProjectFileProvider.KEY);
  
               if (provider != null)
               {
                 provider.handleProjectPathsChange();
               }
             }
             // Cleared so that a later buildFinished without a new buildWillStart does nothing.
             _lastContext = null;
           }
         }  
     
         //BuildSystemListener notification. NOOP
         public void cleanWillStart(Context context)
           throws BuildSystemVetoException
         {
           // NOOP
         }
  
         //BuildSystemListener notification.  NOOP
         public void cleanFinished(Context context)
           throws BuildSystemVetoException
         {
           // NOOP
         }
       };

       oracle.ide.compiler.Compiler.getCompiler().addBuildSystemListener(listener);
     }
   }  

  /**
   * Returns the provider stored under the default key.
   */
  static public ProjectFileProvider getInstance(Project project)
  {
    return getInstance(project, KEY);
  }

  /**
   * Returns null for a null project. Locking on the key makes lookup and creation atomic for
   * callers that share a key, so a project gets one provider per key. The new provider attaches
   * its project observer in its constructor.
   */
  static public ProjectFileProvider getInstance(Project project, Object key)
  {
    if (project == null)
      return null;
 
    Map properties = project.getTransientProperties();
   
    synchronized (key)
    {
      ProjectFileProvider provider = (ProjectFileProvider)properties.get(key);
  
      if (provider == null)
      {
        ProviderContext  context = JavaModelFactory.getInstance().newContext();
        provider = new ProjectFileProvider(context, project);
   
        properties.put(key, provider);
      }
   
      return provider;
    }
  }
 
  private static ProjectFileProvider lookupProvider(Project project, Object key)
  {
    return (ProjectFileProvider)project.getTransientProperties().get(key);
  }
 
  public ProjectFileProvider(ProviderContext context, Project project)
   {
   super(context,project.getShortLabel());

   // init creates _projectObserver, so it has to run before the attach below.
   init();

   _project = project;
   
   _project.attach(_projectObserver);
  }

  public ProjectFileProvider(ProviderContext context, Project project, Map cache)
  {
    this(context, project);

    _cache = cache;

    // The map is locked while this provider registers under its project, matching the lock
    // handleProjectClose takes to remove it.
    synchronized (cache)
    {
      cache.put(project, this);
    }
  }

  private void init()
  {
    _locatorDirtyLock    = new Object();
    _locatorCreationLock = new Object();
    _j2se                = 3;
    _cache               = null;

    // Messages about any object other than this provider's project are ignored. After an open,
    // reload, path, content or unrecognized message, the target JDK level is read again. Close and
    // closing messages return before that step.
    _projectObserver = new Observer()
    {
      public void update(Object observed, UpdateMessage change)
      {
        if (observed == _project)
        {
          int id = change.getMessageID();
  
          if ((id == UpdateMessage.OBJECT_OPENED) ||
              (id == UpdateMessage.OBJECT_RELOADED))
          {
            handleProjectLoad();
          }
          else if (id == UpdateMessage.PROPERTY_SET)
          {
            // Only a change to classPath or sourcePath invalidates the locator; changes to other
            // properties just refresh the JDK level.
            if (change.containsProperty("classPath") ||
                change.containsProperty("sourcePath"))
            {
              handleProjectPathsChange();
            }
          }
          else if ((id == UpdateMessage.CHILD_ADDED) ||
                   (id == UpdateMessage.CHILD_REMOVED) ||
                   (id == UpdateMessage.CHILD_RENAMED))
          {
            handleProjectContentsChange();
          }
          else if (id == UpdateMessage.OBJECT_CLOSED)
          {
            handleProjectClose();
            return;
          }
          else if (id == UpdateMessage.OBJECT_CLOSING)
          {
            return;
          }
  
          fetchTargetJdkVersion();
        }
      }
    };
  }

  /**
   * Leaves the shared cache, stops observing, and drops all data and the class loader; the locator
   * dirty flag is not touched.
   */
  protected void handleProjectClose()
  {
    if (_cache != null)
    {
      synchronized (_cache)
      {
        _cache.remove(_project);
      }
    }

    _project.detach(_projectObserver);

    clearAllData();
    clearClassLoader();
  }

  /**
   * A load discards all cached data, whereas a path change only flushes the cache and compiled
   * info. Both mark the locator for rebuild under the dirty lock.
   */
  protected void handleProjectLoad()
  {
    synchronized (_locatorDirtyLock)
    {
      clearAllData();
      _locatorDirty = true;
      clearClassLoader();
    }
  }

  public void handleProjectPathsChange()
  {
    synchronized (_locatorDirtyLock)
    {
      flushCache();
      clearCompiledInfo();      
      _locatorDirty = true;
      clearClassLoader();
    }
  }

  /**
   * Added, removed or renamed children only flush the found cache; the locator stays valid.
   */
  protected void handleProjectContentsChange()
  {
    synchronized (_locatorDirtyLock)
    {
      flushFoundCache(); 
    }
  }

  /**
   * Locks are always taken creation first, then dirty, and the handlers take only the dirty lock,
   * so the two locks are never taken in reverse order. The loop re-reads the flag after each
   * build. If a handler marked the locator dirty while getProjectLocator ran, the fresh locator is
   * dropped and built again. The loop ends once a check finds the flag clear and a locator
   * present.
   */
  public JavaClassLocator getClassLocator()
  {
    synchronized (_locatorCreationLock)
    {
      while (true)
      {
        synchronized (_locatorDirtyLock)
        {
          if (_locatorDirty)
          {
            _locator      = null;
            _locatorDirty = false;
          }
        }
  
        if (_locator != null)
          break;
 
        _locator = JdevClassLocatorFactory.getProjectLocator(_project);
      }
  
      return _locator;
    }
  }

  /**
   * Marks the class locator dirty, flushes the cached data and
   * recreates the class locator.
   */
  public void reloadClassLocator()
  {
    // The dirty lock is released before getClassLocator is called, because getClassLocator takes
    // the creation lock first; calling it inside this block would take the locks in reverse order.
    synchronized (_locatorDirtyLock)
    {
      _locatorDirty = true;
      flushCache();
      clearCompiledInfo();      
      clearClassLoader();
    }

    getClassLocator();
  }

  /**
   * Only a ProjectClassLocator can answer project membership; any other locator gives null.
   */
  public SourceClass getProjectSourceClass(String fqClassName)
  {
    JavaClassLocator locator = getClassLocator();

    if (locator instanceof ProjectClassLocator)
    {
      ProjectClassLocator projectLocator = (ProjectClassLocator)locator;

      URL projectSourceURL = 
        projectLocator.getProjectSourceURL(fqClassName, true);

      // If the project locator finds the source, the class is loaded. If the source is found only
      // outside the project, the result is null. If neither finds it, the class is loaded and kept
      // only when its file lies on the source path of this project or a project it depends on; a
      // class that no source declares gives null.
      if (projectSourceURL != null)
      {
        return (getSourceClass(fqClassName));
      }
      else
      {
        URL nonProjectSourceURL = 
            projectLocator.getNonProjectSourceURL(fqClassName);

        if (nonProjectSourceURL != null)
        {
          return (null);
        }
        else
        {
          SourceClass sourceClass = getSourceClass(fqClassName);
          if (sourceClass == null)
            return (null);
          SourceFile sourceFile = sourceClass.getOwningSourceFile();
          URL sourceURL = sourceFile.getURL();

          if (isProjectSourceURL(sourceURL))
          {
            return (sourceClass);
          }
        }
      }
    }

    return (null);
  }

  /**
   * Walks breadth-first from this project through its ProjectLibrary dependencies, taking each
   * library's source as a Project; other kinds of dependents are ignored. Example: A depends on B
   * and B depends on A. A's path is checked, B is queued and checked, then A is already done and
   * is skipped, so the walk ends with false if neither path contains the URL.
   */
  protected boolean isProjectSourceURL(URL sourceURL)
  {
    List<Project>    processList = new ArrayList<Project>();

    processList.add(_project);

    List<Project> doneList = new ArrayList<Project>();

    while (processList.size() > 0)
    {
      Project checkProject = processList.remove(0);

      doneList.add(checkProject);

      URLPath path = ProjectClassLocator.getSourcePathFor(checkProject);

      if (pathContainsURL(path, sourceURL))
      {
        return (true);
      }

      Collection dependencies = ProjectClassLocator.getDependentsFor(checkProject);
      Iterator iterator = dependencies.iterator();

      while (iterator.hasNext())
      {
        Object dependent = iterator.next();

        if ((dependent != null) && (dependent instanceof ProjectLibrary))
        {
          ProjectLibrary projectLibrary =
            (ProjectLibrary) dependent;
          Project dependentProject = (Project) projectLibrary.getSource();

          if (!doneList.contains(dependentProject))
          {
            processList.add(dependentProject);
          }
        }
      }
    }

    return (false);
  }

  /**
   * True when any path entry is a base of the URL; a path with no entries gives false.
   */
  protected static boolean pathContainsURL(URLPath path, URL url)
  {
    URL pathURLs[] = path.getEntries();
    int count = ((pathURLs != null) ? pathURLs.length : 0);

    for (int i = 0; i < count; ++i)
    {
      if (URLFileSystem.isBaseURLFor(pathURLs[i], url))
      {
        return (true);
      }
    }

    return (false);
  }


  /**
   * Reads the project's build configuration on each handled message, so _j2se follows the current
   * target.
   */
  private void fetchTargetJdkVersion()
  {
    BuildSystemConfiguration buildSysConfig = BuildSystemConfiguration.getInstance(_project);
    int j2se;

    if (buildSysConfig.isJDK15OrHigher())
      j2se = 3;
    else
      j2se = 2;

    _j2se = j2se;
  }

  /**
   * Returns the cached level; before any project message arrives, it is the default 3 set in init.
   */
  protected int getTargetJdkVersion()
  {
    return (_j2se);
  }
}
