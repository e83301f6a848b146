/*
 * Stand-in part of the host parser: builds the JavaClass of a class file with ASM. Generic types
 * come from the Signature attributes, parameter names from MethodParameters or else the
 * LocalVariableTable, nested class names from the InnerClasses attribute.
 */
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;

final class ClassFileReader extends ClassVisitor
{
  private final JavaFile _file;
  private final ClassResolver _resolver;
  /**
   * Internal name of each nested class the class file names -> { outer internal name, simple name }.
   */
  private final Map<String, String[]> _nested = new HashMap<>();
  /**
   * The flags of this class from its own InnerClasses entry, or -1 for a top-level class.
   */
  private int _nestedAccess = -1;
  private String _nestedName;
  private JavaClass _class;

  private ClassFileReader(JavaFile file, ClassResolver resolver)
  {
    super(Opcodes.ASM9);
    _file = file;
    _resolver = resolver;
  }

  static void read(JavaFile file, byte[] bytes, ClassResolver resolver)
  {
    ClassReader reader = new ClassReader(bytes);
    final ClassFileReader builder = new ClassFileReader(file, resolver);
    final String thisName = reader.getClassName();
    // First pass: the nested class names, which are needed to write qualified names.
    reader.accept(new ClassVisitor(Opcodes.ASM9)
    {
      public void visitInnerClass(String name, String outerName, String innerName, int access)
      {
        if (outerName != null && innerName != null)
        {
          builder._nested.put(name, new String[] { outerName, innerName });
        }
        if (name.equals(thisName))
        {
          builder._nestedAccess = access;
          builder._nestedName = innerName;
        }
      }
    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    reader.accept(builder, ClassReader.SKIP_FRAMES);
    file._primaryClass = builder._class;
    file._classes.add(builder._class);
  }

  /**
   * "java/util/Map$Entry" -> "java.util.Map.Entry".
   */
  private String qualify(String internalName)
  {
    String[] nested = _nested.get(internalName);
    if (nested != null)
    {
      return qualify(nested[0]) + "." + nested[1];
    }
    return internalName.replace('/', '.');
  }

  private JavaType javaType(Type t)
  {
    switch (t.getSort())
    {
      case Type.ARRAY:
        return new JavaType(javaType(t.getElementType()).getQualifiedName()
                            + "[]".repeat(t.getDimensions()), null, _resolver);
      case Type.OBJECT:
        return new JavaType(qualify(t.getInternalName()), t.getClassName(), _resolver);
      default:
        return new JavaType(t.getClassName(), null, _resolver);
    }
  }

  private UnresolvedType unresolvedType(String signature)
  {
    TypeText text = new TypeText();
    new SignatureReader(signature).acceptType(text);
    return new UnresolvedType(text.toString());
  }

  public void visit(int version, int access, String name, String signature, String superName,
                    String[] interfaces)
  {
    int flags = _nestedAccess >= 0 ? _nestedAccess : access;
    String simpleName = _nestedName != null ? _nestedName : name.substring(name.lastIndexOf('/') + 1);
    boolean isInterface = (access & Opcodes.ACC_INTERFACE) != 0;
    JavaType superclass = null;
    if (superName != null && !isInterface)
    {
      superclass = javaType(Type.getObjectType(superName));
    }
    List<UnresolvedType> interfaceTypes = new ArrayList<>();
    if (signature != null)
    {
      DeclarationSignature sig = new DeclarationSignature();
      new SignatureReader(signature).accept(sig);
      for (TypeText t : sig._interfaces)
      {
        interfaceTypes.add(new UnresolvedType(t.toString()));
      }
    }
    else
    {
      for (String i : interfaces)
      {
        interfaceTypes.add(new UnresolvedType(qualify(i)));
      }
    }
    _class = new JavaClass(qualify(name), Type.getObjectType(name).getClassName(), _resolver,
                           simpleName, flags & (Modifier.classModifiers() | Modifier.INTERFACE),
                           (access & Opcodes.ACC_ANNOTATION) != 0,
                           (access & Opcodes.ACC_ENUM) != 0, superclass, interfaceTypes);
    int slash = name.lastIndexOf('/');
    _file._packageName = slash < 0 ? "" : name.substring(0, slash).replace('/', '.');
  }

  public FieldVisitor visitField(int access, String name, String descriptor, String signature,
                                 Object value)
  {
    if ((access & Opcodes.ACC_SYNTHETIC) == 0)
    {
      _class._fields.add(new JavaField(_class, access & Modifier.fieldModifiers(), name,
                                       unresolvedType(signature != null ? signature : descriptor)));
    }
    return null;
  }

  public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
                                   String[] exceptions)
  {
    if ((access & (Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE)) != 0 || name.equals("<clinit>"))
    {
      return null;
    }
    return new MethodReader(access, name, descriptor, signature);
  }

  /**
   * Collects one method's parameter names, annotations and default value, and adds the
   * JavaMethod at its end.
   */
  private final class MethodReader extends MethodVisitor
  {
    private final int _access;
    private final String _name;
    private final String _descriptor;
    private final String _signature;
    private final List<String> _parameterNames = new ArrayList<>();
    private final Map<Integer, String> _locals = new HashMap<>();
    private final List<JavaAnnotation> _annotations = new ArrayList<>();
    private Supplier<Object> _defaultValue;

    MethodReader(int access, String name, String descriptor, String signature)
    {
      super(Opcodes.ASM9);
      _access = access;
      _name = name;
      _descriptor = descriptor;
      _signature = signature;
    }

    public void visitParameter(String name, int access)
    {
      _parameterNames.add(name == null ? "" : name);
    }

    public void visitLocalVariable(String name, String descriptor, String signature, Label start,
                                   Label end, int index)
    {
      _locals.putIfAbsent(index, name);
    }

    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible)
    {
      Map<String, Supplier<Object>> components = new LinkedHashMap<>();
      _annotations.add(newAnnotation(descriptor, components));
      return new ValueReader(components::put);
    }

    public AnnotationVisitor visitAnnotationDefault()
    {
      return new ValueReader((name, value) -> _defaultValue = value);
    }

    public void visitEnd()
    {
      boolean constructor = _name.equals("<init>");
      Type[] argumentTypes = Type.getArgumentTypes(_descriptor);
      List<TypeText> signatureTypes = null;
      if (_signature != null)
      {
        DeclarationSignature sig = new DeclarationSignature();
        new SignatureReader(_signature).accept(sig);
        // The signature leaves out synthetic parameters (e.g. the outer instance of an inner
        // class constructor); then the descriptor is used.
        if (sig._parameters.size() == argumentTypes.length)
        {
          signatureTypes = sig._parameters;
        }
      }
      List<JavaVariable> parameters = new ArrayList<>();
      int slot = (_access & Opcodes.ACC_STATIC) != 0 ? 0 : 1;
      for (int i = 0; i < argumentTypes.length; i++)
      {
        String name;
        if (_parameterNames.size() == argumentTypes.length)
        {
          name = _parameterNames.get(i);
        }
        else
        {
          name = _locals.getOrDefault(slot, "");
        }
        slot += argumentTypes[i].getSize();
        UnresolvedType type = signatureTypes != null
                              ? new UnresolvedType(signatureTypes.get(i).toString())
                              : unresolvedType(argumentTypes[i].getDescriptor());
        parameters.add(new JavaVariable(name, type));
      }
      JavaMethod method =
        new JavaMethod(_class, _access & Modifier.methodModifiers(),
                       constructor ? _class.getName() : _name, constructor,
                       constructor ? null : javaType(Type.getReturnType(_descriptor)),
                       parameters, _annotations, _defaultValue);
      (constructor ? _class._constructors : _class._methods).add(method);
    }
  }

  private JavaAnnotation newAnnotation(String descriptor, Map<String, Supplier<Object>> components)
  {
    JavaType type = javaType(Type.getType(descriptor));
    return new JavaAnnotation(new UnresolvedType(type.getQualifiedName()), type, components);
  }

  /**
   * Reads annotation element values. Each value is handed on as a Supplier, so that classes
   * and enum constants are resolved only when the value is asked for.
   */
  private final class ValueReader extends AnnotationVisitor
  {
    private final BiConsumer<String, Supplier<Object>> _sink;

    ValueReader(BiConsumer<String, Supplier<Object>> sink)
    {
      super(Opcodes.ASM9);
      _sink = sink;
    }

    public void visit(String name, final Object value)
    {
      if (value instanceof Type)
      {
        final Type t = (Type) value;
        _sink.accept(name, () -> t.getSort() == Type.OBJECT ? _resolver.findClass(t.getClassName()) : null);
      }
      else if (value.getClass().isArray())
      {
        final List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(value); i++)
        {
          list.add(Array.get(value, i));
        }
        _sink.accept(name, () -> list);
      }
      else
      {
        _sink.accept(name, () -> value);
      }
    }

    public void visitEnum(String name, final String descriptor, final String value)
    {
      _sink.accept(name, () ->
        {
          JavaClass enumClass = _resolver.findClass(Type.getType(descriptor).getClassName());
          return enumClass == null ? null : enumClass.getDeclaredField(value);
        });
    }

    public AnnotationVisitor visitAnnotation(String name, String descriptor)
    {
      Map<String, Supplier<Object>> components = new LinkedHashMap<>();
      final JavaAnnotation annotation = newAnnotation(descriptor, components);
      _sink.accept(name, () -> annotation);
      return new ValueReader(components::put);
    }

    public AnnotationVisitor visitArray(String name)
    {
      final List<Supplier<Object>> items = new ArrayList<>();
      _sink.accept(name, () ->
        {
          List<Object> list = new ArrayList<>();
          for (Supplier<Object> item : items)
          {
            list.add(item.get());
          }
          return list;
        });
      return new ValueReader((n, value) -> items.add(value));
    }
  }

  /**
   * Collects the parameter types of a method signature, or the interfaces of a class signature.
   */
  private final class DeclarationSignature extends SignatureVisitor
  {
    final List<TypeText> _parameters = new ArrayList<>();
    final List<TypeText> _interfaces = new ArrayList<>();

    DeclarationSignature()
    {
      super(Opcodes.ASM9);
    }

    public SignatureVisitor visitClassBound()
    {
      return new TypeText();
    }

    public SignatureVisitor visitInterfaceBound()
    {
      return new TypeText();
    }

    public SignatureVisitor visitSuperclass()
    {
      return new TypeText();
    }

    public SignatureVisitor visitInterface()
    {
      TypeText t = new TypeText();
      _interfaces.add(t);
      return t;
    }

    public SignatureVisitor visitParameterType()
    {
      TypeText t = new TypeText();
      _parameters.add(t);
      return t;
    }

    public SignatureVisitor visitReturnType()
    {
      return new TypeText();
    }

    public SignatureVisitor visitExceptionType()
    {
      return new TypeText();
    }
  }

  /**
   * Writes one type signature as source text, e.g. "java.util.Map<java.lang.String, ? extends T>".
   */
  private final class TypeText extends SignatureVisitor
  {
    private String _text = "";
    private TypeText _element;
    /**
     * Type arguments: "?" for an unbounded wildcard, else { wildcard char, TypeText }.
     */
    private final List<Object> _arguments = new ArrayList<>();

    TypeText()
    {
      super(Opcodes.ASM9);
    }

    public void visitBaseType(char descriptor)
    {
      _text = Type.getType(String.valueOf(descriptor)).getClassName();
    }

    public void visitTypeVariable(String name)
    {
      _text = name;
    }

    public SignatureVisitor visitArrayType()
    {
      _element = new TypeText();
      return _element;
    }

    public void visitClassType(String name)
    {
      _text = qualify(name);
    }

    public void visitInnerClassType(String name)
    {
      _text = toString() + "." + name;
      _arguments.clear();
    }

    public void visitTypeArgument()
    {
      _arguments.add("?");
    }

    public SignatureVisitor visitTypeArgument(char wildcard)
    {
      TypeText t = new TypeText();
      _arguments.add(new Object[] { wildcard, t });
      return t;
    }

    public String toString()
    {
      if (_element != null)
      {
        return _element + "[]";
      }
      if (_arguments.isEmpty())
      {
        return _text;
      }
      StringBuilder out = new StringBuilder(_text).append('<');
      for (int i = 0; i < _arguments.size(); i++)
      {
        if (i > 0)
        {
          out.append(", ");
        }
        Object argument = _arguments.get(i);
        if (argument instanceof String)
        {
          out.append(argument);
        }
        else
        {
          char wildcard = (Character) ((Object[]) argument)[0];
          out.append(wildcard == SignatureVisitor.EXTENDS ? "? extends "
                     : wildcard == SignatureVisitor.SUPER ? "? super " : "")
             .append(((Object[]) argument)[1]);
        }
      }
      return out.append('>').toString();
    }
  }
}
