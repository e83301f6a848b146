/*
 * Stand-in for the host parser's ClassFile: the bytes of one class file, read with ASM.
 */
package oracle.javatools.parser.java.v2.classfile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ClassFile
{
  private final byte[] _bytes;
  private String _sourceFilename;

  /**
   * Reads a class file.
   *
   * @throws RuntimeException (e.g. IllegalArgumentException) when ASM cannot read the bytes
   */
  public ClassFile(byte[] bytes)
  {
    _bytes = bytes;
    new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9)
    {
      public void visitSource(String source, String debug)
      {
        _sourceFilename = source;
      }
    }, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES);
  }

  /**
   * The file name in the class file's SourceFile attribute (e.g. "Outer.java"), or null.
   */
  public String getSourceFilename()
  {
    return _sourceFilename;
  }

  public byte[] getBytes()
  {
    return _bytes;
  }
}
