/*
 * A base node for Java text that holds an optional icon. getIcon falls back to a stock file icon
 * when none is set. setIcon fires an attribute change only when the icon really differs, passing a
 * copy of the attributes taken before the change.
 */
package oracle.jdeveloper.model;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.marshal.TransientMarker;
import oracle.javatools.util.ModelUtil;

public abstract class JavaNode extends DeployableTextNode {
  private Icon _icon;

  JavaNode() {
  }

  public final Icon getIcon() throws TransientMarker {
    return _icon != null ? _icon : OracleIcons.getIcon("javafile.png");
  }

  public final void setIcon(Icon icon) {
    if( ModelUtil.areDifferent(icon, _icon) )
    {
      Attributes oldAttributes = getAttributes().duplicate();
      _icon = icon;
      UpdateMessage.fireAttributeChanged( this, oldAttributes );
    }
  }

}
