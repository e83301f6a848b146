/*
 * Stand-in for the host IDE's FastStringBuffer: an unsynchronized string buffer.
 */
package oracle.ide.util;

public class FastStringBuffer
{
  private final StringBuilder _sb = new StringBuilder();

  public FastStringBuffer()
  {
  }

  public FastStringBuffer append(char c)
  {
    _sb.append(c);
    return this;
  }

  public FastStringBuffer append(char[] chars)
  {
    _sb.append(chars);
    return this;
  }

  @Override
  public String toString()
  {
    return _sb.toString();
  }
}
