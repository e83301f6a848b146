package oracle.jdeveloper.java;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.performance.PerformanceLogger;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.provider.CachedFileProvider;
import oracle.jdeveloper.java.provider.ProjectFileProvider;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JPaths;
import oracle.jdeveloper.library.ProjectLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The JavaManager provides services to help navigate
 * and use the Java source model in an IDE context;  in particular,
 * it provides direct access to the Java symbol and structure tables
 * and non-dispatched access to the Java source model.
 * <p>
 * In extensions that need access to the Java source model, use
 * a JavaManager instance.  This centralizes the creation of the Java model
 * and manages changes to the model while providing well-ordered
 * asynchronous events and updates.  Always construct the JavaManager instance
 * with appropriate project and workspace argument value, if available.
 * <p>
 * For example, with an appropriate Context instance, use the following code
 * pattern to bridge from IDE Context-management
 * to Java model construction and management:
 * <p>
 * <code>
 *    URLPath sourcePath = Java.getSourcePath(context);
 *    URLPath classPath  = Java.getClassPath(context);
 *    JavaManager manager = JavaManager.getJavaManager(sourcePath, classPath);
 * </code>
 * <p>
 * Note that changes to the Java model or its source model must be made 
 * within the JavaModel object's transaction boundary (beginTransaction...commitTransaction).
 * The same JavaModel object must be used for both the begin and end boundary
 * methods.  The JavaModel object is provided by 
 * any of the JavaModel object access methods, for example the canonical getJavaModel()
 * method, or can be ascertained from a SourceFile instance using 
 * the static JavaModel.getInstance(SourceFile) form of getInstance, e.g.
 * <p>
 * <code>
 *  JavaModel model = JavaModel.getInstance(sourceFile);
 *  SourceTransaction txn = model.beginTransaction(sourceFile);
 *  // make changes to sourceFile via txn
 *  model.commitTransaction(txn);
 * </code>
 * <p>  
 * However, because many extensions operate on Observer/Observable notification of
 * such changes, the extension can work through the JavaManager
 * to make the requested changes following the convention of transactional
 * object access via this pattern:
 * <p>
 * <code>
 *    JavaManager manager = ...;   
 *    SourceTransaction txn = manager.beginTransaction(srcFile);
 *    // make changes to srcFile via txn
 *    manager.commitTransaction(txn);
 * </code>
 *
 */
public class JavaManager extends JavaModel
{
  /**
   * Return a new JavaManager instance for the specified Project, 
   * backed by the project's file provider.
   */
  public static JavaManager getInstance(Project project)
  {
    // A null project is rejected here with an explicit message rather than failing later inside
    // ProjectFileProvider.getInstance.
    if (project == null)
    {
      throw new NullPointerException("non-null project required");
    }
    JavaManager manager = new JavaManager(ProjectFileProvider.getInstance(project));
    manager._project = project;
    return manager;
  }

  /**
   * Return a JavaManager instance for the specified Java source-model system
   * and class paths.  
   */
  public static JavaManager getInstance(URLPath sourcePath, URLPath classPath)
  {
    // The cast assumes the instance JavaModel returns for these paths is a JavaManager; any other
    // JavaModel subtype fails with ClassCastException.
    return (JavaManager) JavaModel.getInstance(sourcePath, classPath);
  }

  /**
   * Return a new JavaManager instance for the specified Project, 
   * backed by the project's file provider.
   * This method defers to the getInstance(Project) method.
   */
  public static JavaManager getJavaManager(Project project)
  {
    return getInstance(project);
  }
    
  /**
   * Return a JavaManager instance for the specified Java source-model system
   * and class paths.  This method defers to getInstance(URLPath, URLPath)
   * and is presented here for documentation and clarity only.
   */
  public static JavaManager getJavaManager(URLPath sourcePath, URLPath classPath)
  {
   return getInstance(sourcePath, classPath);
  }

  /**
   * Do not use this constructor; use the getJavaManager method defined 
   * on Project or URLPath arguments.
   */
  protected JavaManager(CachedFileProvider provider)
  {
    super(provider);
  }

 /**
  * Begin a model transaction for changing the form of the specified SourceFile,
  * returning an object to use for #commitTransaction.
  */
  public SourceTransaction beginTransaction(SourceFile sourceFile)
  {
    return sourceFile.beginTransaction();
  }

  /**
   * Commit the current model transaction, resulting in two Observable notifications:
   * one immediate notification of structural or content involved, other than source node
   * modifications, and one delayed notification to the IDE model app node with the result.
   * The undo label is "Code Change".
   */
  public boolean commitTransaction(SourceTransaction txn)
  {
    return commitTransaction(txn, "Code Change");
  }

  /**
   * Commit the current model transaction, resulting in two Observable notifications:
   * one immediate notification of structural or content involved, other than source node
   * modifications, and one delayed notification to the IDE model app node with the result.
   * The undo kind used is the undoKind argument.
   */
  public boolean commitTransaction(SourceTransaction txn, String undoKind)
  {
    return commitTransaction(txn, new TransactionDescriptor(undoKind, null));
  }

  /**
   * Commit the current model transaction, notifying observers of the
   * source node of the content change.
   * No undo or redo operation is created.
   */
  public boolean commitTransactionNoUndo(SourceTransaction txn)
  {
    return commitTransaction(txn, NOT_UNDOABLE);
  }
  
  /**
   * The canonical method for committing a change to the model.
   */
  public boolean commitTransaction(SourceTransaction txn, TransactionDescriptor desc)
  {
    // Both arguments are required; use NOT_UNDOABLE rather than null to commit without an undo
    // entry.
    if (txn == null)
    {
      throw new NullPointerException("transaction cannot be null");
    }
    if (desc == null)
    {
      throw new NullPointerException("txn descriptor cannot be null");
    }
    // go through a Command to get undo/redo, using the URL of the
    // transaction's owning SourceFile.
    URL updatedFile = txn.getOwningSourceFile().getURL();

    // Explicitly set the context
    Node appNode = NodeFactory.find(updatedFile); 
    // The context is built from the node found for the owning file's URL, so the command runs
    // against that file's node.
    Context ctx = Context.newIdeContext(appNode);  

    if (_project != null)
    {
      ctx.setProject(_project);
    }
    UndoableEdit edit;
    try
    {
      // The commit applies the change immediately; the command's first doit only sends
      // notifications and does not redo it.
      edit = txn.commit();
    }
    catch (RuntimeException e)
    {
      // Any runtime failure during commit aborts the transaction and reports false instead of
      // propagating.
      txn.abort();
      return false;
    }
    // A null edit is treated as success with no command, so no undo entry or notification is
    // produced.
    if (edit == null)
    {
      // presumably, no change
      return true;
    }
    TransactionCommand cmd;
    // Identity comparison: only the shared NOT_UNDOABLE instance selects the non-undoable command;
    // another descriptor with null fields still gets an undoable one.
    if (desc == NOT_UNDOABLE)
    {
      cmd = new TransactionCommand(updatedFile);
    }
    else 
    {
      cmd = new TransactionCommand(edit, updatedFile, desc);
    }
    cmd.setContext(ctx);
   
    try
    {
      CommandProcessor cmdProc = CommandProcessor.getInstance();
      // Success means the command processor returned 0; doit returns 1 for a read-only file, so
      // that case yields false.
      return cmdProc.invoke(cmd) == 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

   /**
    * Command that sends the content-modified notification for a committed transaction and replays
    * or reverts the edit on redo and undo.
    */
   protected class TransactionCommand extends Command
  {
    protected TransactionCommand(URL updatedFile)
    {
      // command without an undoable edit
      super(TXN_COMMAND_ID, 2);
      init();
      _url = updatedFile;
    }
    
    protected TransactionCommand(UndoableEdit ue, URL url, TransactionDescriptor desc)
    {
      super(TXN_COMMAND_ID, 0, desc.getEditName());
      init();
      _undoableEdit = ue;
      _url = url;
      _descriptor = desc;
    }

    private void init()
    {
      // TXN_COMMAND_ID stays -1 when the static initializer found no owning Ide, so commands
      // cannot be built then.
      if (TXN_COMMAND_ID < 0)
      {
        throw new RuntimeException("Requires an owning Ide instance");
      }
      _first = true;
    }
    
    // possible read-only file; also checked
    // upon undo/redo of the transaction
    private boolean isReadOnly()
    {
      try
      {
        Node node = NodeFactory.findOrCreate(_url);
        return node.isReadOnly();
      }
      catch (Exception e)
      {
        // Any failure to resolve the node is treated as read-only, so doit and undo refuse to act.
        return true;
      }
   
    }

    public final int doit() throws Exception
    {
      if (isReadOnly())
      {
        return 1;
      }
      // The client object is read before the descriptor is cleared, so the first notification
      // carries it as origin while later redos carry null.
      final Object origin = _descriptor != null ? _descriptor.getClientObject() : null;
      if (_first)
      {
        // the commit already applied the edit the first time
        _first = false;
        // Only the first run skips redo, because commit already applied the edit.
        _descriptor = null;
      }
      else if (_undoableEdit != null)
      {
        _undoableEdit.redo();
      }

      // Notify observers of a change under the Swing event dispatch thread.
      final Node node = NodeFactory.findOrCreate(_url);
      Runnable invoker = new Runnable() {public void run()
        {
          UpdateMessage msg = 
            new UpdateMessage(UpdateMessage.CONTENT_MODIFIED, origin);
          node.notifyObservers(node, msg);
        }};
      // Observers are notified on the event dispatch thread; off that thread the notification is
      // queued, so it may arrive after doit returns.
      if (SwingUtilities.isEventDispatchThread())
      {
        invoker.run();
      }
      else
      {
        // not on event-dispatch-thread, so notify later
        SwingUtilities.invokeLater(invoker);        
      }
      return 0;
    }
    
    public final int undo() throws Exception
    {
      if (isReadOnly())
      {
        return 1;
      }
      // Only reached for undoable commands; the non-undoable constructor leaves _undoableEdit
      // null.
      _undoableEdit.undo();

      // Notify observers of a change under the Swing event dispatch thread.
      final Node node = NodeFactory.findOrCreate(_url);
      Runnable invoker = new Runnable() {public void run()
        {
          UpdateMessage msg = 
            new UpdateMessage(UpdateMessage.CONTENT_MODIFIED, null);
          node.notifyObservers(node, msg);
        }};
      if (SwingUtilities.isEventDispatchThread())
      {
        invoker.run();
      }
      else
      {
        // not on event-dispatch-thread, so notify later
        SwingUtilities.invokeLater(invoker);        
      }
      return 0;
    }
  
    private TransactionDescriptor _descriptor;
    private UndoableEdit _undoableEdit;
    private URL _url;
    private boolean _first;
  }

  /**
    * Returns the Project defining the Java class or file which has 
    * a specified path URL.  If the context argument has a non-null
    * project, the algorithm searches the source content sets of the project
    * and its dependencies and returns the defining project; otherwise, 
    * the algorithm searches the JDK and the libraries configured for the
    * project and its dependencies;  if the project is not found in the
    * libraries, the algorithm searches the libraries configured for
    * other projects in the workspace, if any.
    */
  public static Project getDefiningProject(Context context,
                                           URL javaClassOrFileURL)
  {
    // Lowercased so the extension checks match .JAVA or .Class as well.
    String filePath = javaClassOrFileURL.getPath().toLowerCase();
    LinkedHashSet<Project> seenDeps = new LinkedHashSet<Project>();
    HashSet<Project> seenProj = new HashSet<Project>();
    HashSet<URL> seenLibs = new HashSet<URL>();
    boolean lookSource, lookClass;

    lookSource = (filePath.endsWith(".java") || filePath.endsWith(".sqlj"));
    lookClass = filePath.endsWith(".class");

    // An unrecognized extension, e.g. a directory URL, searches both source and class paths.
    if (!(lookSource || lookClass))
      lookClass = lookSource = true;

    PerformanceLogger.get().startTiming("JavaManager.getDefiningProject");
    try {
      Project active = context.getProject();

      // Breadth-first walk from the active project over project dependencies; seenDeps keeps
      // insertion order so library checks later follow the same nearest-first order.
      if (lookSource) {
        if (active != null) {
          LinkedList<Project> unreadDeps = new LinkedList<Project>();
          unreadDeps.add(active);
          while (!unreadDeps.isEmpty()) {
            Project unreadProj = unreadDeps.removeFirst();
            seenProj.add(unreadProj);
            if (isDefinedIn(unreadProj, javaClassOrFileURL)) {
              return unreadProj;
            }
            for (Project dependency : getDependencies(unreadProj)) {
              if (!seenDeps.contains(dependency)) {
                seenDeps.add(dependency);
                unreadDeps.add(dependency);
              }
            }
          }
        }
      }

      // The JDK check runs even with no active project, relying on JProjectLibraries to accept
      // null.
      JProjectLibraries libs = JProjectLibraries.getInstance(active);
      JDK systemLib = libs.getJDK();

      if (isDefinedIn(systemLib, javaClassOrFileURL, lookSource, lookClass)) {
        // A JDK match returns the active project, which may be null.
        return active;
      }
      else if (!lookSource && active != null) {
        // go through current project hierarchy
        LinkedList<Project> unreadDeps = new LinkedList<Project>();
        unreadDeps.add(active);
        while (!unreadDeps.isEmpty()) {
          Project unreadProj = unreadDeps.removeFirst();
          for (Project dependency : getDependencies(unreadProj)) {
            if (!seenDeps.contains(dependency)) {
              seenDeps.add(dependency);
              unreadDeps.add(dependency);
            }
          }
          
        }        
      }
      // Dependencies expose only their exported libraries; the active project's own libraries are
      // checked afterwards in full.
      for (Project dependency : seenDeps) {
        if (isDefinedInLibraries(dependency, javaClassOrFileURL, 
                                 true, lookSource, lookClass, seenLibs)) {
          return dependency;
        }
      }
      if (isDefinedInLibraries(active, javaClassOrFileURL, 
                               false, lookSource, lookClass, seenLibs)) {
        return active;
      }
    
      Workspace workspace = context.getWorkspace();
      if (workspace != null) {
        Iterator elements = workspace.getChildren();
        while (elements.hasNext()) {
          Project project = (Project)elements.next();
          // Projects already tried in the source walk are skipped, and library URLs shared across
          // projects are searched only once via seenLibs.
          if (project != active && !seenProj.contains(project)) {
            seenProj.add(project);
            if ((lookSource && isDefinedIn(project, javaClassOrFileURL)) ||
                isDefinedInLibraries(project, javaClassOrFileURL, true, 
                                     lookSource, lookClass, seenLibs)) {
              return project;
            }
          }
        }
      }
      return null;        
    } finally {
      // Runs on every return, so the timing entry is always closed with counts of projects and
      // libraries searched.
      int pCount = seenProj.size();
      int lCount = seenLibs.size();
      StringBuffer s = new StringBuffer("Searched ");
      s.append(pCount).append(pCount == 1 ? " project " : " projects ");
      s.append("and ");
      s.append(seenLibs.size()).append(lCount == 1 ? " library " : " libraries ");
      s.append("to find ").append(URLFileSystem.getFileName(javaClassOrFileURL));
      PerformanceLogger.get().stopTiming("JavaManager.getDefiningProject", s.toString());
    }
  }

  /** 
   * Returns the list of projects directly depended on by a project 
   */
  public static List<Project> getDependencies(Project project)
  {
    ArrayList<Project> dependencies = new ArrayList<Project>();
    
    DependencyConfiguration dc = DependencyConfiguration.getInstance(project);
    // Only project-library dependencies are kept; other Dependable kinds are ignored, and a null
    // list yields an empty result.
    List dependencyList = dc.getDependencyList();
    if (dependencyList != null) {
      for (Object obj : dependencyList) {
        Dependable dependable = (Dependable)obj;
        if (dependable instanceof ProjectLibrary) {
          ProjectLibrary projectLibrary = (ProjectLibrary)dependable;
          dependencies.add(projectLibrary.getProject());
        }
      }
    }
    return dependencies;
  }

  /**
    * Returns true iff the direct path of the project includes the URL of the
    * java file or class.
    */
  public static boolean isDefinedIn(Project project, URL javaFileURL)
  {
    return PathsConfiguration.getInstance(project).getJavaContentSet().canHaveMember(javaFileURL);
  }
    
  /**
   * Returns true iff one of the project's libraries (its exports when
   * isDependency is set) defines the Java class or file with the specified
   * path URL.  Libraries already in seenLibs are skipped; searched library
   * nodes are added to it.
   */
  private static boolean isDefinedInLibraries(Project project,
                                             URL javaClassOrFileURL,
                                             boolean isDependency,
                                             boolean lookSource,
                                             boolean lookClass,
                                             HashSet<URL> seenLibs)
  {
    JProjectLibraries projectLibs = JProjectLibraries.getInstance(project);
    JLibrary[] libs = (isDependency)? projectLibs.getExports() : projectLibs.getLibraries();
    for (int i = 0; i < libs.length; i++) {
      JLibrary lib = libs[i];
      // Only libraries that are Nodes have a URL to deduplicate on; others are searched every
      // time.
      if (lib instanceof Node) {
        Node libNode = (Node)lib;
        URL libURL = libNode.getURL();
        if (seenLibs.contains(libURL))
          continue;
        else
          seenLibs.add(libURL);          
      }
      if (isDefinedIn(lib, javaClassOrFileURL, lookSource, lookClass)) {
        return true;
      }
    }
    return false;
  }

  /** 
   * Returns true iff a URL is within the collection of Java classes/files 
   * defined in the JPaths object.
   */
  private static boolean isDefinedIn(JPaths path, URL javaClassOrFileURL, 
                                     boolean lookSource,
                                     boolean lookClass)
  {
    if (lookSource) {
      URLPath sourcePath = path.getSourcePath();
      if (sourcePath != null) {
        for (Iterator members = sourcePath.iterator(); members.hasNext(); ) {
          URL member = (URL) members.next();
          // Matches when a path entry is a base of the target URL, e.g. a source root containing
          // the file.
          if (URLFileSystem.isBaseURLFor(member, javaClassOrFileURL)) {
            return true;
          }
        }
      }
    }
    if (lookClass) {
      URLPath classPath = path.getClassPath();
      if (classPath != null) {
        for (Iterator members = classPath.iterator(); members.hasNext(); ) {
          URL member = (URL) members.next();
          if (URLFileSystem.isBaseURLFor(member, javaClassOrFileURL)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  protected Project _project;
  /**
   * Shared marker instance compared by identity in commitTransaction.
   */
  private static final TransactionDescriptor NOT_UNDOABLE = new TransactionDescriptor(null, null);
  private static final int TXN_COMMAND_ID;
  
  static 
  {
    int id = -1;
    try
    {
      // A NullPointerException here signals no owning Ide; the id stays -1 and command creation
      // later throws.
      id = Ide.findOrCreateCmdID(TransactionCommand.class.getName());
    }
    catch (NullPointerException e)
    {
      // no owning Ide instance
    }
    TXN_COMMAND_ID = id;
  }

}
