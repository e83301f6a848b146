/*
 * Stand-in for the host IDE's WizardManager: the registry of wizards, in registration order; the
 * main window builds its Tools menu from it. It holds one wizard per class: a wizard registered
 * again (as when the stand-in IDE starts again in the same process) replaces the earlier one.
 */
package oracle.ide.wizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WizardManager
{
  private static final WizardManager INSTANCE = new WizardManager();

  private final List<Wizard> _wizards = new ArrayList<>();

  private WizardManager()
  {
  }

  public static WizardManager getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerWizard(Wizard wizard)
  {
    for (int i = 0; i < _wizards.size(); i++)
    {
      if (_wizards.get(i).getClass() == wizard.getClass())
      {
        _wizards.set(i, wizard);
        return;
      }
    }
    _wizards.add(wizard);
  }

  public synchronized List<Wizard> getWizards()
  {
    return Collections.unmodifiableList(new ArrayList<>(_wizards));
  }
}
