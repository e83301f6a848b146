/*
 * Rewrites a project's stored output directory as a directory URL when its path lacks a trailing
 * slash. Nodes that are not projects, and projects with no output directory, are left unchanged.
 * The constructor is private, so getInstance always returns the one shared instance.
 */
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;

public class OutputDirectoryMigrator extends NodeMigratorHelper {
    private static final OutputDirectoryMigrator INSTANCE =
            new OutputDirectoryMigrator();

    public static OutputDirectoryMigrator getInstance() {
        return INSTANCE;
    }

    private OutputDirectoryMigrator() {
        super();
    }

    public void migrate(MigrationInfo[] migInfos, TraversableContext tc) {
        for (MigrationInfo migrationInfo : migInfos) {
            Node node = migrationInfo.getNode();
            if (node instanceof Project) {
                Project project = (Project)node;
                JavaProject jp = JavaProject.getInstance(project);
                URL original = jp.getOutputDirectory();
                if (original != null) {
                    String path = original.getPath();
                    // A path already ending in "/" is skipped, so a second migration run changes
                    // nothing.
                    if (!path.endsWith("/")) {
                        // Rebuilding from the platform path gives the same location as a directory
                        // URL, for example ".../classes" becomes ".../classes/".
                        URL newVal = URLFactory.newDirURL(URLFileSystem.getPlatformPathName(original));
                        jp.setOutputDirectory(newVal);
                    }
                }
            }
        }
    }
}
