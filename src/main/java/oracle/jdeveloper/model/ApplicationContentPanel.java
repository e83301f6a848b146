/*
 * Settings panel for editing the application source directory and the application package prefix.
 * On entry it fills its two fields from an ApplicationContent built for the workspace in the
 * traversal context. On exit it validates both fields and writes them back. It throws
 * TraversalException to report a bad value, first moving focus to the offending field. Every entry
 * and exit builds a fresh ApplicationContent over the context's property data and the workspace
 * URL, so the panel keeps no copy of the settings between traversals.
 */
package oracle.jdeveloper.model;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Workspace;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.resource.ApplicationPropertiesArb;

/**
 *  DESCRIPTION:<br/>
 *  The Application Source Content Panel.  Used for specifying the location
 *  of the application sources and the application package prefix.
 */
public final class ApplicationContentPanel
  extends                         ProjectSettingsTraversablePanel {
  private JLabel          _lblSourceDirectory   = new JLabel();

  /**
   * The browse button is registered as an action source for this field, so the field itself
   * handles choosing a directory.
   */
  private URLTextField    _tfSourceDirectory    =
      new URLTextField(null, true, false);

  private JButton         _browseSourceDirectory= new JButton();

  private JLabel          _lblPackagePrefix     = new JLabel();
  private JTextField      _tfPackagePrefix      = new JTextField();

  /**
   * The two ApplicationContent keys this panel edits, reported through getPropertyKeys.
   */
  private static final String[] PROPERTY_KEYS = new String[] {
     ApplicationContent.APPLICATION_SOURCE_KEY,
     ApplicationContent.APPLICATION_PACKAGE_PREFIX_KEY};

  public ApplicationContentPanel() {
    super();

    JWrappedLabel lblPrompt =
      new JWrappedLabel(ApplicationPropertiesArb.getString(ApplicationPropertiesArb.APPLICATION_SOURCE_DIR_PROMPT));

    ResourceUtils.resLabel(_lblSourceDirectory,
                           _tfSourceDirectory,
                           ApplicationPropertiesArb.getString(ApplicationPropertiesArb.APPLICATION_SOURCE_DIR_LABEL));
    ResourceUtils.resButton(_browseSourceDirectory,
                  ApplicationPropertiesArb.getString(ApplicationPropertiesArb.BROWSE_APPLICATION_SOURCE_DIR_BUTTON));

    ResourceUtils.resLabel(_lblPackagePrefix,
                           _tfPackagePrefix,
                           ApplicationPropertiesArb.getString(ApplicationPropertiesArb.APPLICATION_PACKAGE_PREFIX_LABEL));

    // Build GUI
    setLayout(new GridBagLayout());
    // Six grid rows: the prompt, the source label, the source field with the browse button, the
    // prefix label, the prefix field, and a filler row; labels and the prompt span both columns.
    add(lblPrompt,
        new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 10, 0),
                               0, 0));
    add(_lblSourceDirectory,
        new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 2, 0),
                               0, 0));
    add(_tfSourceDirectory,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 0, 5),
                               0, 0));
    // Zero horizontal weight keeps the button at its preferred width, so the text field beside it
    // takes all extra width.
    add(_browseSourceDirectory,
        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 0, 0),
                               0, 0));
    add(_lblPackagePrefix,
        new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(10, 0, 2, 0),
                               0, 0));
    // The prefix field uses only column 0, so its width matches the source field above it rather
    // than running under the browse button.
    add(_tfPackagePrefix,
        new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 0, 5),
                               0, 0));


    // The empty label is the only component with vertical weight, so it absorbs extra height and
    // keeps the controls packed at the top.
    add(new JLabel(""),
        new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               new Insets(0, 0, 0, 0),
                               0, 0));

    // Define Events
    _browseSourceDirectory.addActionListener(_tfSourceDirectory);
  }

  // Get called when the panel is about to become visible.
  public void onProjectPanelEntry(TraversableContext tc) {
    setHelpID("f1_appcontent_html");
    ApplicationContent content = getApplicationContent(tc);
    // getSourceURL falls back to home/src, so the field shows a default location even when nothing
    // is stored.
    _tfSourceDirectory.setURL(content.getSourceURL());
    _tfPackagePrefix.setText(content.getAppPackagePrefix());
  }

  // Get called when the panel is about to be hidden.
  public void onExit(TraversableContext tc) throws TraversalException {
    ApplicationContent content = getApplicationContent(tc);
    URL sourceDirectoryURL = _tfSourceDirectory.getURL();

    // A missing or invalid URL blocks leaving the panel; the error message includes the text
    // exactly as typed.
    if(sourceDirectoryURL == null || !URLFileSystem.isValid(sourceDirectoryURL))
    {
      _tfSourceDirectory.requestFocus();
      throw new TraversalException(ApplicationPropertiesArb.format(ApplicationPropertiesArb.APPLICATION_SOURCE_DIR_ERROR_MSG, _tfSourceDirectory.getText()),
                                   ApplicationPropertiesArb.getString(ApplicationPropertiesArb.APPLICATION_SOURCE_DIR_ERROR_TITLE));
    }

    // The source directory is stored before the prefix is checked, so a rejected prefix still
    // leaves the new source directory written.
    content.setSourceURL(sourceDirectoryURL);
    // The prefix is trimmed before validation, so surrounding spaces never reach the stored value.
    String prefix = _tfPackagePrefix.getText().trim();
    if (!IdeUtil.isPackageIdentifier(prefix)) {
      _tfPackagePrefix.requestFocus();
      throw new TraversalException(ApplicationPropertiesArb.format(ApplicationPropertiesArb.APPLICATION_PACKAGE_PREFIX_ERROR_MSG, prefix),
                                   ApplicationPropertiesArb.getString(ApplicationPropertiesArb.APPLICATION_PACKAGE_PREFIX_ERROR_TITLE),
                                   "f1_idedclassnameinvalid_html");
    }
    // An empty prefix is passed as null, which makes setAppPackagePrefix remove the key instead of
    // storing an empty string.
    content.setAppPackagePrefix((prefix.length() > 0) ? prefix : null);
  }

  // Get the application content information for the workspace in the context.
  public ApplicationContent getApplicationContent(TraversableContext tc) {
    //  Unlike most of the other panels, we need to get the Workspace so that
    //  its URL will be available.
    Workspace ws = (Workspace)tc.find(getDataKey());
    // Property data for this panel's data key; the workspace found under the same key supplies the
    // URL used for default directories.
    PropertyStorage ps = getPropertyData(tc);
    return ApplicationContent.getInstance(ps, ws.getURL());
  }

  /**
   * This key is used both to find the Workspace in the context and to select the panel's property
   * data.
   */
  public String getDataKey() {
    return "Application";
  }

  public String[] getPropertyKeys() {
    return PROPERTY_KEYS;
  }
}
