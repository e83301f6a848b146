/*
 * Connects the Java source provider to the IDE's node model. URLs are classified, opened as text
 * buffers, created on disk or saved by asking the IDE's Recognizer and NodeFactory whether a Java
 * source, class or plain text node backs them, with a text node counted as source when its URL
 * ends in .java. A map from URL to NodeObserver tracks open nodes. When a tracked node is closed
 * or renamed, its observer removes its own entry, unregisters from the node and tells the provider
 * that the URL changed. Formatting preferences come from the IDE's coding style settings.
 */
package oracle.jdeveloper.java.provider;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourcePreferences;
import oracle.javatools.util.Maps;
import oracle.jdeveloper.model.JavaClassNode;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.style.CodingStyleManager;
import oracle.jdeveloper.style.CodingStyleOptions;

public class JdevProviderContext extends ProviderContext
{
  protected final static Class JAVACLASSNODE_CLASS =
    JavaClassNode.class;

  protected final static Class JAVASOURCENODE_CLASS =
    JavaSourceNode.class;

  private final boolean allowInMemory;

  /**
   * The tracking map is built in init before allowInMemory is set. allowInMemory decides whether
   * getTextBuffer may hand out a buffer for a node that has no file on disk and no unsaved edits.
   */
  public JdevProviderContext(boolean allowInMemoryIn)
  {
    super();

    init();

    allowInMemory = allowInMemoryIn;
  }

  /**
   * Source node types are tested first, so a node class that is assignable to both maps to 2.
   * Class node types map to 1, and an unrecognized URL or any other node type falls back to the
   * superclass.
   */
  protected final int getFileType(URL url)
  {
    Class nodeClass = Recognizer.recognizeURL(url);

    if (nodeClass != null)
    {
      if (JAVASOURCENODE_CLASS.isAssignableFrom(nodeClass))
      {
        return 2;
      }
      else if (JAVACLASSNODE_CLASS.isAssignableFrom(nodeClass))
      {
        return 1;
      }
    }
    return super.getFileType(url);
  }

  private static WeakReference preferencesRef = null;

  protected final SourcePreferences getSourcePreferences()
  {
    // Null from the style settings passes straight through as null, with no wrapper.
    SourcePreferences preferences = getSourcePreferencesImpl();
    if (preferences == null)
      return null;
    // Callers get a cascading wrapper over preferences rather than preferences itself.
    return SourcePreferences.createCascadingPreferences(preferences);
  }

  private SourcePreferences getSourcePreferencesImpl()
  {
    WeakReference ref = preferencesRef;
    if (ref != null)
    {
      SourcePreferences preferences = (SourcePreferences)ref.get();
      if (preferences != null) return preferences;
    }

    // A missing CodingStyleManager, a null preferences object, or a NullPointerException while
    // reading the options all give null.
    try
    {
      CodingStyleManager csm = CodingStyleManager.getCodingStyleManager();
      if (csm == null)
        return null;
      CodingStyleOptions options = csm.getCodingStyleOptions();
      SourcePreferences preferences = options.getSourcePreferences();
      if (preferences == null)
        return null;

      return preferences;
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  /**
   * Creates an empty file for a source URL the IDE does not yet know. If NodeFactory returns a
   * node that is not new, null is returned and nothing is written. A JavaSourceNode, or a TextNode
   * whose suffix is .java, gets a zero-length file: an output stream is opened and closed before
   * the file is parsed. A null node, any other node type, or an instantiation or access failure in
   * the node factory ends in IllegalArgumentException.
   */
  public SourceFile createSourceFile(URL sourceURL, int j2se)
            throws IOException,
                   IllegalArgumentException
  {
    try
    {
      Node node = NodeFactory.findOrCreate(sourceURL);
      if (node != null)
      {
        if (!node.isNew())
        {
          return (null);
        }

        boolean isSource = node instanceof JavaSourceNode;
        boolean isText = node instanceof TextNode;

        if (!isSource && isText)
        {
          String suffix = URLFileSystem.getSuffix(sourceURL);
          isSource = suffix.equals(".java");
        }

        if (isSource)
        {
          OutputStream os = URLFileSystem.openOutputStream(sourceURL);
          os.close();

          return (getSourceFile(sourceURL, j2se));
        }
      }
    } catch (InstantiationException e) {
    } catch (IllegalAccessException e)
    {

    }
    throw (new IllegalArgumentException("Unrecognized url: " + sourceURL));
  }

  public SourceFile getSourceFile(URL url, int j2se)
  {
    return getSourceFileImpl(url, j2se);
  }

  /**
   * Saves only when the IDE is not running; while the IDE is up, nothing is saved and true is
   * returned. False comes only from an IOException in save, and a null URL or a URL with no
   * TextNode also yields true.
   */
  public boolean writeSourceFile(SourceFile file)
  {
    if (!Ide.isRunning())
    {
      URL url = file.getURL();
  
      if (url != null) 
      {
        final Node node = NodeFactory.find(url);

        if (node instanceof TextNode)
        {
          try
          {
            node.save();
          } catch (IOException e) {
            return false;
          }
        }
      }
    }

    return true;
  }

  /**
   * Example: a URL recognized as a TextNode with suffix .java is treated as source, while the same
   * node with suffix .txt falls through to null.
   */
  protected TextBuffer getTextBuffer(URL url)
  {
    Class nodeClass = Recognizer.recognizeURL(url);

    if (nodeClass != null)
    {
      boolean isSource = JavaSourceNode.class.isAssignableFrom(nodeClass);
      boolean isClass  = (!isSource) && 
                          JavaClassNode.class.isAssignableFrom(nodeClass);
      boolean isText   = (!(isSource || isClass)) &&
                          TextNode.class.isAssignableFrom(nodeClass);

      if (isText)
      {
        String suffix = URLFileSystem.getSuffix(url);
        isSource = suffix.equals(".java");
      }

      if (isSource || isClass)
      {
        try
        {
          boolean existsOnDisk = URLFileSystem.exists(url);
          Node node = NodeFactory.find(url);

          // A node in memory with no file on disk is served only if allowInMemory is set or the
          // node has unsaved edits; otherwise the result is null.
          if ((node != null) && (!existsOnDisk))
          {
            if (!allowInMemory)
            {
              if (!node.isDirty())
              {
                return null;
              }
            }
          }
          else if ((node == null) && (existsOnDisk))
          {
            node = NodeFactory.findOrCreate(url);
          }
        
          if (node != null)
          {
            // Only TextNodes give a buffer; a class node that is not a TextNode yields null.
            if (node instanceof TextNode)
            {
              TextNode textNode = (TextNode) node;
              return (textNode.acquireTextBuffer());
            }
          }

        } catch (InstantiationException e) {
          return null;
        }
        catch (IllegalAccessException e) {
          return null;
        }
      }
    }

    return null;
  }

  /**
   * The Map of source file URLs to the observers tracking their nodes.
   */
  protected Map<URL,NodeObserver> _urlToObserverMap;

  private void init()
  {
    _urlToObserverMap = new Maps.CacheMap(100);
  }
  
  /**
   * A URL already in the map is left alone, and a URL with no open node is not tracked. The
   * NodeObserver registers itself as the node's listener in its constructor, so the map entry and
   * the listener are added together.
   */
  protected void startTracking(URL url)
  {
    synchronized (_urlToObserverMap)
    {
      if (!_urlToObserverMap.containsKey(url))
      {
        final Node node = NodeFactory.find(url);

        if (node != null)
        {
          final NodeObserver observer = new NodeObserver(node,url);
          _urlToObserverMap.put(url,observer);
        }
      }
    }
  }

  /**
   * Only drops the map entry. The observer stays attached to its node unless detachSelf is also
   * called, as NodeObserver does right after calling this.
   */
  protected void stopTracking(URL url)
  {
    synchronized (_urlToObserverMap)
    {
      _urlToObserverMap.remove(url);
    }
  }

  /**
   * Passing null makes each observer look its node up again by URL; if no node is found, no
   * listener is removed. The map is then emptied under the same lock.
   */
  protected void clearTracking()
  {
    synchronized (_urlToObserverMap)
    {
      for (NodeObserver observer : _urlToObserverMap.values())
      {
        if (observer != null)
        {
          observer.detachSelf(null);
        }
      }

      _urlToObserverMap.clear();
    }
  }

  /**
   * Stays registered on one node for one URL until that node is closed or renamed or tracking is
   * cleared.
   */
  protected class NodeObserver extends NodeListener
  {
    private URL _sourceURL;

    protected NodeObserver(Node node, URL sourceURL)
    {
      _sourceURL = sourceURL;
      node.addNodeListener(this);
    }

    private void detachSelf(Node node)
    {
      if (node == null)
      {
        node = NodeFactory.find(_sourceURL);
      }

      if (node != null)
      {
        node.removeNodeListener(this);
      }
    }

    /**
     * Uses the stored URL, so after a rename the provider is told about the old URL. Nothing
     * happens while no provider is set.
     */
    private void initiateExpire()
    {
      if (provider != null)
      {
        provider.notifyOfChange(_sourceURL);
      }
    }

    private void initiateDetach(Node node)
    {
      stopTracking(_sourceURL);

      detachSelf(node);
    }

    /**
     * The map entry is removed and the listener detached before the provider is notified.
     */
    public void nodeClosed(NodeEvent event)
    {
      initiateDetach(event.getNode());
      initiateExpire();
    }

    public void nodeRenamed(NodeEvent event, URL oldURL, URL newURL)
    {
      initiateDetach(event.getNode());
      initiateExpire();
    }
  }

}
