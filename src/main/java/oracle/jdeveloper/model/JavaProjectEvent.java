package oracle.jdeveloper.model;

import java.util.EventObject;

import oracle.ide.model.Project;

/**
 * The event a {@link JavaProjectListener} gets: the project whose Java
 * settings changed and the name of the changed property, one of the
 * JavaProject property names such as {@link JavaProject#CLASSPATH_PROPERTY}.
 */
public class JavaProjectEvent extends EventObject
{
  /**
   * @param project the project that changed.
   * @param propertyName the name of the changed property.
   */
  public JavaProjectEvent(Project project, String propertyName)
  {
    super(project);
    _propertyName = propertyName;
  }

  /**
   * Returns the project that changed.
   */
  public Project getProject()
  {
    return (Project)getSource();
  }

  /**
   * Returns the name of the changed property.
   */
  public String getPropertyName()
  {
    return _propertyName;
  }

  private final String _propertyName;
}
