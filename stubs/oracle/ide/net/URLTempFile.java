/*
 * Stand-in for the host IDE's URLTempFile: a local file holding a URL's content. A file: URL is
 * its own file; any other URL (e.g. an entry of a jar) is copied into a temporary file.
 */
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class URLTempFile
{
  private final File _file;

  public URLTempFile(URL url) throws IOException
  {
    if ("file".equals(url.getProtocol()))
    {
      _file = URLFileSystem.toFile(url);
    }
    else
    {
      String suffix = URLFileSystem.getSuffix(url);
      _file = File.createTempFile("urltemp", suffix.length() > 0 ? suffix : null);
      _file.deleteOnExit();
      URLConnection c = url.openConnection();
      c.setUseCaches(false);
      try (InputStream in = c.getInputStream())
      {
        Files.copy(in, _file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  public File getFile()
  {
    return _file;
  }
}
