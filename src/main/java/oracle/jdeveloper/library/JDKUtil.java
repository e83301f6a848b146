package oracle.jdeveloper.library;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.JdkIntrospector;
import oracle.jdeveloper.resource.ControlsArb;

/**
 * Library builder utilities.
 * 
 */
public final class JDKUtil
{
  /**
   * URLFilter that accepts files with the name "java" or "java.exe"
   *
   * @see JDKUtil#initJDK(JDK, URL)
   */
  public static class JDKExeFilter
    implements URLFilter
  {
    public boolean accept(URL url)
    {
      boolean result = false;
      String fName;
      // Only local regular files qualify; the name match ignores case, so "JAVA.EXE" is accepted.
      if (url != null && "file".equals(url.getProtocol())
          && URLFileSystem.isRegularFile(url))
      {
        fName = URLFileSystem.getFileName(url);
        if (fName != null)
        {
          fName = fName.toLowerCase();
          result = fName.equals("java") || fName.equals("java.exe");
        }
      }
      return result;
    }

    public boolean equals(Object o)
    {
      // All instances are interchangeable because the filter has no state.
      return (o instanceof JDKExeFilter);
    }

    public String toString()
    {
      return ControlsArb.getString(ControlsArb.JDK_EXE_FILTER);
    }
  }

  private static final String SUN_HOST = "java.sun.com";

  // J2 DOC paths
  private static final String BASE_1_2_PATH = "/products/jdk/1.2/docs/api/";
  private static final URL BASE_1_2_URL = URLFactory.newURL(
    "http",
    null,
    SUN_HOST,
    -1,
    BASE_1_2_PATH,
    null,
    null);
  // J2SE DOC paths
  private static final String BASE_1_3_PATH = "/j2se/1.3/docs/api/";
  private static final URL BASE_1_3_URL = URLFactory.newURL(
    "http",
    null,
    SUN_HOST,
    -1,
    BASE_1_3_PATH,
    null,
    null);
  private static final String BASE_1_4_PATH = "/j2se/1.4/docs/api/";
  private static final URL BASE_1_4_URL = URLFactory.newURL(
    "http",
    null,
    SUN_HOST,
    -1,
    BASE_1_4_PATH,
    null,
    null);
  private static final String BASE_1_5_PATH = "/j2se/1.5/docs/api/";
  private static final URL BASE_1_5_URL = URLFactory.newURL(
    "http",
    null,
    SUN_HOST,
    -1,
    BASE_1_5_PATH,
    null,
    null);
  private static final String BASE_1_6_PATH = "/javase/6/docs/api/";
  private static final URL BASE_1_6_URL = URLFactory.newURL(
    "http",
    null,
    SUN_HOST,
    -1,
    BASE_1_6_PATH,
    null,
    null);
  private static final String CFG_FILE = "jvm.cfg";

/*************************************************************************
 * BEGIN: Library Creation Utilities
 *************************************************************************/

  /**
   * Executes "java.exe" binary and populates the specified library with
   * information contained in that executable.  This relies on the
   * <code>JdkIntrospector</code>.
   *
   * @param jdk the library to populate
   * @param javaExe the URL of the java executable
   * @see oracle.javatools.util.JdkIntrospector
   */
  public static boolean initJDK(JDK jdk, URL javaExe)
  {
    String version = null;
    String clsPath = null;
    String home = null;

    BufferedReader in = null;
    InputStreamReader err = null;

    if (jdk != null && (new JDKExeFilter()).accept(javaExe))
    {
      try
      {
        URL dir = URLFileSystem.getParent(javaExe);
        // The child runs through the no-console variant found beside the given executable, javaw
        // before java.
        URL exec = getJavaExecutableNoConsole(dir);

        // The introspector is launched from the code source that loaded it here, so the child JVM
        // can find the same class.
        URL classpath = JdkIntrospector.class.getProtectionDomain()
                        .getCodeSource().getLocation();

        URLPath cPath = new URLPath(classpath);
        String cName = JdkIntrospector.class.getName();
        
        // Gives up before starting a process when the executable is missing or the class cannot be
        // resolved on that path.
        if(!_pathValid(exec, cPath, cName))
        {
          return false;
        }
        
        String[] args =
        {
          URLFileSystem.getPlatformPathName(exec),
          "-classpath",
          cPath.toString(),
          cName
        };
        Process proc = Runtime.getRuntime().exec(args);

        in = new BufferedReader(new InputStreamReader (proc.getInputStream()));
        err = new InputStreamReader(proc.getErrorStream());

        while (true)
        {
          // Pending stderr is drained before reading stdout, so a child that blocks on a full
          // error pipe does not stall the loop.
          if (!err.ready())
          {
            String line = in.readLine();
            if (line == null || line.equals("."))
            {
              break;
            }
            int idx = line.indexOf('\t');
            if (idx == -1)
            {
              // A line without a tab ends reading; later properties are then lost.
              break;
            }
            String prop = line.substring(0, idx);
            String val = line.substring(idx + 1);
            if ("java.version".equals(prop))
            {
              version = val;
            }
            else if ("java.home".equals(prop))
            {
              home = val;
            }
            else if ("sun.boot.class.path".equals(prop))
            {
              clsPath = val;
            }
          }
          else
          {
            // Drain pending error output
            char[] buf = new char[256];
            err.read(buf);
          }
        }
      }
      catch (Exception ex)
      {
        // Failures are only logged; the outcome then depends on which properties arrived before
        // the error.
        ex.printStackTrace();
      }
      finally
      {
        if (in != null)
        {
          try
          {
            in.close();
          }
          catch (Exception ignore) {}
        }
        if (err != null)
        {
          try
          {
            err.close();
          }
          catch (Exception ignore) {}
        }
      }
    }
    if (version != null && clsPath != null && home != null)
    {
      initJDK(jdk, javaExe, version, clsPath, home);
      return true;
    }
    else
      return false;
  }

 /**
  * Initialize Java Library using short string outputs gleaned from other source
  *
  * @param jdk the Java Library to set defaults on
  * @param exe java executable
  * @param version java version number
  * @param clsPath path of core java classes
  * @param home jdk install base URL
  */
  public static void initJDK(JDK jdk, URL exe, String version, String clsPath,
                                String home)
  {
    // initial version is generated dynamically

    VersionNumber ver = new VersionNumber(version);
    jdk.setJavaVersion(ver);
    jdk.setJavaExecutable(exe);

    // initial classpath is generated dynamically as well
    jdk.setClassPath(URLPath.newURLPathFromString(clsPath));

    // Look for jre directory adjacent to java.home
    URL homeURL = URLFactory.newDirURL(home);
    URL parent = URLFileSystem.getParent(homeURL);
    // When home has a sibling "jre" directory, source archives are looked up in home's parent,
    // otherwise in home itself.
    URL jreURL = URLFactory.newDirURL(parent, "jre");
    if (!URLFileSystem.exists(jreURL))
    {
      parent = homeURL;
    }
    
    // initial source path is taken from <jdk/jre>/src.jar if it exists
    URLPath srcPath = new URLPath();
    URL srcURL = _getSrcURL(parent);
    if (srcURL != null)
    {
      srcPath.add(srcURL);
    }
    jdk.setSourcePath(srcPath);

    // which version of the JDK API documentation?
    URLPath docPath = new URLPath();
    // The docs link goes by the major version; for example 1.4.2 is before 1.5 but not before 1.4,
    // so it gets the 1.4 docs.
    if (ver.isBefore(new VersionNumber("1.3"), false))
    {
      docPath.add(BASE_1_2_URL);
    }
    else if (ver.isBefore(new VersionNumber("1.4"), false))
    {
      docPath.add(BASE_1_3_URL);
    }
    else if (ver.isBefore(new VersionNumber("1.5"), false))
    {
      docPath.add(BASE_1_4_URL);
    }
    else if (ver.isBefore(new VersionNumber("1.6"), false))
    {
      docPath.add(BASE_1_5_URL);
    }
    else
    {
      docPath.add(BASE_1_6_URL);
    }
    jdk.setDocPath(docPath);
    
    // Initialize any defaults for the JDK optional SDK tools path
    // Are we dealing with a JRE or JDK?
    if (homeURL != null)
    {
      // If in a JDK: where are SDK tools located?
      URL sdkDir = URLFileSystem.getParent(homeURL);
      // A bin directory next to home is preferred as SDK tools; for a bare JRE it falls back to
      // home/bin.
      URL binDir = URLFactory.newDirURL(sdkDir, "bin");
      if (!URLFileSystem.exists(binDir))
      {
        // Consider instead JRE within a JDK
        binDir = URLFactory.newDirURL(homeURL, "bin");
      }
      jdk.setSDKBinDir(binDir);
    }
    
      } // initJDK


  private static boolean _pathValid(URL exec, URLPath cPath, 
                                    final String cName)
  {
    // Both the executable and the introspector class file must exist before a process is started.
    return URLFileSystem.exists(exec)
           && URLFileSystem.isRegularFile(exec)
           // check that using the introspector classpath, use can find its own 
           // JdkIntrospector class           
           && cPath.toQualifiedURL
              (
                cName.replace('.', '/') + ".class"
              )
              != null
            ;
  }

  
  private static URL _getSrcURL(URL parent)
  {
    // src.jar is tried before src.zip; within each, a "src/" root is tried before the archive
    // root, and the first holding java/lang/Object.java wins.
    String[] archiveName = { "src.jar", "src.zip"};
    String[] subDirs = { "src/", "" };
    
    for (int i = 0; i < archiveName.length; i++)
    {
      URL archive = URLFactory.newURL(parent, archiveName[i]);
      if (URLFileSystem.exists(archive))
      {
        for (int j = 0; j < subDirs.length; j++)
        {
          URL dir = URLFactory.newJarURL(archive, subDirs[j]);
          if (URLFileSystem.exists(URLFactory.newURL(dir, "java/lang/Object.java")))
          {
            return dir;
          }
        }
      }
    }
    return null;
  }
  
/*************************************************************************
 * END: Library Creation Utilities
 *************************************************************************/

  /**
   *  Look for jvm.cfg in the given directory.
   */
  private static URL _checkLocation(URL dir)
  {
    if (dir == null)
    {
      return null;
    }
    URL cfg = URLFactory.newURL(dir, CFG_FILE);
    return (cfg != null && URLFileSystem.exists(cfg)) ? cfg : null;
  }


  private static URL _findJvmCfg(URL baseURL)
  {
    // Check the base URL first
    URL cfg = _checkLocation(baseURL);
    if (cfg != null)
    {
      return cfg;
    }

    // Check subdirectory matching architecture
    String arch = System.getProperty("os.arch");
    // os.arch reports "x86" while the directory is named "i386", so it is renamed before the
    // lookup.
    if ("x86".equals(arch))
    {
      arch = "i386"; // Cludge - until property reads the same as the dirs
    }
    cfg = _checkLocation(URLFactory.newDirURL(baseURL, arch));
    if (cfg != null)
    {
      return cfg;
    }

    // Check all existing subdirectories:  Resort to brute force
    return _checkChildren(baseURL);
  }

  
  private static URL _checkChildren(URL baseURL)
  {
    URL[] children = URLFileSystem.list(
      baseURL,
      new URLFilter()
      {
        public boolean accept(URL url)
        {
          return URLFileSystem.isDirectory(url);
        }
      });
    if (children == null)
    {
      return null;
    }
    // Children are visited last to first, depth first, and the first jvm.cfg found is returned.
    for (int i = children.length - 1; i >= 0; i--)
    {
      // First scan current level
      URL cfg = _checkLocation(children[i]);
      if (cfg != null)
      {
        return cfg;
      }
      // Then recurse downwards
      cfg = _checkChildren(children[i]);
      if (cfg != null)
      {
        return cfg;
      }
    }
    return null;
  }


  /**
   * Get URLs that represent the vm choices.
   * @param SDKBinURL The jdk bin URL where we can find vm choices
   * @return An array of VM choices
   */
  public static String[] getVMChoices(URL SDKBinURL , boolean addOjvm)
  {
    URL parent = URLFileSystem.getParent(SDKBinURL);
    URL homeURL = URLFactory.newDirURL(parent, "jre");
    // The bin URL's parent is treated as a JDK when it holds a "jre" directory, otherwise as the
    // JRE home.
    if (!URLFileSystem.exists(homeURL))
    {
      homeURL = parent;
    }

    ArrayList vmList = new ArrayList();

    // Java 1.5 jdk or jre?  Look in lib
    URL libURL = URLFactory.newURL(homeURL, "lib/");
    if (libURL == null)
    {
      libURL = homeURL;
    }

    // Check the jvm.cfg at the lib level or in a subdirectory.
    URL cfg = _findJvmCfg(libURL);
    if (cfg != null)
    {
      BufferedReader reader = null;
      try
      {
        reader = new BufferedReader(
          new InputStreamReader(cfg.openStream()));
        String line;
        while ((line = reader.readLine()) != null)
        {
          // Comment lines are skipped; a blank line yields no token and adds nothing.
          if (!line.startsWith("#"))
          {
            String vmName = null, attribute = null;
            StringTokenizer st = new StringTokenizer(line);
            if (st.hasMoreTokens())
            {
              vmName = st.nextToken();
              if (st.hasMoreTokens())
              {
                // KNOWN, ALIASED_TO
                attribute = st.nextToken();
              }
            }
            // Entries with no attribute, KNOWN or ALIASED_TO are listed; any other attribute drops
            // the entry.
            if (vmName != null && 
              ((attribute == null || attribute.equalsIgnoreCase("KNOWN")) ||
                attribute.equalsIgnoreCase("ALIASED_TO")))
                {
                  // A leading dash is dropped, so "-server" is listed as "server".
                  if (vmName.startsWith("-"))
                    vmName = vmName.substring(1);
                  vmList.add(vmName);
                }
          }
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      finally
      {
        if (reader != null)
        {
          try
          {
            reader.close();
          }
          catch (Exception ignore) {}
        }
      }
    }
    else
    {
      // 1.4.2 or earlier jre
      URL binURL = URLFactory.newDirURL(homeURL, "bin");
      // Without jvm.cfg, each bin subdirectory holding jvm.dll counts as a VM.
      if (URLFileSystem.exists(binURL))
      {
        // VM is the name of the subdirectory of the jre/bin
        // that contains a jvm.dll
        URL[] contents = URLFileSystem.list(
          binURL,
          new URLFilter()
          {
            public boolean accept(URL url)
            {
              return URLFileSystem.isDirectory(url)
                  && URLFileSystem.exists(URLFactory.newURL(url, "jvm.dll"));
            }
          });
        if (contents != null)
        {
          for (int i = 0; i < contents.length; i++)
          {
            String vmName = URLFileSystem.getFileName(contents[i]);
            vmList.add(vmName);
          }
          // If classic VM is present, it should be first
          int idx = vmList.indexOf("classic");
          if (idx != -1)
          {
          // "classic" is moved to the front when present; the others keep listing order.
          Object o = vmList.remove(idx);
          vmList.add(0, o);
        }
      }
    }
    }
    return (String[])vmList.toArray(new String[vmList.size()]);
  }

  /**
   * Returns the URL of the java executable to run as a non-GUI app.
   * @param dir the location of the bin dir that should contain the java executable
   */
  static URL getJavaExecutableNoConsole(URL dir)
  {
    // Strategy: $JAVA_HOME/bin in path
    //
    final String[] possibleJava =
    {
      "javaw.exe", "javaw", "java.exe", "java"
    };
    // Windows and GUI-less names come first: javaw.exe, javaw, java.exe, then java; null when none
    // exists.
    final int length = possibleJava.length;
    for (int i = 0; i < length; i++)
    {
      URL javaURL = URLFactory.newURL(dir, possibleJava[i]);
      if (URLFileSystem.exists(javaURL))
      {
        return javaURL;
      }
    }
    return null;
  }

  

  /**
   * Return the path to the java exe.  Based on the $JAVA_HOME/bin url dir
   * Uses file separators as per Java. 
   * @return the path to java exe.  If unresolved, "java" is returned.
   * @see <code>java.io.File.separator<code>
   * @see <code>JDKUtil#getJavaExecutableNoConsole<code>
   */
  static String getJavaExecutableNoConsolePath(URL dir)
  {
    URL url = getJavaExecutableNoConsole(dir);
    // Falls back to the bare "java" command when no executable is found in dir.
    return (url != null) ? URLFileSystem.getPlatformPathName(url) : "java";
  }
 
}
