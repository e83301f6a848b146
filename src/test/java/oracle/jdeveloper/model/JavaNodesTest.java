/*
 * Checks that NodeFactory opens .java, .class, .jar, .library and .jdk files as their node types,
 * and what those nodes give. Source nodes report their package and parse at two depths, and an
 * edit drops the trees they keep. Class nodes show stub source built from the class file, or the
 * output of the command named by the jcncmd system property. Library and Java SE nodes are saved
 * and reopened with the same class path. The two helpers read a class node's text through acquire
 * and release of its text buffer.
 */
package oracle.jdeveloper.model;

import static oracle.jdeveloper.TestFiles.compile;
import static oracle.jdeveloper.TestFiles.jar;
import static oracle.jdeveloper.TestFiles.url;
import static oracle.jdeveloper.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLPath;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.TestIde;
import oracle.jdeveloper.library.ExternalLibrary;
import oracle.jdeveloper.library.JDKNode;
import oracle.jdeveloper.library.JLibraryNode;
import oracle.jdevimpl.jar.JarNode;
import org.junit.Test;

/**
 * P10: the node types of .java, .class, .jar, .jdk and .library files.
 */
public class JavaNodesTest
{
  @Test
  public void sourceNodeKnowsItsPackageAndParses() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p10");
    JavaSourceNode node = (JavaSourceNode) NodeFactory.findOrCreate(
      url(write(new File(dir, "X.java"), "/* a */ package a.b;\nclass X { void m() { int i = ; } }"), false));
    // The package comes from the declaration after the leading comment.
    assertEquals("a.b", node.getPackage());
    // The error in the method body counts only at full depth; an edit drops the trees kept.
    assertNull(node.parse1(true));
    assertNotNull(node.parse1(false));
    TextBuffer buffer = node.acquireTextBuffer();
    // The search starts at index 30, past the package semicolon at 19, and finds the one at 50
    // after "int i = ". Inserting 0 there makes the body valid, and the edit must discard the
    // trees kept so far.
    buffer.insert(buffer.getText().indexOf(';', 30), "0");
    node.releaseTextBuffer();
    // Parses again at full depth and now gets a tree.
    assertNotNull(node.parse1(true));
  }

  @Test
  public void classNodeShowsStubSource() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p10");
    compile(new File(dir, "classes"),
            write(new File(dir, "c/Base.java"), "package c; public abstract class Base {}"),
            write(new File(dir, "c/Info.java"),
                  "package c;\npublic @interface Info\n{\n  String text() default \"none\";\n  int count() default 3;\n"
                  + "  Class<?> type() default Object.class;\n"
                  + "  java.lang.annotation.ElementType kind() default java.lang.annotation.ElementType.TYPE;\n"
                  + "  String plain();\n}"),
            write(new File(dir, "c/Shape.java"),
                  "package c;\npublic class Shape extends Base implements java.io.Serializable, Runnable\n{\n"
                  + "  public static final int SIDES = 4;\n  protected java.util.List<String> names;\n"
                  + "  public Shape(String name, int sides) {}\n  protected Shape() {}\n"
                  + "  @Info(plain = \"p\", count = 2) public void run() {}\n"
                  + "  public String name(int index, long[] ids) { return null; }\n}"));
    // The stub drops the constant's value and method bodies, and writes String as
    // java.lang.String. The annotation's elements are left out.
    assertEquals("package c;\n\npublic class Shape\n\textends c.Base\n\timplements Serializable,\n\t           Runnable\n{\n"
                 + "\t// \n\t// Constructors\n\t// \n\tpublic Shape(java.lang.String name, int sides) { }\n\n"
                 + "\tprotected Shape() { }\n\n\t// \n\t// Fields\n\t// \n\tpublic static final int SIDES;\n\n"
                 + "\tprotected java.util.List<java.lang.String> names;\n\n\t// \n\t// Methods\n\t// \n"
                 // Info is on no path of the project used, so its elements are left out.
                 + "\t@Info\n\t(\n\t)\n\tpublic void run() { }\n\n"
                 + "\tpublic java.lang.String name(int index, long[] ids) { }\n}\n",
                 stub(new File(dir, "classes/c/Shape.class")));
    assertEquals("package c;\n\npublic @interface Info\n{\n\t// \n\t// Methods\n\t// \n"
                 + "\tjava.lang.String text() default \"none\";\n\n\tint count() default 3;\n\n"
                 + "\tjava.lang.Class type() default Object.class;\n\n"
                 + "\tjava.lang.annotation.ElementType kind() default ElementType.TYPE;\n\n"
                 + "\tjava.lang.String plain();\n}\n",
                 stub(new File(dir, "classes/c/Info.class")));
    // A class file's node is read-only.
    assertTrue(NodeFactory.findOrCreate(url(new File(dir, "classes/c/Info.class"), false)).isReadOnly());

    // The old value is kept so the finally block can put it back.
    String command = System.getProperty("jcncmd");
    System.setProperty("jcncmd", "echo decompiled");
    // A copy of Base.class under a folder whose name has a space.
    File spaced = new File(dir, "my classes/c/Base.class");
    Files.createDirectories(spaced.getParentFile().toPath());
    Files.copy(new File(dir, "classes/c/Base.class").toPath(), spaced.toPath());
    try
    {
      // With jcncmd set, the node's text is the command's output for the class file's absolute
      // path.
      assertEquals("decompiled " + new File(dir, "classes/c/Base.class").getAbsolutePath() + "\n",
                   text(new File(dir, "classes/c/Base.class")));
      // the class file's path is one argument, spaces and all
      System.setProperty("jcncmd", "ls -d");
      // ls -d prints the path back whole only if it arrives as one argument.
      assertEquals(spaced.getAbsolutePath() + "\n", text(spaced));
    }
    finally
    {
      // A property that was not set before is cleared, not set to null, since setProperty rejects
      // null values.
      if (command == null)
        System.clearProperty("jcncmd");
      else
        System.setProperty("jcncmd", command);
    }
  }

  @Test
  public void archivesAndLibrariesOpenAsTheirNodes() throws Exception
  {
    TestIde.start();
    File dir = TestIde.newFolder("p10");
    // A jar holding one entry, a/A.class, opens as a JarNode.
    Node jar = NodeFactory.findOrCreate(url(jar(new File(dir, "a.jar"), "a/A.class"), false));
    assertTrue(jar instanceof JarNode);
    jar.open();
    URLPath path = new URLPath(url(new File(dir, "lib"), true));
    JLibraryNode library = new JLibraryNode(url(new File(dir, "a.library"), false));
    library.setClassPath(path);
    library.save();
    JDKNode jdk = new JDKNode(url(new File(dir, "a.jdk"), false));
    jdk.setClassPath(path);
    jdk.save();
    // Each saved node, looked up again by its URL, must come back as the same class with the class
    // path that was saved.
    for (Node node : new Node[] { library, jdk })
    {
      Node opened = NodeFactory.findOrCreate(node.getURL());
      assertEquals(node.getClass(), opened.getClass());
      opened.open();
      assertEquals(path, ((ExternalLibrary) opened).getClassPath());
    }
  }

  /**
   * The text of a class file's node without its header comment.
   */
  private static String stub(File classFile) throws Exception
  {
    String text = text(classFile);
    // Cuts the text at the first "package", which drops the header comment. Text with no "package"
    // throws StringIndexOutOfBoundsException, because indexOf returns -1.
    return text.substring(text.indexOf("package"));
  }

  private static String text(File classFile) throws Exception
  {
    // The node must be a JavaClassNode. The text buffer is released in finally, so each acquire is
    // paired with a release even when reading fails.
    TextNode node = (TextNode) NodeFactory.findOrCreate(url(classFile, false));
    assertTrue(node instanceof JavaClassNode);
    try
    {
      return node.acquireTextBuffer().getText();
    }
    finally
    {
      node.releaseTextBuffer();
    }
  }
}
