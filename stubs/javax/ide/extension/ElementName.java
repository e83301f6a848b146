/*
 * Stand-in for the host's extension API: the name of a manifest element, its namespace URI and
 * its local name. Two names are equal when both parts are.
 */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName
{
  private final String _namespaceURI;
  private final String _localName;

  public ElementName(String namespaceURI, String localName)
  {
    _namespaceURI = namespaceURI == null ? "" : namespaceURI;
    _localName = localName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ElementName))
    {
      return false;
    }
    ElementName other = (ElementName) o;
    return _namespaceURI.equals(other._namespaceURI) && Objects.equals(_localName, other._localName);
  }

  @Override
  public int hashCode()
  {
    return _namespaceURI.hashCode() * 31 + Objects.hashCode(_localName);
  }

  @Override
  public String toString()
  {
    return _namespaceURI.length() == 0 ? _localName : "{" + _namespaceURI + "}" + _localName;
  }
}
