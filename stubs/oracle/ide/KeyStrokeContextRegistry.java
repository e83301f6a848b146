/*
 * Stand-in for the host IDE's registry of key stroke contexts. Nothing is registered in the
 * stand-in; Ide.getKeyStrokeContextRegistry() hands out the one instance.
 */
package oracle.ide;

public final class KeyStrokeContextRegistry
{
  KeyStrokeContextRegistry()
  {
  }
}
