package oracle.jdeveloper.java.provider;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.javatools.parser.java.v2.classfile.ClassFile;
import oracle.javatools.parser.java.v2.model.ClassResolver;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.locator.BaseClassLocator;
import oracle.jdeveloper.java.util.ClassFileCache;

/**
 * A CachedFileProvider gives the Java models of source and class files, found by class name
 * through its class locator and read through its ProviderContext, and keeps them:
 * <ul>
 * <li>the parsed source files and the models of class files, by URL;</li>
 * <li>the name lookups: the file found for a class name, misses included;</li>
 * <li>the class loader: the classes resolved by binary name for the models' types.</li>
 * </ul>
 * Subclasses drop what a change makes stale through the clear and flush methods.
 */
public class CachedFileProvider
{
  private final ProviderContext _context;
  private final String _name;
  private final JavaClassLocator _locator;

  private final Map<URL,JavaFile> _sourceFiles = new HashMap<URL,JavaFile>();
  private final Map<URL,JavaFile> _classFiles = new HashMap<URL,JavaFile>();
  private final Map<String,URL> _foundURLs = new HashMap<String,URL>();
  private final Map<String,JavaClass> _classLoader = new HashMap<String,JavaClass>();

  private final ClassResolver _classResolver = new ClassResolver()
  {
    public JavaClass findClass(String binaryName)
    {
      return loadClass(binaryName);
    }
  };

  /**
   * Creates a provider that finds nothing until a subclass supplies its locator by overriding
   * getClassLocator.
   * @param name a label for the provider, e.g. its project's name
   */
  public CachedFileProvider(ProviderContext context, String name)
  {
    this(context, name, BaseClassLocator.EMPTY_LOCATOR);
  }

  /**
   * Creates a provider over a class locator; the context is linked back to this provider.
   */
  public CachedFileProvider(ProviderContext context, String name, JavaClassLocator locator)
  {
    _context = context;
    _name = name;
    _locator = locator;
    context.provider = this;
  }

  public JavaClassLocator getClassLocator()
  {
    return _locator;
  }

  /**
   * The language level handed to the context when it reads a source: 3 for Java 5 and later, 2
   * before.
   */
  protected int getTargetJdkVersion()
  {
    return 3;
  }

  /**
   * Returns the model of the class or source file at the URL, or null when the context does not
   * recognize it as either or it cannot be read.
   */
  public JavaFile getFile(URL url)
  {
    int fileType = _context.getFileType(url);
    Map<URL,JavaFile> cache = (fileType == 1) ? _classFiles : _sourceFiles;
    synchronized (cache)
    {
      JavaFile file = cache.get(url);
      if (file != null)
        return file;
    }
    JavaFile file = null;
    if (fileType == 1)
    {
      ClassFile classFile = ClassFileCache.getClassFile(url);
      if (classFile != null)
        file = JavaFile.fromClassFile(url, classFile, _classResolver);
    }
    else if (fileType == 2)
    {
      file = _context.getSourceFile(url, getTargetJdkVersion());
    }
    if (file != null)
    {
      synchronized (cache)
      {
        cache.put(url, file);
      }
    }
    return file;
  }

  /**
   * Returns the class declared in source, by its qualified (binary) name, or null when no source
   * declares it. The source is the one the locator names for the class, else the newer of its
   * source and class files when that is a source.
   */
  public SourceClass getSourceClass(String fqClassName)
  {
    URL url = getClassLocator().getSourceURL(fqClassName);
    if (url == null)
      url = findURL(fqClassName);
    if (url == null || _context.getFileType(url) != 2)
      return null;
    JavaClass javaClass = findClass(getFile(url), fqClassName);
    return (javaClass instanceof SourceClass) ? (SourceClass) javaClass : null;
  }

  /**
   * Expires what is kept for a file that changed, e.g. whose editor closed or which was renamed.
   */
  public void notifyOfChange(URL url)
  {
    synchronized (_sourceFiles)
    {
      _sourceFiles.remove(url);
    }
    synchronized (_classFiles)
    {
      _classFiles.remove(url);
    }
    flushFoundCache();
    clearClassLoader();
  }

  /**
   * Drops every model and name lookup and stops tracking files.
   */
  protected void clearAllData()
  {
    flushCache();
    clearCompiledInfo();
  }

  /**
   * Drops the classes resolved by name.
   */
  protected void clearClassLoader()
  {
    synchronized (_classLoader)
    {
      _classLoader.clear();
    }
  }

  /**
   * Drops the parsed source files and the name lookups, and stops tracking files.
   */
  protected void flushCache()
  {
    synchronized (_sourceFiles)
    {
      _sourceFiles.clear();
    }
    flushFoundCache();
    _context.clearTracking();
  }

  /**
   * Drops the models read from class files.
   */
  protected void clearCompiledInfo()
  {
    synchronized (_classFiles)
    {
      _classFiles.clear();
    }
  }

  /**
   * Forgets which file was found for each class name, misses included; used after files were
   * added, removed or renamed.
   */
  protected void flushFoundCache()
  {
    synchronized (_foundURLs)
    {
      _foundURLs.clear();
    }
  }

  /**
   * The resolver handed to the parser: binary class name to class, or null.
   */
  ClassResolver getClassResolver()
  {
    return _classResolver;
  }

  /**
   * Returns the URL of the newer of the class's source and class files, or null.
   */
  private URL findURL(String fqClassName)
  {
    synchronized (_foundURLs)
    {
      if (_foundURLs.containsKey(fqClassName))
        return _foundURLs.get(fqClassName);
    }
    URL url = getClassLocator().getURL(fqClassName);
    synchronized (_foundURLs)
    {
      _foundURLs.put(fqClassName, url);
    }
    return url;
  }

  /**
   * Returns the class with the binary name, from the file the locator finds for it, or null.
   */
  private JavaClass loadClass(String binaryName)
  {
    synchronized (_classLoader)
    {
      if (_classLoader.containsKey(binaryName))
        return _classLoader.get(binaryName);
    }
    URL url = findURL(binaryName);
    JavaClass javaClass = (url != null) ? findClass(getFile(url), binaryName) : null;
    synchronized (_classLoader)
    {
      _classLoader.put(binaryName, javaClass);
    }
    return javaClass;
  }

  /**
   * Returns the class of the file with the binary name ("a.b.Outer$Inner" is "a.b.Outer.Inner"
   * in the model), or null.
   */
  private static JavaClass findClass(JavaFile file, String binaryName)
  {
    if (file != null)
    {
      String qualifiedName = binaryName.replace('$', '.');
      for (JavaClass javaClass : file.getClasses())
      {
        if (qualifiedName.equals(javaClass.getQualifiedName()))
          return javaClass;
      }
    }
    return null;
  }

  public String toString()
  {
    return getClass().getName() + "[" + _name + "]";
  }
}
