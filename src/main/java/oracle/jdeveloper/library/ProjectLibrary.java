package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLPath;
import oracle.javatools.marshal.TransientMarker;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.buildtools.ModuleConfiguration;
import oracle.jdevimpl.config.JProjectPaths;

/**
 * ProjectLibrary is a derived library.  It does not have its own user-defined lists for classes,
 * sources and documentation but instead provides a wrapper to the information of the source project.
 *
 * It provides the classpath, sourcepath, docpath, and the dependency list for the
 * corresponding Project.  Use the method getProject to access the Project.
 */
public final class ProjectLibrary extends AbstractDerivedLibrary
{

  /**
   * get the classpath content for this Project.
   *
   * @exception oracle.javatools.marshal.TransientMarker
   */
  public URLPath getClassPath() throws TransientMarker
  {
    return getClassPath(false);
  }

  /**
   * get the classpath content for this Project.
   *
   * @param  onlyDeployLibs a flag indicating to only look for libraries that are flagged as deployedByDefault
   *
   * @exception oracle.javatools.marshal.TransientMarker
   */
  public URLPath getClassPath(boolean onlyDeployLibs) throws TransientMarker
  {
    // The order is output directory, extra class path, module class path, then exported libraries,
    // and earlier entries come first on the resulting path.
    URLPath urlPath = new URLPath();

    /* add the Project's output directory */
    URL outputDir = JavaProject.getInstance( getProject() ).getOutputDirectory();

    urlPath.add( outputDir );

    /* add the JProjectPaths's additional class path */
    urlPath.add( JProjectPaths.getInstance( getProject() ).getAdditionalClassPath() );

    ModuleConfiguration moduleConfig = ModuleConfiguration.getInstance(getProject());
    if ( moduleConfig != null )
    {

      /* add in the module's class path */
      urlPath.add( moduleConfig.getClassPath() );
    }

    JProjectLibraries jProjectLibraries = JProjectLibraries.getInstance( getProject() );
    JLibrary[] exports = jProjectLibraries.getExports();

    /* have we any items? */
    if ( exports != null )
    {
      for ( int i = 0; i < exports.length; i++ )
      {
        // With onlyDeployLibs false, every export is added; with it true, only exports flagged
        // deployed-by-default are added.
        if ( (false == onlyDeployLibs) || Boolean.TRUE.equals( exports[i].getDeployedByDefault() ) )
          urlPath.add( exports[i].getClassPath() );
      }
    }

    /* we are done */
    return urlPath;
  }

  /**
   * determine the source path for this Project: the project source path followed by the
   * source paths of the exported libraries.
   *
   * @exception oracle.javatools.marshal.TransientMarker
   */
  public URLPath  getSourcePath() throws TransientMarker
  {
    URLPath urlPath = new URLPath(PathsConfiguration.getInstance(getProject()).getProjectSourcePath());

    /* determine the libraries source path */
    JProjectLibraries jProjectLibraries = JProjectLibraries.getInstance( getProject() );
    Library[] exports = jProjectLibraries.getExports();

    /* have we any items? */
    if ( exports != null )
    {
      for ( int i = 0; i < exports.length; i++ )
      {
        urlPath.add(exports[i].getSourcePath());
      }
    }

    /* we are done */
    return urlPath;
  }
  /**
   * get the documentation path for this JLibrary - may be empty.  This is built from the libraries exported
   * by this Project.
   *
   * @exception oracle.javatools.marshal.TransientMarker
   */
  public URLPath getDocPath() throws TransientMarker
  {
    URLPath urlPath = new URLPath();

    /* determine the libraries doc path */
    JProjectLibraries jProjectLibraries = JProjectLibraries.getInstance( getProject() );
    Library[] exports = jProjectLibraries.getExports();

    /* have we any items? */
    if ( exports != null )
    {
      for ( int i = 0; i < exports.length; i++ )
      {
        urlPath.add(exports[i].getDocPath());
      }
    }

    /* we are done */
    return urlPath;
  }

  /**
   * the dependencies of the project.
   */
  public Iterator getDependencies()
  {
    return DependencyConfiguration.getInstance(getProject()).getDependencies();
  }

  @Override
  public void update(Object subject, UpdateMessage message)
  {
    // Only property-change messages are passed on; any other update is ignored.
    if ( !isPropertyChange(message) )
    {
      return;
    }
    // Every path property that changed is gathered, and all of them are fired together in a single
    // call.
    ArrayList pceList = new ArrayList();
    checkPropertyChange("classPath", "classPath", message, pceList);
    checkPropertyChange("docPath", "docPath", message, pceList);
    checkPropertyChange("sourcePath", "sourcePath", message, pceList);
    firePropertiesChanged(pceList);
  }

  public Object copyTo(Object dest)
  {
    // An existing destination is reused, and it must be a ProjectLibrary or the cast fails.
    ProjectLibrary copy
      = dest != null ? (ProjectLibrary)dest : new ProjectLibrary();

    copyToImpl(copy);

    return copy;
  }

  /**
   * Explicitly typed access to the project.
   */
  public Project getProject()
  {
    return (Project)getSource();
  }
}
