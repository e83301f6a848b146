package oracle.jdeveloper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.ide.Ide;

/**
 * Starts the stand-in IDE headless, as the program starts, once per test JVM, with a temporary
 * settings folder; restart() is a shutdown (saving settings and nodes) and a new start on it.
 */
public final class TestIde
{
  private static File _settings;

  private TestIde()
  {
  }

  public static synchronized File start()
  {
    if (_settings == null)
    {
      _settings = newFolder("ide-settings");
      System.setProperty("ide.user.dir", _settings.getPath());
      Ide.startHeadless();
    }
    return _settings;
  }

  public static synchronized void restart()
  {
    start();
    Ide.shutdown();
    Ide.startHeadless();
  }

  public static File newFolder(String prefix)
  {
    try
    {
      File folder = Files.createTempDirectory(prefix).toFile();
      folder.deleteOnExit();
      return folder;
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
