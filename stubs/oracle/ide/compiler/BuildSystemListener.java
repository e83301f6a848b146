/*
 * Stand-in for the host IDE's BuildSystemListener: told by the Compiler when a build or a clean
 * starts and ends.
 */
package oracle.ide.compiler;

import oracle.ide.Context;

public interface BuildSystemListener
{
  void buildWillStart(Context context) throws BuildSystemVetoException;

  void buildFinished(int errorCount, int warningCount, int infoCount)
    throws BuildSystemVetoException;

  void cleanWillStart(Context context) throws BuildSystemVetoException;

  void cleanFinished(Context context) throws BuildSystemVetoException;
}
