package oracle.jdeveloper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * Builds the small files the tests need: sources, class files compiled with javax.tools, jars and
 * projects opened in the started IDE.
 */
public final class TestFiles
{
  private TestFiles()
  {
  }

  /**
   * Writes the text to the file, making its folders; returns the file.
   */
  public static File write(File file, String text)
  {
    try
    {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
      return file;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Compiles the sources (with parameter names) into the folder; the sources may use each other.
   */
  public static void compile(File outFolder, File... sources)
  {
    List<String> args = new ArrayList<String>(List.of("-parameters", "-d", outFolder.getPath()));
    for (File source : sources)
    {
      args.add(source.getPath());
    }
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
    {
      throw new IllegalStateException("compile failed: " + args);
    }
  }

  /**
   * Writes a jar holding entries by name, empty unless a file to copy follows the name.
   */
  public static File jar(File jar, Object... entries)
  {
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
    {
      for (int i = 0; i < entries.length; i++)
      {
        out.putNextEntry(new ZipEntry((String) entries[i]));
        if (i + 1 < entries.length && entries[i + 1] instanceof File)
        {
          out.write(Files.readAllBytes(((File) entries[++i]).toPath()));
        }
        out.closeEntry();
      }
      return jar;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The file: URL of a file, or of a folder (ending with "/"; the folder is made).
   */
  public static URL url(File file, boolean folder)
  {
    try
    {
      if (folder)
      {
        file.mkdirs();
        String s = file.toURI().toURL().toExternalForm();
        return new URL(s.endsWith("/") ? s : s + "/");
      }
      return file.toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Opens a new project file name.jpr in the folder and adds it to the IDE's workspace.
   */
  public static Project project(File folder, String name)
  {
    return Ide.openProject(url(new File(folder, name + ".jpr"), false));
  }
}
