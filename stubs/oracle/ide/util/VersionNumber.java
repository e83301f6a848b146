/*
 * Stand-in for the host IDE's VersionNumber: a version such as "1.6.0_20" or "17.0.15", compared
 * by its numbers in order (missing numbers count as 0); toString gives the text it was made from.
 */
package oracle.ide.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionNumber
{
  private static final Pattern NUMBER = Pattern.compile("\\d+");

  private final String _text;
  private final int[] _numbers;

  public VersionNumber(String text)
  {
    _text = text;
    List<Integer> numbers = new ArrayList<Integer>();
    Matcher m = NUMBER.matcher(text);
    while (m.find())
    {
      numbers.add(Integer.valueOf(m.group()));
    }
    _numbers = new int[numbers.size()];
    for (int i = 0; i < _numbers.length; i++)
    {
      _numbers[i] = numbers.get(i);
    }
  }

  /**
   * True when this version comes before the other one, or is equal to it and orEqual is true.
   */
  public boolean isBefore(VersionNumber other, boolean orEqual)
  {
    int c = compareTo(other);
    return c < 0 || (orEqual && c == 0);
  }

  /**
   * True when this version comes after the other one, or is equal to it and orEqual is true.
   */
  public boolean isAfter(VersionNumber other, boolean orEqual)
  {
    int c = compareTo(other);
    return c > 0 || (orEqual && c == 0);
  }

  public int compareTo(VersionNumber other)
  {
    int n = Math.max(_numbers.length, other._numbers.length);
    for (int i = 0; i < n; i++)
    {
      int a = i < _numbers.length ? _numbers[i] : 0;
      int b = i < other._numbers.length ? other._numbers[i] : 0;
      if (a != b)
      {
        return a < b ? -1 : 1;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof VersionNumber && compareTo((VersionNumber) o) == 0;
  }

  @Override
  public int hashCode()
  {
    int last = _numbers.length;
    while (last > 0 && _numbers[last - 1] == 0)
    {
      last--;
    }
    int h = 1;
    for (int i = 0; i < last; i++)
    {
      h = 31 * h + _numbers[i];
    }
    return h;
  }

  @Override
  public String toString()
  {
    return _text;
  }
}
