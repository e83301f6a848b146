package oracle.jdeveloper.model;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectChangeEvent;
import oracle.ide.model.ProjectChangeListener;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resource.ModelArb;
import oracle.ide.util.IdeUtil;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.JProjectArb;
import oracle.jdevimpl.config.JProjectPaths;
import oracle.jdevimpl.jar.JarNode;

/**
 * This class provides programmatic access to the Java properties of a project.
 * The project properties used in this API are:
 * <UL>
 * <LI>outputDirectory
 * <LI>projectSourcePath
 * <LI>sourcePath
 * <LI>libraryReferences
 * <LI>dependencyList
 * </UL>
 *
 * @see PathsConfiguration
 */
public final class JavaProject extends HashStructureAdapter
{
  /**
   * Name of JDeveloper project files.
   */
  public static final String EXT = ".jpr";

  /**
   * The "sourcePath" JavaProjectEvent property.
   */
  public static final String SOURCEPATH_PROPERTY = "sourcePath";

  /**
   * The "classPath" JavaProjectEvent property.
   */
  public static final String CLASSPATH_PROPERTY = "classPath";

  /**
   * The "projectSourcePath" JavaProjectEvent property.
   */
  public static final String PROJECT_SOURCEPATH_PROPERTY = "projectSourcePath";

  /**
   * The "docPath" JavaProjectEvent property.
   */
  public static final String DOCPATH_PROPERTY = "docPath";

  private static final int SRC_PATH_EXIST = 0;
  private static final int SRC_PATH_ADD = 1;
  private static final int SRC_PATH_CANCEL_ADD = 2;
  /**
   * Read once when the class loads. Any value above 0 makes both listener kinds print each fired
   * update name to standard output.
   */
  private static final int DEBUG_LEVEL = Integer.getInteger( "ProjectChangeListener.debug.level", 0 );
  /**
   * These listeners are static and shared by every project. Each is created at most once by its
   * init method and registered globally with Project.
   */
  private static ProjectChangeListener _sourcepathListener;
  private static ProjectChangeListener _projectSourcepathListener;
  private static ProjectChangeListener _classpathListener;
  private static ProjectChangeListener _docpathListener;
  private static ProjectChangeListener _exportedRefListener;
  private final Project _project;
  private final HashStructure _user;

  /**
   * Instances hold no cached state beyond the two references. Writes through _hash go to the given
   * structure, while the most-recent and recent package settings always go to the project's
   * user-only properties.
   */
  private JavaProject( Project project, HashStructure hash )
  {
    super( hash );
    _project = project;
    _user = project.getUserPropertiesOnly();
  }

  /**
   * Obtains the associated JavaProject instance for a project.
   * @param project The Project.
   * @return The associated JavaProject instance.
   */
  public static JavaProject getInstance( Project project )
  {
    // A new wrapper is built on every call, so two calls give distinct objects over the same
    // project properties.
    return new JavaProject( project, project.getProperties() );
  }

  /**
   * Obtains the associated JavaProject instance for a HashStructure.
   * @param project The Project.
   * @param hash The HashStructure.
   * @return The associated JavaProject instance.
   */
  public static JavaProject getInstance( Project project, HashStructure hash )
  {
    // The hash may be any structure, not only project.getProperties(). Output directory and
    // default package are then read from and written to it, but user package settings still go to
    // the project.
    return new JavaProject( project, hash );
  }

  // ...........................................................................
  // OUTPUT DIRECTORY
  // ...........................................................................
  public static final String OUTPUT_DIRECTORY_LOCAL_KEY = "outputDirectory";
  /**
   * The path is a nested key under the JProjectPaths data. The classpath listener is registered on
   * this exact key, so writing it fires a classPath update.
   */
  public static final String OUTPUT_DIRECTORY = JProjectPaths.DATA_KEY + "/" + OUTPUT_DIRECTORY_LOCAL_KEY;

  /**
   * Obtains the output directory for this project.
   * If one is not set, it will return <tt>classes</tt> under the root directory of the project.
   * If the project URL has no parent directory, it will return <tt>null</tt>.
   * @return The output directory.
   */
  public URL getOutputDirectory()
  {
    URL out = _hash.getURL( OUTPUT_DIRECTORY );
    if ( out == null )
    {
      // The fallback is computed on each call and never stored. For a project file in .../app/, it
      // gives the directory URL .../app/classes/.
      URL projectDirURL = URLFileSystem.getParent( _project.getURL() );

      if ( projectDirURL != null )
        out = URLFactory.newDirURL( projectDirURL, "classes" );
    }
    return out;
  }

  /**
   * Sets the output directory.
   * @param outputDirectory The output directory URL.
   */
  public void setOutputDirectory( URL outputDirectory )
  {
    _hash.putURL( OUTPUT_DIRECTORY, outputDirectory );
  }

  // ...........................................................................
  // DEFAULT PACKAGE
  // ...........................................................................
  public static final String DEFAULT_PACKAGE = "defaultPackage";

  /**
   * Obtains the default package.
   * If it is not set, it will return the result of <tt>generateDefaultPackageName(project)</tt>.
   * @return The default package.
   */
  public String getDefaultPackage()
  {
    String pkg = _hash.getString( DEFAULT_PACKAGE );

    // The generated name is not stored, so it follows later changes to the project label.
    if ( pkg == null )
      pkg = generateDefaultPackageName( _project );

    return pkg;
  }

  /**
   * Returns the default package that would be generated for a project.
   * If the project is null, a fixed default name is returned; otherwise
   * the name is derived from the project's short label.
   *
   * @param project The Project instance.
   * @return The name of the newly generated default package for this project.
   */
  public static String generateDefaultPackageName( Project project )
  {
    if ( project == null )
      return ModelArb.getString( 27 );
    else
      return generateDefaultPackageName( project.getShortLabel() );
  }

  /**
   * Returns the default package that would be generated for a project.
   * The name is lowercased and the project extension removed. If the result is
   * a valid package identifier it is used directly; otherwise invalid characters
   * are dropped and the result is limited to 15 characters.
   *
   * @param projectName projectName
   * @return The name of the newly generated default package for this project.
   */
  public static String generateDefaultPackageName( String projectName )
  {
    // Example: "MyApp.jpr" becomes "myapp". The len > extLen test keeps a label that is exactly
    // ".jpr" from becoming empty.
    String projectLabel = projectName.toLowerCase();
    int len = projectLabel.length();
    int extLen = EXT.length();

    String name;
    if ( projectLabel.endsWith( EXT ) && ( len > extLen ) )
      name = projectLabel.substring( 0, len - EXT.length() );
    else
      name = projectLabel;

    // A valid identifier is returned at any length. The 15-character limit applies only in the
    // repair branch below.
    if ( IdeUtil.isPackageIdentifier( name ) )
      return name;
    else
    {
      // The project name is not a valid java identifier, create
      // a valid name: skip invalid characters, stop at 15 characters.
      StringBuffer sb = new StringBuffer( name.length() );
      char[] characters = name.toCharArray();
      int maxLen = characters.length - 1;
      for ( int i = 0; i <= maxLen; i++ )
      {
        int textLen = sb.length();
        // Limit the length of the generated default package name
        if ( textLen == 15 )
          break;
        // The first kept character must be an identifier start and later ones identifier parts;
        // everything else is dropped. Example: "1-my app" gives "myapp". Dots are not identifier
        // parts, so the repaired name is one segment.
        if ( ( ( textLen == 0 ) && Character.isJavaIdentifierStart( characters[i] ) )
             || ( ( textLen > 0 ) && Character.isJavaIdentifierPart( characters[i] ) ) )
        {
          sb.append( characters[i] );
        }
        else
          if ( ( textLen == 0 ) && ( i == maxLen ) )
          {
            // No valid starting character found: start with the unnamed package name
            // and scan the characters again.
            sb.append( ModelArb.getString( 3 ) );
            // Set to -1 because the loop increment restarts the scan at index 0.
            i = -1;
          }
      }
      name = sb.toString();
      return name;
    }
  }

  /**
   * Sets the default package.
   * @param defaultPackage The default package.
   */
  void setDefaultPackage( String defaultPackage )
  {
    _hash.putString( DEFAULT_PACKAGE, defaultPackage );
    // Setting the default also makes it the most recent package and moves it to the front of the
    // recent list.
    setMostRecentPackage( defaultPackage );
  }

  // ...........................................................................
  // MOST RECENT PACKAGE
  // ...........................................................................
  private static final String MOST_RECENT_PACKAGE = "mostRecentPackage";

  /**
   * Obtains the most recently used package.
   * If it is not set, it will return the result of <tt>getDefaultPackage()</tt>.
   * @return The most recent package.
   */
  public String getMostRecentPackage()
  {
    // This getter has side effects. The first read with nothing stored persists the default
    // package as most recent and adds it to the recent list.
    String pkg = _user.getString( MOST_RECENT_PACKAGE );

    if ( pkg == null )
    {
      pkg = getDefaultPackage();
      setMostRecentPackage( pkg );
    }

    return pkg;
  }

  /**
   * Sets the most recently used package.
   * @param mostRecentPackage The most recently used package.
   */
  public void setMostRecentPackage( String mostRecentPackage )
  {
    _user.putString( MOST_RECENT_PACKAGE, mostRecentPackage );

    ListStructure recentPkgs = this.getRecentPackages();
    // Locking the list keeps the indexOf, remove and add sequence from interleaving with
    // setRecentPackages, which locks the same list.
    synchronized ( recentPkgs )
    {
      int idx = recentPkgs.indexOf( mostRecentPackage );
      // An absent package is inserted at the front, and one already at index 0 is left as is. The
      // list is never trimmed here.
      if ( idx == -1 )
      {
        recentPkgs.add( 0, mostRecentPackage );
      }
      else
        if ( idx > 0 )
        {
          // Move the package to the front of the list.
          recentPkgs.remove( idx );
          recentPkgs.add( 0, mostRecentPackage );
        }
    }
  }

  // ...........................................................................
  // RECENTLY USED PACKAGES
  // ...........................................................................
  private static final String RECENT_PACKAGES = "recentlyUsedPackages";

  /**
   * Obtains the recently used packages.
   * @return The ListStructure of the recently used packages, if any,
   * or else an empty ListStructure.  Despite the name, it may not contain Strings.
   */
  public ListStructure getRecentPackages()
  {return getOrCreateRecentPackages(); }

  /**
   * Sets the recently used packages.
   * @param pkgs The recently used packages.
   */
  public void setRecentPackages( List pkgs )
  {
    ListStructure recentPkgs = getOrCreateRecentPackages();

    synchronized ( recentPkgs )
    {
      recentPkgs.mirror( pkgs );
    }
  }

  private ListStructure getOrCreateRecentPackages()
  {
    HashStructure shared = _project.getSharedPropertiesOnly();
    // The flag must be computed before getOrCreateListStructure, which creates the user key.
    // Copying from the shared settings therefore happens only once, on the first access after the
    // user key is missing.
    boolean initializeFromMigratedSettings =
      !this._user.containsKey( RECENT_PACKAGES ) && shared.containsKey( RECENT_PACKAGES );

    ListStructure recentPackages = this._user.getOrCreateListStructure( RECENT_PACKAGES );

    if ( initializeFromMigratedSettings )
    {
      try
      {
        ListStructure migratedRecentPackages = shared.getListStructure( RECENT_PACKAGES );
        // If the shared entry is not a list, the trace is printed and the user list stays empty.
        // Because the user key now exists, no retry happens later.
        migratedRecentPackages.copyTo( recentPackages );
      }
      catch ( ClassCastException e )
      {
        e.printStackTrace();
      }
    }

    return recentPackages;
  }

  // ...........................................................................
  // SOURCE PATH
  // ...........................................................................

  /**
   * <p>Adds the source root of a JavaSourceNode to the project source path,
   * unless the node is already covered by it.
   * This method may prompt the user for a confirmation about the action.
   * @param node The JavaSourceNode.
   */
  public void addToProjectSourcePath( JavaSourceNode node )
  {
    // A one-element array serves as a mutable flag, so the callee can clear it after prompting.
    boolean[] ask =
      {
        true
      };
    addToProjectSourcePath( node, ask );
  }

  /**
   * Adds the elements of a collection to the project source path or additional
   * class path as appropriate. Elements the project cannot add are removed from
   * the collection.
   * @param elements The collection of Element objects
   * @param askToAdd If false, the paths are updated without asking.
   */
  public void addToProject( Collection elements, boolean askToAdd )
  {
    if ( elements.size() > 0 )
    {
      boolean addSrcPath = true;
      boolean addClsPath = true;
      // There are separate flags, so one call prompts at most once for source paths and once for
      // class paths. Answering No stops further additions of that kind for the rest of the
      // collection.
      boolean[] askSrcPath = new boolean[] { askToAdd };
      boolean[] askClsPath = new boolean[] { askToAdd };

      for ( Iterator iterator = elements.iterator(); iterator.hasNext(); )
      {
        Element element = ( Element ) iterator.next();

        if ( !_project.canAdd( element ) )
        {
          // This mutates the caller's collection: elements the project cannot add are dropped from
          // it.
          iterator.remove();
          continue;
        }

        if ( element instanceof Locatable )
        {
          Locatable locatable = ( Locatable ) element;

          // Once source-path adding is cancelled, a JavaSourceNode falls through to the class-path
          // test. It never matches there, so it is simply skipped.
          if ( addSrcPath && ( locatable instanceof JavaSourceNode ) )
          {
            switch ( addToProjectSourcePath( ( JavaSourceNode ) locatable, askSrcPath ) )
            {
              case SRC_PATH_CANCEL_ADD:
                addSrcPath = false;
            }
          }
          else
            if ( addClsPath && ( ( locatable instanceof JarNode )
                                 || ( locatable instanceof JavaClassNode ) ) )
            {
              switch ( addToAdditionalClassPath( locatable.getURL(), askClsPath ) )
              {
                case SRC_PATH_CANCEL_ADD:
                  addClsPath = false;
              }
            }
        }
      }
    }
  }

  private int addToAdditionalClassPath( URL url, boolean[] ask )
  {
    JProjectPaths jProjectPaths = JProjectPaths.getInstance( _project );
    URLPath classPath = jProjectPaths.getAdditionalClassPath();

    // Archives are turned into jar-root URLs before the contains check, so duplicates are detected
    // on that form.
    url = validateJarURL( url );
    // Quick exit
    if ( classPath.contains( url ) )
      return SRC_PATH_EXIST;
    else
    {
      // Ask for permission.
      if ( ask[0] )
      {
        // The flag is cleared before the dialog, so later elements are not asked whatever the
        // answer. Here only NO cancels; closing the dialog proceeds with the add.
        ask[0] = false;
        String msg = JProjectArb.getString( JProjectArb.ADD_ADDITIONAL_CLS_PATH_MSG );

        if ( JOptionPane.showConfirmDialog( Ide.getMainWindow(),
                                            msg, JProjectArb.getString( JProjectArb.ADD_ADDITIONAL_CLS_PATH_TITLE ),
                                            JOptionPane.YES_NO_OPTION ) == JOptionPane.NO_OPTION )
          return SRC_PATH_CANCEL_ADD;
      }

      // Ok, add away.
      classPath.add( url );
      // The path is written back so the change is stored and the classpath listener fires.
      jProjectPaths.setAdditionalClassPath( classPath );
      return SRC_PATH_ADD;
    }
  }

  private URL validateJarURL( URL url )
  {
    if ( JarUtil.isArchive( url.getPath() ) )
      return URLFactory.newJarURL( url, "" );

    return url;
  }

  private int addToProjectSourcePath( JavaSourceNode node, boolean[] ask )
  {
    URLPath urlPath = PathsConfiguration.getInstance( _project ).getProjectSourcePath();
    URL nodeURL = node.getURL();

    // Quick exit -- the node is already in the list of source roots (file location)
    if ( urlPath.toRelativePath( nodeURL ) != null )
      return SRC_PATH_EXIST;
    else
    {
      URL parentURL = URLFileSystem.getParent( nodeURL );
      String pack = node.getPackage( _project );

      if ( ModelUtil.hasLength( pack ) )
      {
        // Example: package "a.b" becomes "a/b/". File drops the trailing slash and uses the
        // platform separator, so it compares equal to the parent of a relative spec "a/b/X.java".
        pack = pack.replace( '.', '/' );
        pack = pack.concat( "/" );
        // The path separator char is system dependent.
        // Ensure converting it to platform path separator.
        // Confirm that the URLPath entries match the parent
        File packFile = new File( pack );
        URL[] entries = urlPath.getEntries();
        for ( int i = 0; i < entries.length; i++ )
        {
          URL entryURL = entries[i];
          // Entries that yield no relative spec for the node are skipped.
          String relPath = URLFileSystem.toRelativeSpec( node.getURL(), entryURL, true );

          if ( ModelUtil.hasLength( relPath ) )
          {
            File parent = ( new File( relPath ) ).getParentFile();

            if ( ( parent != null ) && ( packFile.compareTo( parent ) == 0 ) )
            {
              // The file already lies under this entry at its package location.
              return SRC_PATH_EXIST;
            }
          }
        }
      }
      else
      {
        // A file with no package counts as covered only when its own folder is a source root.
        if ( urlPath.contains( parentURL ) )
          return SRC_PATH_EXIST;
      }

      // Ask for permission.
      if ( ask[0] )
      {
        ask[0] = false;
        String msg = JProjectArb.getString( JProjectArb.ADD_DYNAMIC_PROJECT_SRC_PATH_MSG );
        int result = JOptionPane.showConfirmDialog( Ide.getMainWindow(),
                                                    msg, JProjectArb.getString( JProjectArb.ADD_PROJECT_SRC_PATH_TITLE ),
                                                    JOptionPane.YES_NO_OPTION );

        // Unlike the class-path prompt, closing the dialog also cancels.
        if ( ( result == JOptionPane.NO_OPTION ) || ( result == JOptionPane.CLOSED_OPTION ) )
          return SRC_PATH_CANCEL_ADD;
      }

      // Ok, add away.
      URL srcPathURL = JProjectUtil.determineSourceRoot( node, true, new boolean[] { false } );
      // The source path is read again rather than reusing urlPath before the new root is appended.
      PathsConfiguration pathsConfig = PathsConfiguration.getInstance( _project );
      URLPath paths = pathsConfig.getProjectSourcePath();

      paths.add( srcPathURL );
      pathsConfig.setProjectSourcePath( paths );
      return SRC_PATH_ADD;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  // EVENT FIRING
  //
  ////////////////////////////////////////////////////////////////////////////
  public static void init()
  {
    // Each init method checks for an existing listener, so repeated calls do not register twice.
    initSourcepathListener();
    initProjectSourcepathListener();
    initClasspathListener();
    initDocpathListener();
    initExportedRefListener();
  }

  private static void fireEvents( Project project, PropertyChangeEvent[] pces, Object origin )
  {
    UpdateMessage.firePropertiesChanged( project, pces, origin );
  }

  private static void initSourcepathListener()
  {
    if ( _sourcepathListener == null )
    {
      _sourcepathListener =
          new NonCachingProjectChangeListener()
      {
        protected String getUpdateMessageName()
        {return SOURCEPATH_PROPERTY; }
      };
      // The source-path update fires on content-set changes and on JDK, library and dependency
      // changes.
      Project.addProjectChangeListener( PathsConfiguration.JAVA_CONTENT_SET_KEY, _sourcepathListener );
      registerJDKLibrariesDependencies( _sourcepathListener );
    }
  }

  private static void initProjectSourcepathListener()
  {
    if ( _projectSourcepathListener == null )
    {
      _projectSourcepathListener =
          new CachingProjectChangeListener()
      {
        protected Object getValue( Project project )
        {return PathsConfiguration.getInstance( project ).getProjectSourcePath(); }

        protected String getUpdateMessageName()
        {return PROJECT_SOURCEPATH_PROPERTY; }
      };
      Project.addProjectChangeListener( PathsConfiguration.JAVA_CONTENT_SET_KEY, _projectSourcepathListener );
    }
  }

  private static void initClasspathListener()
  {
    if ( _classpathListener == null )
    {
      _classpathListener =
          new NonCachingProjectChangeListener()
      {
        protected String getUpdateMessageName()
        {return CLASSPATH_PROPERTY; }
      };
      // The classPath update fires on output-directory, additional-class-path, and JDK, library
      // and dependency changes.
      Project.addProjectChangeListener( JavaProject.OUTPUT_DIRECTORY, _classpathListener );
      Project.addProjectChangeListener( JProjectPaths.DATA_KEY + "/"
                                        + "additionalClassPath", _classpathListener );
      registerJDKLibrariesDependencies( _classpathListener );
    }
  }

  private static void initDocpathListener()
  {
    if ( _docpathListener == null )
    {
      _docpathListener =
          new NonCachingProjectChangeListener()
      {
        protected String getUpdateMessageName()
        {return DOCPATH_PROPERTY; }
      };
      // The docPath listener is registered only on the JDK, library and dependency keys.
      registerJDKLibrariesDependencies( _docpathListener );
    }
  }

  private static void initExportedRefListener()
  {
    if ( _exportedRefListener == null )
    {
      _exportedRefListener =
          new CachingProjectChangeListener()
      {
        protected Object getValue( Project project )
        {return JProjectLibraries.getInstance( project ).getExports(); }

        protected String getUpdateMessageName()
        {return "exportedReferences"; }
      };
      Project.addProjectChangeListener( "oracle.jdevimpl.config.JProjectLibraries/exportedReferences",
                                        _exportedRefListener );
    }
  }

  private static void registerJDKLibrariesDependencies( ProjectChangeListener listener )
  {
    // Register the listener to fire notification of any changes to the
    // JDK, library and dependency settings.
    Project.addProjectChangeListener( "oracle.jdevimpl.config.JProjectLibraries/jdkReference", listener );
    Project.addProjectChangeListener( "oracle.jdevimpl.config.JProjectLibraries/libraryReferences", listener );
    Project.addProjectChangeListener( "oracle.jdevimpl.config.JProjectLibraries/internalDefinitions", listener );
    Project.addProjectChangeListener( DependencyConfiguration.DATA_KEY + "/"
                                      + "dependencyList", listener );
  }

  // NOTE: We specify the UpdateMessage.getName() as the
  //       property name. So add the update message NAME!
  private abstract static class CachingProjectChangeListener extends ProjectChangeListener
  {
    /**
     * The last value is cached in the project's transient properties under the update message
     * name. An event fires only when the freshly computed value differs, and it carries the old
     * and new values.
     */
    protected abstract Object getValue( Project project );

    protected abstract String getUpdateMessageName();

    public final void projectOpened( Project project )
    {
      // The value at open becomes the baseline. A project never opened has a null baseline, so its
      // first change fires with a null old value.
      Object initialValue = getValue( project );
      Map transientProps = project.getTransientProperties();
      String key = getUpdateMessageName();

      synchronized ( transientProps )
      {
        transientProps.put( key, initialValue );
      }
    }

    public final void projectPropertiesChanged( ProjectChangeEvent event )
    {
      Object lastValue;
      Project project = event.getProject();
      Map transientProps = project.getTransientProperties();
      String key = getUpdateMessageName();
      // The value is computed outside the lock. The compare, store and fire then happen while
      // holding the transient-properties lock, so receivers run under that lock.
      Object curValue = getValue( project );

      synchronized ( transientProps )
      {
        lastValue = transientProps.get( key );

        if ( ModelUtil.areDifferent( lastValue, curValue ) )
        {
          transientProps.put( key, curValue );
          String updateMessageName = getUpdateMessageName();

          if ( DEBUG_LEVEL > 0 )
            System.out.println( ">>>>> Updated " + updateMessageName );

          PropertyChangeEvent pce =
            new PropertyChangeEvent( project, updateMessageName, lastValue, curValue );
          PropertyChangeEvent[] pces = new PropertyChangeEvent[] { pce };
          fireEvents( project, pces, this );
        }
      }
    }
  }

  // Fires a change event without old or new values.
  private abstract static class NonCachingProjectChangeListener extends ProjectChangeListener
  {
    protected abstract String getUpdateMessageName();

    /**
     * This fires on every change to a registered key, with no comparison; the old and new values
     * are always null.
     */
    public final void projectPropertiesChanged( ProjectChangeEvent event )
    {
      Project project = event.getProject();
      String updateMessageName = getUpdateMessageName();

      if ( DEBUG_LEVEL > 0 )
        System.out.println( ">>>>> Updated " + updateMessageName );

      PropertyChangeEvent pce =
        new PropertyChangeEvent( project, updateMessageName, null, null );
      PropertyChangeEvent[] pces = new PropertyChangeEvent[] { pce };
      fireEvents( project, pces, this );
    }
  }
}
