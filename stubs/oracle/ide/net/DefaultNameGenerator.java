/*
 * Stand-in for the host IDE's DefaultNameGenerator: candidate names base + number + extension.
 * With a negative start index the first name has no number (base + extension) and numbering then
 * goes on from 1; otherwise numbering begins at the index.
 */
package oracle.ide.net;

public class DefaultNameGenerator implements NameGenerator
{
  private final String _base;
  private final String _extension;
  private int _index;

  public DefaultNameGenerator(String base, String extension, int index)
  {
    _base = base;
    _extension = extension != null ? extension : "";
    _index = index;
  }

  public String nextName()
  {
    if (_index < 0)
    {
      _index = 1;
      return _base + _extension;
    }
    return _base + (_index++) + _extension;
  }
}
