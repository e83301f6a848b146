/*
 * Stand-in part of the host parser: builds the classes of a SourceFile from the syntax tree that
 * the JDK's compiler (javax.tools, com.sun.source.tree) parses. Type names are resolved through
 * the classes of the file, the imports, the own package and java.lang. Methods read from a source
 * carry no annotations and no default value: only class files give those.
 */
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import com.sun.source.tree.AnnotatedTypeTree;
import com.sun.source.tree.ArrayTypeTree;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.ImportTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.ModifiersTree;
import com.sun.source.tree.ParameterizedTypeTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.JavacTask;

final class SourceReader
{
  private final SourceFile _file;
  private final ClassResolver _resolver;
  private final List<String> _singleImports = new ArrayList<>();
  private final List<String> _packageImports = new ArrayList<>();
  /**
   * Binary names of the classes declared in the file, by simple name.
   */
  private final Map<String, String> _declared = new LinkedHashMap<>();

  private SourceReader(SourceFile file, ClassResolver resolver)
  {
    _file = file;
    _resolver = resolver;
  }

  static void read(SourceFile file, String text, ClassResolver resolver)
  {
    String path = file.getURL() == null ? "Source.java" : file.getURL().getPath();
    new SourceReader(file, resolver).read(parse(path, text));
  }

  /**
   * Parses the text with the JDK's compiler; syntax errors are left to its error recovery.
   */
  static CompilationUnitTree parse(String path, final String text)
  {
    String name = path.substring(path.lastIndexOf('/') + 1);
    JavaFileObject source =
      new SimpleJavaFileObject(URI.create("string:///" + name.replaceAll("[^\\w.$-]", "_")),
                               JavaFileObject.Kind.SOURCE)
      {
        public CharSequence getCharContent(boolean ignoreEncodingErrors)
        {
          return text;
        }
      };
    JavacTask task = (JavacTask) ToolProvider.getSystemJavaCompiler()
      .getTask(null, null, d -> { }, List.of("-proc:none"), null, List.of(source));
    try
    {
      return task.parse().iterator().next();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private void read(CompilationUnitTree unit)
  {
    String packageName = unit.getPackageName() == null ? "" : unit.getPackageName().toString();
    for (ImportTree i : unit.getImports())
    {
      if (!i.isStatic())
      {
        String name = i.getQualifiedIdentifier().toString();
        if (name.endsWith(".*"))
        {
          _packageImports.add(name.substring(0, name.length() - 2));
        }
        else
        {
          _singleImports.add(name);
        }
      }
    }
    _file._packageName = packageName;
    _file._classes = new ArrayList<>();
    _file._primaryClass = null;
    String prefix = packageName.isEmpty() ? "" : packageName + ".";
    for (Tree t : unit.getTypeDecls())
    {
      if (t instanceof ClassTree)
      {
        declare((ClassTree) t, prefix + ((ClassTree) t).getSimpleName());
      }
    }
    String path = _file.getURL() == null ? "" : _file.getURL().getPath();
    String fileName = path.substring(path.lastIndexOf('/') + 1);
    for (Tree t : unit.getTypeDecls())
    {
      if (t instanceof ClassTree)
      {
        ClassTree tree = (ClassTree) t;
        JavaClass c = build(tree, prefix + tree.getSimpleName(), prefix + tree.getSimpleName(), false);
        if (_file._primaryClass == null || fileName.equals(tree.getSimpleName() + ".java"))
        {
          _file._primaryClass = c;
        }
      }
    }
  }

  private void declare(ClassTree tree, String binaryName)
  {
    _declared.putIfAbsent(tree.getSimpleName().toString(), binaryName);
    for (Tree member : tree.getMembers())
    {
      if (member instanceof ClassTree)
      {
        declare((ClassTree) member, binaryName + "$" + ((ClassTree) member).getSimpleName());
      }
    }
  }

  private JavaClass build(ClassTree tree, String qualifiedName, String binaryName, boolean inInterface)
  {
    Tree.Kind kind = tree.getKind();
    boolean isInterface = kind == Tree.Kind.INTERFACE || kind == Tree.Kind.ANNOTATION_TYPE;
    int modifiers = modifiers(tree.getModifiers());
    if (isInterface)
    {
      modifiers |= Modifier.INTERFACE | Modifier.ABSTRACT;
    }
    if (inInterface)
    {
      modifiers |= Modifier.PUBLIC | Modifier.STATIC;
    }
    JavaType superclass = null;
    if (kind == Tree.Kind.ENUM)
    {
      superclass = new JavaType("java.lang.Enum", "java.lang.Enum", _resolver);
    }
    else if (!isInterface)
    {
      superclass = tree.getExtendsClause() != null
                   ? javaType(tree.getExtendsClause())
                   : new JavaType("java.lang.Object", "java.lang.Object", _resolver);
    }
    List<UnresolvedType> interfaces = new ArrayList<>();
    for (Tree t : tree.getImplementsClause())
    {
      interfaces.add(new UnresolvedType(t.toString()));
    }
    SourceClass c = new SourceClass(_file, qualifiedName, binaryName, _resolver,
                                    tree.getSimpleName().toString(), modifiers,
                                    kind == Tree.Kind.ANNOTATION_TYPE, kind == Tree.Kind.ENUM,
                                    superclass, interfaces);
    _file._classes.add(c);
    for (Tree member : tree.getMembers())
    {
      if (member instanceof VariableTree)
      {
        VariableTree v = (VariableTree) member;
        int fieldModifiers = modifiers(v.getModifiers());
        if (isInterface)
        {
          fieldModifiers |= Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        }
        c._fields.add(new JavaField(c, fieldModifiers, v.getName().toString(),
                                    new UnresolvedType(v.getType().toString())));
      }
      else if (member instanceof MethodTree)
      {
        addMethod(c, (MethodTree) member, isInterface);
      }
      else if (member instanceof ClassTree)
      {
        ClassTree nested = (ClassTree) member;
        build(nested, qualifiedName + "." + nested.getSimpleName(),
              binaryName + "$" + nested.getSimpleName(), isInterface);
      }
    }
    return c;
  }

  private void addMethod(JavaClass c, MethodTree m, boolean inInterface)
  {
    boolean constructor = m.getName().contentEquals("<init>");
    int modifiers = modifiers(m.getModifiers());
    if (inInterface)
    {
      modifiers |= Modifier.PUBLIC;
      if (m.getBody() == null && !Modifier.isStatic(modifiers) && !Modifier.isPrivate(modifiers))
      {
        modifiers |= Modifier.ABSTRACT;
      }
    }
    List<JavaVariable> parameters = new ArrayList<>();
    for (VariableTree p : m.getParameters())
    {
      parameters.add(new JavaVariable(p.getName().toString(), new UnresolvedType(p.getType().toString())));
    }
    JavaType returnType = constructor ? null : javaType(m.getReturnType());
    JavaMethod method =
      new JavaMethod(c, modifiers, constructor ? c.getName() : m.getName().toString(), constructor,
                     returnType, parameters, new ArrayList<JavaAnnotation>(), null);
    (constructor ? c._constructors : c._methods).add(method);
  }

  private static int modifiers(ModifiersTree tree)
  {
    int bits = 0;
    Set<javax.lang.model.element.Modifier> flags = tree.getFlags();
    for (javax.lang.model.element.Modifier flag : flags)
    {
      switch (flag)
      {
        case PUBLIC: bits |= Modifier.PUBLIC; break;
        case PROTECTED: bits |= Modifier.PROTECTED; break;
        case PRIVATE: bits |= Modifier.PRIVATE; break;
        case ABSTRACT: bits |= Modifier.ABSTRACT; break;
        case STATIC: bits |= Modifier.STATIC; break;
        case FINAL: bits |= Modifier.FINAL; break;
        case TRANSIENT: bits |= Modifier.TRANSIENT; break;
        case VOLATILE: bits |= Modifier.VOLATILE; break;
        case SYNCHRONIZED: bits |= Modifier.SYNCHRONIZED; break;
        case NATIVE: bits |= Modifier.NATIVE; break;
        case STRICTFP: bits |= Modifier.STRICT; break;
        default: break;
      }
    }
    return bits;
  }

  /**
   * The erased type of a type tree, e.g. "java.util.List<String>[]" gives java.util.List[].
   */
  private JavaType javaType(Tree t)
  {
    return javaType(erase(t));
  }

  private static String erase(Tree t)
  {
    if (t instanceof ParameterizedTypeTree)
    {
      return erase(((ParameterizedTypeTree) t).getType());
    }
    if (t instanceof ArrayTypeTree)
    {
      return erase(((ArrayTypeTree) t).getType()) + "[]";
    }
    if (t instanceof AnnotatedTypeTree)
    {
      return erase(((AnnotatedTypeTree) t).getUnderlyingType());
    }
    return t.toString();
  }

  private JavaType javaType(String name)
  {
    int bracket = name.indexOf('[');
    String base = bracket < 0 ? name : name.substring(0, bracket);
    String binaryName = binaryName(base);
    if (bracket >= 0 || binaryName == null)
    {
      String qualified = binaryName == null ? base : binaryName.replace('$', '.');
      return new JavaType(qualified + name.substring(base.length()), null, _resolver);
    }
    return new JavaType(binaryName.replace('$', '.'), binaryName, _resolver);
  }

  /**
   * The binary name of a class named in the source ("Map.Entry" -> "java.util.Map$Entry"); the
   * name itself when it does not resolve; null for a primitive type.
   */
  private String binaryName(String name)
  {
    if (List.of("boolean", "byte", "char", "short", "int", "long", "float", "double", "void")
        .contains(name))
    {
      return null;
    }
    int dot = name.indexOf('.');
    String first = dot < 0 ? name : name.substring(0, dot);
    String rest = dot < 0 ? "" : name.substring(dot).replace('.', '$');
    if (_declared.containsKey(first))
    {
      return _declared.get(first) + rest;
    }
    for (String i : _singleImports)
    {
      if (i.endsWith("." + first))
      {
        return i + rest;
      }
    }
    List<String> candidates = new ArrayList<>();
    String packageName = _file._packageName;
    candidates.add(packageName.isEmpty() ? first : packageName + "." + first);
    candidates.add("java.lang." + first);
    for (String p : _packageImports)
    {
      candidates.add(p + "." + first);
    }
    for (String candidate : candidates)
    {
      if (_resolver != null && _resolver.findClass(candidate + rest) != null)
      {
        return candidate + rest;
      }
    }
    // A qualified name: "a.b.C.D" is tried as a.b.C.D, a.b.C$D, a.b$C$D, ...
    String binary = name;
    while (_resolver != null && _resolver.findClass(binary) == null)
    {
      int i = binary.lastIndexOf('.');
      if (i < 0)
      {
        return name;
      }
      binary = binary.substring(0, i) + "$" + binary.substring(i + 1);
    }
    return binary;
  }
}
