/*
 * Stand-in for the host IDE's URLFilter: decides which URLs a listing or a chooser shows.
 */
package oracle.ide.net;

import java.net.URL;

public interface URLFilter
{
  boolean accept(URL url);
}
