/*
 * Stand-in for the host IDE's NodeFactory: makes the node for a URL and caches it, so there is
 * one node per URL. The class of a new node is the one registered for the URL's suffix, else the
 * one mapped to the root element of the XML file (oracle.ide.xml.XMLRecognizer), else TextNode;
 * see Recognizer. This also holds for a file that does not exist yet.
 *
 * The host's start registers the node classes of the manifests' <node suffix="..." class="..."/>
 * elements with registerClassForExtension.
 */
package oracle.ide.model;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NodeFactory
{
  /**
   * The nodes by the external form of their URL (URL.equals may look up host names).
   */
  private static final Map<String, Node> _nodes = new LinkedHashMap<>();

  private NodeFactory()
  {
  }

  /**
   * Registers the node class made for URLs ending with the suffix (".jdk"); a later registration
   * of the same suffix replaces the earlier one.
   */
  public static void registerClassForExtension(Class nodeClass, String suffix)
  {
    Recognizer.registerSuffix(suffix, nodeClass);
  }

  /**
   * The cached node for the URL, or null.
   */
  public static Node find(URL url)
  {
    if (url == null)
    {
      return null;
    }
    synchronized (_nodes)
    {
      return _nodes.get(url.toExternalForm());
    }
  }

  /**
   * The cached node for the URL, else a new node of the class Recognizer gives for it.
   */
  public static Node findOrCreate(URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    if (node != null)
    {
      return node;
    }
    return findOrCreate(Recognizer.recognizeURL(url), url);
  }

  /**
   * The cached node for the URL, else a new node of the given class (made with its no-argument
   * constructor, then given the URL) that is cached.
   */
  public static Node findOrCreate(Class nodeClass, URL url)
    throws IllegalAccessException, InstantiationException
  {
    synchronized (_nodes)
    {
      Node node = _nodes.get(url.toExternalForm());
      if (node == null)
      {
        node = newNode(nodeClass);
        node.setURL(url);
        _nodes.put(url.toExternalForm(), node);
      }
      return node;
    }
  }

  /**
   * Forgets the node cached for the URL; a later findOrCreate makes a new one.
   */
  public static void uncache(URL url)
  {
    synchronized (_nodes)
    {
      _nodes.remove(url.toExternalForm());
    }
  }

  /**
   * The cached nodes that are open, in the order they were made.
   */
  public static Iterator getOpenNodes()
  {
    List<Node> open = new ArrayList<>();
    synchronized (_nodes)
    {
      for (Node node : _nodes.values())
      {
        if (node.isOpen())
        {
          open.add(node);
        }
      }
    }
    return open.iterator();
  }

  /**
   * Moves a node that got a new URL to that URL in the cache.
   */
  static void recache(Node node, URL oldURL, URL newURL)
  {
    synchronized (_nodes)
    {
      if (_nodes.get(oldURL.toExternalForm()) == node)
      {
        _nodes.remove(oldURL.toExternalForm());
        if (newURL != null)
        {
          _nodes.put(newURL.toExternalForm(), node);
        }
      }
    }
  }

  private static Node newNode(Class nodeClass)
    throws IllegalAccessException, InstantiationException
  {
    try
    {
      return (Node) nodeClass.getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException | InvocationTargetException e)
    {
      InstantiationException ie = new InstantiationException(nodeClass.getName());
      ie.initCause(e);
      throw ie;
    }
  }
}
