package oracle.jdevimpl.config;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

/**
 * Gives access to the libraries referenced by a project.
 */
public class JProjectLibraries extends oracle.jdeveloper.model.JProjectLibraries
{
    public JProjectLibraries(HashStructure hash)
    {
        super(hash);
    }
    
    /**
     * Finds existing <code>oracle.jdevimpl.config.JProjectLibraries</code> or creates a new instance
     * associated with this project. Changes to this
     * object are saved along with the project.
     *
     * @param prj The <code>Project</code> to retrieve the <code>JProjectLibraries</code> from.
     * @return The <code>JProjectLibraries</code>.
     */
    public static JProjectLibraries getInstance(Project prj)
    {
        boolean wasClean = false;
        // Other projects are left dirty for the normal save path.
        if ((prj != null) && (prj == Ide.getDefaultProject()))
        {
            // If creating the settings dirties a clean default project, save it right away.
            wasClean = !prj.isDirty();
        }
        HashStructure hash = findOrCreate(prj, JProjectLibraries.class.getName());
        JProjectLibraries settings = new JProjectLibraries(hash);
        // Only the default project is saved here, and only when this call is what made it dirty; a
        // save failure is printed and the settings are still returned.
        if ( wasClean && prj.isDirty())
        {
            try
            {
                prj.save();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }            
        }
        return settings;
    }
    
    /**
     * The configuration name is ignored, so every call returns the same settings as getInstance
     * for that project.
     */
    public static JProjectLibraries getJProjectLibraries(Project project, String configName)
    {
        return getInstance(project);
    }
}
