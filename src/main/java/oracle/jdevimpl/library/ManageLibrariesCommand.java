/*
 * A wizard that initialize registers with the WizardManager. It is always available and opens the
 * library management dialog over every list from JLibraryManager.
 */
package oracle.jdevimpl.library;

import javax.swing.Icon;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.util.MenuSpec;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.LibraryList;

/**
 * Command for managing Libraries.
 */
public class ManageLibrariesCommand extends Wizard implements Addin
{
  public void initialize()
  {
    WizardManager.getInstance().registerWizard(this);
  }

  public String getShortLabel()
  {
    return "Manage Libraries";
  }

  public boolean isAvailable(Context context)
  {
    return true;
  }

  public boolean invoke(Context context)
  {
    LibraryList[] lists = JLibraryManager.getAllLibraryLists();
    // Returns the dialog's result, which is false when the dialog fails.
    return LibraryManagementPanel.runDialog(lists);
  }

  public Icon getIcon()
  {
    return null;
  }

  public MenuSpec getMenuSpecification()
  {
    String title = LibraryArb.getString(LibraryArb.MANAGE_LIBRARIES_MENU);

    // The label has its mnemonic marker stripped, and the key code is taken from the same resource
    // title.
    return new MenuSpec(StringUtils.stripMnemonic(title),
                        new Integer(StringUtils.getMnemonicKeyCode(title)),
                        null);
  }
}
