/*
 * Stand-in for the host IDE's ChangeInfo: one change in a HashStructure tree, with the property
 * path ("a/b/c", list items by index) relative to the structure whose listener gets it, the change
 * type (1 added, 2 changed, 3 deleted) and the old and new value.
 */
package oracle.javatools.data;

public class ChangeInfo
{
  private final String _propertyName;
  private final int _changeType;
  private final Object _oldValue;
  private final Object _newValue;

  public ChangeInfo(String propertyName, int changeType, Object oldValue, Object newValue)
  {
    _propertyName = propertyName;
    _changeType = changeType;
    _oldValue = oldValue;
    _newValue = newValue;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  /**
   * 1 added, 2 changed, 3 deleted.
   */
  public int getChangeType()
  {
    return _changeType;
  }

  public String getOldValueAsString()
  {
    return _oldValue != null ? _oldValue.toString() : null;
  }

  public String getNewValueAsString()
  {
    return _newValue != null ? _newValue.toString() : null;
  }

  public HashStructure getOldValueAsHashStructure()
  {
    return _oldValue instanceof HashStructure ? (HashStructure) _oldValue : null;
  }

  public HashStructure getNewValueAsHashStructure()
  {
    return _newValue instanceof HashStructure ? (HashStructure) _newValue : null;
  }

  @Override
  public String toString()
  {
    return _propertyName + " " + _changeType + " " + _oldValue + " -> " + _newValue;
  }
}
