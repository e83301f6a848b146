/*
 * Stand-in for the host's TextBuffer: the text of a document held in memory, with a lock for
 * readers and writers and listeners told of every insertion and removal.
 */
package oracle.javatools.buffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class TextBuffer
{
  private final StringBuilder _text = new StringBuilder();

  /**
   * Readers and writers share one reentrant lock, so a reader may also write.
   */
  private final ReentrantLock _lock = new ReentrantLock();

  private final List<TextBufferListener> _listeners = new CopyOnWriteArrayList<>();

  public TextBuffer()
  {
  }

  public TextBuffer(String text)
  {
    _text.append(text);
  }

  public void readLock()
  {
    _lock.lock();
  }

  public void readUnlock()
  {
    _lock.unlock();
  }

  public void writeLock()
  {
    _lock.lock();
  }

  public void writeUnlock()
  {
    _lock.unlock();
  }

  public String getText()
  {
    _lock.lock();
    try
    {
      return _text.toString();
    }
    finally
    {
      _lock.unlock();
    }
  }

  /**
   * Returns a copy of count characters starting at offset.
   */
  public char[] getChars(int offset, int count)
  {
    _lock.lock();
    try
    {
      char[] chars = new char[count];
      _text.getChars(offset, offset + count, chars, 0);
      return chars;
    }
    finally
    {
      _lock.unlock();
    }
  }

  public void insert(int offset, String text)
  {
    char[] data = text.toCharArray();
    _lock.lock();
    try
    {
      _text.insert(offset, data);
      for (TextBufferListener l : _listeners)
      {
        l.insertUpdate(this, offset, data.length, data.clone());
      }
    }
    finally
    {
      _lock.unlock();
    }
  }

  public void remove(int offset, int count)
  {
    _lock.lock();
    try
    {
      char[] removed = new char[count];
      _text.getChars(offset, offset + count, removed, 0);
      _text.delete(offset, offset + count);
      for (TextBufferListener l : _listeners)
      {
        l.removeUpdate(this, offset, count, removed.clone());
      }
    }
    finally
    {
      _lock.unlock();
    }
  }

  public void addTextBufferListener(TextBufferListener listener)
  {
    if (!_listeners.contains(listener))
    {
      _listeners.add(listener);
    }
  }

  public void removeTextBufferListener(TextBufferListener listener)
  {
    _listeners.remove(listener);
  }
}
