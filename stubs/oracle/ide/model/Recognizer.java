/*
 * Stand-in for the host IDE's Recognizer: gives the node class for a URL. The class registered
 * for the longest suffix the URL ends with comes first (".jpr" gives Project and ".jws" gives
 * Workspace, the host's own node types; the start registers the others through
 * NodeFactory.registerClassForExtension); else the class mapped to the root element of an XML file
 * (XMLRecognizer); else TextNode.
 */
package oracle.ide.model;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.xml.XMLRecognizer;

public final class Recognizer
{
  private static final Map<String, Class> _suffixes = new LinkedHashMap<>();

  static
  {
    registerSuffix(".jpr", Project.class);
    registerSuffix(".jws", Workspace.class);
  }

  private Recognizer()
  {
  }

  public static Class recognizeURL(URL url)
  {
    String path = url.getPath().toLowerCase();
    Class found = null;
    int foundLength = 0;
    synchronized (_suffixes)
    {
      for (Map.Entry<String, Class> e : _suffixes.entrySet())
      {
        if (path.endsWith(e.getKey()) && e.getKey().length() > foundLength)
        {
          found = e.getValue();
          foundLength = e.getKey().length();
        }
      }
    }
    if (found == null)
    {
      found = XMLRecognizer.recognizeURL(url);
    }
    return found != null ? found : TextNode.class;
  }

  static void registerSuffix(String suffix, Class nodeClass)
  {
    synchronized (_suffixes)
    {
      _suffixes.put(suffix.toLowerCase(), nodeClass);
    }
  }
}
