/*
 * Editing model for a library's deployed-by-default flag; commit runs the base commit, then sets
 * the flag only if it changed.
 */
package oracle.jdeveloper.model;

import java.awt.Component;

import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.MutableLibraryList;

public class JLibraryModel
    extends LibraryModel
{
    public JLibraryModel(JLibrary lib, MutableLibraryList list, Component panel)
    {
        super(lib, list, panel);
    }

    public void setDeployedByDefault(boolean isDeployed)
    {
        this.isDeployed = isDeployed;
    }

    @Override
    public Library commit() throws Exception
    {
        super.commit();
        Boolean oldDeploy = ((JLibrary)lib).getDeployedByDefault();
        // Autoboxed so it can be compared with the stored Boolean.
        Boolean newDeploy = isDeployed;
        if(ModelUtil.areDifferent(oldDeploy, newDeploy))
            ((JLibrary)lib).setDeployedByDefault(newDeploy);
        return lib;
    }

    /**
     * Defaults to false, so committing without calling the setter clears a flag that was true.
     */
    protected boolean isDeployed;
}
