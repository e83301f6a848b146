package oracle.jdeveloper.library;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.model.Project;

/**
 * This event provides information on the jars that were added, removed or
 * modified in the classpath of a project.
 * <p>
 * <b>Values Provided in the event :</b>
 * <li>a Project reference to the project that has changed
 * <li>Modified jars that have changed in the classpath
 * <li>Added jars that have been newly added in the project classpath
 * <li>Removed jars that have been removed from the project classpath
 *
 * @see oracle.jdeveloper.library.ProjectLibraryChangeListener
 */
public class ProjectLibraryChangeEvent
{
    private final Set<URL> modifiedJars;
    private final Set<URL> deletedJars;
    private final Set<URL> addedJars;
    private final Project project;


    /**
     * @param project Project reference
     * @param modifiedJars set of jars which has changed
     * @param addedJars set of jars which are newly added in the project
     * classpath
     * @param deletedJars set of project jars which has been deleted
     * or removed from the project classpath
     */
    public ProjectLibraryChangeEvent( final Project project,
                                      final Set<URL> modifiedJars,
                                      final Set<URL> addedJars,
                                      final Set<URL> deletedJars)
    {
        this.project = project;
        this.modifiedJars = modifiedJars;
        this.addedJars = addedJars;
        this.deletedJars = deletedJars;
    }

    /**
     * Creates an event with empty sets of added and removed jars.
     * @param project Project reference
     * @param modifiedJars set of jars which has changed
     */
    ProjectLibraryChangeEvent( final Project project,
                               final Set<URL> modifiedJars)
    {
        // The added and removed sets are empty but never null, so their getters and toString don't
        // need null checks.
        this(project, modifiedJars, new HashSet<URL>(), new HashSet<URL>());
    }

    /**
     * Retrieves the project from the event
     * @return Project reference
     */
    public Project getProject()
    {
        return project;
    }

    /**
     * Retrieves the set of Jars added in the classpath of the project
     * @return set of jar's file object represented as URL
     */
    public Set<URL> getJarsAddedToClasspath()
    {
        return addedJars;
    }

    /**
     * Retrieves the set of Jars removed from the classpath of the project
     * @return set of jar's file object represented as URL
     */
    public Set<URL> getJarsRemovedFromClasspath()
    {
        return deletedJars;
    }

    /**
     * Retrieves the set of Jars of the project classpath which has been
     * modified.
     *
     * @return set of jar's file object represented as URL
     */
    public Set<URL> getModifiedJars()
    {
        return modifiedJars;
    }

    /**
     * Prepares a string object containing information on the number of
     * changes
     * @return String containing the information characterizing the event
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Here project and all three sets must be non-null; the public constructor takes any of
        // them unchecked.
        sb.append("Project: ").append(project.getLongLabel()).append("\n");
        sb.append("Size of modified jars: ").append(modifiedJars.size()).append("\n");
        sb.append("Size of added jars: ").append(addedJars.size()).append("\n");
        sb.append("Size of removed jars: ").append( deletedJars.size());
        return sb.toString();
    }
}
