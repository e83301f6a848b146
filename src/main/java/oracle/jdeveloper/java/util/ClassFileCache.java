package oracle.jdeveloper.java.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.classfile.ClassFile;

/**
 * A cache of parsed class files by URL. A class file is read again when its time on disk has
 * changed since it was read, e.g. after a build; the least recently used entries beyond
 * CAPACITY are dropped.
 */
public final class ClassFileCache
{
  private static final int CAPACITY = 200;

  private static final Map<URL,Entry> _cache = new LinkedHashMap<URL,Entry>(16, 0.75f, true)
  {
    @Override
    protected boolean removeEldestEntry(Map.Entry<URL,Entry> eldest)
    {
      return size() > CAPACITY;
    }
  };

  private ClassFileCache()
  {
  }

  /**
   * Returns the parsed class file at the URL, or null if it cannot be read or is not a class
   * file.
   */
  public static ClassFile getClassFile(URL classURL)
  {
    long timestamp = URLFileSystem.lastModified(classURL);
    synchronized (_cache)
    {
      Entry entry = _cache.get(classURL);
      if (entry != null && entry._timestamp == timestamp)
        return entry._classFile;
    }
    ClassFile classFile;
    try
    {
      InputStream in = classURL.openStream();
      try
      {
        classFile = new ClassFile(in.readAllBytes());
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      return null;
    }
    catch (IllegalArgumentException e)
    {
      // not a class file: the reader throws IllegalArgumentException
      return null;
    }
    synchronized (_cache)
    {
      _cache.put(classURL, new Entry(timestamp, classFile));
    }
    return classFile;
  }

  private static class Entry
  {
    final long _timestamp;
    final ClassFile _classFile;

    Entry(long timestamp, ClassFile classFile)
    {
      _timestamp = timestamp;
      _classFile = classFile;
    }
  }
}
