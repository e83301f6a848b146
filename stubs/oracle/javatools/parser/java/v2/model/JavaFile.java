/*
 * Stand-in for the host parser's JavaFile: the model of one class file or source file, its
 * package and its classes. A class file is read through ClassFileReader (ASM).
 */
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.classfile.ClassFile;

public class JavaFile
{
  private final URL _url;
  String _packageName = "";
  JavaClass _primaryClass;
  List<JavaClass> _classes = new ArrayList<>();

  JavaFile(URL url)
  {
    _url = url;
  }

  /**
   * Builds the model of a class file.
   *
   * @param classResolver maps a binary class name ("java.lang.String", "a.b.Outer$Inner") to its
   *   JavaClass, or null; types named by the model are resolved through it
   */
  public static JavaFile fromClassFile(URL url, ClassFile cf,
                                       ClassResolver classResolver)
  {
    JavaFile file = new JavaFile(url);
    ClassFileReader.read(file, cf.getBytes(), classResolver);
    return file;
  }

  public URL getURL()
  {
    return _url;
  }

  /**
   * The package name; empty for the default package.
   */
  public String getPackageName()
  {
    return _packageName;
  }

  /**
   * The class of a class file; for a source file the top-level class named like the file, else
   * the first top-level class (null when there is none).
   */
  public JavaClass getPrimaryClass()
  {
    return _primaryClass;
  }

  /**
   * All classes declared in the file, nested ones included.
   */
  public List<JavaClass> getClasses()
  {
    return _classes;
  }
}
