package oracle.jdeveloper.library;

import java.net.URL;
import java.util.Arrays;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.marshal.ToStringManager;
import oracle.javatools.util.ModelUtil;

/**
 * Non-persistent implementation of the <code>JDK</code> interface.
 * Attributes are kept in-memory but not synchronized with a
 * persisted state.
 */
public final class JDKAdapter
  extends LibraryAdapter
  implements JDK
{
  /** Structure used to express JDK attributes in-memory */
  public JDKAdapter(HashStructure hash)
  {
    super(hash);
  }

  /** Compares JDK attributes for equivalence */
  public boolean equivalent(Library lib)
  {
    // A non-JDK argument becomes null here; the superclass check is relied on to reject null
    // before jdk is dereferenced below.
    JDK jdk = (lib instanceof JDK) ? (JDK)lib : null;
    if (!super.equivalent(jdk))
      return false;
    if (ModelUtil.areDifferent(jdk.getJavaExecutable(),
      getJavaExecutable()))
      return false;
    // Comparing installed VMs can trigger a lazy scan of the SDK bin directory on either side.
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
      // Anything that is not a JDK is ignored entirely, including the base library attributes.
      super.initFromLibrary(lib);
      JDK jdk = (JDK)lib;
      URL exe = jdk.getJavaExecutable();
      String[] vms = jdk.getInstalledVMs();
      VersionNumber version = jdk.getJavaVersion();
      URL binDir = jdk.getSDKBinDir();

      // Each attribute is only written when it differs, so unchanged values leave the hash
      // untouched.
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
    return _hash.getURL("javaExecutable");
  }

  /** Sets the java executable. */
  public void setJavaExecutable(URL url)
  {
    if (url == null)
      _hash.remove("javaExecutable");
    else
      _hash.putURL("javaExecutable", url);
  }

  /**
   * Returns the list of installed Java virtual machines.
   */
  public synchronized String[] getInstalledVMs()
  {
    // The VM list is computed once from the SDK bin directory and cached; changing the bin
    // directory afterwards does not refresh it.
    if ((_vms == null) && (getSDKBinDir() != null))
      _vms = JDKUtil.getVMChoices(getSDKBinDir(), false);
    // Callers always get an array, empty when no bin directory is set or nothing was found.
    return (_vms != null) ? _vms : new String[0];
  }

  /**
   * Sets the list of installed Java virtual machines.
   */
  public synchronized void setInstalledVMs(String[] installedVMs)
  {
    // The cache lives outside the hash structure and is transient, so this list is not kept with
    // the other attributes.
    _vms = installedVMs;
  }

  /** Returns the Java version of this JDK. */
  public VersionNumber getJavaVersion()
  {
    VersionNumber ver = null;
    String str = _hash.getString("version");
    if (str != null)
    {
      try
      {
        // A stored version string that cannot be parsed is reported as no version rather than as
        // an error.
        ver = (VersionNumber)ToStringManager.fromString(
          str, VersionNumber.class);
      }
      catch (Exception e) {}
    }
    return ver;
  }

  /** Sets the Java version of this JDK. */
  public void setJavaVersion(VersionNumber ver)
  {
    if (ver == null)
    {
      _hash.remove("version");
    }
    else
    {
      try
      {
        // If the version cannot be converted to a string the previous stored value stays in place.
        _hash.putString("version",
          ToStringManager.toString(ver, VersionNumber.class));
      }
      catch (Exception e) {}
    }
  }

  /** Returns the directory containing the SDK tools. */
  public URL getSDKBinDir()
  {
    return _hash.getURL("sdkBinDir");
  }

  /** Sets the directory containing the SDK tools. */
  public void setSDKBinDir(URL url)
  {
    if (url == null)
      _hash.remove("sdkBinDir");
    else
      _hash.putURL("sdkBinDir", url);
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
    // Unlike the documented "java" fallback, a missing bin directory yields null.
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

  private transient String[] _vms;
}
