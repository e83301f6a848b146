/*
 * Stand-in for the host IDE's Command: an action run by the CommandProcessor with doit and, for
 * undoable commands, reverted with undo. The type says how the processor keeps the command: type 0
 * is undoable and kept for undo and redo; any other type is not kept.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command
{
  private final int _id;
  private final int _type;
  private final String _name;
  private Context _context;

  protected Command(int id, int type)
  {
    this(id, type, null);
  }

  protected Command(int id, int type, String name)
  {
    _id = id;
    _type = type;
    _name = name;
  }

  public void setContext(Context context)
  {
    _context = context;
  }

  /**
   * Runs the command (again, on redo); 0 means success.
   */
  public abstract int doit() throws Exception;

  /**
   * Reverts what doit did; 0 means success.
   */
  public abstract int undo() throws Exception;

  /**
   * Tests if the processor keeps this command for undo and redo.
   */
  boolean isUndoable()
  {
    return _type == 0;
  }
}
