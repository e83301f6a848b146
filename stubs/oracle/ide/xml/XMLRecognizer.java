/*
 * Stand-in for the host IDE's XMLRecognizer: maps the root element name of XML files to node
 * classes, and finds the class for an existing file by reading its root element (with the JDK's
 * StAX reader).
 */
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.net.URLFileSystem;

public final class XMLRecognizer
{
  private static final Map<String, Class> _rootElements = new HashMap<>();

  private XMLRecognizer()
  {
  }

  /**
   * Files whose root element has this local name get nodes of the class.
   */
  public static void mapRootElementToClass(String rootElement, Class nodeClass)
  {
    synchronized (_rootElements)
    {
      _rootElements.put(rootElement, nodeClass);
    }
  }

  /**
   * The class mapped to the root element of the file at the URL; null when the file does not
   * exist, is not XML, or its root element is not mapped.
   */
  public static Class recognizeURL(URL url)
  {
    if (!URLFileSystem.exists(url) || URLFileSystem.isDirectory(url))
    {
      return null;
    }
    String root = null;
    try (InputStream in = url.openStream())
    {
      XMLInputFactory factory = XMLInputFactory.newFactory();
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      XMLStreamReader reader = factory.createXMLStreamReader(in);
      try
      {
        while (reader.hasNext())
        {
          if (reader.next() == XMLStreamConstants.START_ELEMENT)
          {
            root = reader.getLocalName();
            break;
          }
        }
      }
      finally
      {
        reader.close();
      }
    }
    catch (Exception e)
    {
      // not an XML file
      return null;
    }
    synchronized (_rootElements)
    {
      return root != null ? _rootElements.get(root) : null;
    }
  }
}
