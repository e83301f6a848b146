/*
 * Reads and writes a workspace's application content settings, which are the source directory, the
 * ADF directory and the package prefix, held in the workspace's hash structure. A directory with
 * no stored value falls back to a default under the workspace URL's parent directory. The META-INF
 * locations are derived from whichever source directory results. DescriptorIterator lists the
 * entries of a directory, skipping those the global ignore list filters out, and turns each entry
 * into a node lazily. Entries that cannot become nodes are skipped.
 */
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.Iterator;
import java.util.NoSuchElementException;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * DESCRIPTION:<br>
 *  A wrapper around {@link oracle.ide.model.Workspace}
 *  properties that knows how to get and set Java application
 *  content information.
 */
public final class ApplicationContent extends HashStructureAdapter {
  /**
   * Wraps the property hash of the given storage; the workspace URL is kept separately because the
   * hash does not supply it.
   */
  public static ApplicationContent getInstance(PropertyStorage psWorkspace,
                                               URL workspaceURL) {
    return new ApplicationContent(psWorkspace.getProperties(), workspaceURL);
  }

  public static ApplicationContent getInstance(HashStructure hash,
                                               URL workspaceURL) {
      return new ApplicationContent(hash, workspaceURL);
  }

  public static ApplicationContent getInstance(Workspace workspace) {
      return new ApplicationContent(workspace.getProperties(), workspace.getURL());
  }
  
  /**
   * Rejects a null workspace URL at construction, because both default directories are computed
   * from its parent.
   */
  private ApplicationContent(HashStructure hash, URL workspaceURL) {
    super(hash);
    if (workspaceURL == null) {
      throw new NullPointerException("workspaceURL must be specified");
    }
    _workspaceURL = workspaceURL;
  }

  // Get the ADF meta-info directory
  public URL getMetaInfURL() {
    // Despite the generic name, this returns the ADF META-INF directory, not the one under the
    // application source directory.
    return getADFMetaInfURL();
  }

  // Get the ADF meta-info directory
  public URL getADFMetaInfURL() {
    URL adfSourceURL = getADFSourceURL();
    return ((adfSourceURL != null) ?
                 URLFactory.newDirURL(adfSourceURL,
                                      "META-INF") : null);
  }

  // Get the ADF source directory
  public URL getADFSourceURL() {
    // A stored value always wins; for example, a workspace at /work/app/app.jws with no stored key
    // yields /work/app/.adf/, whose META-INF is /work/app/.adf/META-INF/.
    URL url = _hash.getURL(ADF_DIRECTORY_KEY);
    if (url == null) {
      url = getDefaultADFSourceURL();
    }
    return url;
  }

  // Get the source directory
  public URL getSourceURL() {
    URL url = _hash.getURL(APPLICATION_SOURCE_KEY);
    //  Infer an appropriate default value.
    if (url == null) {
      url = getDefaultApplicationSourceURL();
    }
    return url;
  }
  
  // Set the source directory
  public void setSourceURL(URL url) {
    _hash.putURL(APPLICATION_SOURCE_KEY, url);
  }

  // Get the META-INF directory under the application source directory.
  public URL getApplicationMetaInfURL() {
    URL srcURL = getSourceURL();
    return ((srcURL != null) ? URLFactory.newDirURL(srcURL, "META-INF") : null);
  }

  // Get the workspace's parent directory.
  private URL getApplicationHomeURL() {
    // The workspace file's parent directory serves as the application home for both defaults.
    return URLFileSystem.getParent(_workspaceURL);
  }

  // The default value is "${home}/src".
  private URL getDefaultApplicationSourceURL() {
    URL applicationURL = getApplicationHomeURL();
    return ((applicationURL != null) ?
            URLFactory.newDirURL(applicationURL, DEFAULT_SRC_DIR) : null);
  }

  // The default ADF source directory is "${home}/.adf"
  private URL getDefaultADFSourceURL() {
    URL applicationURL = getApplicationHomeURL();
    return ((applicationURL != null) ?
            URLFactory.newDirURL(applicationURL, DEFAULT_ADF_DIR) : null);
  }

  // Get the package-prefix for the application.
  public String getAppPackagePrefix() {
    return _hash.getString(APPLICATION_PACKAGE_PREFIX_KEY);
  }

  // Set the package-prefix for the application.
  public void setAppPackagePrefix(String prefix) {
    // Null, empty or whitespace-only input removes the key instead of storing blank text; a
    // non-blank prefix is stored untrimmed.
    if ((prefix != null) && (prefix.trim().length() > 0)) {
      _hash.putString(APPLICATION_PACKAGE_PREFIX_KEY, prefix);
    }
    else {
      _hash.remove(APPLICATION_PACKAGE_PREFIX_KEY);
    }
  }

  public Iterator getDescriptors() {
    return new DescriptorIterator(getApplicationMetaInfURL());
  }

  public Iterator getDescriptors(URL url) {
    return new DescriptorIterator(url);
  }

  private final URL _workspaceURL;

  private static final String DEFAULT_ADF_DIR = ".adf";
  private static final String DEFAULT_SRC_DIR = "src";
  public static final String APPLICATION_SOURCE_KEY = "application-source-directory";
  private static final String ADF_DIRECTORY_KEY = "adf-directory";
  public static final String APPLICATION_PACKAGE_PREFIX_KEY = "application-package-prefix";
  /**
   * Single-pass, read-only iterator; the node for the next entry is looked up ahead of time in
   * hasNext and cached until next hands it out.
   */
  private static class DescriptorIterator implements Iterator {
    DescriptorIterator(URL url) {
      URLFilter filter = GlobalIgnoreList.getURLFilter();
      // A URL that is not a directory yields an empty array, so iteration ends immediately.
      if (URLFileSystem.isDirectory(url)) {
        _childURLs = URLFileSystem.list(url, filter);
      } else {
        _childURLs = new URL[0];
      }
    }

    public boolean hasNext() {
      // A cached node means hasNext was already called, so repeated calls do not advance past it.
      if (_next != null) {
        return true;
      }

      // Guards against the directory listing returning null.
      if (_childURLs == null) {
        return false;
      }

      // Keeps consuming entries until one converts to a node; entries for which toNode returns
      // null are skipped permanently.
      while (_index < _childURLs.length) {
        _next = toNode(_childURLs[_index]);
        _index++;
        if (_next != null) {
          return true;
        }
      }
      return false;
    }

    public Object next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      Object result = _next;
      // Clearing the cache makes the following hasNext look up a fresh entry instead of returning
      // the same node again.
      _next = null;
      return result;
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }

    private URL[] _childURLs;
    private int   _index = 0;
    private Object _next = null;

    /**
     * Returns null when node creation fails with a reflective access or instantiation error, which
     * the iterator treats as "skip this entry".
     */
    private static  Node toNode(URL url) {
      try
      {
        return NodeFactory.findOrCreate(url);
      }
      catch (IllegalAccessException ex)
      {
        // do nothing
      }
      catch (InstantiationException ex)
      {
        // do nothing
      }

      return null;
    }
  }
}
