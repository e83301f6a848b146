package oracle.jdeveloper.model;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.ide.view.View;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.DynamicLibraryProvider;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdeveloper.resource.ModelArb;
import oracle.jdevimpl.buildtools.ModuleConfiguration;
import oracle.jdevimpl.config.JProjectPaths;

// ---------------------------------------------------------------------
/** The path configuration accessible via the IDE's project properties.
 *
 *  Provides the project's Java content set and the source, class,
 *  run and doc paths derived from the project, its JDK and its libraries.
 */
public class PathsConfiguration extends HashStructureAdapter
{
  // ---------------------------------------------------------------------
  public final static String DATA_KEY =
    PathsConfiguration.class.getName();


  //----------------------------------------------------------------------------
  /** Gets the instance associated with the project.  Note
   *  that PropertyStorage is a mixin interface implemented by classes
   *  holding a HashStructure of properties.
   */
  public static PathsConfiguration getInstance( Project project )
  {
    return getInstance( project, project );
  }

  /**
   * @param project
   * @param propertyData
   * @see #getInstance(Project)
   */
  public static PathsConfiguration getInstance(Project project, PropertyStorage propertyData)
  {
    HashStructure properties = propertyData.getProperties();
    return new PathsConfiguration( project,
                                   properties.getOrCreateHashStructure(DATA_KEY));
  }

  private PathsConfiguration( Project project,
                              HashStructure hash )
  {
    // Wraps the structure stored under DATA_KEY; getInstance creates it on first use, so every
    // project gets one.
    super(hash);
    if (project == null)
      throw new IllegalArgumentException("null project");
    _project = project;
  }


  // ---------------------------------------------------------------------
  /** The property key in the paths configuration where content sets
   *  are stored.  Can be used for getting a hash structure that
   *  represents a given java/class content set tuple.
   */
  public final static String JAVA_CONTENT_SET_LOCAL_KEY =
    "javaContentSet";
  public final static String JAVA_CONTENT_SET_KEY =
    DATA_KEY + "/" + JAVA_CONTENT_SET_LOCAL_KEY;


  // ---------------------------------------------------------------------
  /** The java path portion of the content set is stored using the key
   *  javaContentSet from the path properties.
   *
   *  Note: This hashstructure will never be null since it is created on demand.
   */
  public ContentSet getJavaContentSet()
  {
    // A new ContentSet wrapper is built on each call, but it is backed by the same stored hash
    // structure, so changes made through it are kept.
    return new ContentSet(
      _hash.getOrCreateHashStructure(JAVA_CONTENT_SET_LOCAL_KEY));
  }
  // ---------------------------------------------------------------------

  // ---------------------------------------------------------------------
  /** The path for all java sources in the project, independent of packages.
   */
  public URLPath getProjectSourcePath()
  {
    ContentSet javaContentSet = getJavaContentSet();
    return javaContentSet.getAllRootDirs();
  }


  // ---------------------------------------------------------------------
  public final static String PROJECT_SOURCEPATH =
    JAVA_CONTENT_SET_LOCAL_KEY + "/" + "url-path";

  // ---------------------------------------------------------------------
  public boolean setProjectSourcePath(URLPath urlPath)
  {
    return URLPath.setURLPath(_hash, PROJECT_SOURCEPATH, urlPath);
  }

  // ---------------------------------------------------------------------
  /** The complete source path for the project
   */
  public URLPath getSourcePath()
  {
    // Entries are appended in this order: project roots, dependency libraries, JDK, project
    // libraries. Earlier entries win whenever the path is searched front to back.
    URLPath sourcePath = getProjectSourcePath();

    // Add all the library sources
    DependencyConfiguration config = DependencyConfiguration.getInstance(_project);
    Iterator dependables =  config.getDependencies();
    while ( dependables.hasNext() )
    {
      Dependable dependable = (Dependable) dependables.next();
      if ( dependable instanceof Library )
      {
        Library library = (Library)dependable;
        sourcePath.add(library.getSourcePath());
      }
    }

    JProjectLibraries prjLibs = JProjectLibraries.getInstance(_project);

    // Add JDK source path
    JDK jdkDefinition = prjLibs.getJDK();
    if ( jdkDefinition != null )
    {
      URLPath jdkSourcePath = jdkDefinition.getSourcePath();
      sourcePath.add(jdkSourcePath);
    }

    // Add the project specific libraries source paths
    JLibrary[] defs = prjLibs.getLibraries();
    for ( int i = 0; i < defs.length; i++)
    {
      URLPath librarySourcePath = defs[i].getSourcePath();
      sourcePath.add(librarySourcePath);
    }

    return sourcePath;
  }

  // ---------------------------------------------------------------------
  /** The complete classpath for the project used for compiling
   */
  public URLPath getClassPath()
  {
    // For compiling, the JDK classes go first, followed by the whole run classpath.
    URLPath classPath = new URLPath();

    JProjectLibraries prjLibs = JProjectLibraries.getInstance(_project);

    // Add JDK class path
    JDK jdkDefinition = prjLibs.getJDK();
    if ( jdkDefinition != null )
    {
      classPath.add(jdkDefinition.getClassPath());
    }

    classPath.add( getRunClassPath() );

    return classPath;
  }

  // ---------------------------------------------------------------------
  /** The complete classpath for the project used for running
   */
  public URLPath getRunClassPath()
  {
    return this.getRunClassPath( false );
  }

  //----------------------------------------------------------------------------
  /** Makes a classpath for the project used for running. If onlyDeployLibs is
   *  true then the classpath will include only libraries marked
   *  DeployedByDefault.
   *  @param onlyDeployLibs
   */
  public URLPath getRunClassPath(boolean onlyDeployLibs)
  {
    URLPath classPath = new URLPath();

    ////////////////////////////////////////////////////////////
    // The classPath ordering is:
    //   - "Working Classes Directory"
    //   - "Additional Classpath"
    //   - Any build tool specific configuration
    //   - <Classpaths of dependent libraries>
    //   - <Library classpath entries>
    //   - Entries added by dynamic library providers

    // Add the output directory
    classPath.add(JavaProject.getInstance(_project).getOutputDirectory());

    JProjectPaths projectPaths = JProjectPaths.getInstance(_project);
    // Add the additional classes
    classPath.add(projectPaths.getAdditionalClassPath());

    // Add module configuration bits.
    ModuleConfiguration moduleConf =
                    ModuleConfiguration.getInstance(_project);

    // If build framework wants to add anything to the classpath,
    // it can do it here.
    if (moduleConf != null)
    {
      classPath.add(moduleConf.getClassPath());
    }

    DependencyConfiguration config = DependencyConfiguration.getInstance(_project);
    Iterator dependables =  config.getDependencies();
    while ( dependables.hasNext() )
    {
      Dependable dependable = (Dependable) dependables.next();
      if ( dependable instanceof ProjectLibrary )
      {
        // Project libraries receive the flag so they can apply the same deploy-only filter
        // themselves.
        classPath.add( ((ProjectLibrary)dependable).getClassPath( onlyDeployLibs ) );
      }
      else if ( dependable instanceof Library )
      {
        Library library = (Library)dependable;
        classPath.add( library.getClassPath() );
      }
    }

    JProjectLibraries prjLibs = JProjectLibraries.getInstance(_project);

    JLibrary[] defs = prjLibs.getLibraries();

    for ( int i = 0; i < defs.length; i++)
    {
      if ( onlyDeployLibs == false || Boolean.TRUE.equals( defs[i].getDeployedByDefault() ) )
      {
        URLPath libraryClassPath = defs[i].getClassPath();
        classPath.add(libraryClassPath);
      }
    }

    JLibraryManager mgr = JLibraryManager.getInstance();
    // Providers get the finished path last and may change it in place.
    for (DynamicLibraryProvider provider : mgr.getDynamicLibraryProviders()) {
        provider.updateClassPath(_project, classPath);
    }

    return classPath;
  }

  // ---------------------------------------------------------------------
  /** The complete docpath for the project
   */
  public URLPath getDocPath()
  {
    URLPath docPath = new URLPath();

    // Add JDK doc path
    JProjectLibraries prjLibs = JProjectLibraries.getInstance(_project);
    JDK jdkDefinition = prjLibs.getJDK();
    if ( jdkDefinition != null )
    {
      docPath.add(jdkDefinition.getDocPath());
    }

    // Add all the library docs
    DependencyConfiguration config = DependencyConfiguration.getInstance(_project);
    Iterator dependables =  config.getDependencies();
    while ( dependables.hasNext() )
    {
      Dependable dependable = (Dependable) dependables.next();
      if ( dependable instanceof Library )
      {
        Library library = (Library)dependable;
        docPath.add(library.getDocPath());
      }
    }

    // Add the project specific libraries docs
    JLibrary[] defs = prjLibs.getLibraries();
    for ( int i = 0; i < defs.length; i++)
    {
      URLPath libraryDocPath = defs[i].getDocPath();
      docPath.add(libraryDocPath);
    }

    return docPath;
  }

  /**
   *  Retrieves a URL for the package specified.
   * <p>
   * Finds the URL for the specified package using the package roots set for
   * the active context's project.  If such a url cannot be found through that
   * method, the package roots for all the projects the active context's
   * project depends on are then searched. If there is no URL set for the
   * package in the active context's project, then the user is prompted to
   * select a URL for the package.
   * <p>
   *
   * @param packageName    Name of package to find the URL for.
   * @param context        The context to be used in retrieving the
   *                       current project and active view.
   */
  public static URL getURLForPackage( String packageName, Context context )
  {
      // Search for the URL based on the current project and dependent projects.
      URL packageURL = null;

      // Also acts as a "don't search dependents" switch: when a project node is selected in the
      // Navigator it is set up front, so dependent projects are never fetched.
      boolean retrievedDependentProjects = false;
      boolean moreToSearch = true;
      Project project = context.getProject();

      List matchList = new ArrayList();

      String pkg = packageName;
      Project[] projects = null;

      View lastActiveView = Ide.getMainWindow().getLastActiveView();
      Context selContext = lastActiveView.getContext();
      Element selElement = selContext.getElement();

      // Check if the last active view is the Navigator and
      // if the current selected node is in fact a Project.
      // (Dependent project roots are not searched if this is the case).
      if ( lastActiveView instanceof NavigatorWindow )
      {
          if ( selElement instanceof Project )
              retrievedDependentProjects = true;
          else if ( selElement instanceof RelativeDirectoryContextFolder )
          {
              RelativeDirectoryContextFolder folder =
                  (RelativeDirectoryContextFolder)selElement;
              URLPath path = folder.getRootDirectories();
              // A folder with exactly one root decides the location at once; with several roots
              // the normal search is used.
              if ( path.size() == 1 )
              {
                  packageURL = URLFactory.newDirURL( path.getEntries()[0], pkg );
                  return packageURL;
              }
          }
      }

      // Another special case is where the selected file represents a JavaSourceNode
      // which is in the package we are searching for.  If so, return the parent dir containing
      // the Java source file.
      if ( selElement instanceof JavaSourceNode )
      {
          JavaSourceNode javaNode = (JavaSourceNode)selElement;
          String selPackage = javaNode.getPackage();
          // Package names are compared in slash form, so packageName is expected to use '/'
          // separators, for example "a/b".
          selPackage = selPackage.replace('.','/');
          if ( selPackage.equals( packageName ) )
          {
              return URLFileSystem.getParent( javaNode.getURL() );
          }
      }

      // Narrows the package one segment at a time until something matches, for example "a/b/c",
      // then "a/b", then "a". Dependent projects are searched only after the current project has
      // no match at that level.
      while (matchList.size() == 0 && moreToSearch)
      {
          addMatchingURLs(matchList, project, pkg);

          // Optionally search packages roots in dependent projects.
          if ( matchList.size() == 0 )
          {
              if ( retrievedDependentProjects == false )
              {
                  projects = PathsConfiguration.getDependentProjects(context);
                  retrievedDependentProjects = true;
              }

              if ( projects != null )
              {
                  for ( int i=0; i<projects.length; i++)
                  {
                      addMatchingURLs( matchList, projects[i], pkg );
                  }
              }
          }
          // Reduce the scope of the search to the parent package of the
          // current package.
          int idx = pkg.lastIndexOf('/');
          if (idx == -1)
              moreToSearch = false;
          else
              pkg = pkg.substring(0, idx);
      }

      // When nothing matches at any level, the project's own source roots are offered as
      // candidates.
      if ( matchList.size() == 0 )
      {
          processProject( project, matchList, packageName );
      }

      // If more than one package URL was found then "ask" the user
      // which URL to use.
      if ( matchList.size() == 1 )
      {
          // If there is exactly one matching URL in the context's project
          // accept that url for the matching package.  If not, allow
          // the user to choose a project with a dialog.
          ProjURLPair pair = (ProjURLPair)matchList.get(0);
          Project contextProject = context.getProject();
          Project packageProject = pair.getProject();

          // A single match is accepted silently only when it belongs to the context project. A
          // match from a dependent project adds the context project's roots to the list and lets
          // the user choose.
          if ( ModelUtil.areEqual( contextProject, packageProject ) )
              packageURL = pair.getURL();
          else
          {
              processProject( project, matchList, packageName );
              packageURL = runURLSelectionUI( matchList );
          }
      }
      else
          packageURL = runURLSelectionUI( matchList );


    //-------------------------------------------------------------------------
    // If a package URL was selected that does not end with the fully qualified
    // package, append the missing package portion to the url
    // for places where the package and fs structure differ.
    //-------------------------------------------------------------------------
    if ( packageURL != null )
    {
        String urlString = packageURL.toString();
        if ( urlString.endsWith( "/") )
            urlString = urlString.substring( 0, urlString.length()-1 );
        // A match found at a parent level lacks the inner segments. This loop rebuilds them: for
        // packageName "a/b/c" and a URL path ending in "a", removedString becomes "b/c/" and is
        // appended to the URL.
        if ( !urlString.endsWith( packageName ) )
        {
            String pkgStr = URLFileSystem.getPath(packageURL);

            pkg = packageName;

            StringBuffer removedString = new StringBuffer();

            boolean found = false;

            while ( !found && pkg.length() > 0 )
            {
                int idx = pkg.lastIndexOf('/');
                if (idx == -1)
                {
                    // Reaching the first segment means no suffix of the URL path matched, so the
                    // whole package is appended.
                    removedString.insert( 0, pkg + '/' );
                    pkg = null;
                    break;
                }
                else
                {
                    removedString.insert( 0, pkg.substring(idx+1,pkg.length()) + '/');
                    pkg = pkg.substring(0,idx);
                    if ( pkgStr.endsWith( pkg ) )
                        break;
                }
            }

            // at this point removedString contains the portion of the
            // package which is missing from the end of the url so a *.java file
            // will be found in the correct place for the qualified package.
            packageURL = URLFactory.newDirURL( packageURL, removedString.toString() );

            return packageURL;
        }
    }

      return packageURL;
  }

  //----------------------------------------------------------------------------
  /** Add a pair of (Project, URL) to the list of matching URL's.  In this case
   *  the URL is associated with the specified project.
   *  @param project
   *  @param matchList
   *  @param packageName
   */
  private static void processProject( Project project,
                                      List matchList,
                                      String packageName )
  {
      URLPath urlPath = getInstance( project ).getProjectSourcePath();
      URL[] entries = urlPath.getEntries();

      // If there are multiple project source paths defined for
      // this project, allow the user to choose the project location
      // which contains the java source for this package.
      if ( entries.length > 1 )
      {
          for (int i=0; i<entries.length; i++)
          {
              matchList.add( new ProjURLPair( project, entries[i] ) );
          }
      }
      else if ( entries.length == 1 )
      {
          // Otherwise, just use the package name provided.
          ProjURLPair pair = new ProjURLPair( project,
                                              URLFactory.newDirURL(entries[0], packageName) );
          matchList.add( pair );
      }
  }

  //----------------------------------------------------------------------------
  /** This method runs a Dialog to allow the user to choose
   *  a URL for the specified package.  If the Dialog is cancelled
   *  or no URLs are selected, then return null.
   *  @param matchList
   */
  private static URL runURLSelectionUI(List matchList )
  {
      URL returnURL = null;

      DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
      DefaultTreeModel model = new DefaultTreeModel(rootNode);

      int numMatches = matchList.size();

      Project project = null;
      DefaultMutableTreeNode projectNode = null;

      for (int i=0; i<numMatches; i++)
      {
          ProjURLPair pair = (ProjURLPair)matchList.get(i);

          // Matches are grouped under a project node only while consecutive entries share a
          // project, so the list is expected to be ordered by project.
          if ( project != pair.getProject() )
          {
              projectNode = new DefaultMutableTreeNode( pair.getProject() );
              model.insertNodeInto( projectNode, rootNode, rootNode.getChildCount() );
              project = pair.getProject();
          }

          DefaultMutableTreeNode urlNode = new DefaultMutableTreeNode(new URLDisplayWrapper( pair.getURL() ));
          model.insertNodeInto( urlNode, projectNode, projectNode.getChildCount() );
      }

      final JTree tree = new JTree(model);
      tree.setCellRenderer(new PathsNodeRenderer());
      tree.setBorder( BorderFactory.createEmptyBorder(1, 1, 1, 1) );
      tree.setRootVisible(false);
      tree.setShowsRootHandles(true);

      //////////////////////////////////////////////////////////////
      // create scroll panel, with needed stuff...
      JScrollPane scrollPane   =  new JScrollPane(tree);
      HelpSystem.getHelpSystem().registerTopic(scrollPane, HELP_ID);

      // Only leaf nodes (URLs) can be selected, and OK stays disabled until one is, so the result
      // read after runDialog is always a URL node.
      tree.setSelectionModel( new URLTreeSelectionModel());
      tree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );


      final JEWTDialog dialog = DialogUtil.createJEWTDialogOwnedBy(Ide.getMainWindow());
      if (dialog == null)
          return null;

      // enable/disable ok button as the selection changes
      tree.addTreeSelectionListener( new TreeSelectionListener()
      {
          public void valueChanged( TreeSelectionEvent e )
          {
             DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                                                  tree.getLastSelectedPathComponent();
              if ( node == null )
                dialog.setOKButtonEnabled(false);
              else
                dialog.setOKButtonEnabled( node.isLeaf() );
          }
        });

      tree.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent event)
        {
          if (event.getClickCount() == 2)  // double-click
          {
            // Get the selected item:
            TreePath path = tree.getSelectionPath();

            if (path != null)
            {
              TreeNode selNode = (TreeNode)path.getLastPathComponent();
              if (selNode.isLeaf())  // select only leaves
              {
                // A double-click on a URL accepts it like pressing OK.
                dialog.closeDialog(false);
              }
            }
          }
        }
      });

      IdeUtil.expandAllTreeRows(tree);

      ////////////////////////////////////////////////////////////
      // the complex layout...
      JWrappedLabel header = new JWrappedLabel(ModelArb.getString(ModelArb.SELECT_LOCATION_DIALOG_HEADER_DESCRIPTION));

      JLabel  treeLabel;
      treeLabel = new JLabel();
      ResourceUtils.resLabel(treeLabel, tree, ModelArb.getString(ModelArb.SELECT_LOCATION_DIALOG_HEADER_TITLE));

      JPanel   content         =  new JPanel(new GridBagLayout());
      content.add(header, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
						 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						 new Insets(0, 0, 0, 0), 0, 0));
      content.add(treeLabel, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
						    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						    new Insets(10, 0, 3, 0), 0, 0));
      content.add(scrollPane, new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
						     GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						     new Insets(0, 0, 0, 0), 0, 0));

      dialog.setContent(content);
      dialog.setOKButtonEnabled(false);
      dialog.setMaximumInitialSize(new Dimension(400, 300));
      dialog.setInitialFocus(tree);
      dialog.setTitle(ModelArb.getString(ModelArb.SELECT_LOCATION_DIALOG_TITLE));

      dialog.setButtonMask(7);
      dialog.setResizable(true);

      dialog.pack();
      boolean retval = dialog.runDialog();
      // if a url was selected by the user and the user didn't cancel
      // the dialog, then return the selected URL.
      if (retval)
      {
          // Reached only with OK enabled, which requires a selected leaf, so treePath is not null
          // here.
          TreePath treePath = tree.getSelectionPath();
          DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
          URLDisplayWrapper urlWrapper = (URLDisplayWrapper)selNode.getUserObject();
          returnURL = urlWrapper.getURL();
      }
      dialog.dispose();

      return returnURL;
  }


  //----------------------------------------------------------------------------
  /** Finds the values for the project source path in the project
   *  paths configuration.  If any values match the specified packageName,
   *  a new ProjURLPair object is created for each package URL found
   *  for the specified project.
   *  @param matchList
   *  @param project
   *  @param pkg
   */
  private static void addMatchingURLs( List matchList,
                                       Project project,
                                       String pkg )
  {
    PathsConfiguration pathConfig = PathsConfiguration.getInstance(project);
    URLPath urlPath = pathConfig.getProjectSourcePath();
    if (urlPath != null)
    {
      URL[] matchingURLs = urlPath.toQualifiedURL(pkg, false);
      if (matchingURLs != null)
      {
        for (int i = 0; i < matchingURLs.length; i++)
          matchList.add(new ProjURLPair(project, matchingURLs[i]));
      }
    }
  }

  //----------------------------------------------------------------------------
  /** Determines the projects which context.getProject is dependent on.
   *  @param context
   */
  public static Project[] getDependentProjects(Context context)
  {
      // Walk the dependency graph breadth first, collecting each project once.
      Project deepestProject = context.getProject();
      // The set holds every project visited, the list is the queue. Adding each project only when
      // it is new keeps cycles in the dependency graph from looping forever.
      HashSet bases = new HashSet();
      ArrayList dependables = new ArrayList();

      bases.add( deepestProject );
      dependables.add( deepestProject );

      while ( !dependables.isEmpty() )
      {
          Project project = (Project)dependables.remove(0);
          DependencyConfiguration config = DependencyConfiguration.getInstance(project);
          Iterator dependencies = config.getDependencies();
          while (dependencies.hasNext())
          {
              Dependable dependable = (Dependable)dependencies.next();
              Element dependableSource = dependable.getSource();
              if (dependableSource instanceof Project)
              {
                  if (bases.add(dependableSource))
                      dependables.add(dependableSource);
              }
          }
      }

      // The starting project is removed from the result, so the array holds only projects it
      // depends on, directly or indirectly.
      bases.remove( context.getProject() );
      Project[] projects = (Project[])bases.toArray(new Project[bases.size()]);

      return projects;
  }

  //----------------------------------------------------------------------------
  /** This class provides a wrapper around the 'project' and 'url' values used in the
   *  package search.
   */
  private static class ProjURLPair
  {
      private Project _project;
      private URL _url;

      public ProjURLPair( Project project, URL url )
      {
          _project = project;
          _url = url;
      }

      public Project getProject()
      {
          return _project;
      }
      public URL getURL()
      {
          return _url;
      }
  }

  //----------------------------------------------------------------------------
  /** Allows only leaf nodes to be selected; selecting any other
   *  node clears the selection.
   */
  private static class URLTreeSelectionModel extends DefaultTreeSelectionModel
  {
    public void setSelectionPath(TreePath treePath)
    {
      // Non-leaf paths clear the selection rather than keeping the previous one, which keeps the
      // OK button state in step with the tree.
      DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
      if (selNode.isLeaf())
        super.setSelectionPath(treePath);   // leaf selection - OK
      else
        super.clearSelection();
    }
  }

  private static class URLDisplayWrapper
  {
      private URL _url;

      public URLDisplayWrapper(URL url)
      {
          _url = url;
      }
      public URL getURL()
      {
          return _url;
      }
      public String toString()
      {
          return URLFileSystem.getPlatformPathName(_url);
      }
  }

  //----------------------------------------------------------------------------
  /** This class is used to render package paths with a folder icon and
   *  projects with a project icon in the URL selection dialog.
   */
  private static class PathsNodeRenderer extends DefaultTreeCellRenderer
  {

    public Component getTreeCellRendererComponent(JTree tree, Object value,
      boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      JLabel label =
        (JLabel) super.getTreeCellRendererComponent(tree, value, sel,
                                                    expanded, leaf, row, hasFocus);
      // Leaves are URL nodes and get a folder icon; inner nodes are projects.
      label.setIcon(OracleIcons.getIcon(leaf ? "folder.png" : "project.png"));
      return label;
    }
  }

  private final static String HELP_ID = "f1_idechoosepackagelocation_html";

  private Project _project;

}
