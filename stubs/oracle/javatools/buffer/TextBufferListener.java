/*
 * Stand-in for the host's TextBufferListener: told about every insertion into and removal from a
 * TextBuffer, after the change.
 */
package oracle.javatools.buffer;

public interface TextBufferListener
{
  void insertUpdate(TextBuffer buffer, int offset, int count, char[] insertedData);

  void removeUpdate(TextBuffer buffer, int offset, int count, char[] removedData);

  void attributeUpdate(TextBuffer buffer, int attribute);
}
