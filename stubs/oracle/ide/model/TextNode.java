/*
 * Stand-in for the host IDE's TextNode: a node whose content is text, read when the node is opened
 * through createReader (a subclass may give its own text) into a TextBuffer, and written back to
 * the file as UTF-8 on save. Any change of the buffer marks the node dirty.
 */
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;

public class TextNode extends Node
{
  private TextBuffer _textBuffer;
  private int _acquired;

  /**
   * Marks the node dirty on every change of its text.
   */
  private final TextBufferListener _dirtyListener = new TextBufferListener()
  {
    public void insertUpdate(TextBuffer buffer, int offset, int count, char[] insertedData)
    {
      markDirty(true);
    }

    public void removeUpdate(TextBuffer buffer, int offset, int count, char[] removedData)
    {
      markDirty(true);
    }

    public void attributeUpdate(TextBuffer buffer, int attribute)
    {
    }
  };

  public TextNode()
  {
  }

  /**
   * The text buffer of the node, opening the node first if needed; null when the text cannot be
   * read. Each call is paired with releaseTextBuffer.
   */
  public TextBuffer acquireTextBuffer()
  {
    if (!isOpen())
    {
      try
      {
        open();
      }
      catch (IOException e)
      {
        return null;
      }
    }
    synchronized (this)
    {
      _acquired++;
      return _textBuffer;
    }
  }

  /**
   * Ends a use begun with acquireTextBuffer; the buffer stays with the node until it is closed.
   */
  public synchronized void releaseTextBuffer()
  {
    if (_acquired > 0)
    {
      _acquired--;
    }
  }

  /**
   * Removes a listener from the text buffer, if the node has one.
   */
  public synchronized void removeTextBufferListener(TextBufferListener listener)
  {
    if (_textBuffer != null)
    {
      _textBuffer.removeTextBufferListener(listener);
    }
  }

  /**
   * The reader of the node's text: the file at the URL, read as UTF-8. May return null for no
   * text.
   */
  protected Reader createReader(URL url) throws IOException
  {
    return new InputStreamReader(url.openStream(), StandardCharsets.UTF_8);
  }

  /**
   * Reads the text into a new buffer; a node whose file does not exist yet gets an empty one.
   */
  protected void openImpl() throws IOException
  {
    StringBuilder text = new StringBuilder();
    URL url = getURL();
    Reader reader = url != null && URLFileSystem.exists(url) ? createReader(url) : null;
    if (reader != null)
    {
      try
      {
        char[] chars = new char[8192];
        for (int n; (n = reader.read(chars)) > 0; )
        {
          text.append(chars, 0, n);
        }
      }
      finally
      {
        reader.close();
      }
    }
    TextBuffer buffer = new TextBuffer(text.toString());
    buffer.addTextBufferListener(_dirtyListener);
    synchronized (this)
    {
      _textBuffer = buffer;
    }
    markDirty(false);
  }

  /**
   * Drops the text buffer.
   */
  protected void closeImpl() throws IOException
  {
    synchronized (this)
    {
      _textBuffer = null;
      _acquired = 0;
    }
  }

  /**
   * Writes the text to the file as UTF-8; a node that was never read has nothing to write.
   */
  protected void saveImpl() throws IOException
  {
    TextBuffer buffer;
    synchronized (this)
    {
      buffer = _textBuffer;
    }
    if (buffer == null)
    {
      return;
    }
    try (OutputStream out = URLFileSystem.openOutputStream(getURL());
         Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8))
    {
      writer.write(buffer.getText());
    }
  }
}
