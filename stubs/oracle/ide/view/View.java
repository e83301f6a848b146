/*
 * Stand-in for the host IDE's View: a part of the main window that shows something and has a
 * context (the project and the element selected in it).
 */
package oracle.ide.view;

import oracle.ide.Context;

public abstract class View
{
  /** The context of what is selected in the view. */
  public abstract Context getContext();
}
