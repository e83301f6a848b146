/*
 * Stand-in for the host parser's SourceTransaction: a set of text changes to one SourceFile,
 * applied to its TextBuffer together by commit(), which returns an edit that undoes and redoes
 * the changed region on the buffer.
 */
package oracle.javatools.parser.java.v2.write;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class SourceTransaction
{
  private final SourceFile _sourceFile;
  /**
   * The pending changes in order: { offset, length, text }.
   */
  private final List<Object[]> _changes = new ArrayList<>();

  public SourceTransaction(SourceFile sourceFile)
  {
    _sourceFile = sourceFile;
  }

  public SourceFile getOwningSourceFile()
  {
    return _sourceFile;
  }

  /**
   * Replaces length characters at offset with text, on commit. The offsets of a change are those
   * of the text after the earlier changes of this transaction.
   */
  public void replace(int offset, int length, String text)
  {
    _changes.add(new Object[] { offset, length, text });
  }

  /**
   * Applies the changes to the file's TextBuffer.
   *
   * @return an edit whose undo takes back the changed region of the text and whose redo puts it
   *   back again; null when the text did not change
   */
  public UndoableEdit commit()
  {
    TextBuffer buffer = _sourceFile.getTextBuffer();
    buffer.writeLock();
    try
    {
      String before = buffer.getText();
      StringBuilder text = new StringBuilder(before);
      for (Object[] change : _changes)
      {
        int offset = (Integer) change[0];
        text.replace(offset, offset + (Integer) change[1], (String) change[2]);
      }
      _changes.clear();
      String after = text.toString();
      if (after.equals(before))
      {
        return null;
      }
      TextEdit edit = new TextEdit(buffer, before, after);
      edit.replace(edit._removed, edit._inserted);
      return edit;
    }
    finally
    {
      buffer.writeUnlock();
    }
  }

  /**
   * Drops the pending changes.
   */
  public void abort()
  {
    _changes.clear();
  }

  /**
   * One committed change: at an offset, the text removed and the text inserted in its place.
   */
  private static final class TextEdit extends AbstractUndoableEdit
  {
    private final TextBuffer _buffer;
    private final int _offset;
    private final String _removed;
    private final String _inserted;

    /**
     * The region where the two texts differ: between their common start and their common end.
     */
    TextEdit(TextBuffer buffer, String before, String after)
    {
      int prefix = 0;
      int max = Math.min(before.length(), after.length());
      while (prefix < max && before.charAt(prefix) == after.charAt(prefix))
      {
        prefix++;
      }
      int suffix = 0;
      while (suffix < max - prefix
             && before.charAt(before.length() - 1 - suffix) == after.charAt(after.length() - 1 - suffix))
      {
        suffix++;
      }
      _buffer = buffer;
      _offset = prefix;
      _removed = before.substring(prefix, before.length() - suffix);
      _inserted = after.substring(prefix, after.length() - suffix);
    }

    public void undo()
    {
      super.undo();
      replace(_inserted, _removed);
    }

    public void redo()
    {
      super.redo();
      replace(_removed, _inserted);
    }

    /**
     * Replaces the text old, found at the edit's offset, with text.
     */
    private void replace(String old, String text)
    {
      _buffer.writeLock();
      try
      {
        if (old.length() > 0)
        {
          _buffer.remove(_offset, old.length());
        }
        if (text.length() > 0)
        {
          _buffer.insert(_offset, text);
        }
      }
      finally
      {
        _buffer.writeUnlock();
      }
    }
  }
}
