/*
 * Reads library and alias definitions from extension manifest elements in one namespace and
 * collects them in two lists that callers read after parsing. Each library element gets its own
 * LibraryObject in scope data, which its classpath, docpath and srcpath children fill with URLs.
 * When the library element ends, its name, deployed flag and paths become a LibraryInfo. Path
 * texts are normalized to forward slashes and resolved through resolvePath. Archive files and "!/"
 * entries are then turned into jar URIs.
 */
package oracle.jdevimpl.library;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.ide.extension.ElementContext;
import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.extension.ExtensionHook;
import javax.ide.net.URIFactory;
import javax.ide.net.VirtualFileSystem;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;

/**
 * Extension hook that reads library and alias definitions.
 */
public final class LibrariesHook extends ExtensionHook {
  public static final ElementName ELEMENT = e("libraries");
  /**
   * Keys into per-library scope data for the LibraryObject, the name attribute and the deployed
   * attribute.
   */
  private static String LIBRARY = "Library";
  private static String LIBRARYNAME = "LibraryName";
  private static String LIBRARYDEPLOYED = "LibraryDeployed";
  private ElementVisitor _libraryHandler;
  private ElementVisitor _aliasHandler;
  /**
   * The getters return these same lists, so callers see the entries added during parsing.
   */
  private List _aliases;
  private List _libraries;

  private void initFields() {
    this._libraryHandler = new LibraryHandler();
    this._aliasHandler = new AliasHandler();
    this._aliases = new ArrayList();
    this._libraries = new ArrayList();
  }

  public Collection getAliases()
  {
    return _aliases;
  }

  public Collection getLibraries()
  {
    return _libraries;
  }

  private static final String NS = "http://xmlns.oracle.com/jdeveloper/1013/jdev-libraries";

  private static final ElementName e(String ln)
  {
    return new ElementName(NS, ln);
  }

  /**
   * Every library or alias child shares one handler instance. Per-library state lives in scope
   * data rather than in the handler.
   */
  public void start(ElementStartContext ett) {
    ett.registerChildVisitor(e("library"), this._libraryHandler);
    ett.registerChildVisitor(e("alias"), this._aliasHandler);
  }

  private class AliasHandler extends ElementVisitor
  {
    public void start(ElementStartContext ett)
    {
      String from = ett.getAttributeValue("from");
      String to = ett.getAttributeValue("to");
      _aliases.add(new LibraryAlias(from, to));
    }
  }

  private class LibraryHandler extends ElementVisitor
  {
    /**
     * The path handlers are created fresh for each library element. The LibraryObject placed in
     * scope data here is what they add to, so each library's paths go into its own object.
     */
    public void start(ElementStartContext ett) {
      ett.registerChildVisitor(e("classpath"), new ClassPathHandler());
      ett.registerChildVisitor(e("docpath"), new DocPathHandler());
      ett.registerChildVisitor(e("srcpath"), new SrcPathHandler());
      ett.getScopeData().put(LibrariesHook.LIBRARYNAME, ett.getAttributeValue("name"));
      ett.getScopeData().put(LibrariesHook.LIBRARYDEPLOYED, ett.getAttributeValue("deployed"));
      ett.getScopeData().put(LibrariesHook.LIBRARY, new LibraryHandler.LibraryObject());
    }

    public void end(ElementEndContext eet)
    {
      String name = (String)eet.getScopeData().get(LibrariesHook.LIBRARYNAME);

      LibraryHandler.LibraryObject library = getLibrary(eet);
      String deployed = (String)eet.getScopeData().get(LibrariesHook.LIBRARYDEPLOYED);
      // Only a case-insensitive "true" marks the library as deployed. A missing attribute or any
      // other value, such as "yes", gives false.
      boolean isDeployed = (deployed != null) && (deployed.equalsIgnoreCase("true"));
      _libraries.add(new LibraryInfo(name, library._classPath,
                                     library._srcPath,library._docPath, isDeployed ? Boolean.TRUE : Boolean.FALSE));
    }
    
    private LibraryObject getLibrary(ElementContext ctx)
    {
      return (LibraryObject)ctx.getScopeData().get(LibrariesHook.LIBRARY);
    }
    
    /**
     * Turns one path element's text into a URL and adds it to path. Empty text is logged as severe
     * and skipped. Text containing ';' only draws a warning and is still used as a single entry.
     */
    private void addURLPath(URLPath path, ElementEndContext eet)
    {
      String text = eet.getText();
      text = text.replace('\\','/');
      
      if ((text == null) || ((text = text.trim()).length() == 0))
      {
        log(eet, Level.SEVERE, "Element must not be empty");
        return;
      }
      if (text.indexOf(';') >= 0)
      {
        log(eet, Level.WARNING, "Use of path separator is no longer supported");
      }
      
      // Text starting with "http", which also covers "https", becomes a URL directly without being
      // resolved.
      if ((text.startsWith("http")) || (text.startsWith("https")))
      {
        path.add(URLFactory.newURL(text)); 
      } else
      {
       URI uri = resolvePath(eet, text);
       String[] archiveExtensions = new String[] {".jar", ".war", ".ear", ".zip"};
       // For example, "lib/foo.JAR" has the suffix ".jar" once lowercased, so it becomes a jar URI
       // with an empty entry, that is, the archive root.
       if ( Arrays.asList(archiveExtensions).contains(VirtualFileSystem.getVirtualFileSystem().getSuffix(uri).toLowerCase()) )
       {
         uri = URIFactory.newJarURI(uri, "");
       }
       else
       {
         // Convert an archive URI from the form <archive-file-uri>!/<path> to
         // the form jaruri(uri(<archive-file-uri>), <path>)
         String resultString = uri.toString();  
         int bangSlash = resultString.indexOf( "!/" );
         // A "!/" at index 0 is not split. For example, ".../a.zip!/classes" becomes a jar URI
         // over ".../a.zip" with the entry "classes".
         if( bangSlash > 0 )
         {
           String jarUri = resultString.substring( 0, bangSlash );
           String entryUri = resultString.substring( bangSlash+2 );
           uri = URIFactory.newJarURI( URIFactory.newURI( jarUri ), entryUri );
         }
        
       }
       
       try
       {
         URL url = VirtualFileSystem.getVirtualFileSystem().toURL(uri);
         
         // append '/' to the end of the url if the last character is '/' and the
         // last word in the url path does not have a '/' at the end
         if (text.length() > 0 &&
              '/' == text.charAt(text.length() - 1) && "file".equals(url.getProtocol()))
         {
           // For example, the text "classes/" that resolves to the path ".../classes" becomes the
           // directory URL ".../classes/".
           String urlPath = url.getPath();
           if (urlPath.length() > 0 &&
               urlPath.charAt(urlPath.length() - 1) != '/')
           {
             url = URLFactory.newDirURL(urlPath + '/');
           }
           
         }
         path.add(url);
       }
       catch(MalformedURLException mue)
       {
         // A URI that can't become a URL is logged and skipped, and the library keeps its other
         // entries.
         log(eet, Level.SEVERE, "Malformed URL: " + uri);
       }
      }
    }
    
    /**
     * Mutable holder for one library's three paths. Child elements fill it as they end, and the
     * library's end reads it once.
     */
    class LibraryObject
    {
      private void initFields()
      {
        this._classPath = new URLPath();
        this._srcPath = new URLPath();
        this._docPath = new URLPath();
      }
 
      URLPath _classPath; 
      URLPath _srcPath; 
      URLPath _docPath;
      LibraryObject() {
          initFields();
      }
    }
    
    /**
     * Each path handler acts on end, when the element text is complete, and reaches its library's
     * LibraryObject through the enclosing element's scope data.
     */
    private final class ClassPathHandler extends ElementVisitor
    {
      public void end(ElementEndContext eet)
      {
        addURLPath(LibrariesHook.LibraryHandler.this.getLibrary(eet)._classPath,
                   eet);
      }
    }
    
    private final class DocPathHandler extends ElementVisitor
    {
      public void end(ElementEndContext eet)
      {
        addURLPath(LibrariesHook.LibraryHandler.this.getLibrary(eet)._docPath, 
                   eet);
      }
    }
    
    private final class SrcPathHandler extends ElementVisitor
    {
      public void end(ElementEndContext eet)
      {
        addURLPath(LibrariesHook.LibraryHandler.this.getLibrary(eet)._srcPath,
                   eet);
      }
    }
  }
  
  /**
   * Holds the URLPath objects built during parsing, not copies. Infos built by this hook always
   * carry a non-null deployed flag.
   */
  public final class LibraryInfo
  {
    private final String _name;
    private final URLPath _classPath;
    private final URLPath _sourcePath;
    private final URLPath _docPath;
    private final Boolean _deployed;
    
    private LibraryInfo(String name, URLPath classPath, URLPath sourcePath,
                        URLPath docPath, Boolean deployed)
    {
      super();
      _name = name;
      _classPath = classPath;
      _sourcePath = sourcePath;
      _docPath = docPath;
      _deployed = deployed;
    }
    
    public String getName()
    {
      return _name;
    }
    
    public URLPath getClassPath()
    {
      return _classPath;
    }
    
    public URLPath getDocPath()
    {
      return _docPath;
    }
    
    public URLPath getSourcePath()
    {
      return _sourcePath;
    }
    
    public Boolean isDeployed()
    {
      return _deployed;
    }
  }
  
  /**
   * Pairs the from and to attribute values exactly as they were read.
   */
  public final class LibraryAlias
  {
    private final String _from;
    private final String _to;
    
    private LibraryAlias(String from, String to)
    {
      super();
      _from = from;
      _to = to;
    }
    
    public String getFrom()
    {
      return _from;
    }
    
    public String getTo()
    {
      return _to;
    }
  }

  public LibrariesHook() {
    initFields();
  }
}
