package oracle.jdeveloper.java.locator;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;

/**
 * <code>PathClassLocator</code> finds classes on a source path and a class path. The source path
 * holds the roots of <code>.java</code> files; the class path holds folders, jar and zip files
 * and Java runtime images (<code>lib/modules</code>) with class files and resources. Folders are
 * read as they are at each lookup; archives and images are indexed once, by buildIndex or at
 * their first use. Where a class has both a source and a class file, the newer wins, the class
 * file on a tie; the source's time comes from getSourceTimestamp.
 */
public class PathClassLocator extends BaseClassLocator
{
  private final Root[] _sourceRoots;
  private final Root[] _classRoots;

  /**
   * Runtime images opened for other Java installations, by their home folder.
   */
  private static final Map<File,FileSystem> _images = new HashMap<File,FileSystem>();

  /**
   * Creates a locator over a source path and a class path; either may be null.
   */
  public PathClassLocator(URLPath sourcepath, URLPath classpath)
  {
    _sourceRoots = toRoots(sourcepath);
    _classRoots = toRoots(classpath);
  }

  /**
   * Returns the time a source file was last changed; here, its time on disk.
   */
  protected long getSourceTimestamp(URL sourceURL)
  {
    return URLFileSystem.lastModified(sourceURL);
  }

  @Override
  public void buildIndex()
  {
    for (Root root : _sourceRoots)
      root.index();
    for (Root root : _classRoots)
      root.index();
  }

  @Override
  public URL getURL(String fqClassName)
  {
    URL classURL = getClassURL(fqClassName);
    URL sourceURL = getSourceURL(fqClassName);
    if (classURL == null)
      return sourceURL;
    if (sourceURL == null)
      return classURL;
    return (URLFileSystem.lastModified(classURL) >= getSourceTimestamp(sourceURL)) ? classURL : sourceURL;
  }

  @Override
  public URL getSourceURL(String fqClassName)
  {
    // A nested class "a.b.Outer$Inner" is declared in the source of its top-level class.
    int dollar = fqClassName.indexOf('$');
    String topLevelName = (dollar > 0) ? fqClassName.substring(0, dollar) : fqClassName;
    return find(_sourceRoots, topLevelName.replace('.', '/') + ".java");
  }

  @Override
  public URL getClassURL(String fqClassName)
  {
    return find(_classRoots, fqClassName.replace('.', '/') + ".class");
  }

  @Override
  public URL getResourceURL(String fqResourcePath)
  {
    return find(_classRoots, fqResourcePath.startsWith("/") ? fqResourcePath.substring(1) : fqResourcePath);
  }

  @Override
  protected void getPackages(String packagePrefix, Collection out)
  {
    String folder = toFolder(packagePrefix);
    TreeSet<String> packages = new TreeSet<String>();
    for (Root root : allRoots())
    {
      TreeSet<String> names = new TreeSet<String>();
      root.list(folder, names);
      for (String name : names)
      {
        if (name.endsWith("/") && isIdentifier(name.substring(0, name.length() - 1)))
          packages.add(toName(folder + name.substring(0, name.length() - 1)));
      }
    }
    out.addAll(packages);
  }

  @Override
  protected void getClassesInPackage(String packagePrefix, Collection out)
  {
    String folder = toFolder(packagePrefix);
    TreeSet<String> classes = new TreeSet<String>();
    listClasses(_sourceRoots, folder, ".java", false, null, classes);
    listClasses(_classRoots, folder, ".class", false, null, classes);
    out.addAll(classes);
  }

  @Override
  protected void getAllClasses(Collection out, ClassNameFilter filter)
  {
    TreeSet<String> classes = new TreeSet<String>();
    listClasses(_sourceRoots, "", ".java", true, null, classes);
    listClasses(_classRoots, "", ".class", true, null, classes);
    for (String name : classes)
    {
      if (filter == null || filter.accept(name))
        out.add(name);
    }
  }

  @Override
  protected void getAllPackages(Collection out, PackageNameFilter filter)
  {
    TreeSet<String> packages = new TreeSet<String>();
    listClasses(_sourceRoots, "", ".java", true, packages, null);
    listClasses(_classRoots, "", ".class", true, packages, null);
    for (String name : packages)
    {
      if (filter == null || filter.accept(name))
        out.add(name);
    }
  }

  /**
   * Walks the folder of each root, and its subfolders when recurse is set. Adds the packages met
   * to packages and the classes (files with the suffix) to classes, where these are not null.
   * Nested and anonymous classes ("Outer$Inner") are not listed; they are reached through their
   * top-level class.
   */
  private static void listClasses(Root[] roots, String folder, String suffix, boolean recurse,
                                  Collection<String> packages, Collection<String> classes)
  {
    for (Root root : roots)
      listClasses(root, folder, suffix, recurse, packages, classes);
  }

  private static void listClasses(Root root, String folder, String suffix, boolean recurse,
                                  Collection<String> packages, Collection<String> classes)
  {
    TreeSet<String> names = new TreeSet<String>();
    root.list(folder, names);
    for (String name : names)
    {
      if (name.endsWith("/"))
      {
        String subName = name.substring(0, name.length() - 1);
        if (recurse && isIdentifier(subName))
        {
          if (packages != null)
            packages.add(toName(folder + subName));
          listClasses(root, folder + name, suffix, recurse, packages, classes);
        }
      }
      else if (classes != null && name.endsWith(suffix))
      {
        String className = name.substring(0, name.length() - suffix.length());
        if (isIdentifier(className) && className.indexOf('$') < 0)
          classes.add(toName(folder + className));
      }
    }
  }

  private Root[] allRoots()
  {
    Root[] roots = new Root[_sourceRoots.length + _classRoots.length];
    System.arraycopy(_sourceRoots, 0, roots, 0, _sourceRoots.length);
    System.arraycopy(_classRoots, 0, roots, _sourceRoots.length, _classRoots.length);
    return roots;
  }

  private static URL find(Root[] roots, String path)
  {
    for (Root root : roots)
    {
      URL url = root.find(path);
      if (url != null)
        return url;
    }
    return null;
  }

  /**
   * "a.b" becomes the folder path "a/b/"; the top level "" stays "".
   */
  private static String toFolder(String packageName)
  {
    return (packageName == null || packageName.length() == 0) ? "" : packageName.replace('.', '/') + "/";
  }

  private static String toName(String path)
  {
    return path.replace('/', '.');
  }

  private static boolean isIdentifier(String name)
  {
    if (name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    return true;
  }

  /**
   * Makes a root of each path entry: a file: URL of a folder (also one that does not exist yet,
   * such as an output folder before the first build), of a jar or zip file, or of a runtime image
   * <code>lib/modules</code>; or a jar: URL of a folder inside an archive. Other entries are left
   * out.
   */
  private static Root[] toRoots(URLPath path)
  {
    List<Root> roots = new ArrayList<Root>();
    URL[] entries = (path != null) ? path.getEntries() : null;
    if (entries != null)
    {
      for (URL entry : entries)
      {
        try
        {
          if ("jar".equals(entry.getProtocol()))
          {
            String s = entry.toExternalForm();
            int bang = s.indexOf("!/");
            File archive = new File(URLFileSystem.getPlatformPathName(new URL(s.substring(4, bang))));
            roots.add(new ArchiveRoot(archive, s.substring(0, bang + 2), s.substring(bang + 2)));
          }
          else if ("file".equals(entry.getProtocol()))
          {
            File file = new File(URLFileSystem.getPlatformPathName(entry));
            File parent = file.getParentFile();
            if (!file.isFile())
            {
              String s = entry.toExternalForm();
              roots.add(new FolderRoot(file, s.endsWith("/") ? entry : new URL(s + "/")));
            }
            else if (file.getName().equals("modules") && parent != null && parent.getName().equals("lib"))
              roots.add(new ImageRoot(getImage(parent.getParentFile())));
            else
              roots.add(new ArchiveRoot(file, "jar:" + entry.toExternalForm() + "!/", ""));
          }
        }
        catch (IOException e)
        {
          // an entry that cannot be opened holds nothing
        }
      }
    }
    return roots.toArray(new Root[roots.size()]);
  }

  /**
   * Returns the runtime image of the Java installation in the home folder: the running one's
   * own, or one opened through that installation's image reader.
   */
  private static FileSystem getImage(File home) throws IOException
  {
    if (home.getCanonicalFile().equals(new File(System.getProperty("java.home")).getCanonicalFile()))
      return FileSystems.getFileSystem(URI.create("jrt:/"));
    synchronized (_images)
    {
      FileSystem image = _images.get(home);
      if (image == null)
      {
        image = FileSystems.newFileSystem(URI.create("jrt:/"),
                                          Collections.singletonMap("java.home", home.getPath()));
        _images.put(home, image);
      }
      return image;
    }
  }

  /**
   * One entry of a source or class path. Paths inside a root use '/' and folder paths end with
   * '/', e.g. "a/b/C.class" in the folder "a/b/".
   */
  private abstract static class Root
  {
    /**
     * Returns the URL of the file at the path, or null when the root has no such file.
     */
    abstract URL find(String path);

    /**
     * Adds the names of the files and folders directly in the folder ("" for the top); folder
     * names end with '/'.
     */
    abstract void list(String folder, Collection<String> names);

    /**
     * Reads what the root needs to answer lookups; roots read live need nothing.
     */
    void index()
    {
    }
  }

  /**
   * A folder on disk, read live.
   */
  private static class FolderRoot extends Root
  {
    private final File _folder;
    private final URL _url;

    FolderRoot(File folder, URL url)
    {
      _folder = folder;
      _url = url;
    }

    @Override
    URL find(String path)
    {
      if (!new File(_folder, path).isFile())
        return null;
      try
      {
        return new URL(_url, path);
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }

    @Override
    void list(String folder, Collection<String> names)
    {
      File[] files = new File(_folder, folder).listFiles();
      if (files != null)
      {
        for (File file : files)
          names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
      }
    }
  }

  /**
   * A jar or zip file, or a folder inside one, indexed once.
   */
  private static class ArchiveRoot extends Root
  {
    private final File _archive;
    private final String _urlPrefix;
    private final String _entryPrefix;
    private TreeSet<String> _entries;

    /**
     * @param urlPrefix "jar:" + the archive's URL + "!/"
     * @param entryPrefix the folder inside the archive ("" or e.g. "src/")
     */
    ArchiveRoot(File archive, String urlPrefix, String entryPrefix)
    {
      _archive = archive;
      _urlPrefix = urlPrefix;
      _entryPrefix = (entryPrefix.length() == 0 || entryPrefix.endsWith("/")) ? entryPrefix : entryPrefix + "/";
    }

    /**
     * Reads the entry names below the entry prefix, with every folder on the way to them; an
     * archive that cannot be read has no entries.
     */
    @Override
    synchronized void index()
    {
      if (_entries != null)
        return;
      _entries = new TreeSet<String>();
      try
      {
        ZipFile zip = new ZipFile(_archive);
        try
        {
          for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
          {
            String name = e.nextElement().getName();
            if (!name.startsWith(_entryPrefix) || name.length() == _entryPrefix.length())
              continue;
            name = name.substring(_entryPrefix.length());
            _entries.add(name);
            for (int slash = name.indexOf('/'); slash >= 0 && slash < name.length() - 1; slash = name.indexOf('/', slash + 1))
              _entries.add(name.substring(0, slash + 1));
          }
        }
        finally
        {
          zip.close();
        }
      }
      catch (IOException e)
      {
        // not a readable archive: no entries
      }
    }

    @Override
    URL find(String path)
    {
      index();
      if (!_entries.contains(path))
        return null;
      try
      {
        return new URL(_urlPrefix + _entryPrefix + path);
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }

    @Override
    void list(String folder, Collection<String> names)
    {
      index();
      for (String entry : _entries.subSet(folder, false, folder + Character.MAX_VALUE, false))
      {
        int slash = entry.indexOf('/', folder.length());
        if (slash < 0 || slash == entry.length() - 1)
          names.add(entry.substring(folder.length()));
      }
    }
  }

  /**
   * A Java runtime image: its classes lie in /modules/&lt;module&gt;/a/b/C.class, and
   * /packages/a.b names the modules holding package a.b.
   */
  private static class ImageRoot extends Root
  {
    private final FileSystem _image;

    ImageRoot(FileSystem image)
    {
      _image = image;
    }

    @Override
    URL find(String path)
    {
      int slash = path.lastIndexOf('/');
      if (slash < 0)
        return null;
      for (Path module : modulesOf(path.substring(0, slash).replace('/', '.')))
      {
        Path file = _image.getPath("/modules", module.getFileName().toString(), path);
        if (Files.isRegularFile(file))
        {
          try
          {
            return file.toUri().toURL();
          }
          catch (MalformedURLException e)
          {
            return null;
          }
        }
      }
      return null;
    }

    @Override
    void list(String folder, Collection<String> names)
    {
      String packageName = (folder.length() == 0) ? "" : toName(folder.substring(0, folder.length() - 1));
      // The subpackages come from the package names, the files from the package's modules.
      for (Path p : children(_image.getPath("/packages")))
      {
        String name = p.getFileName().toString();
        if (packageName.length() == 0 || name.startsWith(packageName + "."))
        {
          String rest = (packageName.length() == 0) ? name : name.substring(packageName.length() + 1);
          int dot = rest.indexOf('.');
          names.add(((dot < 0) ? rest : rest.substring(0, dot)) + "/");
        }
      }
      for (Path module : modulesOf(packageName))
      {
        for (Path file : children(_image.getPath("/modules", module.getFileName().toString(), folder)))
        {
          if (Files.isRegularFile(file))
            names.add(file.getFileName().toString());
        }
      }
    }

    private List<Path> modulesOf(String packageName)
    {
      return (packageName.length() == 0) ? new ArrayList<Path>() : children(_image.getPath("/packages", packageName));
    }

    private static List<Path> children(Path folder)
    {
      List<Path> children = new ArrayList<Path>();
      if (Files.isDirectory(folder))
      {
        try
        {
          DirectoryStream<Path> stream = Files.newDirectoryStream(folder);
          try
          {
            for (Path child : stream)
              children.add(child);
          }
          finally
          {
            stream.close();
          }
        }
        catch (IOException e)
        {
          // an unreadable folder lists nothing
        }
      }
      return children;
    }
  }
}
