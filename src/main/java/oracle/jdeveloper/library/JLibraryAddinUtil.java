/*
 * Command-line utility whose entry points, main and updateLibraries, both call usage, which prints
 * a deprecation notice and ends the JVM.
 */
package oracle.jdeveloper.library;

import java.net.URL;

/**
 * Library upload utility core program.
 *
 */
public class JLibraryAddinUtil
{
  public static final String CMD_ADDLIB = "addlib";
  public static final String CMD_REMOVELIB = "removelib";
  public static final String CMD_ADDLIBDEF = "addlibdef";
  public static final String CMD_REMOVELIBDEF = "removelibdef";
  public static final String CMD_ADDALIAS = "addalias";
  public static final String CMD_REMOVEALIAS= "removealias";

  private JLibraryAddinUtil()
  {
  }

  public static void usage()
  {
    System.out.println("JLibraryAddinUtil is deprecated.  Use extension manifests.");
    // Exits with status zero, so a caller of usage or updateLibraries never regains control.
    System.exit(0);
  }

  public static void updateLibraries(URL xmlURL, URL propURL, URL auxURL)
  {
    usage();
  }

  public static void main(String[] args)
  {
    usage();
  }
}
