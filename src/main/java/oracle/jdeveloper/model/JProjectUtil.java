/*
 * Static helpers for a project: adding and removing libraries in one batch, setting the output
 * directory, deriving a base path or library name, and finding source roots by scanning folders.
 * Source-root discovery starts at getSourceRoots or getSourceRootsFromFolder and goes through
 * findSourceRootsFromURL, which lists children through the global ignore filter and groups them
 * into nodes with buildNodeMap. A root then comes from a Java file's package via
 * determineSourceRoot, or from a SourceRootHelper for other extensions, and the scan recurses into
 * subfolders when neither yields one. A static canceled flag is cleared when a scan starts and set
 * by notifyCanceled, and the scan loops poll it to return an empty result instead of a partial
 * one.
 */
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.JProjectArb;

/**
 * This class contains convenience methods to help the user create and manipulate
 * JavaProject instances. Note that this class cannot be instantiated and
 * all public methods are static.
 */
public final class JProjectUtil {
    /**
     * Map key that buildNodeMap uses for nodes of .java files; nodes for other files are keyed by
     * the matching helper's class name.
     */
    private static final String JAVA_NODE_KEY = "java-node-key";
    /**
     * Static state shared by every scan; resetCancelState clears it, notifyCanceled sets it, and
     * the loops in getSourceRoots and findSourceRootsFromURL read it between steps.
     */
    private static boolean canceled = false;

    /**
     * Creates an instance of JProjectUtil, this private class should not be instantiated.
     */
    private JProjectUtil() {
    }

    /**
     * Returns the first source path and if source path is empty then this returns the value of URLFileSystem#getParent(project.getURL());.
     *
     * @see PathsConfiguration#getProjectSourcePath()
     */
    public static URL getProjectBasePath(Project project) {
        // getFirstEntry gives null for an empty source path, which triggers the fallback to the
        // folder holding the project file.
        URLPath srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
        URL result = srcPath.getFirstEntry();
        if (result == null) {
            result = URLFileSystem.getParent(project.getURL());
        }
        return result;
    }

    /**
     * Delegates to _updateLibraries, so a null or empty array changes nothing.
     */
    public static void addLibraries(Project proj, Object[] libraries) {
        _updateLibraries(proj, libraries, true);
    }

    public static void removeLibraries(Project proj, Object[] libraries) {
        _updateLibraries(proj, libraries, false);
    }

    public static void setOutputDirectory(Project project, URL outputDirectory) {
        JavaProject.getInstance(project).setOutputDirectory(outputDirectory);
    }

    /**
     * The runnable runs through the project's batch-change call, so the path edits it makes are
     * applied together.
     */
    public static void execturePathChange(Project project, Runnable runnable) {
        project.applyBatchChanges(runnable);
    }

    /**
     * Derives a suitable library name based on the last element in the path.
     *
     * @param path    the path to derive the library name
     * @return the library name.
     */
    public static String getLibraryNameFromPath(URL path) {
        // Example: a file "util.jar" becomes "util" and then "Util", while a directory "my.lib"
        // keeps its dot and becomes "My.lib".
        String name = URLFileSystem.getFileName(path); //fileName includes extension
        if (!URLFileSystem.isDirectory(path) && name.lastIndexOf('.') != -1) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        // Only the first character is upper-cased; the rest of the name is kept as it is.
        if (name != null && !Character.isUpperCase(name.charAt(0))) {
            name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        return name;
    }

    private static void _updateLibraries(final Project project, final Object[] libraries,
                                         final boolean add) {
        // No batch is opened when there is nothing to change.
        if (libraries != null && libraries.length > 0) {
            project.applyBatchChanges(new Runnable() {
                public void run() {
                    // Null entries are skipped, and each other library is added or removed in
                    // array order within the single batch.
                    for (int i = 0; i < libraries.length; i++) {
                        if (libraries[i] != null) {
                            if (add) {
                                JProjectLibraries.getInstance(project).addLibrary(libraries[i]);
                            } else {
                                JProjectLibraries.getInstance(project).removeLibrary(libraries[i]);
                            }
                        }
                    }
                }
            });
        }
    }

    private static void resetCancelState() {
        canceled = false;
    }

    static void notifyCanceled() {
        canceled = true;
    }

    /**
     * Each URL is replaced by the roots found beneath it, or kept as a root when none are found,
     * and ensureRootContentIsIncluded may then put the URL in front of them. Example: /proj
     * holding src/com/a/A.java with package com.a gives [/proj/src].
     */
    static URL[] getSourceRoots(URL[] urls, SourceRootHelper[] helpers) {
        resetCancelState();
        List<URL> found = new ArrayList<URL>();
        for (int i = 0; i < urls.length; i++) {
            URL url = urls[i];
            // Checked before each URL, so a cancel stops the remaining URLs from being scanned.
            if (canceled) {
                return new URL[0];
            }
            List<URL> roots = findSourceRootsFromURL(url, helpers);
            if (roots.size() > 0) {
                found.addAll(roots);
            } else {
                found.add(url);
            }
            ensureRootContentIsIncluded(url, found, helpers);
        }
        // A cancel during the last URL's scan counts the same.
        if (canceled) {
            return new URL[0];
        }
        URL[] urlArray = new URL[found.size()];
        found.toArray(urlArray);
        return urlArray;
    }

    /**
     * Puts the scanned folder itself at the front of the found roots when a root already found
     * lies under it and the folder directly holds a .java file or a file with a helper's
     * extension. Example: /proj/src was found under /proj and /proj holds Main.java, so /proj is
     * added too.
     */
    private static void ensureRootContentIsIncluded(URL rootFolderURL, List<URL> found,
                                                    SourceRootHelper[] helpers) {
        // the logic below only applies when the added folder is not already included.
        if (found.contains(rootFolderURL)) {
            return;
        }

        // check whether an already included source root lies inside this folder
        boolean shouldAddURL = false;
        for (URL u : found) {
            if (URLFileSystem.isBaseURLFor(rootFolderURL, u)) {
                shouldAddURL = true;
                break;
            }
        }
        if (shouldAddURL) {
            URLFilter filter = GlobalIgnoreList.getURLFilter();
            // Only direct children are checked, filtered by the global ignore list.
            URL[] children = URLFileSystem.list(rootFolderURL, filter);
            if (children != null) {
                boolean addRoot = false;
                for (int i = 0; i < children.length; i++) {
                    URL nextChild = children[i];
                    if (URLFileSystem.hasSuffix(nextChild, ".java")) {
                        addRoot = true;
                        break;
                    } else {
                        for (int i1 = 0; i1 < helpers.length; i1++) {
                            SourceRootHelper nextHelper = helpers[i1];
                            if (URLFileSystem.hasSuffix(nextChild, nextHelper.getFileExtension())) {
                                addRoot = true;
                                break;
                            }
                        }
                        if (addRoot) {
                            break;
                        }
                    }
                }
                if (addRoot) {
                    // Index 0 puts the enclosing folder ahead of the roots found beneath it.
                    found.add(0, rootFolderURL);
                }
            }
        }
    }

    /**
     * Clears the cancel flag before one folder scan; the raw list holds URLs.
     */
    static ArrayList getSourceRootsFromFolder(URL folder, SourceRootHelper[] helpers) {
        resetCancelState();
        return findSourceRootsFromURL(folder, helpers);
    }

    /**
     * Searches in this order: the folder's Java files, then each helper's files in helper order,
     * then each subfolder recursively. The first valid root from a file in this folder ends the
     * search with a one-element list, so deeper folders are not scanned. An empty folder yields an
     * empty list.
     */
    private static ArrayList<URL> findSourceRootsFromURL(URL folder, SourceRootHelper[] helpers) {
        ArrayList<URL> results = new ArrayList<URL>();

        URLFilter filter = GlobalIgnoreList.getURLFilter();
        URL[] children = URLFileSystem.list(folder, filter);
        if (children != null) {
            Map<String, List<Node>> nodeMap = buildNodeMap(children, helpers);
            //Nodes for JavaSource nodes get priority
            Node[] javaSourceNodes = getNodesForKey(nodeMap, JAVA_NODE_KEY);
            for (int i = 0; i < javaSourceNodes.length; i++) {
                Node node = javaSourceNodes[i];
                if (canceled) {
                    return new ArrayList<URL>(0);
                }
                JavaSourceNode javaSourceNode = (JavaSourceNode) node;
                boolean[] errorStatus = {false};
                // showError is false here, so a file whose package does not match its location is
                // passed over quietly and the next file is tried.
                URL root = determineSourceRoot(javaSourceNode, false, errorStatus);
                if (!errorStatus[0] && !results.contains(root)) {
                    results.add(root);
                    return results;
                }
            }
            // evaluate other source helper nodes types
            for (int i = 0; i < helpers.length; i++) {
                SourceRootHelper nextHelper = helpers[i];
                if (canceled) {
                    return new ArrayList<URL>(0);
                }
                // Helper nodes are looked up under the helper's class name, the same key
                // buildNodeMap used to store them.
                String key = nextHelper.getClass().getName();
                Node[] helperNodes = getNodesForKey(nodeMap, key);
                for (int i1 = 0; i1 < helperNodes.length; i1++) {
                    Node node = helperNodes[i1];
                    boolean[] errorStatus = {false};
                    URL root = nextHelper.determineSourceRoot(node, errorStatus);
                    if (!errorStatus[0] && !results.contains(root)) {
                        results.add(root);
                        return results;
                    }
                }
            }
            //Recursively apply this function on subfolders
            URL[] directories = getDirectories(children);
            for (int i = 0; i < directories.length; i++) {
                URL url = directories[i];
                if (canceled) {
                    return new ArrayList<URL>(0);
                }
                List<URL> list = findSourceRootsFromURL(url, helpers);
                // A subfolder giving one root that contains the current folder means the remaining
                // siblings share that root. Example: scanning /proj/src/com, subfolder a gives
                // /proj/src, which contains /proj/src/com, so the scan stops here.
                if (list.size() == 1) {
                    URL root = list.get(0);
                    if (!results.contains(root)) {
                        results.add(root);
                    }
                    if (URLFileSystem.isBaseURLFor(root, folder)) {
                        // as soon as we found a root that is a base url of current evaluated folder we stop
                        return results;
                    }
                } else if (list.size() > 0) {
                    // Several roots from one subfolder are merged without duplicates and the scan
                    // goes on to the next subfolder.
                    for (URL u : list) {
                        if (!results.contains(u)) {
                            results.add(u);
                        }
                    }
                }
            }
        } else if (URLFileSystem.isDirectoryPath(folder)) {
            // When listing gives null but the URL is a directory path, the folder itself is taken
            // as the root.
            results.add(folder);
        }
        // A cancel seen during recursion still empties the result here.
        if (canceled) {
            return new ArrayList<URL>(0);
        }
        return results;
    }

    /**
     * For a .java file the root comes from its package, and showError decides whether a mismatch
     * shows a dialog; on a mismatch the file's parent folder is still returned. Other files go to
     * the first helper node that reports no error, and null is returned when none does.
     */
    static URL getSourceRootForFile(URL fileURL, boolean showError, SourceRootHelper[] helpers) {
        URL[] oneFile = {fileURL};
        Map<String, List<Node>> map = buildNodeMap(oneFile, helpers);
        Node[] javaNodes = getNodesForKey(map, JAVA_NODE_KEY);
        if (javaNodes.length == 1) {
            boolean[] errorStatus = {false};
            return determineSourceRoot((JavaSourceNode)javaNodes[0], showError, errorStatus);
        } else {
            // evaluate the other helpers.
            for (int i = 0; i < helpers.length; i++) {
                SourceRootHelper nextHelper = helpers[i];
                String key = nextHelper.getClass().getName();
                Node[] nodes = getNodesForKey(map, key);
                for (int i1 = 0; i1 < nodes.length; i1++) {
                    Node node = nodes[i1];
                    boolean[] errorStatus = {false};
                    URL root = nextHelper.determineSourceRoot(node, errorStatus);
                    if (!errorStatus[0]) {
                        return root;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives an empty array for a missing key, so callers can loop without a null check.
     */
    private static Node[] getNodesForKey(Map<String, List<Node>> map, String key) {
        if (map.containsKey(key)) {
            List nodes = map.get(key);
            Node[] nodeArray = new Node[nodes.size()];
            nodes.toArray(nodeArray);
            return nodeArray;
        }
        return new Node[0];
    }

    private static Map<String, List<Node>> buildNodeMap(URL[] fileList,
                                                        SourceRootHelper[] helpers) {
        // Sized for one key per helper plus the Java key.
        Map<String, List<Node>> map = new HashMap<String, List<Node>>(helpers.length + 1);
        for (int i = 0; i < fileList.length; i++) {
            URL url = fileList[i];
            // Group nodes by the helper that handles their file type
            if (!URLFileSystem.hasSuffix(url, ".java")) {
                for (int i1 = 0; i1 < helpers.length; i1++) {
                    SourceRootHelper nextHelper = helpers[i1];
                    if (URLFileSystem.hasSuffix(url, nextHelper.getFileExtension())) {
                        try {
                            Node node = NodeFactory.findOrCreate(nextHelper.getNodeClass(), url);
                            store(node, map, nextHelper.getClass().getName());
                        } catch (Exception e) {
                            // skip
                        }
                    }
                }
            } else {
                try {
                    Node node = NodeFactory.findOrCreate(url);
                    store(node, map, JAVA_NODE_KEY);
                } catch (Exception e) {
                    // skip
                }
            }
        }
        return map;
    }

    /**
     * Appends the node to the list for its key, creating that list when the key is first seen.
     */
    private static void store(Node node, Map<String, List<Node>> map, String key) {
        List<Node> nodeList;
        if (map.containsKey(key)) {
            nodeList = map.get(key);
        } else {
            nodeList = new ArrayList<Node>();
            map.put(key, nodeList);
        }
        nodeList.add(node);
    }

    /**
     * Keeps only the directories, in their listed order, for the recursive scan.
     */
    private static URL[] getDirectories(URL[] directoryList) {
        List<URL> dirs = new ArrayList<URL>(directoryList.length);
        for (int i = 0; i < directoryList.length; i++) {
            URL dir = directoryList[i];
            if (URLFileSystem.isDirectory(dir)) {
                dirs.add(dir);
            }
        }
        URL[] result = new URL[dirs.size()];
        dirs.toArray(result);
        return result;
    }

    /**
     * Strips the package path from the file's folder to get the root, and signals a mismatch
     * through errorStatus[0], a one-element array used as an out parameter. Example: package
     * com.acme becomes "com/acme/", and parent /proj/src/com/acme gives /proj/src. In the default
     * package the parent folder is the root with no error.
     */
    static URL determineSourceRoot(JavaSourceNode node, boolean showError,
                                   boolean[] errorStatus) {
        URL nodeURL = node.getURL();
        URL parentURL = URLFileSystem.getParent(nodeURL);
        String pack = node.getPackage();
        if (ModelUtil.hasLength(pack)) {
            pack = pack.replace('.', '/');
            pack = pack.concat("/");
        }

        URL srcPathURL = parentURL;
        if (ModelUtil.hasLength(pack)) {
            srcPathURL = URLFileSystem.getBaseParent(parentURL, pack);
            // getBaseParent gives back the parent unchanged when it does not end with the package
            // path, which marks the declared package as not matching the file's location.
            if (srcPathURL.equals(parentURL)) {
                //Invalid source root detected
                errorStatus[0] = true;
                // The warning dialog appears only when the caller asks for it; errorStatus is set
                // either way.
                if (showError) {
                    String msg =
                        JProjectArb.format(JProjectArb.ADD_PROJECT_SRC_PATH_WARNING, URLFileSystem.getPlatformPathName(node.getURL()));
                    MessageDialog.error(Ide.getMainWindow(), msg,
                                        JProjectArb.getString(JProjectArb.ADD_PROJECT_SRC_PATH_TITLE),
                                        null);
                }
            }
        }
        return srcPathURL;
    }
}
