/*
 * Stand-in for the host IDE's NodeMigratorHelper: a migrator that brings nodes written by older
 * versions up to date. The host runs each registered migrator on every project it opens.
 */
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper
{
  protected NodeMigratorHelper()
  {
  }

  /**
   * Migrates the nodes; the context is that of the migration dialog, or null without one.
   */
  public abstract void migrate(MigrationInfo[] migrationInfos, TraversableContext context);
}
