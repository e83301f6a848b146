/*
 * Stand-in for the host IDE's settings: the IDE-wide properties (a HashStructure that also holds
 * EnvironOptions and the ClientSettings), read from a file in the settings folder at start and
 * written back at exit, and the key stroke options.
 */
package oracle.ide.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class IdeSettings implements PropertyStorage
{
  private final File _file;
  private final HashStructure _hash;
  private final KeyStrokeOptions _keyStrokeOptions = new KeyStrokeOptions();

  private IdeSettings(File file, HashStructure hash)
  {
    _file = file;
    _hash = hash;
  }

  /**
   * The settings saved in the file, or empty settings when the file does not exist yet.
   */
  public static IdeSettings load(File file) throws IOException
  {
    if (!file.isFile())
    {
      return new IdeSettings(file, HashStructure.newInstance());
    }
    try (InputStream in = new FileInputStream(file))
    {
      return new IdeSettings(file, HashStructure.load(in));
    }
  }

  public void save() throws IOException
  {
    _file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(_file))
    {
      _hash.save(out);
    }
  }

  @Override
  public HashStructure getProperties()
  {
    return _hash;
  }

  public KeyStrokeOptions getKeyStrokeOptions()
  {
    return _keyStrokeOptions;
  }
}
