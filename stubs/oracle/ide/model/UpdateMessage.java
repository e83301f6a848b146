/*
 * Stand-in for the host IDE's UpdateMessage: what a Subject tells its observers, an id (a fixed
 * one below or one made by newMessageID), the origin of the change, the objects added or removed
 * and the properties changed; and the helpers that build one and tell a subject's observers.
 */
package oracle.ide.model;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateMessage
{
  public static final int OBJECT_OPENED = 1;
  public static final int OBJECT_CLOSING = 2;
  public static final int OBJECT_CLOSED = 3;
  public static final int OBJECT_RELOADED = 4;
  public static final int CONTENT_MODIFIED = 5;
  public static final int PROPERTY_SET = 6;
  public static final int ATTRIBUTE_CHANGED = 7;
  public static final int CHILD_ADDED = 8;
  public static final int CHILD_REMOVED = 9;
  public static final int CHILD_RENAMED = 10;
  public static final int STRUCTURE_CHANGED = 11;

  /**
   * Ids made by newMessageID, by name; they start after the fixed ones.
   */
  private static final Map<String, Integer> _ids = new HashMap<>();
  private static int _nextID = 100;

  private final int _id;
  private final Object _origin;
  private List _addObjects;
  private List _removeObjects;
  private PropertyChangeEvent[] _propertyChanges;

  public UpdateMessage(int id, Object origin)
  {
    _id = id;
    _origin = origin;
  }

  /**
   * A new message id for a name; the same name always gives the same id.
   */
  public static synchronized int newMessageID(String name)
  {
    Integer id = _ids.get(name);
    if (id == null)
    {
      id = _nextID++;
      _ids.put(name, id);
    }
    return id;
  }

  public int getMessageID()
  {
    return _id;
  }

  /**
   * The objects added; the list may be changed by the sender.
   */
  public List getAddObjects()
  {
    if (_addObjects == null)
    {
      _addObjects = new ArrayList();
    }
    return _addObjects;
  }

  /**
   * The objects removed; the list may be changed by the sender.
   */
  public List getRemoveObjects()
  {
    if (_removeObjects == null)
    {
      _removeObjects = new ArrayList();
    }
    return _removeObjects;
  }

  /**
   * Tests if this message tells of a change of the property with that name.
   */
  public boolean containsProperty(String name)
  {
    if (_propertyChanges != null)
    {
      for (PropertyChangeEvent pce : _propertyChanges)
      {
        if (name.equals(pce.getPropertyName()))
        {
          return true;
        }
      }
    }
    return false;
  }

  public static void fireChildrenAdded(Subject subject, List children)
  {
    UpdateMessage msg = new UpdateMessage(CHILD_ADDED, subject);
    msg.getAddObjects().addAll(children);
    subject.notifyObservers(subject, msg);
  }

  public static void fireChildrenRemoved(Subject subject, List children)
  {
    UpdateMessage msg = new UpdateMessage(CHILD_REMOVED, subject);
    msg.getRemoveObjects().addAll(children);
    subject.notifyObservers(subject, msg);
  }

  /**
   * Tells of children that changed in place; they are carried in the add list.
   */
  public static void fireStructureChanged(Subject subject, List children)
  {
    UpdateMessage msg = new UpdateMessage(STRUCTURE_CHANGED, subject);
    msg.getAddObjects().addAll(children);
    subject.notifyObservers(subject, msg);
  }

  /**
   * Tells the observers of an element of a change of its attributes; an element that is not a
   * Subject has no observers.
   */
  public static void fireAttributeChanged(Element element, Attributes oldAttributes)
  {
    if (element instanceof Subject)
    {
      Subject subject = (Subject) element;
      subject.notifyObservers(subject, new UpdateMessage(ATTRIBUTE_CHANGED, element));
    }
  }

  /**
   * Tells the observers of a subject, with a PROPERTY_SET message, that the properties named by
   * the events changed.
   */
  public static void firePropertiesChanged(Subject subject, PropertyChangeEvent[] changes,
                                           Object origin)
  {
    UpdateMessage msg = new UpdateMessage(PROPERTY_SET, origin);
    msg._propertyChanges = changes.clone();
    subject.notifyObservers(subject, msg);
  }
}
