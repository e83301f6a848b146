package oracle.jdevimpl.library;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.ide.model.ProjectChangeEvent;
import oracle.ide.model.ProjectChangeListener;
import oracle.ide.net.URLPath;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.ProjectLibraryChangeEvent;
import oracle.jdeveloper.library.ProjectLibraryChangeListener;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * ProjectChangeListener which keeps track of classpath changes
 */
public class ProjectChangeSink extends ProjectChangeListener {

    /**
     * Owns listener registration and dispatch, so subscribers never register with this sink
     * directly.
     */
    private final LibraryChangeListenerHandler libraryListenerHandler;
    private static final String ID_PROPERTY = "id";
    //map of projectHash to linkedHashset of classpathEntries
    //this is used in projectPropertiesChanged 
    //to filter out additions of entries which were already on the 
    //cached classpath
    private HashMap<Integer, LinkedHashSet<URL>> projects;
    
    /**
     * Listens only to the library definition and library reference property subtrees; other
     * project property changes never reach projectPropertiesChanged.
     */
    public ProjectChangeSink() {
        super();
        initProjects();
        Project.addProjectChangeListener("oracle.jdevimpl.config.JProjectLibraries/internalDefinitions/libraryDefinitions", 
                                         this);
        Project.addProjectChangeListener("oracle.jdevimpl.config.JProjectLibraries/libraryReferences", 
                                         this);
        this.libraryListenerHandler = new LibraryChangeListenerHandler();
    }

    //notify listeners and drop the cached classpath of the project
    public void projectClosed(Project project) {
       libraryListenerHandler.fireProjectClosed(project);
       // The entry is keyed by identity hash, so it must be dropped on close or a later project
       // that reuses the hash could filter against a stale path.
       projects.remove(getHashKey(project));
       super.projectClosed(project);
    }

    //notify listeners and cache the classpath of the project
    public void projectOpened(Project project) {
        // Listeners are told before the cache is filled; a listener that fires a change on open
        // sees no cached path, so its additions are not filtered.
        libraryListenerHandler.fireProjectOpened(project);
        updateCachedClasspath(project);
        super.projectOpened(project);
    }

    /**
     * Identity hash codes can collide between distinct live projects, in which case two projects
     * share one cache entry.
     */
    private static final Integer getHashKey(Project project) {
        return System.identityHashCode(project);
    }
    
    private void initProjects() {
        this.projects = new HashMap<Integer, LinkedHashSet<URL>>();
    }

    /**
     * A null run path clears the entry instead of caching an empty set, which later turns off the
     * filtering of additions for this project.
     */
    private void updateCachedClasspath(Project project) {
        //get current classpath entries
        Integer projKey = getHashKey(project);
        URLPath path = getRunLibraryPath(project);
        if (path == null) {
            projects.remove(projKey);
            return;
        }
        LinkedHashSet<URL> currPath = new LinkedHashSet<URL>(path.asList());
        //insert classpath entries for current project 
        projects.put(projKey, currPath);
    }
    
    /**
     * Turns one property change event into a single library change event holding net added and
     * removed classpath URLs, and fires nothing when both sets end up empty.
     */
    public void projectPropertiesChanged(ProjectChangeEvent e) {
      Project proj = e.getProject();
      if (proj == null) {
        return;
      }
      try {

        //first handle library references additions and removals. changes 
        //are added to delLibs and addLibs separately to handle 
        //situation where reference is removed and added back. technically
        //this is no change, so we filter out such library combination from
        //final libChangeEvent to be fired later
        Map<String, Integer> delLibs = new LinkedHashMap<String, Integer>();
        // Values count net occurrences: each removal adds one, and each addition first cancels a
        // pending removal before it counts as an addition.
        Map<String, Integer> addLibs = new LinkedHashMap<String, Integer>();

        //then look at classpath entries and count if path added or removed 
        //during the project lifetime. an addition of an entry which
        //has been deleted before cancels out the deletion.
        Map<String, Integer> dels = new LinkedHashMap<String, Integer>();
        Map<String, Integer> adds = new LinkedHashMap<String, Integer>();

        // Fills all four maps in one pass, so a remove followed by a re-add of the same key within
        // this event cancels out and leaves both maps without that key.
        processChangeInfos(e.getChangeDetails(),
                           dels,
                           adds,
                           delLibs,
                           addLibs);

        // Library ids become the union of their classpath URLs; ids that match no library add
        // nothing.
        Set<URL> delUrls = getClasspathUrls(delLibs.keySet());
        Set<URL> addUrls = getClasspathUrls(addLibs.keySet());
        for (String str : dels.keySet()) {
          // A stored entry that is not a valid URL throws a RuntimeException; the finally block
          // still refreshes the cache.
          delUrls.add(newURL(str));
        }

        for (String str : adds.keySet()) {
          addUrls.add(newURL(str));
        }
        
        //filter out delUrls which still belong to the current path
        if (delUrls.size() > 0) {
        // A URL that another library or entry still supplies has not really left the run path, so
        // it is not reported as removed.
        Set<URL> newDelUrls = new HashSet<URL>(delUrls.size());
        // This assumes getRunLibraryPath returns non-null while URLs are pending removal.
        HashSet<URL> currPath = new HashSet<URL>(getRunLibraryPath(proj).asList());
        for (URL url: delUrls) {
            if (!currPath.contains(url)) {
                newDelUrls.add(url);
            }
        }
        if (newDelUrls.size() != delUrls.size()) {
            delUrls = newDelUrls;
        }
        }


        //filter out addUrls which already belonged to the cached path
        if (addUrls.size() > 0) {
        // With no cached path, for example when the project was never opened, every addition is
        // reported unfiltered.
        HashSet<URL> oldPath = projects.get(getHashKey(proj));
        // Additions already on the path before this event are dropped; for example, with cached
        // {a.jar, b.jar} and adds {b.jar, c.jar}, only c.jar is reported.
        if (oldPath != null) {
            Set<URL> newAddUrls = new LinkedHashSet<URL>(addUrls.size());
            for (URL url: addUrls) {
                if (!oldPath.contains(url)) {
                    newAddUrls.add(url);
                }
            }
            if (newAddUrls.size() != addUrls.size()) {
                addUrls = newAddUrls;
            }
        }
        }

        // The modified set is always empty; the event carries only URL differences.
        if ((addUrls.size() > 0) || (delUrls.size() > 0)) {
          libraryListenerHandler.fireLibraryChangeEvent(new ProjectLibraryChangeEvent(proj,
                                                                                      new HashSet<URL>(),
                                                                                      addUrls,
                                                                                      delUrls));
        }
      } finally {
        //update internal cache with current project classpath
        updateCachedClasspath(proj);
      }
    }

    /**
     * Keeps insertion order and drops duplicate URLs that several libraries share.
     */
    private Set<URL> getClasspathUrls(Collection<String> libIds) {
      HashSet<URL> set = new LinkedHashSet<URL>();
      for (String id: libIds) {
        //libName is defined as true lib name or Id defined as URL
        //try first the URL path
        JLibrary lib = null;
        try {
          // An id holding a colon is tried as a URL first; if that lookup fails or throws, the
          // plain id lookup below is used.
          if (id.indexOf(':') != -1) {
            lib = JLibraryManager.findLibrary(new URL(id));
          }
        } catch (IOException e) {
          //ignore exception
        }
        //if not found try original library definition or name
        if (lib == null) lib = JLibraryManager.findLibrary(id);
        if (lib != null) {
          if (lib.getClassPath() != null)
            set.addAll(lib.getClassPath().asList());
        }
      }
      return set;
    }

    /**
     * Classification is by the number of slash-separated segments in the property name; other
     * lengths are ignored.
     */
    private void processChangeInfos(ChangeInfo[] infos, 
                                    Map<String,Integer> dels, 
                                    Map<String,Integer> adds, 
                                    Map<String,Integer> delLibs,
                                    Map<String,Integer> addLibs) {
      String[] split;
      for (int i = 0; i < infos.length; i++) {
        ChangeInfo info = infos[i];
        //interpret property name
        split = info.getPropertyName().split("/");
        // Change type 3 means deleted and 1 means added; other types are skipped in every branch.
        switch (split.length) {
        // Six segments name a single classpath entry, and only when the fifth segment is
        // "classPath".
        case 6:
          if ("classPath".equals(split[4])) {
            //handle addition/removal to classpath (3 = deleted, 1 = added)
            if (3 == info.getChangeType()) {
              removal(info.getOldValueAsString(), dels);
            } else if (1 == info.getChangeType()) {
              addition(info.getNewValueAsString(), dels, adds);
            }
          }
          break;
        // Three segments name a whole library reference, whose "id" property identifies the
        // library.
        case 3: 
            //handle library references changes
            processReferenceChange(info, delLibs, addLibs);
            break;
        // Four segments name a whole definition structure, whose "classPath" list is walked item
        // by item.
        case 4:
            //handle return of addition/removal of classpath entries as part of array structure
            processClasspathHash(info, dels, adds);
            break;
        }

      }
    }

    private void processReferenceChange(ChangeInfo info, 
                                        Map<String,Integer> delLibs, 
                                        Map<String,Integer> addLibs) {
      HashStructure hash;
      if (3 == info.getChangeType()) {
          hash = info.getOldValueAsHashStructure();
          String id = null;
          if (hash != null) id = hash.getString(ID_PROPERTY);
          // A change that names no library is skipped.
          if (id != null && mayBeOfInterest(id)) removal(id, delLibs);
      } else if (1 == info.getChangeType()) {
          hash = info.getNewValueAsHashStructure();
          String id = null;
          if (hash != null) id = hash.getString(ID_PROPERTY);
          if (id != null && mayBeOfInterest(id)) addition(id, delLibs, addLibs);
      }
    }
    
    
    /**
     * Override hook: returning false keeps a library's reference change out of the event. It is
     * not consulted for direct classpath entries.
     */
    protected Boolean mayBeOfInterest(String libraryId) {
        //subclasses may filter libraries; by default every library is of interest
        return true;
    }

    
    private void processClasspathHash(ChangeInfo info, 
                                      Map<String,Integer> dels, 
                                      Map<String,Integer> adds) {
      HashStructure hash;
      if (3 == info.getChangeType()) {
          hash = info.getOldValueAsHashStructure();
          Object o = null;
          if (hash != null) o = hash.getObject("classPath");
          if (o instanceof ListStructure) {
              ListStructure list = (ListStructure)o;
              Iterator items = list.iterator();
              while (items.hasNext()) {
                  Object item = items.next();
                  // List items that are not URLs are skipped silently.
                  if (item instanceof URL) {
                      removal(item.toString(), dels);
                  }
              }
          }
      } else if (1 == info.getChangeType()) {
          hash = info.getNewValueAsHashStructure();
          Object o = null;
          if (hash != null) o = hash.getObject("classPath");
          if (o instanceof ListStructure) {
              ListStructure list = (ListStructure)o;
              Iterator items = list.iterator();
              while (items.hasNext()) {
                  Object item = items.next();
                  if (item instanceof URL) {
                      addition(item.toString(), dels, adds);
                  }
              }
          }
      }
    }


    /**
     * processing addition and removal of classpath entries. removes additions/removals
     * if this path has been once removed/added.
     */
    private void removal(String key, Map<String,Integer> dels) {
        // Counts removals per key; for example, two deletions of the same entry leave a count of
        // 2, which takes two additions to cancel.
        Integer cnt = dels.get(key);
        if (cnt == null) {
            cnt = new Integer(1);
        } else {
            cnt = cnt + 1;
        }
        dels.put(key, cnt);
    }

    /**
     * Cancels one pending removal if there is one; otherwise it counts as an addition. Order
     * matters: remove then add nets to zero, but add then remove leaves one of each.
     */
    private void addition(String key, Map<String,Integer> dels, Map<String,Integer> adds) {
        //first try removal part of list
        Integer cnt = dels.get(key);
        if (cnt != null) {
            //found removal, now correct counter and if required remove from list;
            if(cnt == 1) {
                dels.remove(key);
            } else {
                cnt = cnt - 1;
                dels.put(key, cnt);
            }
        } else {
            //no removal existing, so handle as addition
            cnt = adds.get(key);
            if (cnt == null) {
                adds.put(key, new Integer(1));
            } else {
                cnt = cnt + 1;
                adds.put(key, cnt);
            }
        }
    }
    
    private URL newURL(String strUrl) {
      try {
        return new URL(strUrl);
      } catch (MalformedURLException e) {
        throw new RuntimeException(strUrl, e);
      }
    }
    
    /**
     * Returns the project's run classpath without its own output directory, so compiling the
     * project never shows up as a library change.
     */
    public static URLPath getRunLibraryPath(Project project) {
      URLPath classPath = PathsConfiguration.getInstance(project).getRunClassPath();
      URL outputDir = JavaProject.getInstance(project).getOutputDirectory();
      if (outputDir != null)
        classPath.remove(outputDir);
      return classPath;        
    }

    public void fireLibraryChangeEvent(ProjectLibraryChangeEvent libChangeEvent) {
        this.libraryListenerHandler.fireLibraryChangeEvent(libChangeEvent);
    }

    public void removeListener(ProjectLibraryChangeListener libraryChangeListener) {
        this.libraryListenerHandler.removeListener(libraryChangeListener);
    }

    public void addListener(ProjectLibraryChangeListener libraryChangeListener) {
        this.libraryListenerHandler.addListener(libraryChangeListener);
    }

}
