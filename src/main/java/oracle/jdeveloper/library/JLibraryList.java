package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.resource.LibraryArb;

/**
 * Persistent mapping of JDKs and libraries.  An instance of this class is also
 * its data.
 */
public final class JLibraryList implements MutableLibraryList, Locatable
{
    /**
     * Grouping tag for additions to libraries by add-ins.
     *
     * @see AddinLibraryList#getListName()
     */
    public static final String SYSTEM_LIBRARIES =
        LibraryArb.getString(LibraryArb.SYSTEM_LIBRARIES_NAME);


    /**
     * Grouping tag for user specified libraries and JDKs.
     *
     * @see #getListName()
     */
    public static final String USER_LIBRARIES =
        LibraryArb.getString(LibraryArb.USER_LIBRARIES_NAME);


    /**
     * @see #findJDK(Object)
     */
    public static final URLFilter JDK_FILTER =
        new DefaultURLFilter(LibraryArb.getString(LibraryArb.JDK),
                             JLibraryManager.JDK_EXTENSION);

    /**
     * @see #findLibrary(Object)
     */
    public static final URLFilter LIB_FILTER =
        new DefaultURLFilter(LibraryArb.getString(LibraryArb.LIBRARY),
                             JLibraryManager.LIBRARY_EXTENSION);


    /**
     * Location of the directory that holds this list's .jdk and .library files. Every lookup,
     * listing and generated identity is resolved against it.
     */
    private URL _url;
    /**
     * Display name set through setListName. While it is null, getListName builds a label from the
     * URL instead.
     */
    private String _name;

    // Every library list has a specific file location.  We can look up
    // elements of the library list using only their names and file suffixes.
    // This makes sense because a library list is really only a
    // grouped list of JDKs and JLibraries.  They are stored as separate
    // file objects.

    /**
     * @param url The persistent location of this library list.
     */
    public JLibraryList(URL url)
    {
        // The URL is never replaced after construction, because setURL does nothing. The list is
        // tied to this directory for its whole life.
        _url = url;
    }

    /**
     * Query the file system for an existing JDK that matches a passed
     * criteria.
     *
     * @param id An object indicating specification of a JDK.  The type
     *           of this parameter depends on the mapping created by the
     *           actual library list, but must be unambiguous.
     * @return The JDK object found or <code>null</code> if no such JDK
     *         could be found.
     */
    public JDK findJDK(Object id)
    {
        // Only a URL identity is understood. Any other type of id yields null, and so does a null
        // id.
        JDK jdk = null;

        if (id instanceof URL)
        {
            URL url = (URL) id;
            // A node that is already cached is returned first. This keeps a single in-memory JDK
            // per file, so edits made elsewhere are not hidden by a fresh copy.
            jdk = (JDKNode) NodeFactory.find(url);

            // A node is created only for a file that exists. Without this check, looking up an
            // unknown identity would create an empty JDK node for a file that is not there.
            if (jdk == null && URLFileSystem.exists(url))
            {
                try
                {
                    // The cast assumes the URL maps to a JDKNode. A URL of another node type makes
                    // the cast fail, and the catch below turns that into a null result.
                    jdk = (JDKNode) NodeFactory.findOrCreate(url);
                }
                catch (Exception e)
                {
                    // The failure is printed and swallowed, so callers only ever see null and
                    // never an exception.
                    e.printStackTrace();
                }
            }
        }

        return jdk;
    }

    /**
     * Query the file system for an existing JLibrary that matches a passed
     * criteria.
     *
     * @param id An object indicating specification of a JLibrary.  The type
     *           of this parameter depends on the mapping created by the
     *           actual library list, but must be unambiguous.
     * @return The JLibrary object found or <code>null</code> if no such
     *         JLibrary could be found.
     */
    public JLibrary findLibrary(Object id)
    {
        JLibrary lib = null;

        // This follows the same rules as findJDK. Only a URL identity is understood, and a cached
        // node is preferred over creating a new one.
        if (id instanceof URL)
        {
            URL url = (URL) id;
            lib = (JLibraryNode) NodeFactory.find(url);

            // A node is created only when the backing file exists, so unknown identities give null
            // instead of an empty library.
            if (lib == null && URLFileSystem.exists(url))
            {
                try
                {
                    lib = (JLibraryNode) NodeFactory.findOrCreate(url);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        return lib;
    }

    /**
     * Remove an external library or JDK from this library list.
     *
     * @param library The library or JDK to remove.
     * @return true if removed properly
     */
    public boolean remove(Library library)
    {
        // Only external libraries have a file of their own to delete. Any other kind of library is
        // never removed and gives false.
        if (library instanceof ExternalLibrary)
        {
            URL url = ((ExternalLibrary) library).getURL();
            // The file is deleted first and the node is dropped from the cache second. If the
            // delete fails, the cached node stays valid and false is returned.
            if (URLFileSystem.delete(url))
            {
                // The node is taken out of the cache so that a later find of the same URL cannot
                // return the deleted library.
                NodeFactory.uncache(url);
                return true;
            }
        }
        return false;
    }

    /**
     * Create a unique identity key that can be used as a parameter to
     * {@link #findJDK(Object)}.
     *
     * @param name A preferred name that may be used, if provided,
     *             to naturally create a unique identity.
     * @param isJDK Specifies whether the identity is for a JDK
     *              (true) or for a library (false).
     * @return A unique and permanent identifying value, the nature
     *         of which should be unambiguously used by
     *         {@link #findJDK(Object)}.
     */
    public Object createIDFromName(String name, boolean isJDK)
    {
        // A null name stays null and skips to the null return. Surrounding whitespace is trimmed,
        // so a name of only blanks counts as empty.
        name = name != null ? name.trim() : null;

        if (name != null && name.length() > 0)
        {
            // A name containing a path separator in either form is refused. This keeps the
            // identity a direct child of this list's directory. For example, "a/b" gives null.
            if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0)
                return null;

            try
            {
                // The name is resolved against the list directory. For example, the name "Foo" for
                // a library gives <dir>/Foo.library once the suffix is added below.
                URL url = URLFactory.newURL(getURL(), name);
                String suffix =
                    isJDK ? JLibraryManager.JDK_EXTENSION :
                                JLibraryManager.LIBRARY_EXTENSION;
                // The suffix decides whether the identity is read as a JDK or a library, because
                // listing filters by file extension.
                url = url != null ? URLFileSystem.ensureSuffix(url, suffix) :
                                    null;

                if (url != null && URLFileSystem.isValid(url))
                    return url;
            }
            catch (Exception e)
            {}
        }

        return null;
    }

    /**
     * Get the file location of this library list.
     *
     * @return The file location of this library list.
     */
    public URL getURL()
    {
        return _url;
    }

    /**
     * This does nothing, so the list's location cannot be changed after construction.
     */
    public void setURL(URL url)
    {
        // Empty for now.
    }

    /**
     * Get all of the JDKs in this library list.
     *
     * @return All of the JDKs in this library list.
     */
    public List getJdkList()
    {
        ArrayList list = new ArrayList();
        // The list is rebuilt from the directory contents on every call, so it always reflects the
        // files on disk. A null listing gives an empty list.
        URL[] children = URLFileSystem.list(getURL(), JDK_FILTER);

        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                JDK jdk = findJDK(children[i]);
                // Files that cannot be loaded as JDKs are left out rather than added as null
                // entries.
                if (jdk != null)
                    list.add(jdk);
            }
        }

        return list;
    }

    // The JDKs and JLibraries in a library list are defined by the
    // file structure.  Therefore, any "set" feature is nondurable.
    public void setJdkList(List jdks)
    {}

    /**
     * Get all of the JLibraries in this library list.
     *
     * @return All of the JLibraries in this library list.
     */
    public List getLibraryList()
    {
        ArrayList list = new ArrayList();
        // Library files are selected by their extension only. Each one is loaded or fetched from
        // the cache through findLibrary.
        URL[] children = URLFileSystem.list(getURL(), LIB_FILTER);

        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                JLibrary lib = findLibrary(children[i]);
                if (lib != null)
                    list.add(lib);
            }
        }

        return list;
    }

    /**
     * This does nothing, for the same reason as setJdkList: the contents are defined by the files.
     */
    public void setLibraryList(List libraries)
    {}

    /**
     * Get a logical name for this library list.  This logical name
     * is used for library list/group presentation purposes.
     *
     * @return A logical name describing this list of libraries.
     */
    public String getListName()
    {
        // With no explicit name, the label is the file name followed by the platform path of the
        // parent in parentheses, for example "libs (C:\work)".
        return _name != null ? _name :
                               URLFileSystem.getFileName(getURL()) +
                               " (" +
                               URLFileSystem.getPlatformPathName(
                                       URLFileSystem.getParent(
                                               getURL())) +
                               ")";
    }

    public void setListName(String name)
    {
        // Used only as a logical name; the file location is unchanged.
        _name = name;
    }

    /**
     * Create and save a new JDK.
     *
     * @param name Required, the key by which the JDK will be retrieved.
     * @param exeURL Optional, the JavaExecutable.
     * @param location Required, the overriding location for the new JDK.
     * @return The new JDK or <tt>null</tt> if creation fails.
     */
    public JDK addJDK(String name, URL exeURL, URL location)
    {
        // A null location means nothing is created and null is returned.
        JDKNode jdk = null;

        if (location != null)
        {
            try
            {
                // A JDK that already exists at this location is reused and overwritten, not
                // duplicated.
                jdk = (JDKNode) NodeFactory.find(location);
                if (jdk == null)
                    jdk = (JDKNode) NodeFactory.findOrCreate(location);

                // The name and the executable settings are applied before saving, so the file on
                // disk holds the complete definition.
                jdk.setName(name);
                JDKUtil.initJDK(jdk, exeURL);

                jdk.save();
            }
            catch (Exception e)
            {
                // Any failure, including a cast failure or a save error, returns null even if a
                // node was found or created.
                jdk = null;
                e.printStackTrace();
            }
        }

        return jdk;
    }

    /**
     * Create a new JDK from a string identity.
     *
     * @param name Required, the key by which the JDK will be retrieved.
     * @param exeURL Optional, the JavaExecutable.
     * @return The new JDK or <tt>null</tt> if creation fails.
     */
    public JDK addJDK(String name, URL exeURL)
    {
        // The identity is generated so that it does not clash with existing files. A null or empty
        // name falls back to a default base name.
        URL url = getUniqueURL(name, true);
        return addJDK(name, exeURL, url);
    }

    /**
     * Create a JLibrary from a string identity.
     *
     * @param name Required, the key by which the JLibrary will be retrieved.
     * @param location Required, the overriding location for the new JLibrary.
     * @return The new JLibrary or <tt>null</tt> if creation fails.
     */
    public JLibrary addLibrary(String name, URL location)
    {
        JLibraryNode lib = null;

        if (location != null)
        {
            try
            {
                // An existing library at this location is only renamed and is not saved. A new
                // library is named and then saved.
                lib = (JLibraryNode) NodeFactory.find(location);

                if (lib == null)
                {
                    lib = (JLibraryNode) NodeFactory.findOrCreate(location);

                    // With no name given, one is derived from the file name. For example,
                    // "foo.library" gives "Foo".
                    if (name == null)
                    {
                        name = URLFileSystem.getFileName(location);
                        int index = name.lastIndexOf('.');

                        // When the file name has no dot, or starts with its only dot, the name is
                        // left as the whole file name and is not capitalized.
                        if (index > 0)
                        {
                            name = name.substring(0, index);

                            if (!Character.isUpperCase(name.charAt(0)))
                            {
                                name =
                                        Character.toUpperCase (name.charAt(0)) +
                                        name.substring(1);
                            }
                        }
                    }

                    lib.setName(name);

                    lib.save();
                }
                else
                {
                    // Renaming an existing library here is not saved. If name is null, the name is
                    // set to null.
                    lib.setName(name);
                }
            }
            catch (Exception e)
            {
                // Any failure gives null, even after a node was created.
                lib = null;
                e.printStackTrace();
            }
        }

        return lib;
    }

    /**
     * Create a JLibrary from a string identity.
     *
     * @param name Required, the key by which the JLibrary will be retrieved.
     * @return The new JLibrary or <tt>null</tt> if creation fails.
     */
    public JLibrary addLibrary(String name)
    {
        // The name is passed through as given. For a null name the stored file gets a default base
        // name, and addLibrary then derives the display name from that file.
        URL url = getUniqueURL(name, false);
        return addLibrary(name, url);
    }

    public boolean isTransient()
    {
        // A list whose directory is read-only is reported as transient.
        return URLFileSystem.isReadOnly(getURL());
    }

    public String getShortLabel()
    {
        return getListName();
    }

    public String getLongLabel()
    {
        return URLFileSystem.getPlatformPathName(getURL());
    }

    public Icon getIcon()
    {
        return LibraryArb.getIcon(LibraryArb.EXTERNAL_LIB_LIST_ICON);
    }

    public Icon getDefaultIcon()
    {
        return LibraryArb.getIcon(LibraryArb.LIBRARY_ICON);
    }

    public String getToolTipText()
    {
        return getLongLabel();
    }

    public String toString()
    {
        return getShortLabel();
    }

    private URL getUniqueURL(String name, boolean isJDK)
    {
        // An index of -1 means the generator is not asked to number the name. When a default base
        // name is used, numbering starts at 1.
        int index = -1;

        if (name == null || name.length() == 0)
        {
            name =
                    isJDK ? LibraryArb.getString(LibraryArb.JDK) :
                            LibraryArb.getString(LibraryArb.LIBRARY);
            index = 1;
        }

        String extension =
            isJDK ? JLibraryManager.JDK_EXTENSION :
                    JLibraryManager.LIBRARY_EXTENSION;
        // The new URL is made unique within the list directory by combining the name, the index
        // and the extension.
        return URLFactory.newUniqueURL(getURL(),
                                       new DefaultNameGenerator(name, extension,
                                                                index));
    }
}
