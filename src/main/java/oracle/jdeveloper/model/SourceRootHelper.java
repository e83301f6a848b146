package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Node;

/**
 * A SourceRootHelper finds the source root of files of one kind other
 * than Java files, for the discovery of source roots in
 * {@link JProjectUtil}.  Helpers are told apart by their class, so one
 * instance of each class is used.
 */
public interface SourceRootHelper
{
  /**
   * Returns the file name suffix of the files this helper handles, with
   * its dot, for example ".sqlj".
   */
  public String getFileExtension();

  /**
   * Returns the node class of the files this helper handles.
   */
  public Class getNodeClass();

  /**
   * Determines the source root of a file from what the file declares.
   * @param node the node of the file.
   * @param errorStatus errorStatus[0] is set to true when no root can be
   *        determined.
   * @return the source root.
   */
  public URL determineSourceRoot(Node node, boolean[] errorStatus);
}
