/*
 * Shows four check boxes for compile-time environment settings and moves their states between the
 * panel and the EnvironOptions that belongs to a traversal context's property storage. The
 * constructor creates the boxes, then labels them and lays them out in one column. onEntry copies
 * the stored values into the boxes and onExit copies the box states back. Each box is paired with
 * one getter in load and one setter in commit, so the two methods must cover the same four
 * settings.
 */
package oracle.jdevimpl.compiler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.ide.config.EnvironOptions;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.resource.EnvironOptionsArb;
import oracle.ide.util.ResourceUtils;

final class CompilerPreferencesPage extends DefaultTraversablePanel 
{
  private JCheckBox _saveBeforeCompiling;
  private JCheckBox _clearLogBeforeCompiling;
  private JCheckBox _showCompileProgress;
  private JCheckBox _cleanProjectBeforeRebuild;

  /**
   * Initialize all fields.
   */
  private void initFields() 
  {
    _saveBeforeCompiling = new JCheckBox();
    _clearLogBeforeCompiling = new JCheckBox();
    _showCompileProgress = new JCheckBox();
    _cleanProjectBeforeRebuild = new JCheckBox();
  }

  /** 
   * Constructor for CompilerPreferencesPage objects
   */
  public CompilerPreferencesPage() 
  {
    // initFields must run first, because jbInit hands each field to ResourceUtils and add, which
    // would otherwise receive null.
    initFields();
    jbInit();
  }

  /** 
   * Initialize GUI components and properties of the panel.
   */
  private void jbInit() 
  {
    // Each box gets its label text from EnvironOptionsArb through ResourceUtils.resButton.
    ResourceUtils.resButton(_saveBeforeCompiling, EnvironOptionsArb.getString(8));
    ResourceUtils.resButton(_clearLogBeforeCompiling, EnvironOptionsArb.getString(19));
    ResourceUtils.resButton(_showCompileProgress, EnvironOptionsArb.getString(31));
    ResourceUtils.resButton(_cleanProjectBeforeRebuild, EnvironOptionsArb.getString(25));

    // Add components
    this.setLayout(new GridBagLayout());

    // The boxes form a single column in rows 0 to 3. Each one is left-anchored at its natural size
    // (fill NONE) with a 5-pixel gap below it, and a weightx of 1.0 lets the column take the spare
    // width.
    this.add(_saveBeforeCompiling, new GridBagConstraints(0, 0, 1, 1, 1.0,
                                                          0.0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 0, 5, 0),
                                                          0, 0));
    this.add(_clearLogBeforeCompiling, new GridBagConstraints(0, 1, 1, 1, 0.0,
                                                              0.0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(0, 0, 5,
                                                                         0), 0,
                                                              0));
    this.add(_showCompileProgress, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 0, 5, 0),
                                                          0, 0));
    // Only this last row has weighty 1.0, so it takes all extra height. NORTHWEST then pins the
    // box to the row's top, which keeps all four boxes together at the top of the panel.
    this.add(_cleanProjectBeforeRebuild, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
                                                                GridBagConstraints.NORTHWEST,
                                                                GridBagConstraints.NONE,
                                                                new Insets(0, 0,
                                                                           10,
                                                                           0),
                                                                0, 0));
  }

  /**
   * Move program control to this panel.  
   * Loads current values
   * from EnvironOptions into GUI components.
   * @see oracle.ide.panels.TraversablePanel#onEntry
   * @param context traversal context holding the property storage
   */
  @Override
  public void onEntry(TraversableContext context) 
  {
    setHelpID("f1_com_preferences_html");
    // onExit makes the same lookup, so edits are written back to the storage of the context passed
    // at exit.
    EnvironOptions envOpts = EnvironOptions.getInstance(context.getPropertyStorage());
    
    load(envOpts);
  }
  
  /**
   * Move program control away from this panel.
   * Save values from GUI components to EnvironOptions.
   * @see oracle.ide.panels.TraversablePanel#onExit
   * @param context traversal context holding the property storage
   */
  @Override
  public void onExit(TraversableContext context) throws TraversalException 
  {
    EnvironOptions envOpts = EnvironOptions.getInstance(context.getPropertyStorage());
    
    // All four states are written back whether or not any box changed.
    commit(envOpts);
  }
  
  /**
   * A setting added here also needs its setter call in commit, or edits to it would be dropped on
   * exit.
   */
  private void load(EnvironOptions options) 
  {
    _saveBeforeCompiling.setSelected(options.getSaveBeforeCompile());
    _clearLogBeforeCompiling.setSelected(options.getClearCompilerLogBeforeCompile());
    _showCompileProgress.setSelected(options.getShowCompileProgress());
    _cleanProjectBeforeRebuild.setSelected(options.getCleanProjectBeforeRebuild());
  }
  
  /**
   * Mirror of load: each setter receives the state of the box that load filled from the matching
   * getter.
   */
  private void commit(EnvironOptions options) 
  {
    options.setSaveBeforeCompile(_saveBeforeCompiling.isSelected());
    options.setClearCompilerLogBeforeCompile(_clearLogBeforeCompiling.isSelected());
    options.setShowCompileProgress(_showCompileProgress.isSelected());
    options.setCleanProjectBeforeRebuild(_cleanProjectBeforeRebuild.isSelected());
  }
}
