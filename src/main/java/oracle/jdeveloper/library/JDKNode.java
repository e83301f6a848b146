package oracle.jdeveloper.library;

import java.net.URL;
import java.util.Arrays;

import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.ide.xml.XMLRecognizer;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.marshal.TransientMarker;
import oracle.javatools.util.ModelUtil;

/**
 * Persistent implementation of the <code>JDK</code> interface. Once
 * the external object is loaded into memory, its lifecycle is controlled
 * by the <code>ExternalLibrary</code> superclass.
 */
public class JDKNode
  extends ExternalLibrary
  implements JDK
{
  public static final String NAMESPACE_URI = XMLUtil.toNamespaceURI("jdknode");
  public static final String ROOT_TAG = "JDKNode";

  public JDKNode()
  {
  }

  public JDKNode(URL url)
  {
    super(url);
  }

  /** Compares JDK attributes for equivalence */
  public boolean equivalent(Library lib)
  {
    // A non-JDK argument becomes null; the superclass check must reject it before jdk is
    // dereferenced.
    JDK jdk = (lib instanceof JDK) ? (JDK)lib : null;
    if (!super.equivalent(jdk))
      return false;
    if (ModelUtil.areDifferent(jdk.getJavaExecutable(),
      getJavaExecutable()))
      return false;
    if (!Arrays.equals(jdk.getInstalledVMs(),
      getInstalledVMs()))
      return false;
    if (ModelUtil.areDifferent(jdk.getJavaVersion(),
      getJavaVersion()))
      return false;
    if (ModelUtil.areDifferent(jdk.getSDKBinDir(),
      getSDKBinDir()))
      return false;
    return true;
  }

  /** Initializes JDK attributes from another library*/
  public void initFromLibrary(Library lib)
  {
    if (lib instanceof JDK)
    {
      // Non-JDK sources are ignored, base attributes included.
      super.initFromLibrary(lib);
      JDK jdk = (JDK)lib;
      URL exe = jdk.getJavaExecutable();
      String[] vms = jdk.getInstalledVMs();
      VersionNumber version = jdk.getJavaVersion();
      URL binDir = jdk.getSDKBinDir();

      if (ModelUtil.areDifferent(exe, getJavaExecutable()))
        setJavaExecutable(exe);
      if (!Arrays.equals(vms, getInstalledVMs()))
        setInstalledVMs(vms);
      if (ModelUtil.areDifferent(version, getJavaVersion()))
        setJavaVersion(version);
      if (ModelUtil.areDifferent(binDir, getSDKBinDir()))
        setSDKBinDir(binDir);
    }
  }

  /** Returns the java executable. */
  public URL getJavaExecutable()
  {
    // Every accessor first opens the external object; when that fails getters return null and
    // setters do nothing.
    return (ensureOpen()) ? _javaExe : null;
  }

  /** Sets the java executable. */
  public void setJavaExecutable(URL url)
  {
    if (ensureOpen() && ModelUtil.areDifferent(url, _javaExe))
    {
      _javaExe = url;
      // Setters mark the node dirty only on a real change, so copying identical values does not
      // force a save.
      markDirty(true);
    }
  }

  /**
   * Returns the list of installed Java virtual machines.
   */
  public String[] getInstalledVMs() throws TransientMarker
  {
    if (ensureOpen())
    {
      // When the list is unset it is derived once from the SDK bin directory; that derived list is
      // cached without marking the node dirty.
      if (_VMs == null)
      {
        URL url = getSDKBinDir();
        if (url != null)
          _VMs = JDKUtil.getVMChoices(url, false);
      }
    }
    // An unopened node or an empty scan still yields an empty array, never null.
    return (_VMs != null) ? _VMs : new String[0];
  }

  /**
   * Sets the list of installed Java virtual machines.
   */
  public void setInstalledVMs(String[] installedVMs)
  {
    if (ensureOpen())
    {
      if (!Arrays.equals(installedVMs, _VMs))
      {
        _VMs = installedVMs;
        markDirty(true);
      }
    }
  }

  /** Returns the Java version of this JDK. */
  public VersionNumber getJavaVersion()
  {
    return (ensureOpen()) ? _version : null;
  }

  /** Sets the Java version of this JDK. */
  public void setJavaVersion(VersionNumber ver)
  {
    if (ensureOpen() && ModelUtil.areDifferent(ver, _version))
    {
      _version = ver;
      markDirty(true);
    }
  }

  /** Returns the URL to the SDK bin directory. */
  public URL getSDKBinDir()
  {
    return (ensureOpen()) ? _binDir : null;
  }

  /** Sets the URL to the SDK bin directory. */
  public void setSDKBinDir(URL url)
  {
    if (ensureOpen() && ModelUtil.areDifferent(url, _binDir))
    {
      _binDir = url;
      markDirty(true);
    }
  }

  /**
   * Returns the file system path to run the Java executable
   * without a console. If the path cannot be resolved, "java"
   * is returned.
   *
   * @see JDKUtil#getJavaExecutableNoConsolePath getJavaExecutableNoConsolePath
   */
  public String getSDKBinJavaExecutableNoConsole()
  {
    URL url = getSDKBinDir();
    if (url != null)
      return JDKUtil.getJavaExecutableNoConsolePath(url);
    // A missing bin directory yields null, not the documented "java".
    return null;
  }

  /**
   * Returns the file system path to run the Java executable
   * without a console. If the path cannot be resolved, "java"
   * is returned.
   *
   * @see JDKUtil#getJavaExecutableNoConsolePath getJavaExecutableNoConsolePath
   */
  public String getJavaExecutableNoConsole()
  {
    URL url = getJavaExecutable();
    if (url != null)
    {
      // Look in the directory containing the executable
      url = URLFileSystem.getParent(url);
      if (url != null)
        return JDKUtil.getJavaExecutableNoConsolePath(url);
    }
    return null;
  }

  /**
   * Returns the default file name suffix for JDK objects.
   */
  protected String getExtension()
  {
    // File name suffix used for persisted JDK definitions.
    return ".jdk";
  }

// Properties --------------------------------------------------------

  private URL _javaExe;
  private String[] _VMs;
  private VersionNumber _version;
  private URL _binDir;

  /**
   * Registration runs on class load so the XML root tag maps back to this class when reading and
   * writing.
   */
  static
  {
    Object2Dom.registerNamespaceElem(JDKNode.class, NAMESPACE_URI, ROOT_TAG);
    XMLRecognizer.mapRootElementToClass(ROOT_TAG, JDKNode.class);
  }
}
