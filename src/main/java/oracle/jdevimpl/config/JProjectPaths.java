/*
 * Keeps a project's additional class path in the hash structure that findOrCreate returns for
 * DATA_KEY in the given property storage, reading and writing it as a URLPath under one key.
 */
package oracle.jdevimpl.config;

import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * JProjectPaths keeps track of a project's
 * additionalClassPath.
 */
public class JProjectPaths extends HashStructureAdapter
{
    public static final String DATA_KEY = JProjectPaths.class.getName();

    public static final String ADDITIONAL_CLASS_PATH = "additionalClassPath";

    /**
     * Private, so instances come from getInstance, which binds each one to the project's stored
     * structure.
     */
    private JProjectPaths(HashStructure hash)
    {
        super(hash);
    }

    public static JProjectPaths getInstance(PropertyStorage project)
    {
        return new JProjectPaths(findOrCreate(project, DATA_KEY));
    }

    public URLPath getAdditionalClassPath()
    {
        return URLPath.getURLPath(_hash, ADDITIONAL_CLASS_PATH);
    }

    public void setAdditionalClassPath(URLPath additionalClassPath)
    {
        URLPath.setURLPath(_hash, ADDITIONAL_CLASS_PATH, additionalClassPath);
    }
}
