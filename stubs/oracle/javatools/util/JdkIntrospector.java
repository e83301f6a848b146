/*
 * Stand-in for the host's JdkIntrospector: a program run in a child JVM that prints
 * "name<TAB>value" lines for java.version, java.home and sun.boot.class.path, then a line ".".
 * A JVM without sun.boot.class.path (Java 9 and later) gets its runtime image,
 * <java.home>/lib/modules, which holds the boot classes.
 */
package oracle.javatools.util;

import java.io.File;

public final class JdkIntrospector
{
  private JdkIntrospector()
  {
  }

  public static void main(String[] args)
  {
    String home = System.getProperty("java.home");
    String boot = System.getProperty("sun.boot.class.path");
    if (boot == null)
    {
      boot = new File(new File(home, "lib"), "modules").getPath();
    }
    System.out.println("java.version\t" + System.getProperty("java.version"));
    System.out.println("java.home\t" + home);
    System.out.println("sun.boot.class.path\t" + boot);
    System.out.println(".");
    System.out.flush();
  }
}
