/*
 * Stand-in for the host parser's SourceClass: a JavaClass declared in a source file.
 */
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public class SourceClass extends JavaClass
{
  private final SourceFile _owningSourceFile;

  SourceClass(SourceFile owningSourceFile, String qualifiedName, String binaryName,
              ClassResolver resolver, String name, int modifiers,
              boolean annotation, boolean isEnum, JavaType superclass,
              List<UnresolvedType> interfaces)
  {
    super(qualifiedName, binaryName, resolver, name, modifiers, annotation, isEnum, superclass,
          interfaces);
    _owningSourceFile = owningSourceFile;
  }

  public SourceFile getOwningSourceFile()
  {
    return _owningSourceFile;
  }
}
