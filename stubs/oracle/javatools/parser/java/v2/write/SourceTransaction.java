/*
 * Stand-in for the host parser's SourceTransaction: a set of text changes to one SourceFile,
 * applied to its TextBuffer together by commit(), which returns an edit that undoes and redoes
 * them on the buffer.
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
   * @return an edit whose undo restores the text before the commit and whose redo applies the
   *   changes again; null when the text did not change
   */
  public UndoableEdit commit()
  {
    TextBuffer buffer = _sourceFile.getTextBuffer();
    String before;
    String after;
    buffer.writeLock();
    try
    {
      before = buffer.getText();
      StringBuilder text = new StringBuilder(before);
      for (Object[] change : _changes)
      {
        int offset = (Integer) change[0];
        text.replace(offset, offset + (Integer) change[1], (String) change[2]);
      }
      _changes.clear();
      after = text.toString();
      if (after.equals(before))
      {
        return null;
      }
      setText(buffer, after);
    }
    finally
    {
      buffer.writeUnlock();
    }
    return new TextEdit(buffer, before, after);
  }

  /**
   * Drops the pending changes.
   */
  public void abort()
  {
    _changes.clear();
  }

  /**
   * Changes the buffer's text to text, removing and inserting only the part that differs.
   */
  private static void setText(TextBuffer buffer, String text)
  {
    buffer.writeLock();
    try
    {
      String old = buffer.getText();
      int prefix = 0;
      int max = Math.min(old.length(), text.length());
      while (prefix < max && old.charAt(prefix) == text.charAt(prefix))
      {
        prefix++;
      }
      int suffix = 0;
      while (suffix < max - prefix
             && old.charAt(old.length() - 1 - suffix) == text.charAt(text.length() - 1 - suffix))
      {
        suffix++;
      }
      if (old.length() - prefix - suffix > 0)
      {
        buffer.remove(prefix, old.length() - prefix - suffix);
      }
      if (text.length() - prefix - suffix > 0)
      {
        buffer.insert(prefix, text.substring(prefix, text.length() - suffix));
      }
    }
    finally
    {
      buffer.writeUnlock();
    }
  }

  private static final class TextEdit extends AbstractUndoableEdit
  {
    private final TextBuffer _buffer;
    private final String _before;
    private final String _after;

    TextEdit(TextBuffer buffer, String before, String after)
    {
      _buffer = buffer;
      _before = before;
      _after = after;
    }

    public void undo()
    {
      super.undo();
      setText(_buffer, _before);
    }

    public void redo()
    {
      super.redo();
      setText(_buffer, _after);
    }
  }
}
