/*
 * Holds the texts for library and Java SE migration messages, plus the relative image paths for
 * library icons, in one array indexed by int constants, and serves them through static accessors.
 * As with the other bundle class, it is loaded once by class name and class loader, and each
 * getter or format overload passes its index to the matching Impl method on that bundle.
 */
package oracle.jdeveloper.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class LibraryArb extends ArrayResourceBundle {

    private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(LibraryArb.class
            .getName(), LibraryArb.class.getClassLoader());

    /**
     * The constants 0 to 20 equal positions in contents. The icon constants point at image paths,
     * and several share one path: 9, 15 and 16 all hold images/library.png, and 1 and 2 both hold
     * images/pathlib.png.
     */
    public static final int MIGRATE_SYSTEM_J2SES = 0;
    public static final int JAR_LIBRARY_ICON = 1;
    public static final int DIR_LIBRARY_ICON = 2;
    public static final int INVALID_J2SE_MESSAGE = 3;
    public static final int INTERNAL_LIB_LIST_ICON = 4;
    public static final int LIBRARY = 5;
    public static final int ADDIN_LIB_LIST_ICON = 6;
    public static final int SYSTEM_LIBRARIES_NAME = 7;
    public static final int JDK = 8;
    public static final int PROJECT_LIBRARY_ICON = 9;
    public static final int DEFAULT_NAME = 10;
    public static final int FAILED_MIGRATION = 11;
    public static final int MIGRATE_SYSTEM_LIBS = 12;
    public static final int ADDIN_LIBRARIES_NAME = 13;
    public static final int LIBRARY_EXISTS = 14;
    public static final int ADDIN_LIBRARY_ICON = 15;
    public static final int LIBRARY_ICON = 16;
    public static final int INVALID_J2SE_TITLE = 17;
    public static final int USER_LIBRARIES_NAME = 18;
    public static final int PROJECT_LIBRARIES_NAME = 19;
    public static final int EXTERNAL_LIB_LIST_ICON = 20;

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int index) {
        return resources.getStringImpl(index);
    }

    public static char getChar(int index) {
        return resources.getCharImpl(index);
    }

    public static Integer getInteger(int index) {
        return resources.getIntegerImpl(index);
    }

    /**
     * Entry 14 places {0} twice and {1} once, so a two-argument format fills both sentences with
     * the same first value. Entry 10 adds " (Default)" after {0}, and entries 3 and 11 each take
     * one argument.
     */
    private static final Object[] contents = {
/*    0 */    "System Defined SDKs and JREs",
/*    1 */    "images/pathlib.png",
/*    2 */    "images/pathlib.png",
/*    3 */    "The Java SE for {0} could not be found.  This will cause some features to function incorrectly.  For example, you will not be able to compile Java source files.  Would you like to change this setting now?",
/*    4 */    "images/prjliblist.gif",
/*    5 */    "Library",
/*    6 */    "images/addinliblist.gif",
/*    7 */    "System Libraries",
/*    8 */    "JDK",
/*    9 */    "images/library.png",
/*   10 */    "{0} (Default)",
/*   11 */    "Failed trying to migrate: {0}",
/*   12 */    "System Defined Libraries",
/*   13 */    "Extension",
/*   14 */    "A {0} named {1} already exists.  {0} definition not migrated.",
/*   15 */    "images/library.png",
/*   16 */    "images/library.png",
/*   17 */    "Java SE Not Found",
/*   18 */    "User",
/*   19 */    "Project",
/*   20 */    "images/extliblist.gif"
    };

    public static String format(int index, Object[] args) {
        return resources.formatImpl(index, args);
    }

    public static String format(int index, Object arg) {
        return resources.formatImpl(index, arg);
    }

    public static String format(int index, Object arg1, Object arg2) {
        return resources.formatImpl(index, arg1, arg2);
    }

    public static String format(int index, Object arg1, Object arg2, Object arg3) {
        return resources.formatImpl(index, arg1, arg2, arg3);
    }

    /**
     * For the icon constants the entry is a path string such as "images/library.png". getIconImpl
     * and getImageImpl turn that path into an Icon or an Image.
     */
    public static Icon getIcon(int index) {
        return resources.getIconImpl(index);
    }

    public static Image getImage(int index) {
        return resources.getImageImpl(index);
    }
}
