/*
 * Stand-in for the host's extension API: a visitor of manifest elements, told of the start and
 * the end of each element it is handed. Both do nothing by default.
 */
package javax.ide.extension;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ElementVisitor
{
  public void start(ElementStartContext context)
  {
  }

  public void end(ElementEndContext context)
  {
  }

  /**
   * Logs a message about the element, naming it and the manifest's location.
   */
  protected void log(ElementContext context, Level level, String message)
  {
    Logger.getLogger(getClass().getName()).log(level,
      message + " (<" + context.getElementName() + "> in " + context.getExtensionLocation() + ")");
  }

  /**
   * Resolves a path written in the manifest against the manifest's own location: inside the class
   * path folder that holds it, or next to the jar that holds it. An absolute path or URI stays as
   * it is.
   */
  protected URI resolvePath(ElementContext context, String path)
  {
    URI base = context.getExtensionLocation();
    try
    {
      URI uri = new URI(path);
      if (uri.isAbsolute() && uri.getScheme().length() > 1)
      {
        return uri;
      }
    }
    catch (URISyntaxException e)
    {
      // not a URI as written; quoted below
    }
    try
    {
      return base.resolve(new URI(null, null, path, null));
    }
    catch (URISyntaxException e)
    {
      throw new IllegalArgumentException(path, e);
    }
  }
}
