package oracle.jdeveloper.java;

import oracle.jdeveloper.java.locator.ClassLocatorFactory;
import oracle.jdeveloper.java.locator.JdevClassLocatorFactory;
import oracle.jdeveloper.java.provider.JdevProviderContext;
import oracle.jdeveloper.java.provider.ProviderContext;

/**
 * The process-wide factory of the Java model's parts: the class locator factory and the provider
 * contexts. In the IDE these are the node-aware JdevClassLocatorFactory and JdevProviderContext.
 */
public class JavaModelFactory
{
  private static final JavaModelFactory _instance = new JavaModelFactory();

  private final ClassLocatorFactory _locatorFactory = new JdevClassLocatorFactory();

  public static JavaModelFactory getInstance()
  {
    return _instance;
  }

  public ClassLocatorFactory getLocatorFactory()
  {
    return _locatorFactory;
  }

  /**
   * Returns a new context for a provider. It reads the text of open editors, also of files not
   * yet saved to disk.
   */
  public ProviderContext newContext()
  {
    return new JdevProviderContext(true);
  }
}
