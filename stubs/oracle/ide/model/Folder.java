/*
 * Stand-in for the host IDE's Folder: an element that holds other elements (a workspace holds
 * projects, a project holds files); the stand-in names the type only.
 */
package oracle.ide.model;

public interface Folder extends Element
{
}
