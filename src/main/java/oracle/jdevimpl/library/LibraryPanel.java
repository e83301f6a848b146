package oracle.jdevimpl.library;

import javax.swing.JPanel;

import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.library.ListWrapper;

/**
 * This class is used to drive panels in the Librarys Manager.
 */
public abstract class LibraryPanel extends JPanel
{
  public LibraryPanel()
  {
  }

  /**
   * Callback when the Lists are set.  Implement this method to initialize the
   * panel using the Lists.
   *
   * @param lists The LibraryLists that will be edited.
   */
  public void initPanel(ListWrapper[] lists)
  {
  }

  /**
   * Callback when the user clicks OK, or when another tab is selected.
   *
   * @return true if the changes were accepted, false to keep the panel
   *         open.
   */
  public abstract boolean commitChanges();

  /**
   * @return An array of the LibraryLists that were used to populate
   * this panel.
   */
  public abstract ListWrapper[] getLibraryLists();

  /**
   * Shows the message in an error dialog parented to this panel.
   */
  protected final void showError(String errMsg, String title)
  {
    MessageDialog.error(this, errMsg, title, null);
  }
  
  /**
   * Returns null by default. LibraryManagementPanel registers this id as the help topic when the
   * tab becomes current.
   */
  public String getHelpId()
  {
    return null;
  }
}
