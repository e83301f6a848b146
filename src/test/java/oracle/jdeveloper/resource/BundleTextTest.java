package oracle.jdeveloper.resource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * R1: the English texts of a bundle, as the program loads it, formatted with their arguments.
 */
public class BundleTextTest
{
  @Test
  public void englishEntriesAreReadAndFormatted()
  {
    assertEquals("System Libraries", LibraryArb.getString(LibraryArb.SYSTEM_LIBRARIES_NAME));
    assertEquals("1.8.0 (Default)", LibraryArb.format(LibraryArb.DEFAULT_NAME, "1.8.0"));
  }
}
