package oracle.jdeveloper.java.provider;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourcePreferences;

/**
 * A ProviderContext reads and recognizes the files of a CachedFileProvider: it tells class files
 * from sources, gives the text of a source (an editor's buffer where the environment has one,
 * else the file read from disk), parses it, and tracks the files it has read. The provider that
 * adopts a context links itself back through the provider field, so that the context can tell it
 * when a file changes.
 */
public abstract class ProviderContext
{
  /**
   * The provider that adopted this context; it resolves the class names used in the sources.
   */
  protected CachedFileProvider provider;

  public ProviderContext()
  {
  }

  /**
   * Returns 1 for a class file, 2 for a Java source and 0 for anything else; here, by the URL's
   * extension.
   */
  protected int getFileType(URL url)
  {
    String path = url.getPath().toLowerCase();
    if (path.endsWith(".class"))
      return 1;
    if (path.endsWith(".java"))
      return 2;
    return 0;
  }

  /**
   * Returns the preferences for writing source, or null for the parser's defaults.
   */
  protected abstract SourcePreferences getSourcePreferences();

  /**
   * Returns the buffer holding the text of the file when the environment has one, e.g. an
   * editor's; null means the file is read from disk.
   */
  protected abstract TextBuffer getTextBuffer(URL url);

  /**
   * Called when a source file has been read, to watch it for changes.
   */
  protected abstract void startTracking(URL url);

  /**
   * Called when a file is no longer watched.
   */
  protected abstract void stopTracking(URL url);

  /**
   * Called when no file is watched any more.
   */
  protected abstract void clearTracking();

  /**
   * Returns the parsed source file at the URL, or null when it cannot be read.
   * @param j2se the language level the provider targets: 3 for Java 5 and later, 2 before
   */
  public SourceFile getSourceFile(URL url, int j2se)
  {
    return getSourceFileImpl(url, j2se);
  }

  /**
   * Reads and parses a source file: the text comes from getTextBuffer, else from disk (UTF-8);
   * the class names it uses are resolved through the provider. The parser reads every language
   * level, so j2se does not change the result. The file is tracked once read.
   */
  protected SourceFile getSourceFileImpl(URL url, int j2se)
  {
    TextBuffer buffer = getTextBuffer(url);
    if (buffer == null)
    {
      try
      {
        InputStream in = url.openStream();
        try
        {
          buffer = new TextBuffer(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException e)
      {
        return null;
      }
    }
    SourceFile sourceFile = SourceFile.parse(url, buffer, (provider != null) ? provider.getClassResolver() : null);
    startTracking(url);
    return sourceFile;
  }
}
