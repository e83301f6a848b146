package oracle.jdeveloper.library;

import java.net.URL;

import oracle.ide.util.VersionNumber;

/**
 * JDK defines a Java SE definition: a library whose paths are those of a
 * Java installation, with its java executable, version, SDK bin directory
 * and installed virtual machines.
 */
public interface JDK extends Library
{
  /**
   * Retrieves the java executable of this JDK.
   */
  public URL getJavaExecutable();

  /**
   * Sets the java executable of this JDK.
   */
  public void setJavaExecutable(URL url);

  /**
   * Retrieves the names of the installed Java virtual machines; never null.
   */
  public String[] getInstalledVMs();

  /**
   * Sets the names of the installed Java virtual machines.
   */
  public void setInstalledVMs(String[] installedVMs);

  /**
   * Retrieves the Java version of this JDK, or null if it is not known.
   */
  public VersionNumber getJavaVersion();

  /**
   * Sets the Java version of this JDK.
   */
  public void setJavaVersion(VersionNumber version);

  /**
   * Retrieves the URL of the SDK bin directory.
   */
  public URL getSDKBinDir();

  /**
   * Sets the URL of the SDK bin directory.
   */
  public void setSDKBinDir(URL url);
}
