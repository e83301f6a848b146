package oracle.jdeveloper.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTempFile;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.UnresolvedType;
import oracle.jdeveloper.java.JavaManager;

public final class JavaClassNode extends JavaNode {
  public static final String EXT = ".class";

  /**
   * A null result means neither the external command nor the project parser produced text, so no
   * reader is given.
   */
  protected Reader createReader(URL url) {
    String classText = getDecompiledClass(url);
    return classText == null ? null : new StringReader(classText);
  }

  /**
   * Does nothing: together with isReadOnly, the generated text is never written back to the class
   * file.
   */
  protected void saveImpl() {
  }

  public boolean isReadOnly() {
    return true;
  }

  /**
   * Returns the command's output on exit code 0, else the parser stub, else null when there is no
   * project or the URL does not parse.
   */
  private String getDecompiledClass(URL url) {
    String cmd = System.getProperty("jcncmd");

    if (cmd != null) {
      try {
        // The URL is turned into a File through URLTempFile so that its absolute path can be
        // passed to the command.
        URLTempFile tempFile = new URLTempFile(url);
        File file = tempFile.getFile();
        // The command is split at white space, and the path is one argument of its own, spaces
        // and all.
        StringTokenizer tokens = new StringTokenizer(cmd);
        // Holds one slot more than the tokens for the file path; for example, jcncmd "tool -x"
        // gives the arguments tool, -x, path.
        String[] cmdArray = new String[tokens.countTokens() + 1];
        for (int i = 0; tokens.hasMoreTokens(); i++)
          cmdArray[i] = tokens.nextToken();
        cmdArray[cmdArray.length - 1] = file.getAbsolutePath();
        Process process =
          Runtime.getRuntime().exec(cmdArray);
        final BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
        final StringBuffer buf = new StringBuffer();
        // Standard output is read on its own thread while waitFor blocks, so the process cannot
        // stall on a full output pipe; an IOException just ends reading with whatever was
        // gathered.
        Thread outputPump = new Thread() {
          @Override
          public void run() {
            try {
              for (;;) {
                String line = br.readLine();
                if (line == null) break;
                buf.append(line).append("\n");
              }
            } catch (IOException e) {
            }
          }
        };
        outputPump.start();
        int exitCode = process.waitFor();
        // join after waitFor makes sure buf holds all the output before it is returned; a nonzero
        // exit code drops it and falls through to the parser path.
        outputPump.join();
        if (exitCode == 0) return buf.toString();
      } catch (Throwable e) {
        Logger.getAnonymousLogger().log(Level.SEVERE,
                                        "decompiling " + URLFileSystem.getPlatformPathName(url) +
                                        " using \"" + cmd + "\"", e);
      }
    }

    // The JavaManager of the active project, or else of the default project, is asked to parse the
    // URL into a JavaFile.
    Project project = Ide.getActiveProject();
    if (project == null) project = Ide.getDefaultProject();
    if (project != null) {
      JavaManager javaManager = JavaManager.getJavaManager(project);
      JavaFile javaFile = javaManager.getFile(url);
      if (javaFile != null) {
        return emitFile(javaFile);
      }
    }

    return null;
  }

  /**
   * Only the primary class is printed, so other top-level classes in the file never appear in the
   * stub.
   */
  private static String emitFile(JavaFile javaFile) {
    StringBuffer out = new StringBuffer(4096);

    emitComment(0, "", out);
    emitComment(0, "Oracle JDeveloper Stub Generated Source", out);
    emitComment(0, "", out);

    emitPackage(javaFile.getPackageName(), out);

    JavaClass javaClass = javaFile.getPrimaryClass();
    emitClass(javaClass, out);

    return out.toString();
  }

  private static void emitPackage(String packageName, StringBuffer out) {
    // A null or empty package name prints no package line, as for the default package.
    if (packageName != null && packageName.length() > 0) {
      out.append("package ");
      out.append(packageName);
      out.append(";");
      emitEOL(out);
      emitEOL(out);
    }
  }

  private static void emitClass(JavaClass javaClass, StringBuffer out) {
    String modifierText = getClassModifiers(javaClass);
    if (modifierText.length() > 0) {
      out.append(modifierText);
      emitSpace(out);
    }
   // The annotation test comes first, so an annotation type is printed as @interface whatever
   // isInterface reports.
   boolean isInterface = false;
   boolean isAnnotation = false;
    if (javaClass.isAnnotation()){
      out.append("@interface");
      isAnnotation = true;
    }
    else if (javaClass.isInterface()) {
      out.append("interface");
      isInterface = true;
    }
    else {
      out.append("class");
    }
    emitSpace(out);
    out.append(javaClass.getName());
    emitEOL(out);

    JavaType superClass = javaClass.getSuperclass();
    // Annotation types never print supertypes, and a superclass of java.lang.Object is left out.
    if (!isAnnotation && superClass != null) {
      String superClassName = superClass.getQualifiedName();
      if (!"java.lang.Object".equals(superClassName)){
        emitIndent(1, out);
        out.append("extends ");
        out.append(superClassName);
        emitEOL(out);
      }
    }

    Collection<UnresolvedType> unresolvedInterfaces = javaClass.getUnresolvedInterfaces();
    
    // The padding matches the keyword's length ("extends " is 8 characters, "implements " is 11),
    // so each further supertype lines up under the first one.
    if (!isAnnotation && !unresolvedInterfaces.isEmpty()) {
      emitIndent(1, out);
      String superTypesIndent;
      if (isInterface) {
        out.append("extends ");
        superTypesIndent = "        ";
      } else {
        out.append("implements ");
        superTypesIndent = "           ";
      }

      Iterator iterator = unresolvedInterfaces.iterator();
      // next is called without hasNext because the collection was checked as not empty above.
      out.append(((UnresolvedType)iterator.next()).getSimplifiedName());
      String comma = ",\n";

      while( iterator.hasNext() )
        {
          out.append( comma );
          emitIndent(1, out);
          out.append( superTypesIndent );
          out.append( ((UnresolvedType)iterator.next()).getSimplifiedName() );
        }
      emitEOL(out);
    }
    out.append("{");
    emitEOL(out);

    Iterator iterator;
    Collection constructors = javaClass.getDeclaredConstructors();
    iterator = constructors.iterator();
    // Whether any entry exists decides both the three-line section header and the blank line after
    // the group; the first flag places blank lines between entries, not before the first.
    boolean hasConstructors = iterator.hasNext();
    if (hasConstructors) {
      emitComment(1, "", out);
      emitComment(1, "Constructors", out);
      emitComment(1, "", out);
    }
    // emit all the constructors
    boolean first = true;
    while( iterator.hasNext() )
      {
        if( !first ) emitEOL( out );
        first = false;
        JavaMethod constructor = (JavaMethod)iterator.next();
        emitMethod(constructor, out);
      }
    // The same header, separator and trailing-blank pattern repeats for fields and methods, except
    // that methods get no trailing blank line before the closing brace.
    if (hasConstructors) emitEOL(out);
    // emit all the fields
    Collection fields = javaClass.getDeclaredFields();
    iterator = fields.iterator();
    boolean hasFields = iterator.hasNext();
    if (hasFields) {
      emitComment(1, "", out);
      emitComment(1, "Fields", out);
      emitComment(1, "", out);
    }
    first = true;
    while( iterator.hasNext() )
      {
        if( !first ) emitEOL( out );
        first = false;
        JavaField field = (JavaField)iterator.next();
        emitField(field, out);
      }
    if (hasFields) emitEOL(out);
    // emit all the methods
    Collection methods = javaClass.getDeclaredMethods();
    iterator = methods.iterator();
    boolean hasMethods = iterator.hasNext();
    if (hasMethods) {
      emitComment(1, "", out);
      emitComment(1, "Methods", out);
      emitComment(1, "", out);
    }
    first = true;
    while( iterator.hasNext() )
      {
        if( !first ) emitEOL( out );
        first = false;
        JavaMethod method = (JavaMethod)iterator.next();
        emitMethod(method, out);
      }
    out.append("}");
    emitEOL(out);
  }

  private static void emitField(JavaField javaField, StringBuffer out) {
    emitIndent(1, out);
    String modifierText = getFieldModifiers(javaField);
    if (modifierText.length() > 0) {
      out.append(modifierText);
      emitSpace(out);
    }
    UnresolvedType type = javaField.getUnresolvedType();
    // A field whose type does not resolve is printed as java.lang.Object.
    out.append(type == null ?
                 "java.lang.Object" :
                 type.toString());
    emitSpace(out);
    out.append(javaField.getName());
    out.append(";");
    emitEOL(out);
  }

  private static void emitMethod(JavaMethod javaMethod, StringBuffer out) {
    emitIndent(1, out);

    // emitAnnotations ends each annotation with an indent, so the modifiers that follow still
    // start indented.
    Collection annotations = javaMethod.getAnnotations();
    if (annotations != null && !annotations.isEmpty()) emitAnnotations( annotations, out );
    
    boolean isConstructor = javaMethod.isConstructor();

    String modifierText = isConstructor ?
      getConstructorModifiers(javaMethod) : 
      getMethodModifiers(javaMethod);
    if (modifierText.length() > 0) {
      out.append(modifierText);
      emitSpace(out);
    }
    JavaClass javaClass = javaMethod.getOwningClass();
    if (isConstructor) {
      out.append(javaClass.getName());
    }
    else {
      JavaType returnType = javaMethod.getReturnType();
      // A method with no return type prints only its name.
      if(returnType != null) {
        out.append(returnType.getQualifiedName());
        emitSpace(out);
      }
      out.append(javaMethod.getName());
    }
    emitMethodParameters(javaMethod, out);
    
    // Annotation-type methods end with an optional default clause and a semicolon; every other
    // method or constructor gets an empty body "{ }".
    if (javaClass.isAnnotation()){
      Object defaultValue = javaMethod.getDefaultValue();
      if (defaultValue != null){
        emitSpace(out);
        out.append("default");
        emitSpace(out);
        // The form of the default follows the return type: a String is quoted and escaped, a Class
        // is printed as Name.class, an enum constant as Owner.NAME, and anything else by its
        // string form.
        if ("java.lang.String".equals(javaMethod.getReturnType().getQualifiedName())){
          out.append("\""+escape(defaultValue)+"\"");
        }
        else if ("java.lang.Class".equals(javaMethod.getReturnType().getQualifiedName())){
          JavaClass classObject = (JavaClass)defaultValue;        
          out.append(classObject.getName()+".class");
        }
        else if (javaMethod.getReturnType().isEnum()){
          JavaField fieldObject = (JavaField)defaultValue;
          out.append(fieldObject.getOwningClass().getName()+"."+fieldObject.getName());
        }
        else {
          out.append(defaultValue);
        }
      }
      out.append(";");
    }
    else {
      emitSpace(out);
      out.append("{ }");
    }
    emitEOL(out);
  }

  private static void emitMethodParameters(JavaMethod javaMethod, StringBuffer out) {
    out.append("(");
    Collection<JavaVariable> parameters = javaMethod.getParameters();
    if (parameters != null) {
      String comma = "";
      // Unnamed parameters get p1, p2 and so on; index advances only for unnamed ones, so (int a,
      // int, int) prints as (int a, int p1, int p2).
      int index = 1;
      for( JavaVariable parameter : parameters) {
        out.append(comma);
        comma = ", ";
        UnresolvedType type = parameter.getUnresolvedType();
        // As with fields, an unresolved parameter type falls back to java.lang.Object.
        out.append(type == null ?
                     "java.lang.Object" :
                     type.toString());
        emitSpace(out);
        String parameterName = parameter.getName();
        if (parameterName != null && parameterName.length() > 0) {
          out.append(parameterName);
        }
        else {
          out.append("p").append(index++);
        }
      }
    }
    out.append(")");
  }

  private static String getFieldModifiers(JavaField javaField) {
    int modifiers = javaField.getModifiers();
    return Modifier.toString(modifiers);
  }

  private static String getMethodModifiers(JavaMethod javaMethod) {
    JavaClass javaClass = javaMethod.getOwningClass();
    boolean isInterfaceMethod = javaClass.isInterface();
    int modifiers = javaMethod.getModifiers();
    // The public and abstract bits are cleared for interface methods, since both are implicit
    // there; a public abstract void m() prints as "void m() { }".
    if (isInterfaceMethod) modifiers = modifiers & ~Modifier.ABSTRACT & ~Modifier.PUBLIC;
    return Modifier.toString(modifiers);
  }

  /**
   * Only access, abstract and final are printed for constructors; any other bit is dropped, and
   * trim removes the trailing space.
   */
  private static String getConstructorModifiers(JavaMethod javaMethod) {
    StringBuffer out = new StringBuffer(30);

    int modifiers = javaMethod.getModifiers();

    if (Modifier.isPublic(modifiers)) out.append("public ");
    if (Modifier.isPrivate(modifiers)) out.append("private ");
    if (Modifier.isProtected(modifiers)) out.append("protected ");
    if (Modifier.isAbstract(modifiers)) out.append("abstract ");
    if (Modifier.isFinal(modifiers)) out.append("final ");

    return out.toString().trim();
  }

  private static String getClassModifiers(JavaClass javaClass) {
    StringBuffer out = new StringBuffer(30);

    int modifiers = javaClass.getModifiers();
    boolean isInterface = javaClass.isInterface();

    if (Modifier.isPublic(modifiers)) out.append("public ");
    if (Modifier.isPrivate(modifiers)) out.append("private ");
    if (Modifier.isProtected(modifiers)) out.append("protected ");
    // abstract is omitted for interfaces, where it is implicit; static, final and native are
    // printed whenever set.
    if (!isInterface) {
      if (Modifier.isAbstract(modifiers)) out.append("abstract ");
    }
    if (Modifier.isStatic(modifiers)) out.append("static ");
    if (Modifier.isFinal(modifiers)) out.append("final ");
    if (Modifier.isNative(modifiers)) out.append("native ");

    return out.toString().trim();
  }

  private static void emitEOL(StringBuffer out) {
    out.append("\n");
  }

  private static void emitSpace(StringBuffer out) {
    out.append(" ");
  }

  /**
   * A string value as it stands between quotes in source: backslashes, quotes and line breaks
   * escaped.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                                .replace("\n", "\\n").replace("\r", "\\r");
  }

  private static void emitIndent(int level, StringBuffer out) {
    // Each level adds one tab character.
    for (int i = 0; i < level; i++)
      out.append("\t");
  }

  private static void emitComment(int level, String comment, StringBuffer out) {
    emitIndent(level, out);
    out.append("// ");
    // A null comment still prints the "// " marker and a line break.
    if (comment != null)
      out.append(comment);
    emitEOL(out);
  }
  
  /**
   * Elements that are not JavaAnnotation are skipped. A resolved type prints as @ plus its name,
   * otherwise as the unresolved type's simplified name. Components follow on their own lines
   * inside indented parentheses, one key = value per line.
   */
  private static void emitAnnotations(Collection annotations, StringBuffer out){
    for (Iterator i = annotations.iterator(); i.hasNext();){
      Object element = i.next();
      if (element instanceof JavaAnnotation){
        JavaAnnotation annotation = (JavaAnnotation)element;
        JavaType annotationType = annotation.getAnnotationType();
        if (annotationType != null){
          out.append("@"+annotationType.getName());
        }
        else{
          out.append("@"+annotation.getUnresolvedType().getSimplifiedName());
        }
        emitEOL(out);
        Map components = annotation.getComponents();
            if (components != null && components.size() > 0){
          emitIndent(1, out);
          out.append("(");
          emitEOL(out);
          for (Iterator j = components.keySet().iterator(); j.hasNext();){
            String key = (String)j.next();
            // A component is printed only when exactly one attribute method matches its key;
            // otherwise it is skipped, which can leave a trailing comma on the previous entry. An
            // annotation type that does not resolve has no attribute methods to match.
            Collection declaredMethods = annotationType != null ? annotationType.getDeclaredMethods(key) : null;
            if (declaredMethods != null && declaredMethods.size() == 1){
              JavaMethod attribute = (JavaMethod)declaredMethods.toArray()[0];
              emitIndent(2, out);
              out.append(key);
              emitSpace(out);
              out.append("=");
              emitSpace(out);
              // Values are formatted by the attribute's return type with the same rules as
              // annotation defaults in emitMethod.
              if ("java.lang.String".equals(attribute.getReturnType().getQualifiedName())){
                out.append("\""+escape(components.get(key))+"\"");
              }
              else if ("java.lang.Class".equals(attribute.getReturnType().getQualifiedName())){
                JavaClass classObject = (JavaClass)components.get(key);
                out.append(classObject.getName()+".class");
              }
              else if (attribute.getReturnType().isEnum()){
                JavaField fieldObject = (JavaField)components.get(key);
                out.append(fieldObject.getOwningClass().getName()+"."+fieldObject.getName());
              }
              else {
                out.append(components.get(key));
              }
              // A comma is added whenever more keys remain, whether or not those keys are printed.
              if (j.hasNext()){
                out.append(",");
              }
              emitEOL(out);        
            }
          }
          emitIndent(1, out);
          out.append(")");
          emitEOL(out);
        }
        // A trailing indent keeps the next annotation or the method signature aligned at one tab.
        emitIndent(1, out);
      }
      
    }
  }
  
}
