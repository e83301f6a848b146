package oracle.jdeveloper.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryAdapter;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.library.LibraryReference;

/**
 * A wrapper around the hash structure within a project.
 * <p>
 * Any changes made to this wrapper will be changes to this project's save data, as this object is just a filter around
 * the project property data.
 */
public class JProjectLibraries extends HashStructureAdapter
{
	/** The Data Key. */
	public static final String DATA_KEY = "oracle.jdevimpl.config.JProjectLibraries";

	/** The hash key to get the hash structure containing the JDK definition */
	public static final String JDK_NAME = "jdkReference";

	/** The hash key to get the collection of references to libraries */
	public static final String LIBRARIES = "libraryReferences";

	/** The hash key to get the list structure with an override to the global library set */
	public static final String LIB_LIST = "internalDefinitions";

	/** The hash key to get the collection of exports */
	public static final String EXPORTS = "exportedReferences";

	/**
	 * Standard constructor.
	 * 
	 * @param hash The hash structure that holds the project library settings.
	 */
	public JProjectLibraries(HashStructure hash)
	{
		super(hash);
	}

	/**
	 * A Factory Method, to create objects of this class.
	 * 
	 * @param prj The project to gain properties from.
	 * @return A new wrapper object.
	 */
	public static JProjectLibraries getInstance(PropertyStorage prj)
	{
		// Dirty state is tracked only for the default project, so creating its data hash does not
		// leave it needing a save.
		boolean wasClean = false;
		if(prj != null && prj == Ide.getDefaultProject()) {
			wasClean = !((Project)prj).isDirty();
		}

		HashStructure hash = findOrCreate(prj, DATA_KEY);
		JProjectLibraries settings = new JProjectLibraries(hash);
		// If the default project was clean and creating the hash structure
		// made it dirty, save it so that it is clean again.
		if(wasClean && ((Project)prj).isDirty()) {
			try
			{
				((Project)prj).save();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return settings;
	}

	/**
	 * Get the JDK associated with this project.
	 * 
	 * @return The JDK, or the default JDK if one isn't currently specified in the project.
	 */
	public JDK getJDK()
	{
		JDK jdk = null;
		HashStructure struct = _hash.getHashStructure(JDK_NAME);
		LibraryReference ref = (struct != null) ? new LibraryReference(struct) : null;
		// A reference that is not a JDK is ignored, and the default JDK is used instead.
		if(ref != null && ref.isJDK())
		{
			JProjectLibraryList list = getProjectLibraryList();
			// A project-specific definition with the same ID takes precedence over the one the
			// reference itself resolves to.
			jdk = (list != null) ? list.findJDK(ref.getID()) : null;
			if(jdk == null)
				jdk = (JDK)ref.getLibrary();
		}
		return (jdk != null) ? jdk : JLibraryManager.getDefaultJDK();
	}

	/**
	 * Sets the JDK for this project.
	 * 
	 * @param jdk The JDK to use with this project.
	 */
	public void setJDK(final JDK jdk)
	{
		// The default JDK is never stored, so a project set to it keeps following whatever JDK is
		// the default.
		if(jdk == null || jdk == JLibraryManager.getDefaultJDK())
			_hash.remove(JDK_NAME);
		else
			_hash.applyBatchChanges(new Runnable()
			{
				@Override
				public void run()
				{
					HashStructure struct = _hash.getOrCreateHashStructure(JDK_NAME);
					LibraryReference ref = new LibraryReference(struct);
					ref.setLibrary(jdk);
				}

			});
	}

	/** Returns the current version number of the JDK associated with the current project. */
	public VersionNumber getJdkVersionNumber()
	{
		JDK jdk = getJDK();
		return jdk != null ? jdk.getJavaVersion() : null;
	}

	/**
	 * Get the IDs of the libraries associated with this project.
	 * 
	 * @return The library IDs.
	 */
	public String[] getLibraryList()
	{
		JLibrary libs[] = getLibraries();
		// IDs follow the order of the stored references and include placeholders for unresolved
		// entries.
		String ids[] = new String[libs != null ? libs.length : 0];
		for(int i = 0; i < ids.length; i++)
			ids[i] = libs[i].getID().toString();

		return ids;
	}

	/**
	 * Get a list of libraries associated with this project.
	 * 
	 * @return The libraries.
	 */
	public JLibrary[] getLibraries()
	{
		ListStructure libs = _hash.getListStructure(LIBRARIES);
		List list = getLibraries(libs);
		return (JLibrary[])list.toArray(new JLibrary[list.size()]);
	}

	/**
	 * Determine whether a library (or JDK) with the specified ID is associated with this project.
	 * 
	 * @param id The ID of the library (or JDK).
	 * @return True if the library is used in the project.
	 */
	public boolean hasLibrary(Object id)
	{
		JLibrary lib = resolveLibrary(id);
		if(lib != null)
		{
			// Creates an empty libraries list if none exists, so this query can change the project
			// data.
			ListStructure libs = _hash.getOrCreateListStructure(LIBRARIES);
			List list = getLibraries(libs);
			if(list.contains(lib))
				return true;
		}
		return false;
	}

	/**
	 * Set the list of libraries associated with this project.
	 * 
	 * @param newLibs The libraries.
	 */
	public void setLibraries(JLibrary newLibs[])
	{
		if(newLibs == null)
			_hash.remove(LIBRARIES);
		else
		{
			// Replaces the whole list; an empty array keeps an empty list, while null removes the
			// key.
			ListStructure libs = _hash.getOrCreateListStructure(LIBRARIES);
			setLibraries(libs, newLibs);
		}
	}

	/**
	 * Get the list of exports associated with this project.
	 * 
	 * @return The list of exports
	 */
	public JLibrary[] getExports()
	{
		ListStructure exports = _hash.getListStructure(EXPORTS);
		List list = getLibraries(exports);
		return (JLibrary[])list.toArray(new JLibrary[list.size()]);
	}

	/**
	 * Determine whether a library or JDK associated with this project is exported.
	 * 
	 * @param id The ID of the library (or JDK).
	 * @return True if the library is exported.
	 */
	public boolean hasExport(Object id)
	{
		JLibrary lib = resolveLibrary(id);
		if(lib != null)
		{
			ListStructure libs = _hash.getOrCreateListStructure(EXPORTS);
			List list = getLibraries(libs);
			if(list.contains(lib))
				return true;
		}
		return false;
	}

	/**
	 * Set the list of libraries associated with this project that should be exported.
	 * 
	 * @param exports The list of exports.
	 */
	public void setExports(JLibrary exports[])
	{
		if(exports == null)
			_hash.remove(EXPORTS);
		else
		{
			ListStructure ls = _hash.getOrCreateListStructure(EXPORTS);
			setLibraries(ls, exports);
		}
	}

	/**
	 * Get the list of libraries specific to this project.
	 * 
	 * @return The library definitions contained in this list might be the same name as libraries in the global list,
	 *         but their content might be set up differently.
	 */
	public JProjectLibraryList getProjectLibraryList()
	{
		// Creates the internal definitions hash on first use, so this never returns null and
		// reading it can change the project data.
		return JProjectLibraryList.getInstance(_hash.getOrCreateHashStructure(LIB_LIST));
	}

	/**
	 * Set the list of libraries specific to this project. This will have the effect of copying the contents from the
	 * passed in list into the actively defined set of libraries.
	 * 
	 * @param newList The new library list.
	 */
	public void setProjectLibraryList(JProjectLibraryList newList)
	{
		if(newList == null)
			_hash.remove(LIB_LIST);
		else
		{
			JProjectLibraryList oldList = getProjectLibraryList();
			// Content is copied into the existing structure; the passed list is not kept.
			newList.copyTo(oldList);
		}
	}

	/**
	 * Add a library to this project.
	 * 
	 * @param id the ID of the library to add.
	 */
	public boolean addLibrary(Object id)
	{
		// With no flag given, an added library is also exported.
		return addLibrary(id, true);
	}

	/**
	 * Add a library to this project.
	 * 
	 * @param id the ID of the library to add.
	 * @param export <strong>true</strong> if the library should be exported; <strong>false</strong> otherwise.
	 */
	public boolean addLibrary(Object id, boolean export)
	{
		JLibrary lib = resolveLibrary(id);
		if(lib != null)
		{
			ListStructure libs = _hash.getOrCreateListStructure(LIBRARIES);
			List list = getLibraries(libs);
			// A library already listed returns false and its export state is left unchanged.
			if(!list.contains(lib))
			{
				list.add(lib);
				setLibraries(libs, (JLibrary[])list.toArray(new JLibrary[list.size()]));
				if(export)
				{
					libs = _hash.getOrCreateListStructure(EXPORTS);
					list = getLibraries(libs);
					if(!list.contains(lib))
					{
						list.add(lib);
						setLibraries(libs, (JLibrary[])list.toArray(new JLibrary[list.size()]));
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes a library from this project.
	 * 
	 * @param id the ID of the library to remove.
	 * @return True if the library was successfully removed. False if the library was not resolved for this project.
	 */
	public boolean removeLibrary(Object id)
	{
		JLibrary lib = resolveLibrary(id);
		// If we can't resolve the library, we might have an unresolved library.
		if(lib == null)
		{
			ListStructure testStruct = _hash.getListStructure(LIBRARIES);
			if(testStruct == null)
				return false;
			synchronized(testStruct.iteratorLock())
			{
				for(Iterator i = testStruct.iterator(); i.hasNext();)
				{
					Object obj = i.next();
					JLibrary unresolvedLib = new UnresolvedLibrary((HashStructure)obj);
					Object unresolvedId = unresolvedLib.getID();
					if(unresolvedId instanceof String)
					{
						if(((String)unresolvedId).equals(id))
						{
							i.remove();
							return true;
						}
					}
				}
			}
			return false;
		}

		ListStructure libs = _hash.getListStructure(LIBRARIES);
		List list = libs != null ? getLibraries(libs) : null;
		if(list != null && list.contains(lib))
		{
			// Removing a library also drops it from the exports, so no export is left without a
			// matching library.
			list.remove(lib);
			setLibraries(libs, (JLibrary[])list.toArray(new JLibrary[list.size()]));

			ListStructure exportedLibs = _hash.getListStructure(EXPORTS);
			List exports = exportedLibs != null ? getLibraries(exportedLibs) : null;
			if(exports != null && exports.contains(lib))
			{
				exports.remove(lib);
				setExports((JLibrary[])exports.toArray(new JLibrary[exports.size()]));
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Resolve the library with the specified ID. This method searches first in the project-specific list, and then the
	 * global list.
	 * 
	 * @param id the ID of the library to resolve.
	 * @return the actual library. There is no guarantee that libraries returned are those actually used by the
	 *         project.
	 */
	public JLibrary resolveLibrary(Object id)
	{
		JProjectLibraryList list = getProjectLibraryList();
		// The project list is searched first, so a project definition hides a global one with the
		// same ID.
		JLibrary lib = (list != null) ? list.findLibrary(id) : null;
		if(lib == null)
			lib = JLibraryManager.findLibrary(id);

		return lib;
	}

	/**
	 * Resolve the JDK with the specified ID. This method searches first in the project-specific list, and then the
	 * global list.
	 * 
	 * @param id the ID of the JDK to resolve.
	 * @return the actual JDK. There is no guarantee that the JDK is the same JDK actually used by the project.
	 */
	public JDK resolveJDK(Object id)
	{
		JProjectLibraryList list = getProjectLibraryList();
		JDK jdk = (list != null) ? list.findJDK(id) : null;
		if(jdk == null)
			jdk = JLibraryManager.findJDK(id);

		return jdk;
	}

	/**
	 * Convenience method to convert a list of library references to libraries.
	 */
	private List getLibraries(ListStructure libs)
	{
		// Never returns null; a missing list structure gives an empty list.
		ArrayList result = new ArrayList();
		if(libs == null)
			return result;

		JProjectLibraryList list = getProjectLibraryList();
		synchronized(libs.iteratorLock())
		{
			for(Iterator i = libs.iterator(); i.hasNext();)
			{
				HashStructure s = (HashStructure)i.next();
				LibraryReference ref = new LibraryReference(s);
				Object id = ref.getID();
				// The project-specific definition wins over whatever the reference itself resolves
				// to.
				JLibrary lib = (list != null) ? list.findLibrary(id) : null;
				if(lib == null)
				{
					lib = (JLibrary)ref.getLibrary();
					if(lib == null)
					{
						// Unresolved IDs get a placeholder named from the ID, so they still show
						// up and can be removed; a URL ID uses its platform path.
						lib = new UnresolvedLibrary(HashStructure.newInstance());
						((JLibraryAdapter)lib).setID(id);
						if(id instanceof URL)
						{
							URL url = (URL)id;
							lib.setName(URLFileSystem.getPlatformPathName(url));
						}
						else if(id != null)
						{
							lib.setName(id.toString());
						}
					}
				}
				result.add(lib);
			}
		}
		return result;
	}

	/**
	 * Convenience method to store references to the given libraries in a list structure.
	 */
	private void setLibraries(ListStructure libs, JLibrary newLibs[])
	{
		// Fresh reference hashes are built and mirrored in, so the stored list ends up matching
		// the array in the same order.
		ArrayList copy = new ArrayList();
		for(int i = 0; i < newLibs.length; i++)
		{
			HashStructure struct = HashStructure.newInstance();
			LibraryReference ref = new LibraryReference(struct);
			ref.setLibrary(newLibs[i]);
			copy.add(struct);
		}
		libs.mirror(copy);
	}

	/**
	 * Placeholder for a library reference whose ID matches no known library.
	 */
	static class UnresolvedLibrary extends JLibraryAdapter
	{
		UnresolvedLibrary(HashStructure hash)
		{
			super(hash);
		}
	}

}
