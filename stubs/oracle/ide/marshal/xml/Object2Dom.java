/*
 * Stand-in for the host IDE's Object2Dom: an ObjectStore that writes the bean properties of an
 * object (getter/setter pairs) as an XML document and reads them back through the setters.
 * A getter declaring "throws TransientMarker" is not stored; one declaring "throws
 * AttributeMarker" is stored as an attribute of the root element. Values: String, Boolean or
 * boolean, Integer or int, URL, URLPath and String[] (one child element per item), and any class
 * that ToStringManager turns to text and back (e.g. VersionNumber). Properties of other types are
 * not stored.
 */
package oracle.ide.marshal.xml;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.marshal.AttributeMarker;
import oracle.javatools.marshal.ObjectStore;
import oracle.javatools.marshal.ToStringManager;
import oracle.javatools.marshal.TransientMarker;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Object2Dom implements ObjectStore
{
  /** Class -> { namespace URI, root tag }. */
  private static final Map<Class, String[]> _roots = new HashMap<Class, String[]>();

  protected Object2Dom()
  {
  }

  public static ObjectStore newInstance()
  {
    return new Object2Dom();
  }

  /**
   * The namespace and root element name that objects of the class are written with.
   */
  public static synchronized void registerNamespaceElem(Class cls, String namespaceURI,
                                                        String rootTag)
  {
    _roots.put(cls, new String[] { namespaceURI, rootTag });
  }

  public boolean open(URL url, Object target) throws IOException
  {
    Document doc;
    URLConnection c = url.openConnection();
    c.setUseCaches(false);
    try (InputStream in = c.getInputStream())
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      doc = f.newDocumentBuilder().parse(in);
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
    Element root = doc.getDocumentElement();
    for (PropertyDescriptor p : properties(target.getClass()))
    {
      Method getter = p.getReadMethod();
      Object value;
      if (declares(getter, AttributeMarker.class))
      {
        if (!root.hasAttribute(p.getName()))
        {
          continue;
        }
        value = ToStringManager.fromString(root.getAttribute(p.getName()), p.getPropertyType());
      }
      else
      {
        Element e = child(root, p.getName());
        if (e == null)
        {
          continue;
        }
        value = fromElement(e, p.getPropertyType());
      }
      invoke(p.getWriteMethod(), target, value);
    }
    return true;
  }

  public void save(URL url, Object target) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      String[] root = rootOf(target.getClass());
      Element rootElement = doc.createElementNS(root[0], root[1]);
      doc.appendChild(rootElement);
      for (PropertyDescriptor p : properties(target.getClass()))
      {
        Method getter = p.getReadMethod();
        Object value = invoke(getter, target);
        if (value == null)
        {
          continue;
        }
        if (declares(getter, AttributeMarker.class))
        {
          rootElement.setAttribute(p.getName(), ToStringManager.toString(value, p.getPropertyType()));
        }
        else
        {
          Element e = doc.createElementNS(root[0], p.getName());
          toElement(doc, root[0], e, value, p.getPropertyType());
          rootElement.appendChild(e);
        }
      }
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      try (OutputStream out = URLFileSystem.openOutputStream(url))
      {
        t.transform(new DOMSource(doc), new StreamResult(out));
      }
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

  // -----------------------------------------------------------------------------------------------

  private static void toElement(Document doc, String ns, Element e, Object value, Class type)
  {
    if (value instanceof URLPath)
    {
      for (URL url : ((URLPath) value).getEntries())
      {
        Element item = doc.createElementNS(ns, "url");
        item.setTextContent(url.toExternalForm());
        e.appendChild(item);
      }
    }
    else if (value instanceof String[])
    {
      for (String s : (String[]) value)
      {
        Element item = doc.createElementNS(ns, "string");
        item.setTextContent(s);
        e.appendChild(item);
      }
    }
    else
    {
      e.setTextContent(ToStringManager.toString(value, type));
    }
  }

  private static Object fromElement(Element e, Class type)
  {
    if (type == URLPath.class)
    {
      URLPath path = new URLPath();
      for (String s : items(e))
      {
        path.add(URLFactory.newURL(s));
      }
      return path;
    }
    if (type == String[].class)
    {
      List<String> items = items(e);
      return items.toArray(new String[items.size()]);
    }
    return ToStringManager.fromString(e.getTextContent(), type);
  }

  private static List<String> items(Element e)
  {
    List<String> items = new ArrayList<String>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c instanceof Element)
      {
        items.add(c.getTextContent());
      }
    }
    return items;
  }

  private static Element child(Element parent, String name)
  {
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c instanceof Element)
      {
        String local = c.getLocalName() != null ? c.getLocalName() : c.getNodeName();
        if (local.equals(name))
        {
          return (Element) c;
        }
      }
    }
    return null;
  }

  /**
   * The stored properties of a class: getter/setter pairs of a storable type whose getter does
   * not declare TransientMarker.
   */
  private static List<PropertyDescriptor> properties(Class cls) throws IOException
  {
    BeanInfo info;
    try
    {
      info = Introspector.getBeanInfo(cls);
    }
    catch (IntrospectionException e)
    {
      throw new IOException(e);
    }
    List<PropertyDescriptor> result = new ArrayList<PropertyDescriptor>();
    for (PropertyDescriptor p : info.getPropertyDescriptors())
    {
      Method getter = p.getReadMethod();
      if (getter != null && p.getWriteMethod() != null && storable(p.getPropertyType())
          && !declares(getter, TransientMarker.class))
      {
        result.add(p);
      }
    }
    return result;
  }

  private static boolean storable(Class type)
  {
    if (type == null || type.isPrimitive() && type != boolean.class && type != int.class)
    {
      return false;
    }
    if (type == URLPath.class || type == String[].class || type.isPrimitive()
        || type == String.class || type == Boolean.class || type == Integer.class
        || type == URL.class)
    {
      return true;
    }
    try
    {
      type.getConstructor(String.class);
      return true;
    }
    catch (NoSuchMethodException e)
    {
      return false;
    }
  }

  private static boolean declares(Method m, Class exception)
  {
    for (Class c : m.getExceptionTypes())
    {
      if (c == exception)
      {
        return true;
      }
    }
    return false;
  }

  private static String[] rootOf(Class cls)
  {
    synchronized (Object2Dom.class)
    {
      for (Class c = cls; c != null; c = c.getSuperclass())
      {
        String[] root = _roots.get(c);
        if (root != null)
        {
          return root;
        }
      }
    }
    return new String[] { null, cls.getSimpleName() };
  }

  private static Object invoke(Method m, Object target, Object... args) throws IOException
  {
    try
    {
      return m.invoke(target, args);
    }
    catch (Exception e)
    {
      throw new IOException(m.getName(), e);
    }
  }
}
