/*
 * Stand-in for the host's MessageDialogPersistence: the answers the user asked not to be asked
 * again, kept in the IDE settings (so they last from one session to the next).
 */
package oracle.javatools.dialogs;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;

public final class MessageDialogPersistence
{
  private static final String SETTINGS_KEY = "oracle.javatools.dialogs.MessageDialog/confirmed/";

  MessageDialogPersistence()
  {
  }

  /**
   * The remembered answer for the key, or null when the user has not asked to skip the question.
   */
  public Boolean getConfirmed(String key)
  {
    Object answer = settings().getObject(SETTINGS_KEY + key);
    return answer instanceof Boolean ? (Boolean) answer : null;
  }

  void setConfirmed(String key, boolean answer)
  {
    settings().putBoolean(SETTINGS_KEY + key, answer);
  }

  private static HashStructure settings()
  {
    return Ide.getSettings().getProperties();
  }
}
