/*
 * Stand-in for the host IDE's HashStructure: a nested map of named values (strings, booleans,
 * integers, URLs, nested HashStructures and ListStructures). A name with '/' is a path into nested
 * structures. Changes are reported as ChangeInfo lists to the listeners of every enclosing hash,
 * at once or at the end of applyBatchChanges; an empty structure made on the way to a value is no
 * change, the values put into it are. The whole tree saves to and loads from XML.
 */
package oracle.javatools.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HashStructure
{
  private final Map<String, Object> _values = new LinkedHashMap<String, Object>();
  private final List<Consumer<List<ChangeInfo>>> _listeners =
    new ArrayList<Consumer<List<ChangeInfo>>>();

  /** The HashStructure or ListStructure holding this one, or null. */
  Object _parent;

  private int _batchDepth;
  /** Changes collected during a batch on this root: pairs of (listening hash, ChangeInfo). */
  private List<Object[]> _pending;

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  // ---------------------------------------------------------------------------------------------
  // Access by name or path

  public Object getObject(String name)
  {
    HashStructure h = holder(name, false);
    return h != null ? h._values.get(lastName(name)) : null;
  }

  public boolean containsKey(String name)
  {
    HashStructure h = holder(name, false);
    return h != null && h._values.containsKey(lastName(name));
  }

  public Object remove(String name)
  {
    HashStructure h = holder(name, false);
    return h != null ? h.removeImpl(lastName(name)) : null;
  }

  public String getString(String name)
  {
    return getString(name, null);
  }

  public String getString(String name, String defaultValue)
  {
    Object o = getObject(name);
    return o != null ? o.toString() : defaultValue;
  }

  public void putString(String name, String value)
  {
    putObject(name, value);
  }

  /**
   * The flag marks a placeholder value in the host; here the value is stored like any other.
   */
  public void putString(String name, String value, boolean placeholder)
  {
    putObject(name, value);
  }

  public boolean getBoolean(String name)
  {
    return getBoolean(name, false);
  }

  public boolean getBoolean(String name, boolean defaultValue)
  {
    Object o = getObject(name);
    if (o instanceof Boolean)
    {
      return (Boolean) o;
    }
    return o != null ? Boolean.parseBoolean(o.toString()) : defaultValue;
  }

  public void putBoolean(String name, boolean value)
  {
    putObject(name, Boolean.valueOf(value));
  }

  public URL getURL(String name)
  {
    Object o = getObject(name);
    if (o == null || o instanceof URL)
    {
      return (URL) o;
    }
    try
    {
      return new URL(o.toString());
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public void putURL(String name, URL value)
  {
    putObject(name, value);
  }

  public HashStructure getHashStructure(String name)
  {
    return (HashStructure) getObject(name);
  }

  public HashStructure getOrCreateHashStructure(String name)
  {
    HashStructure h = holder(name, true);
    String last = lastName(name);
    Object o = h._values.get(last);
    if (o == null)
    {
      o = new HashStructure();
      h.putQuietly(last, o);
    }
    return (HashStructure) o;
  }

  public ListStructure getListStructure(String name)
  {
    return (ListStructure) getObject(name);
  }

  public ListStructure getOrCreateListStructure(String name)
  {
    HashStructure h = holder(name, true);
    String last = lastName(name);
    Object o = h._values.get(last);
    if (o == null)
    {
      o = new ListStructure();
      h.putQuietly(last, o);
    }
    return (ListStructure) o;
  }

  public void putListStructure(String name, ListStructure list)
  {
    putObject(name, list);
  }

  /**
   * Stores a value; null removes the name.
   */
  private void putObject(String name, Object value)
  {
    if (value == null)
    {
      remove(name);
    }
    else
    {
      holder(name, true).putImpl(lastName(name), value);
    }
  }

  /**
   * The hash holding the last segment of a path, or null when it does not exist and create is
   * false; with create the missing hashes on the way are made.
   */
  private HashStructure holder(String path, boolean create)
  {
    HashStructure h = this;
    int start = 0;
    int slash;
    while ((slash = path.indexOf('/', start)) >= 0)
    {
      String name = path.substring(start, slash);
      Object o = h._values.get(name);
      if (!(o instanceof HashStructure))
      {
        if (!create)
        {
          return null;
        }
        o = new HashStructure();
        h.putQuietly(name, o);
      }
      h = (HashStructure) o;
      start = slash + 1;
    }
    return h;
  }

  private static String lastName(String path)
  {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  private void putImpl(String name, Object value)
  {
    Object old = _values.get(name);
    if (sameValue(old, value))
    {
      return;
    }
    _values.put(name, value);
    setParent(old, null);
    setParent(value, this);
    changed(this, name, old == null ? 1 : 2, old, value);
  }

  /**
   * Stores a value without a change notice: a new empty structure, or a value read from XML.
   */
  private void putQuietly(String name, Object value)
  {
    _values.put(name, value);
    setParent(value, this);
  }

  private Object removeImpl(String name)
  {
    if (!_values.containsKey(name))
    {
      return null;
    }
    Object old = _values.remove(name);
    setParent(old, null);
    changed(this, name, 3, old, null);
    return old;
  }

  // ---------------------------------------------------------------------------------------------
  // Copies

  /**
   * Makes the target hold a deep copy of this hash: names missing here are removed from it, nested
   * structures are copied into the target's own ones where they exist.
   */
  public void copyTo(HashStructure target)
  {
    for (String name : new ArrayList<String>(target._values.keySet()))
    {
      if (!_values.containsKey(name))
      {
        target.removeImpl(name);
      }
    }
    for (Map.Entry<String, Object> e : _values.entrySet())
    {
      Object v = e.getValue();
      Object t = target._values.get(e.getKey());
      if (v instanceof HashStructure && t instanceof HashStructure)
      {
        ((HashStructure) v).copyTo((HashStructure) t);
      }
      else if (v instanceof ListStructure && t instanceof ListStructure)
      {
        ((ListStructure) v).copyTo((ListStructure) t);
      }
      else
      {
        target.putImpl(e.getKey(), copyOf(v));
      }
    }
  }

  /**
   * A deep copy of a nested structure; other values are returned as they are.
   */
  static Object copyOf(Object value)
  {
    if (value instanceof HashStructure)
    {
      HashStructure copy = new HashStructure();
      ((HashStructure) value).copyTo(copy);
      return copy;
    }
    if (value instanceof ListStructure)
    {
      ListStructure copy = new ListStructure();
      ((ListStructure) value).copyTo(copy);
      return copy;
    }
    return value;
  }

  // ---------------------------------------------------------------------------------------------
  // Change notices

  public void addChangeListener(Consumer<List<ChangeInfo>> listener)
  {
    _listeners.add(listener);
  }

  /**
   * Runs the changes and delivers the ChangeInfos they make once, at the end, to each listener.
   * The batch covers the whole tree this hash belongs to.
   */
  public void applyBatchChanges(Runnable changes)
  {
    Object top = this;
    while (parentOf(top) != null)
    {
      top = parentOf(top);
    }
    if (!(top instanceof HashStructure))
    {
      changes.run();
      return;
    }
    HashStructure root = (HashStructure) top;
    if (root._batchDepth++ == 0)
    {
      root._pending = new ArrayList<Object[]>();
    }
    try
    {
      changes.run();
    }
    finally
    {
      if (--root._batchDepth == 0)
      {
        List<Object[]> pending = root._pending;
        root._pending = null;
        Map<HashStructure, List<ChangeInfo>> byHash =
          new LinkedHashMap<HashStructure, List<ChangeInfo>>();
        for (Object[] p : pending)
        {
          byHash.computeIfAbsent((HashStructure) p[0], k -> new ArrayList<ChangeInfo>())
            .add((ChangeInfo) p[1]);
        }
        for (Map.Entry<HashStructure, List<ChangeInfo>> e : byHash.entrySet())
        {
          e.getKey().deliver(e.getValue());
        }
      }
    }
  }

  private void deliver(List<ChangeInfo> changes)
  {
    for (Consumer<List<ChangeInfo>> l : new ArrayList<Consumer<List<ChangeInfo>>>(_listeners))
    {
      l.accept(changes);
    }
  }

  /**
   * Reports a change of the entry called name in a hash or list to the listeners of that
   * structure and of every enclosing hash, each with the path relative to itself.
   */
  static void changed(Object structure, String name, int type, Object oldValue, Object newValue)
  {
    List<Object[]> found = new ArrayList<Object[]>();
    String path = name;
    Object n = structure;
    while (true)
    {
      if (n instanceof HashStructure && !((HashStructure) n)._listeners.isEmpty())
      {
        found.add(new Object[] { n, new ChangeInfo(path, type, oldValue, newValue) });
      }
      Object parent = parentOf(n);
      if (parent == null)
      {
        break;
      }
      path = nameIn(parent, n) + "/" + path;
      n = parent;
    }
    if (found.isEmpty())
    {
      return;
    }
    if (n instanceof HashStructure && ((HashStructure) n)._batchDepth > 0)
    {
      ((HashStructure) n)._pending.addAll(found);
      return;
    }
    for (Object[] f : found)
    {
      ((HashStructure) f[0]).deliver(Collections.singletonList((ChangeInfo) f[1]));
    }
  }

  private static Object parentOf(Object structure)
  {
    if (structure instanceof HashStructure)
    {
      return ((HashStructure) structure)._parent;
    }
    return ((ListStructure) structure)._parent;
  }

  private static String nameIn(Object parent, Object child)
  {
    if (parent instanceof HashStructure)
    {
      for (Map.Entry<String, Object> e : ((HashStructure) parent)._values.entrySet())
      {
        if (e.getValue() == child)
        {
          return e.getKey();
        }
      }
      return "";
    }
    return String.valueOf(((ListStructure) parent).identityIndexOf(child));
  }

  /**
   * Equal plain values, or the same structure. URLs are compared by their text, which needs no
   * host name lookup.
   */
  static boolean sameValue(Object a, Object b)
  {
    if (a == b)
    {
      return true;
    }
    if (a == null || b == null || a instanceof HashStructure || a instanceof ListStructure)
    {
      return false;
    }
    if (a instanceof URL && b instanceof URL)
    {
      return ((URL) a).toExternalForm().equals(((URL) b).toExternalForm());
    }
    return a.equals(b);
  }

  static void setParent(Object value, Object parent)
  {
    if (value instanceof HashStructure)
    {
      ((HashStructure) value)._parent = parent;
    }
    else if (value instanceof ListStructure)
    {
      ((ListStructure) value)._parent = parent;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // XML

  /**
   * Writes this hash as XML: &lt;hash&gt; with one element per value, named by its type (string,
   * boolean, int, url, hash, list), the name in attribute n and a plain value in attribute v.
   */
  public void save(OutputStream out) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      doc.appendChild(toElement(doc, this, null));
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.transform(new DOMSource(doc), new StreamResult(out));
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
  }

  public static HashStructure load(InputStream in) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      return (HashStructure) fromElement(doc.getDocumentElement());
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
  }

  private static Element toElement(Document doc, Object value, String name)
  {
    Element e;
    if (value instanceof HashStructure)
    {
      e = doc.createElement("hash");
      for (Map.Entry<String, Object> v : ((HashStructure) value)._values.entrySet())
      {
        e.appendChild(toElement(doc, v.getValue(), v.getKey()));
      }
    }
    else if (value instanceof ListStructure)
    {
      e = doc.createElement("list");
      for (Object v : (ListStructure) value)
      {
        e.appendChild(toElement(doc, v, null));
      }
    }
    else
    {
      String type = value instanceof Boolean ? "boolean"
        : value instanceof Integer ? "int"
        : value instanceof URL ? "url"
        : "string";
      e = doc.createElement(type);
      e.setAttribute("v", value instanceof URL ? ((URL) value).toExternalForm() : value.toString());
    }
    if (name != null)
    {
      e.setAttribute("n", name);
    }
    return e;
  }

  private static Object fromElement(Element e) throws MalformedURLException
  {
    String type = e.getTagName();
    if (type.equals("hash"))
    {
      HashStructure hash = new HashStructure();
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      {
        if (c instanceof Element)
        {
          hash.putQuietly(((Element) c).getAttribute("n"), fromElement((Element) c));
        }
      }
      return hash;
    }
    if (type.equals("list"))
    {
      ListStructure list = new ListStructure();
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      {
        if (c instanceof Element)
        {
          list.addQuietly(fromElement((Element) c));
        }
      }
      return list;
    }
    String v = e.getAttribute("v");
    if (type.equals("boolean"))
    {
      return Boolean.valueOf(v);
    }
    if (type.equals("int"))
    {
      return Integer.valueOf(v);
    }
    if (type.equals("url"))
    {
      return new URL(v);
    }
    return v;
  }

  @Override
  public String toString()
  {
    return _values.toString();
  }
}
