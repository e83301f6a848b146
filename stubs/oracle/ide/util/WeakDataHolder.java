/*
 * Stand-in for the host IDE's WeakDataHolder: holds data through a WeakDataReference and is told
 * when the data has been garbage collected.
 */
package oracle.ide.util;

public interface WeakDataHolder
{
  void dataExpired(WeakDataReference ref);

  boolean isExpired();
}
