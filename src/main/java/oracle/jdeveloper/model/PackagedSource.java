package oracle.jdeveloper.model;

import oracle.ide.model.Project;

/**
 * A PackagedSource is a source file that declares the package it belongs
 * to.
 */
public interface PackagedSource
{
  /**
   * Returns the package of this source in dot form, or an empty string
   * for the default package.
   * @param project the project the source is used in.
   */
  public String getPackage(Project project);
}
