package oracle.jdeveloper.model;

/**
 * The Java project listener.
 *
 */
public abstract class JavaProjectListener 
{
  /**
   * Triggered when the content set is changed.
   * @param e The project event.
   */
  public void contentSetChanged( JavaProjectEvent e )
  {}

  /**
   * Triggered when the output directory is changed.
   * @param e The project event.
   */
  public void outputDirectoryChanged( JavaProjectEvent e )
  {}

  /**
   * Triggered when the libraries reference is changed.
   * @param e The project event.
   */
  public void librariesChanged( JavaProjectEvent e )
  {}

  /**
   * Triggered when the dependency is changed.
   * @param e The project event.
   */
  public void dependenciesChanged( JavaProjectEvent e )
  {}

  /**
   * Triggered when the documentation path is changed.
   * @param e The project event.
   */
  public void docPathChanged( JavaProjectEvent e )
  {}
}
