package oracle.jdevimpl.buildtools;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * ModuleConfiguration holds what a build tool adds to a project's class
 * path.  It is kept in the project data under {@link #DATA_KEY}; a
 * project that has no such data has no module configuration.
 */
public class ModuleConfiguration extends HashStructureAdapter
{
    public static final String DATA_KEY = ModuleConfiguration.class.getName();

    public static final String CLASS_PATH = "classPath";

    private ModuleConfiguration(HashStructure hash)
    {
        super(hash);
    }

    /**
     * Returns the module configuration of a project, or null if the
     * project has none.
     */
    public static ModuleConfiguration getInstance(Project project)
    {
        // Unlike the other configurations, this one is never created on read.
        HashStructure hash = project.getProperties().getHashStructure(DATA_KEY);
        return hash != null ? new ModuleConfiguration(hash) : null;
    }

    /**
     * Returns the class path entries the build tool adds.
     */
    public URLPath getClassPath()
    {
        return URLPath.getURLPath(_hash, CLASS_PATH);
    }
}
