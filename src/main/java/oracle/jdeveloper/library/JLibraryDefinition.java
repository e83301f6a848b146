package oracle.jdeveloper.library;

/**
 * JLibraryDefinition defines the paths a library provides for one JDK
 * version.  A library that supports one version only is its own
 * definition for every JDK version.
 */
public interface JLibraryDefinition extends JPaths
{
}
