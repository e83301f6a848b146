/*
 * Stand-in for the host IDE's SingletonClassException: thrown when a second instance of a class
 * that may have only one is made.
 */
package oracle.ide.exception;

public class SingletonClassException extends RuntimeException
{
  /**
   * @param className the name of the singleton class.
   */
  public SingletonClassException(String className)
  {
    super(className);
  }
}
