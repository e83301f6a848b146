/*
 * Stand-in for the host's extension API: the visitor registered in a manifest for an element name
 * (<hook namespace element class>). The host creates one per registration and hands it every such
 * element of every manifest on the class path.
 */
package javax.ide.extension;

public abstract class ExtensionHook extends ElementVisitor
{
}
