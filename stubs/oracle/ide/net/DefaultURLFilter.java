/*
 * Stand-in for the host IDE's DefaultURLFilter: accepts the URLs whose file name ends with one
 * extension, and carries a description for choosers.
 */
package oracle.ide.net;

import java.net.URL;

public class DefaultURLFilter implements URLFilter
{
  private final String _description;
  private final String _extension;

  public DefaultURLFilter(String description, String extension)
  {
    _description = description;
    _extension = extension;
  }

  public boolean accept(URL url)
  {
    return URLFileSystem.hasSuffix(url, _extension);
  }

  @Override
  public String toString()
  {
    return _description;
  }
}
