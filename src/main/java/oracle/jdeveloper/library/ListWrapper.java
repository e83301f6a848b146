package oracle.jdeveloper.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.data.HashStructure;

/**
 * a wrapper that takes a LibraryList and creates one that can be treated as a local copy.  This allows the
 * caller to do operations such as delete a Library without having affect the current dataset.  the ListWrapper
 * can also be given a set of modifications that, when commited (see commit method), will apply all the modifications
 * into the original dataset.
 */
public class ListWrapper implements MutableLibraryList
{
    /* types of lists that can be wrapped */
    public static final int  LIBRARY_LIST = 0;
    public static final int  JDK_LIST = 1;
    public static final int  BOTH_LISTS = 2;

    public ListWrapper(LibraryList list){
      this(list, BOTH_LISTS);
    }

    /**
     * create a wrapper for the given library list
     */
    public ListWrapper(LibraryList list, int listType)  {

        // The wrapped list is kept so commit can push changes back into it and so labels, icon and
        // name are read from it; a null list leaves those getters returning null or transient.
        _list = list;

        /* copy the current data */

        /* libraries */
        if (listType == LIBRARY_LIST || listType == BOTH_LISTS) {

          /* get the list of JLibraries and initialize our lookup tables */
          _initialLibStates = _list.getLibraryList();
          if (_initialLibStates == null)
            _initialLibStates = new ArrayList();

          // The count is taken before any additions, so in commit any index at or past it marks an
          // entry added through this wrapper.
          _initialLibCount = _initialLibStates.size();
          // The master map takes each original index to an ID, and a null value there marks a
          // removal; the redirect map takes an ID to the local copy that lookups and edits see.
          _masterLibMap = new HashMap();
          _redirectLibMap = new HashMap();

          /* initialize the lookup tables to point to the new objects */
          for (int i = 0; i < _initialLibCount; i++) {
              JLibrary lib = (JLibrary) _initialLibStates.get(i);
              _masterLibMap.put(new Integer(i), lib.getID());
              _redirectLibMap.put(lib.getID(), copyOf(lib));
          }
        }

        /* jdks */
        if (listType == JDK_LIST || listType == BOTH_LISTS) {

          /* now the jdks */
          _initialJDKStates = _list.getJdkList();
          if (_initialJDKStates == null)
            _initialJDKStates = new ArrayList();
          _initialJDKCount = _initialJDKStates.size();
          _masterJDKMap = new HashMap();
          _redirectJDKMap = new HashMap();
          for (int i = 0; i < _initialJDKCount; i++) {
              JDK jdk = (JDK) _initialJDKStates.get(i);
              _masterJDKMap.put(new Integer(i), jdk.getID());
              _redirectJDKMap.put(jdk.getID(), copyOf(jdk));
          }
        }
    }

    /**
     * locate the given JDK by id
     */
    public JDK findJDK(Object id) {
       // Returns null when JDKs were not wrapped, as well as for an unknown ID.
       return _redirectJDKMap != null ? (JDK) _redirectJDKMap.get(id) : null;
    }

    /**
     * find a given JLibrary
     */
    public JLibrary findLibrary(Object id) {
       return _redirectLibMap != null ? (JLibrary) _redirectLibMap.get(id) : null;
    }

    /**
     * (non-API)
     * get a list of user-defined jdks.
     *
     * @return user-defined jdks
     */
    public List getJdkList() {

      // The list is built fresh from the redirect map, so its order follows the map rather than
      // the original list, and removed entries are left out.
      if (_redirectJDKMap != null) {
        ArrayList list = new ArrayList();
        list.addAll(_redirectJDKMap.values());
        return list;
      }
      return null;
    }

    /**
     * (non-API)
     * get a list of user-defined libraries.
     *
     * @return user-defined libraries
     */
    public List getLibraryList() {
      // Same as getJdkList: the result holds only live entries, in map order, and is null when
      // libraries were not wrapped.
      if (_redirectLibMap != null) {
        ArrayList list = new ArrayList();
        list.addAll(_redirectLibMap.values());
        return list;
      }
      return null;
    }

    /**
     * return the list's persistent URL name.  This API may return null 
     * if the list is transient.
     */
    public String    getListName()  {
      return _list != null ? _list.getListName() : null;
    }

    /**
     * Does this list get persisted?
     */
    public boolean   isTransient() {
      return _list != null ? _list.isTransient() : true;
    }

    /**
     * localized short name for this list
     */
    public String    getShortLabel()
    {
      return _list != null ? _list.getShortLabel() : null;
    }

   /**
     * localized long name for this list
     */
    public String    getLongLabel() {
      return _list != null ? _list.getLongLabel() : null;
    }

    /**
     * icon for this list
     */
    public Icon      getIcon() {
       return _list != null ? _list.getIcon() : null;
    }

    /**
     * ToolTip text for this list
     */
    public String    getToolTipText() {
      return _list != null ? _list.getToolTipText() : null;
    }

    /**
     * Do not use
     */
    public void setJdkList(List v) { /* do nothing */ }

    /**
     * Do not use
     */
    public void setLibraryList(List v) { /* do nothing */ }

    /**
     * Do not use.  This API has no effect on the library list
     */
    public void setListName(String v) { /* do nothing */ }

    public JDK      addJDK(String name, URL exeURL)  {
      JDK jdk = null;

      // Nothing is added unless the delegate can make IDs and JDKs were wrapped; otherwise null is
      // returned.
      if (_list instanceof MutableLibraryList && _redirectJDKMap != null) {
        /* generate an ID for this jdk */
        Object id = ((MutableLibraryList) _list).createIDFromName(name, true);

        /* search to see if we can locate it */
        jdk = (JDK) _redirectJDKMap.get(id);
        if (jdk == null) {

          /* do not have it */
          HashStructure hash = HashStructure.newInstance();
          jdk = new JDKAdapter(hash);
          jdk.setName(name);
          ((JDKAdapter) jdk).setID(id);
          // A null placeholder grows the state list so the new entry gets an index past the
          // initial count; commit skips the original state for such indexes.
          _initialJDKStates.add(null);

          /* update our map */
          _masterJDKMap.put(new Integer(_initialJDKStates.size() - 1), id);
          _redirectJDKMap.put(id, jdk);
        }
        else {

          /* we have it, update the name (in this case the <jdk> might already
           * exist as id is a property), but name can be modified */
          jdk.setName(name);
      }

        /* force initialization of this jdk */
        JDKUtil.initJDK(jdk, exeURL);
      }
      return jdk;
    }

    /**
     * Adds a pointer to a library
     */
    public JLibrary addLibrary(String name)  {
      JLibrary lib = null;

      // Same rules as addJDK: null is returned unless the delegate is mutable and libraries were
      // wrapped.
      if (_list instanceof MutableLibraryList && _redirectLibMap != null) {
        /* generate an ID for this library */
        Object id = ((MutableLibraryList) _list).createIDFromName(name, false);

        /* search to see if we can locate it */
        lib = (JLibrary) _redirectLibMap.get(id);
        if (lib == null) {

          /* do not have it */
          HashStructure hash = HashStructure.newInstance();
          lib = new JLibraryAdapter(hash);
          lib.setName(name);

          /* initalize the icon */
          ((JLibraryAdapter) lib).setIcon(((MutableLibraryList) _list).getDefaultIcon());

          ((JLibraryAdapter) lib).setID(id);
          // The null placeholder gives the new library an index at or past the initial count,
          // which commit treats as an addition.
          _initialLibStates.add(null);

          /* update our map */
          _masterLibMap.put(new Integer(_initialLibStates.size() - 1), id);
          _redirectLibMap.put(id, lib);
        }
        else {

          /* we have it, update the name (the library might already
           * exist as id is a property), but name can be modified */
            lib.setName(name);
        }
      }
      return lib;
    }

    /**
     * remove a given Library from the list.  This is a local operation.
     */
    public boolean remove(Library library) {
        // A library without an ID can't be matched against the master map, so it is rejected.
        Object id = library != null ? library.getID() : null;
        if (id == null)
          return false;

        /* if we do not have a delegate then there is no point */
        if (!(_list instanceof MutableLibraryList))
          return false;

        if (library instanceof JDK) {

            /* we have to remap this */
            if (_redirectJDKMap != null) {
                Set set = _masterJDKMap.keySet();
                Iterator i = set != null ? set.iterator() : null;
                if (i != null) {
                    while (i.hasNext()) {
                      Object masterKey = i.next();
                      // The master entry is set to null rather than removed, so commit still
                      // visits that index and sees it as a deletion; for an index at or past the
                      // initial count the entry is simply dropped.
                      if (id.equals(_masterJDKMap.get(masterKey)))
                      {
                        /* mark this entry as removed */
                        _masterJDKMap.put(masterKey, null);
                        // Dropping it from the redirect map hides it from find and the get-list
                        // methods straight away.
                        _redirectJDKMap.remove(id);

                        /* success */
                        return true;
                      }
                    }

                    /* could not find it */
                    return false;
                }
            }
        }
        else if (library instanceof JLibrary) {

          /* only if the library list is wrapped */
          if (_redirectLibMap != null) {
              Set set = _masterLibMap.keySet();
              Iterator i = set != null ? set.iterator() : null;
               if (i != null) {
                while (i.hasNext()) {
                  Object masterKey = i.next();
                  if (id.equals(_masterLibMap.get(masterKey)))
                  {
                    /* mark this entry as removed */
                    _masterLibMap.put(masterKey, null);
                    _redirectLibMap.remove(id);

                    /* success */
                    return true;
                  }
                }

                /* could not find it */
                return false;
              }
            }
        }
        return false;
    }

    /**
     * forward call to delegate
     */
    public Object createIDFromName(String name, boolean isJdk) {
       return  _list instanceof MutableLibraryList ? ((MutableLibraryList) _list).createIDFromName(name,isJdk) : null;
    }

    /**
     * get wrapped list
     */
    public LibraryList getWrappedList() {
        return _list;
    }


   /**
     * commit the given list of changes out to the original.  This removes deleted entries, adds new ones
     * and applies modifications to the existing ones.
     */
    public void commit(boolean notify) {
       // Without a mutable delegate commit does nothing, and every local change is kept only in
       // this wrapper.
       if (_list instanceof MutableLibraryList)  {
          if (_redirectLibMap != null)
              commit(_masterLibMap, _redirectLibMap, _initialLibStates, _initialLibCount,notify, false);

          if (_redirectJDKMap != null)
              commit(_masterJDKMap, _redirectJDKMap, _initialJDKStates, _initialJDKCount,notify, true);
        }
    }


    /**
     * string form of the wrapped list
     */
    @Override
    public String toString()
    {
      return _list.toString();
    }

    /**
     * Each index of the state list is sorted into an addition (index at or past the count and
     * still live), a deletion (master entry null) or a modification (differs from its original
     * state). Example: count 3 and size 5 with master {0:a,1:null,2:b,3:c,4:null} gives a deletion
     * at 1, a possible modification at 0 or 2, and an addition at 3; index 4 was added then
     * removed and is ignored.
     */
    private void commit(HashMap masterMap, HashMap redirectMap, List initialStates, int initialCount, boolean notify, boolean isJDK) {

        if (redirectMap != null) {
            MutableLibraryList list = (MutableLibraryList) _list;
            ArrayList additions = new ArrayList();
            ArrayList deletions = new ArrayList();
            ArrayList modifications = new ArrayList();

            /* run through the list of items and see what all has to be done */
            int size = initialStates.size();
            for (int i = 0; i < size; i++) {
                Object masterKey = new Integer(i);
                Object redirectKey = masterMap.get(masterKey);

                /* have we been added too? */
                if (i >= initialCount) {
                    if (redirectKey != null)
                        additions.add(redirectMap.get(redirectKey));
                }

                /* may be either deleted or modified */
                else {

                    /* if the redirect key is null then this has been deleted */
                    if (redirectKey == null)
                        deletions.add(initialStates.get(i));

                    /* determine if there are any modifications */
                    else {

                        Library original = (Library) initialStates.get(i);
                        if (original != null) {
                            Library current = (Library) redirectMap.get(redirectKey);
                            // The original object is updated in place from the edited copy, so the
                            // delegate's own instance carries the change.
                            if (original.equivalent(current) == false)  {
                                original.initFromLibrary(current);
                                modifications.add(original);
                            }
                        }
                  }
                }
            }

            /* do the deletions first */
            size = deletions.size();
            // Deletions are applied first, so an ID removed and then added again in the same
            // session is recreated from the added copy.
            if (size > 0)
            {
              for (int i = 0; i < size; i++) {
                Library lib = (Library) deletions.get(i);
                list.remove(lib);
              }
              if (notify) {
                 UpdateMessage.fireChildrenRemoved(JLibraryManager.getInstance(), deletions);
              }
            }

            /* now do the additions */
            size = additions.size();
            if (size > 0)
            {
              // The loop runs backwards because a failed add removes its slot; going down keeps
              // the indexes still to be visited unchanged.
              for (int i = size - 1; i >= 0; i--) {
                Library lib = (Library) additions.get(i);
                Library newLib = null;
                if (isJDK)
                  newLib = list.addJDK(lib.getName(), ((JDK)lib).getJavaExecutable());
                else
                  newLib = list.addLibrary(lib.getName());

                if (newLib != null)
                {
                  // The delegate makes a fresh object, and the wrapper's state is copied into it;
                  // the notification then names the delegate's objects, not the wrapper's.
                  newLib.initFromLibrary(lib);

                  /* save the Node */
                  if (newLib instanceof Node) {
                    try {
                        ((Node) newLib).save();
                      }
                      catch (Exception ex) {
                        // A failed save is only printed, so the remaining additions and the
                        // notification still go ahead.
                        ex.printStackTrace();
                      }
                  }
                  additions.set(i,newLib);
                }
                else
                  additions.remove(i);
              }
              if (notify) {
                 UpdateMessage.fireChildrenAdded(JLibraryManager.getInstance(), additions);
              }
            }

            /* now look for modified items */
            size = modifications.size();
            if (size > 0)
            {
              for (int i = size - 1; i >= 0; i--) {
                Library lib = (Library) modifications.get(i);

                /* persist */
                if (lib instanceof Node) {
                    try {
                      ((Node) lib).save();
                    }
                    catch (Exception ex) {
                      ex.printStackTrace();
                    }
                }
              }
              if (notify) {
                 UpdateMessage.fireStructureChanged(JLibraryManager.getInstance(), modifications);
              }
            }
        }
    }

    /**
     * a local copy of a library or JDK: name, ID, icon and what initFromLibrary copies
     */
    private static Library copyOf(Library lib) {
        LibraryAdapter copy = lib instanceof JDK ? new JDKAdapter(HashStructure.newInstance())
                                                 : new JLibraryAdapter(HashStructure.newInstance());
        copy.setName(lib.getName());
        copy.setID(lib.getID());
        copy.initFromLibrary(lib);
        if (copy instanceof JLibraryAdapter)
            ((JLibraryAdapter) copy).setIcon(lib.getIcon());
        return copy;
    }

    public Icon getDefaultIcon() {
        return _list instanceof MutableLibraryList ? ((MutableLibraryList) _list).getDefaultIcon() : null;
    }

    private LibraryList  _list;
    private List         _initialLibStates;
    private int          _initialLibCount;
    private HashMap      _masterLibMap;
    private HashMap      _redirectLibMap;

    private List         _initialJDKStates;
    private int          _initialJDKCount;
    private HashMap      _masterJDKMap;
    private HashMap      _redirectJDKMap;
}
