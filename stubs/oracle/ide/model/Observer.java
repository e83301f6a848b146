/*
 * Stand-in for the host IDE's Observer: told of the updates of the subjects it is attached to.
 */
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
