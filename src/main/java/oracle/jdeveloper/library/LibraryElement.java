package oracle.jdeveloper.library;

import oracle.ide.model.DefaultElement;
import oracle.ide.model.Dirtyable;

public class LibraryElement extends DefaultElement implements Dirtyable
{
  private void initFields()
  {
    _dirty = false;
  }
/**
 * Test if an object's state is different from the saved version.
 * @return <b>true</b> if the object needs to be saved; otherwise <b>false</b>.
 **/
  public boolean isDirty()
  {
    return _dirty;
  }
/**
 * Sets an object's dirty state.
 * If <CODE>dirty</CODE> is <b>false</b>, this can only be called from
 * within an implementation of the <CODE>saveImpl()</CODE> method.
 * If <CODE>dirty</CODE> is <b>true</b>, this should be called from any other
 * methods within an implementation that change the object's state.
 **/
  public void markDirty(boolean dirty)
  {
    _dirty = dirty;
  }
  public LibraryElement() { initFields(); }

  /**
   * Transient, so the dirty state is not persisted and starts false in a new instance.
   */
  private transient boolean _dirty;
}
