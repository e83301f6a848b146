/*
 * Stand-in for the host IDE's BuildSystemVetoException: thrown by a BuildSystemListener to stop a
 * build or clean that is about to start.
 */
package oracle.ide.compiler;

public class BuildSystemVetoException extends Exception
{
}
