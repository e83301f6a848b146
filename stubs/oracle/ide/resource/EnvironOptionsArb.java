/*
 * Stand-in for the host IDE's EnvironOptionsArb: the host bundle of the environment preferences
 * (compiler check boxes), read by index. Only the indices that the project uses hold text; every
 * other entry is empty.
 */
package oracle.ide.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class EnvironOptionsArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(EnvironOptionsArb.class.getName(), EnvironOptionsArb.class.getClassLoader());

  public static final int SAVE_BEFORE_COMPILING = 8;
  public static final int CLEAR_LOG_BEFORE_COMPILING = 19;
  public static final int CLEAN_PROJECT_BEFORE_REBUILD = 25;
  public static final int SHOW_COMPILE_PROGRESS = 31;

  private static final Object[] contents = {
    "", // 0
    "", // 1
    "", // 2
    "", // 3
    "", // 4
    "", // 5
    "", // 6
    "", // 7
    "&Save All Before Compiling", // 8 SAVE_BEFORE_COMPILING
    "", // 9
    "", // 10
    "", // 11
    "", // 12
    "", // 13
    "", // 14
    "", // 15
    "", // 16
    "", // 17
    "", // 18
    "Clear &Log Before Compiling", // 19 CLEAR_LOG_BEFORE_COMPILING
    "", // 20
    "", // 21
    "", // 22
    "", // 23
    "", // 24
    "Cl&ean Project Before Rebuild", // 25 CLEAN_PROJECT_BEFORE_REBUILD
    "", // 26
    "", // 27
    "", // 28
    "", // 29
    "", // 30
    "Show Compile &Progress" // 31 SHOW_COMPILE_PROGRESS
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
}
