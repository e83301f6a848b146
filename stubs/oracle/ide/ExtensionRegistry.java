/*
 * Stand-in for the host IDE's ExtensionRegistry: reads every META-INF/extension.xml on the class
 * path at start and keeps what they register. The manifest format is the stand-in's own:
 *
 *   <extension>
 *     <addin class="..."/>                              created, then initialize() called
 *     <hook namespace="..." element="..." class="..."/> an ExtensionHook handed every such element
 *     <node suffix="..." class="..."/>                  a node class for files with the suffix
 *     <page kind="preferences|project|application" label="..." class="..."/>
 *     <migrator class="..."/>                           a NodeMigratorHelper (static getInstance())
 *     ... elements handed to the hooks ...
 *   </extension>
 *
 * It also gives the system directory: system/ inside the settings folder.
 */
package oracle.ide;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.extension.ExtensionHook;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.panels.ProjectPropertiesDialog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ExtensionRegistry
{
  static final String MANIFEST = "META-INF/extension.xml";

  private static final Logger LOG = Logger.getLogger(ExtensionRegistry.class.getName());

  /**
   * Addins by class name. An addin is created and initialized once in a run of the program, also
   * when the IDE is started again after a shutdown.
   */
  private static final Map<String, Addin> _addins = new LinkedHashMap<>();

  private static ExtensionRegistry _registry = new ExtensionRegistry();

  private final Map<ElementName, ExtensionHook> _hooks = new LinkedHashMap<>();
  private final List<NodeMigratorHelper> _migrators = new ArrayList<>();

  private ExtensionRegistry()
  {
  }

  public static ExtensionRegistry getExtensionRegistry()
  {
    return _registry;
  }

  /**
   * The folder system/ in the settings folder, created when missing; the URL ends in '/'.
   */
  public URL getSystemDirectory(String productId)
  {
    File dir = new File(Ide.getUserSettingsDirectory(), "system");
    dir.mkdirs();
    try
    {
      return dir.toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The hook registered for the element name, or null.
   */
  public ExtensionHook getHook(ElementName name)
  {
    return _hooks.get(name);
  }

  List<NodeMigratorHelper> getMigrators()
  {
    return _migrators;
  }

  /**
   * A new registry filled from every manifest on the class path: node classes and pages are
   * registered, hooks created and handed their elements, migrators got, then the addins created
   * and initialized.
   */
  static ExtensionRegistry load(ClassLoader loader) throws Exception
  {
    ExtensionRegistry registry = new ExtensionRegistry();
    _registry = registry;
    List<Document> manifests = new ArrayList<>();
    List<URI> locations = new ArrayList<>();
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    for (Enumeration<URL> e = loader.getResources(MANIFEST); e.hasMoreElements(); )
    {
      URL url = e.nextElement();
      try (InputStream in = url.openStream())
      {
        manifests.add(factory.newDocumentBuilder().parse(in, url.toString()));
      }
      locations.add(locationOf(url));
    }

    List<String> addins = new ArrayList<>();
    for (Document doc : manifests)
    {
      for (Element reg : children(doc.getDocumentElement()))
      {
        if (reg.getNamespaceURI() != null)
        {
          continue;
        }
        String cls = reg.getAttribute("class");
        try
        {
          switch (reg.getLocalName())
          {
            case "addin":
              addins.add(cls);
              break;
            case "hook":
              registry._hooks.put(new ElementName(reg.getAttribute("namespace"), reg.getAttribute("element")),
                                  (ExtensionHook) newInstance(loader, cls));
              break;
            case "node":
              NodeFactory.registerClassForExtension(Class.forName(cls, true, loader), reg.getAttribute("suffix"));
              break;
            case "page":
              ProjectPropertiesDialog.registerPage(reg.getAttribute("kind"), reg.getAttribute("label"), cls);
              break;
            case "migrator":
              registry._migrators.add(
                (NodeMigratorHelper) Class.forName(cls, true, loader).getMethod("getInstance").invoke(null));
              break;
            default:
              break;
          }
        }
        catch (Exception | LinkageError ex)
        {
          LOG.log(Level.WARNING, "Cannot register <" + reg.getLocalName() + " class=\"" + cls + "\">", ex);
        }
      }
    }

    for (int i = 0; i < manifests.size(); i++)
    {
      registry.visitHooks(manifests.get(i).getDocumentElement(), locations.get(i));
    }

    for (String cls : addins)
    {
      if (_addins.containsKey(cls))
      {
        continue;
      }
      try
      {
        Addin addin = (Addin) newInstance(loader, cls);
        _addins.put(cls, addin);
        addin.initialize();
      }
      catch (Exception | LinkageError ex)
      {
        LOG.log(Level.WARNING, "Cannot start addin " + cls, ex);
      }
    }
    return registry;
  }

  /**
   * The class path entry that holds the manifest: a folder URI ending in '/', or the jar file.
   */
  private static URI locationOf(URL manifest) throws Exception
  {
    String s = manifest.toString();
    if (s.startsWith("jar:"))
    {
      return new URI(s.substring(4, s.indexOf("!/")));
    }
    return new URI(s.substring(0, s.length() - MANIFEST.length()));
  }

  private static Object newInstance(ClassLoader loader, String cls) throws Exception
  {
    return Class.forName(cls, true, loader).getDeclaredConstructor().newInstance();
  }

  /**
   * Hands each element below the parent that has a hook to that hook; other elements are
   * searched for hook elements below them.
   */
  private void visitHooks(Element parent, URI location)
  {
    for (Element child : children(parent))
    {
      ExtensionHook hook = _hooks.get(nameOf(child));
      if (hook != null)
      {
        visit(child, hook, new HashMap<>(), location);
      }
      else
      {
        visitHooks(child, location);
      }
    }
  }

  private static void visit(Element element, ElementVisitor visitor, Map<Object, Object> parentScope,
                            URI location)
  {
    VisitContext context = new VisitContext(element, new HashMap<>(parentScope), location);
    visitor.start(context);
    for (Element child : children(element))
    {
      ElementVisitor childVisitor = context._childVisitors.get(nameOf(child));
      if (childVisitor != null)
      {
        visit(child, childVisitor, context._scope, location);
      }
    }
    visitor.end(context);
  }

  private static ElementName nameOf(Element element)
  {
    return new ElementName(element.getNamespaceURI(), element.getLocalName());
  }

  private static List<Element> children(Element parent)
  {
    List<Element> elements = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        elements.add((Element) n);
      }
    }
    return elements;
  }

  /**
   * The context of one element, the same at its start and at its end.
   */
  private static final class VisitContext implements ElementStartContext, ElementEndContext
  {
    private final Element _element;
    private final Map<Object, Object> _scope;
    private final URI _location;
    private final Map<ElementName, ElementVisitor> _childVisitors = new HashMap<>();

    VisitContext(Element element, Map<Object, Object> scope, URI location)
    {
      _element = element;
      _scope = scope;
      _location = location;
    }

    @Override
    public ElementName getElementName()
    {
      return nameOf(_element);
    }

    @Override
    public Map getScopeData()
    {
      return _scope;
    }

    @Override
    public URI getExtensionLocation()
    {
      return _location;
    }

    @Override
    public String getAttributeValue(String name)
    {
      return _element.hasAttribute(name) ? _element.getAttribute(name) : null;
    }

    @Override
    public void registerChildVisitor(ElementName name, ElementVisitor visitor)
    {
      _childVisitors.put(name, visitor);
    }

    @Override
    public String getText()
    {
      StringBuilder text = new StringBuilder();
      for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        {
          text.append(n.getNodeValue());
        }
      }
      return text.toString();
    }
  }
}
