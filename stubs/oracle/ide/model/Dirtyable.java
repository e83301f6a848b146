/*
 * Stand-in for the host IDE's Dirtyable: an object that knows whether it differs from its saved
 * state.
 */
package oracle.ide.model;

public interface Dirtyable
{
  boolean isDirty();

  void markDirty(boolean dirty);
}
