package oracle.jdeveloper.library;

import oracle.ide.model.Project;

/**
 * Listener for classpath changes of a project, and for projects being
 * opened and closed.
 *
 * @see oracle.jdeveloper.library.ProjectLibraryChangeEvent
 */
public abstract class ProjectLibraryChangeListener
{
    /**
     * Indicates whether this listener needs to be notified upon change
     * in the classpath of passed project.
     * @param project
     * @return true if listener needs notification else false
     */
    public abstract boolean needClasspathNotification(Project project);

    /**
     * Notifies about the classpath changes of project.
     * @param event contains information about the modification made to the
     * jars in the classpath
     */
    public abstract void projectClasspathChanged(ProjectLibraryChangeEvent event);


    /**
     * Invoked when a project is opened.  Does nothing by default.
     * @param project being opened
     */
    public void projectOpened(Project project)
    {
    }

    /**
     * Invoked when a project is closed.  Does nothing by default.
     * @param project being closed
     */
    public void projectClosed(Project project)
    {
    }


}
