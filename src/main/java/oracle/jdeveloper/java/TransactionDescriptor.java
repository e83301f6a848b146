package oracle.jdeveloper.java;

/**
 * Utility class to codify data associated with
 * a JIDE transaction command (edit name and client object).
 */
public class TransactionDescriptor
{
  /**
   * Creates a descriptor with no client object.
   */
  public TransactionDescriptor(String editName)
  {
    this(editName, null);
  }

  /**
   * The edit name becomes the undo label; the client object is passed as origin of the first
   * content-modified notification.
   */
  public TransactionDescriptor(String editName, Object clientObject)
  {
    _editName = editName;
    _clientObject = clientObject;
  }

  public String getEditName()
  {
    return _editName;
  }

  public Object getClientObject()
  {
    return _clientObject;
  }

  private String _editName;
  private Object _clientObject;
}
