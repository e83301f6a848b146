/*
 * Stand-in for the host IDE's CommandProcessor: runs commands and keeps the undoable ones that
 * succeeded on an undo stack; undo reverts the last of them, redo runs again the last one undone.
 */
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CommandProcessor
{
  private static final CommandProcessor _instance = new CommandProcessor();

  private final Deque<Command> _undoStack = new ArrayDeque<>();
  private final Deque<Command> _redoStack = new ArrayDeque<>();

  private CommandProcessor()
  {
  }

  public static CommandProcessor getInstance()
  {
    return _instance;
  }

  /**
   * Runs the command and returns its code. An undoable command that succeeds (code 0) is kept for
   * undo, and the commands undone before can no longer be redone.
   */
  public synchronized int invoke(Command command) throws Exception
  {
    int code = command.doit();
    if (code == 0 && command.isUndoable())
    {
      _undoStack.push(command);
      _redoStack.clear();
    }
    return code;
  }

  /**
   * Undoes the last undoable command and returns its code; -1 when there is nothing to undo.
   * A command whose undo fails stays undone and cannot be redone.
   */
  public synchronized int undo() throws Exception
  {
    Command command = _undoStack.poll();
    if (command == null)
    {
      return -1;
    }
    int code = command.undo();
    if (code == 0)
    {
      _redoStack.push(command);
    }
    return code;
  }

  /**
   * Runs again the last command undone and returns its code; -1 when there is nothing to redo.
   */
  public synchronized int redo() throws Exception
  {
    Command command = _redoStack.poll();
    if (command == null)
    {
      return -1;
    }
    int code = command.doit();
    if (code == 0)
    {
      _undoStack.push(command);
    }
    return code;
  }
}
