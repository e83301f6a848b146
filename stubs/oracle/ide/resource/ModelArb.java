/*
 * Stand-in for the host IDE's ModelArb: the host bundle of the project model (default names, path
 * icons), read by index. Only the indices that the project uses hold text; every other entry is
 * empty.
 */
package oracle.ide.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ModelArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(ModelArb.class.getName(), ModelArb.class.getClassLoader());

  public static final int UNNAMED_PACKAGE_NAME = 3;
  public static final int PATH_ROOT_ICON = 15;
  public static final int JAVA_SOURCE_DEFAULT_NAME = 24;
  public static final int DEFAULT_PACKAGE_NAME = 27;

  private static final Object[] contents = {
    "", // 0
    "", // 1
    "", // 2
    "project", // 3 UNNAMED_PACKAGE_NAME
    "", // 4
    "", // 5
    "", // 6
    "", // 7
    "", // 8
    "", // 9
    "", // 10
    "", // 11
    "", // 12
    "", // 13
    "", // 14
    "images/pathroot.png", // 15 PATH_ROOT_ICON
    "", // 16
    "", // 17
    "", // 18
    "", // 19
    "", // 20
    "", // 21
    "", // 22
    "", // 23
    "Class1.java", // 24 JAVA_SOURCE_DEFAULT_NAME
    "", // 25
    "", // 26
    "mypackage" // 27 DEFAULT_PACKAGE_NAME
  };

  @Override
  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }
}
