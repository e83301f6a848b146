package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;
import oracle.ide.ProductInformation;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.config.ClientSetting;
import oracle.ide.exception.SingletonClassException;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependableRecognizer;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectChangeListener;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.resource.JProjectArb;
import oracle.jdeveloper.resource.LibraryArb;
import oracle.jdevimpl.library.ProjectChangeSink;

/**
 * Library and JDK manager.<p>
 * <STRONG>Do not confuse this class with references to the
 * {@link oracle.jdeveloper.model.JProjectLibraries JLibraries}
 * class.</STRONG>  The {@link oracle.jdeveloper.model.JProjectLibraries JLibraries}
 * class provides the JDeveloper tool-level adapter for JAR and JDK references
 * in a project.  This class provides a user-defined factory for arbitrary
 * groupings of JAR and JDK references.<p>
 * This class is also built to support external contributing add-ins,
 * such as dynamic library providers and additional library lists.
 */
public final class JLibraryManager
    implements Addin, ShutdownHook, Subject, DependableRecognizer
{
    /**
     * These file names and extensions are shared with JLibraryList, which filters directory
     * contents by the two extensions.
     */
    public static final String LEGACY_LIBRARY_FILE = "library.ini";

    public static final String LIBRARY_LIST_FILE = "libraries.xml";
    public static final String LIBRARY_EXTENSION = ".library";
    public static final String JDK_EXTENSION = ".jdk";


    /**
     * Notification indicating that a new library or JDK has been successfully
     * added & saved.
     */
    public final static int LIBRARY_ADDED =
        UpdateMessage.newMessageID("JLibraryManager.LIBRARY_ADDED");

    /**
     * Notification indicating that a library or JDK has been removed.
     */
    public final static int LIBRARY_REMOVED =
        UpdateMessage.newMessageID("JLibraryManager.LIBRARY_REMOVED");

    /**
     * Architectural constant defining the look-up key used by the preference manager.
     */
    public final static String SETTINGS_KEY = "LibraryManagerOptions";

    // Notice that this class does not use the IdeLibraryManager.

    private static JLibraryManager _instance;
    /**
     * These statics are created lazily by their synchronized getters. Read them through the
     * getters and not directly.
     */
    private static JLibraryList _userLibs;
    private static AddinLibraryList _addinLibs;
    private static IdeSubject _delegate = new IdeSubject();
    /**
     * Maps element data classes to DerivedLibrary classes. It is not synchronized, and lookups
     * scan its keys in no fixed order.
     */
    private static HashMap _dependableRegistry = new HashMap();
    private static JDK _defaultJDK;

    // A map of all active library list objects.  The key is the library
    // list URL on disk and the value is the library list reference.
    private static final HashMap LISTS = new HashMap();
    
    /**
     * This is a synchronized list because providers may be registered or unregistered from
     * different threads.
     */
    private List<DynamicLibraryProvider> _dynamicProviders;
    private final ProjectChangeSink projectChangeSink;

    /**
     * This runs at class load, so a Project can be recognized as a derived library before
     * initialize runs.
     */
    static
    {
        // Very important to ensure "bootstrap" of the default library
        // list management.  This allows us to assume a default list of
        // dependable registrations.
        registerDerivedLibrary(Project.class, ProjectLibrary.class);
    }

    /**
     * This is called before the singleton check, so the provider list exists even when
     * construction then fails.
     */
    private void initFields()
    {
        _dynamicProviders =
                Collections.synchronizedList(new ArrayList<DynamicLibraryProvider>());
    }

    /**
     * This constructor is public because an extension creates a
     * JLibraryManager object to register itself.
     *
     * @throws SingletonClassException If an attempt is made to create a
     *         second instance of this class.
     */
    public JLibraryManager() throws SingletonClassException
    {
        initFields();
        // Only one instance may exist. A second construction throws, and _instance keeps pointing
        // at the first.
        if (_instance != null)
            throw new SingletonClassException("oracle.jdeveloper.library.JLibraryManager");

        projectChangeSink = new ProjectChangeSink();

        // The instance is published last, after its fields are set, so getInstance never returns a
        // half-built manager.
        _instance = this;
    }
   
    /**
     * Register a new DynamicLibraryProvider instance.
     * To determine whether a dynamic library is visible in a context, the
     * library manager uses the {@code provide} methods of each registered dynamic
     * provider. If the ProjectLibraries instance from the specified project
     * contains the dynamic libraries' entries, then the dynamic libraries are
     * visible in the context, else they are filtered out from the context.
     * @param provider the dynamic library provider to be registered
     * @throws NullPointerException if {@code provider} is {@code null}
     */
    public void registerDynamicLibraryProvider(DynamicLibraryProvider provider)
    {
        if (provider == null)
            throw new NullPointerException("provider is null");
        // The same provider may be added more than once. Each remove call takes out only one
        // occurrence.
        _dynamicProviders.add(provider);
    }

    /**
     * Unregister a DynamicLibraryProvider instance.
     * If the given provider instance is not registered, this method does nothing,
     * else it unregisters it.
     * @param provider the dynamic library provider to be unregistered
     */
    public void unregisterDynamicLibraryProvider(DynamicLibraryProvider provider)
    {
        _dynamicProviders.remove(provider);
    }
    
    /**
     * Return a collection of registered dynamic library providers. Note that
     * the returned collection is unmodifiable. If more than one providers are
     * registered, then no particular order of iteration of the providers are
     * guaranteed.
     * @return a collection of registered dynamic library providers
     */
    public Collection<DynamicLibraryProvider> getDynamicLibraryProviders()
    {
        // This is a live, unmodifiable view, so providers registered later are visible through it.
        // Iterating it is not synchronized.
        return Collections.unmodifiableCollection(_dynamicProviders);
    }

    /**
     * @return A self-reference.
     */
    public static JLibraryManager getInstance()
    {
        // This is null until the add-in constructs the manager. The notify calls in removeLibrary,
        // removeJDK and createJDK depend on it.
        return _instance;
    }

    /**
     * Retrieve all of the library right now.  This does not trigger
     * JDeveloper preferences, etc.
     *
     * @return Every library group available both in JDevelopers
     *         system directory and via add-in contributions.
     */
    public static LibraryList[] getAllLibraryLists()
    {
        // The order is add-in list, then user list, then the cached lists. The composite getters
        // below keep this order in their results.
        ArrayList lists = new ArrayList();
        lists.add(getAddinLibraries());
        lists.add(getUserLibraries());

        Collection values = LISTS.values();

        if (values != null)
            lists.addAll(LISTS.values());

        return (LibraryList[]) lists.toArray(new LibraryList[lists.size()]);
    }

    /**
     * A composite list of all defined JLibraries.   This does not trigger
     * JDeveloper preferences, etc.
     *
     * @return All currently defined JLibraries.
     */
    public static List getLibraries()
    {
        // Entries are concatenated without removing duplicates across lists.
        LibraryList[] libLists = getAllLibraryLists();
        List result = new ArrayList();

        for (int i = 0; i < libLists.length; i++)
        {
            List list = libLists[i].getLibraryList();
            result.addAll(list);
        }

        return result;
    }

    /**
     * A composite list of all defined JDKs.   This does not trigger
     * JDeveloper preferences, etc.
     *
     * @return All currently defined JDKs.
     */
    public static List getJDKs()
    {
        LibraryList[] libLists = getAllLibraryLists();
        List result = new ArrayList();

        for (int i = 0; i < libLists.length; i++)
        {
            List list = libLists[i].getJdkList();
            result.addAll(list);
        }

        return result;
    }

    /**
     * Retrieves the default JDK for a project, loading from a system
     * directory if necessary.  While projects may override any of the
     * properties retrieved from this method, it is important that any
     * such override is done so without mutating the default.
     *
     * @return The default JDK for a project as fully configured
     *         from a JDK definition file in the product's system
     *         directory, or <tt>null</tt> if the JDK could not be
     *         constructed for some reason.
     */
    public static synchronized JDK getDefaultJDK()
    {
        // This is computed once and cached. initialize also sets it directly, outside this lock.
        if (_defaultJDK == null)
            _defaultJDK = findOrCreateDefaultJDK();

        return _defaultJDK;
    }

    /**
     * Create a <b>new</b> JLibrary.
     *
     * @param id The identity of the new JLibrary.  The legal value of this
     *           parameter depends upon the nature of the
     *           <tt>MutableLibraryList</tt> parameter.
     * @param list The repository to host the new JLibrary.
     * @return A JLibrary or <tt>null</tt> if it fails for some reason.
     * @see #findLibrary(Object)
     * @see #removeLibrary(JLibrary,MutableLibraryList)
     * @see JLibraryList#createIDFromName(String,boolean)
     */
    public static JLibrary createLibrary(Object id, MutableLibraryList list)
    {
        JLibrary lib = null;

        // The id only guards against an existing library. The new library gets a generated name
        // and not the id itself.
        if (list != null && list.findLibrary(id) == null)
        {
            lib = list.addLibrary(null);
        }

        return lib;
    }

    /**
     * Find a JLibrary.
     *
     * @param id The identity of a JLibrary that we wish to find.
     *           Such identity must suffice as a parameter to an
     *           instance of a {@link MutableLibraryList} returned by
     *           {@link #getAddinLibraries()} or {@link #getUserLibraries()}.
     *           This method looks first into the {@link #getUserLibraries()}
     *           library list but will also recognize add-in contributions
     *           by using name construction that only follows for such
     *           libraries.
     * @return JLibrary corresponding to the passed defining parameters or
     *         <tt>null</tt> if no such library can be found.
     * @see #getUserLibraries()
     * @see #getAddinLibraries()
     * @see #createLibrary(Object,MutableLibraryList)
     */
    public static JLibrary findLibrary(Object id)
    {
        // The user list is checked first, so a user library hides an add-in library with the same
        // identity.
        JLibrary lib = getUserLibraries().findLibrary(id);

        if (lib == null) //System libraries.
        {
            lib = getAddinLibraries().findLibrary(id);

            if (lib == null)
            {
                try
                {
                    // This last try reads the id as a bare name under the user directory. For
                    // example, "Foo" becomes <userdir>/Foo.library. Failures, including a null id,
                    // give null.
                    URL url =
                        URLFactory.newURL(getUserLibraries().getURL(), id.toString() + LIBRARY_EXTENSION);
                    lib = getUserLibraries().findLibrary(url);
                }
                catch (Exception e)
                {}
            }
        }

        return lib;
    }

    /**
     * Remove an existing library.
     *
     * @param lib JLibrary to be removed.
     * @param list Library list hosting the removal, must be identical
     *        to the library list for which the library was previously
     *        obtained.
     * @see #findLibrary(Object)
     * @see #createLibrary(Object,MutableLibraryList)
     */
    public static void removeLibrary(JLibrary lib, MutableLibraryList list)
    {
        // Observers are notified only when the list actually removed the library.
        if (lib != null && list != null && list.remove(lib))
        {
            UpdateMessage msg =
                new UpdateMessage(UpdateMessage.CHILD_REMOVED, null);
            msg.getRemoveObjects().add(lib);
            getInstance().notifyObservers(getInstance(), msg);
        }
    }

    /**
     * Creates a new JDK object that can persist its specification under
     * a meaningful name.
     *
     * @param id Unique identity of the JDK.  Such identity must
     *           suffice as a parameter to <tt>findJDK(Object)</tt> on the
     *           passed {@link MutableLibraryList}.
     * @param javaExe JDK executable used to create the new JDK.
     * @param list Library list hosting the creation, must be identical
     *        to the library list for which the JDK was previously
     *        obtained.
     * @return New JDK specification saved to disk or <tt>null</tt> if
     *         creation fails for some reason. Failure reasons include a
     *         duplicate ID or failure to write to the library list directory.
     */
    public static JDK createJDK(Object id, URL javaExe, MutableLibraryList list)
    {
        JDK jdk = null;

        // Nothing is created without an executable, or when the id already names a JDK. The id is
        // used only for that check, and the JDK gets a generated name.
        if (javaExe != null && list != null && list.findJDK(id) == null)
        {
            jdk = list.addJDK(null, javaExe);

            if (jdk != null)
            {
                UpdateMessage msg =
                    new UpdateMessage(UpdateMessage.CHILD_ADDED, null);
                msg.getAddObjects().add(jdk);
                getInstance().notifyObservers(getInstance(), msg);
            }
        }

        return jdk;
    }

    /**
     * Retrieves the JDK specification corresponding to the given identity key,
     * searching for it in the user library list.
     *
     * @param id Unique identity of the JDK we wish to find.  Such identity
     *           must suffice as a parameter to <tt>findJDK(Object)</tt>
     *           on an {@link MutableLibraryList} instance returned by
     *           {@link #getUserLibraries()} or {@link #getAddinLibraries()}.
     * @return JDK specification or <tt>null</tt> if none corresponds to the
     *         given parameters.
     * @see #getUserLibraries()
     * @see #getAddinLibraries()
     * @see #createJDK(Object,URL,MutableLibraryList)
     */
    public static JDK findJDK(Object id)
    {
        JDK jdk = getUserLibraries().findJDK(id);

        if (jdk == null) // System JDKs.
        {
            jdk = getAddinLibraries().findJDK(id);

            // The identity may omit the file extension.
            if (jdk == null)
            {
                try
                {
                    // For example, the id "1.5.0" becomes <userdir>/1.5.0.jdk.
                    URL url =
                        URLFactory.newURL(getUserLibraries().getURL(), id.toString() + JDK_EXTENSION);
                    jdk = getUserLibraries().findJDK(url);
                }
                catch (Exception e)
                {}
            }
        }

        return jdk;
    }

    /**
     * This method finds the best match version number in a list of JDKs.<P>
     *
     * The search is done in the following order:
     * <ol>
     *  <li>Exact match to the passed version number.</li>
     *  <li>Closest later version to the passed number.</li>
     *  <li>Closest earlier version, if no later version exists.</li>
     * </ol>
     *
     * @param num The version number to compare.
     * @param jdks The list of jdks to be searched.
     * @return If a matching JDK is found return it, else return
     *         <tt>null</tt>.
     */
    public static JDK findJDK(VersionNumber num, JDK[] jdks)
    {
        JDK previousVer = null;
        JDK nextVer = null;
        JDK result = null;

        if (num != null)
        {
            // jdks must not be null, and every JDK must report a version. A null version throws
            // here.
            for (int i = 0; i < jdks.length; i++)
            {
                VersionNumber jdkVer = jdks[i].getJavaVersion();

                // An exact match ends the search at once. Otherwise the newest earlier JDK and the
                // oldest later JDK are tracked.
                if (jdkVer.equals(num))
                {
                    result = jdks[i];
                    break;
                }
                else if (jdkVer.isBefore(num, false))
                {
                    if (previousVer == null ||
                        previousVer.getJavaVersion().isBefore(jdkVer, false))
                        previousVer = jdks[i];
                }
                // This JDK is newer than the requested version; keep the
                // oldest such JDK.
                else if (nextVer == null ||
                         nextVer.getJavaVersion().isAfter(jdkVer, false))
                    nextVer = jdks[i];
            }
            if (result == null)
            {
                // A later version is preferred over an earlier one. For example, a request for 1.5
                // with 1.4 and 1.6 available gives 1.6.
                if (nextVer != null)
                    result = nextVer;
                else
                    result = previousVer;
            }
        }
        return result;
    }

    /**
     * Retrieves the JDK specification corresponding to the given identity key,
     * searching for it all the JDK.  If the given identity dosen't exactly match
     * any of the existing JDKs, then a JDK with the best match version number is
     * returned.
     *
     * @param id Unique identity of the JDK we wish to find.  Such identity
     *           must suffice as a parameter to <tt>findJDK(Object)</tt>
     *           on an {@link MutableLibraryList} instance returned by
     *           {@link #getUserLibraries()} or {@link #getAddinLibraries()}.
     * @param num The version number of the JDK which would be useful in
     *            identifying the best match JDK when an exact match for the
     *            given identity is not found.  The algorithm uses this
     *            requested version number to best approximate by searching
     *            for the exact version number.  If the exact is not found
     *            then it chooses the closest later version if it exists,
     *            else the closest earlier version.
     * @return JDK specification or <tt>null</tt> if none corresponds to the
     *         given parameters.
     * @see #getUserLibraries()
     * @see #getAddinLibraries()
     * @see #createJDK(Object,URL,MutableLibraryList)
     */
    public static JDK findJDKMatch(Object id, VersionNumber num)
    {
        JDK jdk = findJDK(id);
        if (jdk == null)
        {
            // This falls back to matching by version across all lists only when the identity is
            // unknown.
            List list = getJDKs();
            JDK[] jdks = (JDK[]) list.toArray(new JDK[list.size()]);
            jdk = findJDK(num, jdks);
        }
        return jdk;
    }

    /**
     * Remove an existing JDK.
     *
     * @param jdk JDK to be removed.
     * @param list Library list hosting the removal, must be identical
     *        to the library list for which the JDK was previously
     *        obtained.
     */
    public static void removeJDK(JDK jdk, MutableLibraryList list)
    {
        if (jdk != null && list != null && list.remove(jdk))
        {
            UpdateMessage msg =
                new UpdateMessage(UpdateMessage.CHILD_REMOVED, null);
            msg.getRemoveObjects().add(jdk);
            getInstance().notifyObservers(getInstance(), msg);
        }
    }

    /**
     * The {@link #getUserLibraries() default user} directory library
     * list is always considered a part of a
     * {@link #getAllLibraryLists() composite}.
     * Any URL cached with this method will also be included.
     *
     * @param url File system location of the new library list.  If
     *            this URL is found to reference an already existing
     *            library directory, the existing library list
     *            object will be returned.
     * @return New list object or <tt>null</tt> if no cache operation
     *         could take place.
     */
    public static JLibraryList addLibraryList(URL url)
    {
        JLibraryList list = null;

        if (url != null)
        {
            // Cached lists are keyed by URL, so the same directory always gives the same list
            // object.
            list = (JLibraryList) LISTS.get(url);

            if (list == null)
            {
                // Return the default library list -- be sure
                // only one is ever created.
                if (url.equals(getUserLibraries().getURL()))
                    return getUserLibraries();

                // No such registered list
                list = _createLibraryList(url);
                LISTS.put(url, list);
            }
        }

        return list;
    }

    /**
     * The {@link #getUserLibraries() default user} library list may
     * not be removed.
     *
     * @param list The library list to remove.
     * @return true removal succeeded.
     */
    public static boolean removeLibraryList(LibraryList list)
    {
        if (list instanceof JLibraryList)
        {
            // Only cached lists can be removed. The user list is never in LISTS, so removing it
            // returns false.
            return (LISTS.remove(((JLibraryList) list).getURL()) != null);
        }

        return false;
    }

    /**
     * The default user library list.
     *
     * @return Returns a representation of the libraries in JDeveloper's
     *         system directory or <tt>null</tt> if it cannot be obtained.
     */
    public static synchronized JLibraryList getUserLibraries()
    {
        if (_userLibs == null)
        {
            final ExtensionRegistry er = ExtensionRegistry.getExtensionRegistry();
            // The user list lives in the product's system directory. The same directory is where
            // findOrCreateDefaultJDK writes <version>.jdk.
            URL dir = er.getSystemDirectory(Ide.getProductID());
            _userLibs = _createLibraryList(dir);
            if (_userLibs != null)
                _userLibs.setListName(JLibraryList.USER_LIBRARIES);
        }

        return _userLibs;
    }

    /**
     * The default add-in library list.
     *
     * @return Returns JDeveloper's contributed libraries or
     *         <tt>null</tt> if it cannot be obtained.
     * @see #getUserLibraries()
     */
    public static synchronized AddinLibraryList getAddinLibraries()
    {
        if (_addinLibs == null)
            _addinLibs = new AddinLibraryList();

        return _addinLibs;
    }

    // A derived library is usually a Project, but could be any arbitrary
    // element at runtime.  This library manager is a factory for deriving
    // a derived library in such a case.
    public Dependable create(Element source, Folder sourceOwner)
                      throws IllegalAccessException, InstantiationException
    {
        // The source must exist.
        if (source == null)
            return null;

        // Only element data types that have been registered can produce a derived library.
        Class factory = getDerivedLibraryClass(source);

        if (factory != null)
        {
            try
            {
                DerivedLibrary library = (DerivedLibrary) factory.newInstance();

                // The casts assume both elements are Nodes. A cast failure is not caught, because
                // it happens outside the try.
                if (sourceOwner != null)
                    library.setSourceOwnerURL(((Node) sourceOwner).getURL());

                library.setSourceURL(((Node) source).getURL());

                return library;
            }
            catch (Exception e)
            {}
        }

        return null;
    }

    // These all determine the type of element that can be used to create a
    // library.
    public boolean recognize(Element source)
    {
        if (getDerivedLibraryClass(source) != null)
            return true;

        return false;
    }

    /**
     * Convenient mapping of JDeveloper elements to derived library
     * classes.
     *
     * @param key An element data key object, such data object being determined
     *        by calling
     *        {@link oracle.ide.model.Element#getData()} on the source
     *        element.
     * @param cls An implementation of an abstract
     *        {@link oracle.jdeveloper.library.DerivedLibrary}.
     * @see #unregisterDerivedLibrary(Class)
     */
    public static void registerDerivedLibrary(Class key, Class cls)
    {
        _dependableRegistry.put(key, cls);
    }

    /**
     * Remove a mapping registered with
     * {@link #registerDerivedLibrary(Class, Class)}.
     *
     * @param key Key of the mapping to be removed.
     */
    public static void unregisterDerivedLibrary(Class key)
    {
        _dependableRegistry.remove(key);
    }

    static void cacheDerivedLibrary(DerivedLibrary library)
    {
        ProjectDependencyFactory.cache(library);
    }

    // The factory is merely a registry to support recognition and construction
    // of a derivable library from a given Element with a handle to the source
    // for any relationship to other pertinent elements.
    static Class getDerivedLibraryClass(Element source)
    {
        final Object data = source != null ? source.getData() : null;
        final Class dataClass = data != null ? data.getClass() : null;

        if (dataClass != null)
        {
            Iterator classes = _dependableRegistry.keySet().iterator();
            Class key;

            while (classes.hasNext())
            {
                key = (Class) classes.next();

                // The first assignable key wins. When a subtype and a supertype are both
                // registered, which one is chosen is not defined.
                if (key.isAssignableFrom(dataClass))
                    return (Class) _dependableRegistry.get(key);
            }
        }

        return null;
    }

    /*
      Add-in Objects
    ============================================
     */
    public void shutdown()
    {
        ClientSetting setting =
            ClientSetting.findOrCreate(ProductInformation.getProductID());

        if (setting != null)
        {
            URLPath path = new URLPath();
            // Only the extra cached lists are saved. The user and add-in lists are rebuilt on
            // every start.
            Collection values = LISTS.values();
            Iterator i = values != null ? values.iterator() : null;

            if (i != null)
            {
                while (i.hasNext())
                {
                    JLibraryList list = (JLibraryList) i.next();
                    path.add(list.getURL());
                }

                setting.putData(SETTINGS_KEY, path);
            }
        }
    }

    public boolean canShutdown()
    {
        return true;
    }

    /**
     * Library manager initialization -- restores the library lists saved
     * in the client settings.
     * <P><STRONG>All internal library manager definitions must be complete
     * by the time this
     * method is called.<BR>
     * Such definitions include:
     *  <br>{@link #registerDerivedLibrary(Class,Class)}
     *  <br>{@link JLibraryList#createIDFromName(String,boolean)}.
     *  </STRONG>
     */
    public void initialize()
    {
        // This must run before any project check. getUserLibraries has to work at this point,
        // because the default JDK may be written there.
        _defaultJDK = findOrCreateDefaultJDK();
        
        ClientSetting settings =
            ClientSetting.findOrCreate(ProductInformation.getProductID());
        URLPath path =
            (URLPath) (settings != null ? settings.getData(SETTINGS_KEY) :
            null);

        if (path != null)
        {
            URL[] urls = path.getEntries();

            if (urls != null)
            {
                // Lists saved at shutdown are restored into the cache directly, without going
                // through addLibraryList.
                for (int i = 0; i < urls.length; i++)
                    LISTS.put(urls[i], _createLibraryList(urls[i]));
            }
        }

        ProjectDependencyFactory.registerFactory(this);
        ExitCommand.addShutdownHook(this);
        JavaProject.init();
        
        // The JDK check waits for the main window, because it may show dialogs that need
        // Ide.getMainWindow.
        Ide.addIdeListener(new IdeAdapter()
            {
                public void mainWindowOpened(IdeEvent e)
                {
                    ProjectChangeListener pcl =
                        new ProjectChangeListener()
                        {
                            public void projectOpened(final Project project)
                            {
                                // The check is deferred to the event thread because it may open a
                                // modal dialog.
                                SwingUtilities.invokeLater(new Runnable()
                                        {
                                            public void run()
                                            {
                                                checkJDK(project);        
                                            } 
                                        }); 
                            }  
                        };           
                    Project.addProjectChangeListener("###",pcl);
                    
                    // Projects already open when the listener is added are
                    // not reported to it, so check them here.
                    Iterator iterator = NodeFactory.getOpenNodes();
                    while(iterator.hasNext())
                    {
                        Node node = (Node)iterator.next();
                        if(node instanceof Project)
                        {
                            checkJDK((Project)node);
                        }
                    }
                }
            });
    }

    private static URL javaExecutableNoSuffix(JDK jdk)
    {
        // This is the executable path with its extension removed. It accepts a JDK defined on a
        // platform whose executable has no suffix.
        return URLFactory.newFileURL(URLFileSystem.getPathNoExt(jdk.getJavaExecutable()));
    }


    private static void checkJDK(Project project)
    {
        JProjectLibraries libs = JProjectLibraries.getInstance(project);
        JDK jdk = libs.getJDK();
        
        // The warning appears only when neither the stored executable nor its suffix-less form is
        // a regular file.
        if (!URLFileSystem.isRegularFile(jdk.getJavaExecutable())
            && !URLFileSystem.isRegularFile(javaExecutableNoSuffix(jdk)))
        {
            String title = LibraryArb.getString(LibraryArb.INVALID_J2SE_TITLE);
            String message =
                LibraryArb.format(LibraryArb.INVALID_J2SE_MESSAGE,
                                                  project.getShortLabel());
            if (MessageDialog.confirm(Ide.getMainWindow(), message, title,
                                                  null))
            {
                Context context = Context.newIdeContext();
                context.setProject(project);
                String[] path = new String[]
                { 
                    JProjectArb.getString(JProjectArb.LIBRARIES_COMPONENT_NAME) 
                };

                ProjectPropertiesDialog.showDialog(context, 
                                         Ide.getMainWindow(), 
                                         project, 
                                         path);
            }                 
        }                 
   }


    // Finds the running JDK in the user libraries, adding it there if
    // absent, and returns an add-in copy of it.

    private static JDK findOrCreateDefaultJDK()
    {
        // javahome
        String home = System.getProperty("java.home");

        // java version as reported
        String ver = System.getProperty("java.version");

        // url from String of extracted java home
        URL homeURL = URLFactory.newDirURL(home);

        // url of home/bin/java.exe, or home/bin/java if that is missing
        URL binURL = URLFactory.newDirURL(homeURL, "bin");
        // "java.exe" is tried first and plain "java" is used if it is missing, so both Windows and
        // Unix layouts are covered.
        URL exeURL = URLFactory.newURL(binURL, "java.exe");
        if (!URLFileSystem.exists(exeURL))
            exeURL = URLFactory.newURL(binURL, "java");

        // Write the JDK definition to user's $SYSTEM 
        // directory unless there happens to be already
        // an existing definition for the version of JDK
        // being found by the run command.

        ExtensionRegistry er = ExtensionRegistry.getExtensionRegistry();
        // The stored JDK is named after the running version. For example, version 1.5.0_06 gives
        // <sysdir>/1.5.0_06.jdk.
        URL jdkURL = URLFactory.newURL(er.getSystemDirectory(Ide.getProductID()),
                                       ver + JLibraryManager.JDK_EXTENSION);
        
        // Look if the location provided by the java home in fact exists
        // as an entry in the library manager, if so just returns an
        // instance of JLibrary.
        JDK usrJDK = getUserLibraries().findJDK(jdkURL);

        if (usrJDK != null)
        {
            // The stored definition may point to a different executable
            // than the one this instance is running with.

            if (!exeURL.equals(usrJDK.getJavaExecutable()))
            {
                // Make a copy that is associated with the given exeURL.
                HashStructure hash = HashStructure.newInstance();
                // The stored definition is left untouched. A separate in-memory copy gets the
                // running executable instead.
                usrJDK = new JDKAdapter(hash);
                JDKUtil.initJDK(usrJDK, exeURL);
            }
        }
        else
        {
            // If the user libraries do not contain an entry
            // for the location, add it.
            usrJDK = getUserLibraries().addJDK(ver, exeURL);
        }

        if (usrJDK != null)
        {
            // The caller gets an add-in copy built from the user definition, so changes to the
            // default do not alter the saved file.
            return getAddinLibraries().loadJDK(LibraryArb.format(LibraryArb.DEFAULT_NAME,
                                                                 new String[]
                                                                 { ver }),
                                               usrJDK.getClassPath(),
                                               usrJDK.getSourcePath(),
                                               usrJDK.getDocPath(),
                                               usrJDK.getJavaExecutable(),
                                               usrJDK.getJavaVersion(),
                                               usrJDK.getSDKBinDir());
        }
        return null;
    }

    private static JLibraryList _createLibraryList(URL url)
    {
        return new JLibraryList(url);
    }


    /*
    =================================================
    Subject implementation, delegating to a shared
    IdeSubject.
    =================================================
    */
    public void attach(Observer observer)
    {
        // The delegate is static, so observers are shared by every use of the manager.
        _delegate.attach(observer);
    }

    public void detach(Observer observer)
    {
        _delegate.detach(observer);
    }

    public void notifyObservers(Object subject, UpdateMessage change)
    {
        _delegate.notifyObservers(subject, change);
    }

    public void addLibraryChangeListener(ProjectLibraryChangeListener libraryChangeListener)
    {
        projectChangeSink.addListener(libraryChangeListener);
    }

    public void removeLibraryChangeListener(ProjectLibraryChangeListener libraryChangeListener)
    {
        projectChangeSink.removeListener(libraryChangeListener);
    }
    public void projectLibrariesChanged(Project project, 
                                        Set<URL> modifiedJars, 
                                        Set<URL> addedJars, 
                                        Set<URL> deletedJars)
    {
        ProjectLibraryChangeEvent libChangeEvent = 
            new ProjectLibraryChangeEvent(project, modifiedJars, addedJars, deletedJars);
        projectChangeSink.fireLibraryChangeEvent(libChangeEvent);
    }    

}
