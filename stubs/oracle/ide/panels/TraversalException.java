/*
 * Stand-in for the host IDE's TraversalException: thrown by a properties page that cannot be left
 * as it is; the dialog shows the message under the title and keeps the page open.
 */
package oracle.ide.panels;

public class TraversalException extends Exception
{
  private final String _title;
  private final String _helpId;

  public TraversalException(String message, String title)
  {
    this(message, title, null);
  }

  public TraversalException(String message, String title, String helpId)
  {
    super(message);
    _title = title;
    _helpId = helpId;
  }

  public String getTitle()
  {
    return _title;
  }

  public String getHelpId()
  {
    return _helpId;
  }
}
