/*
 * Declares what one compiler exposes: its name, its default options, lookup of a default by option
 * name, and its qualified option names.
 */
package oracle.jdevimpl.compiler;

import java.util.Collection;

interface CompilerDescription
{
  String getCompilerName();

  Collection<CompilerOption> getDefaultCompilerOptions();

  CompilerOption getDefaultCompilerOption(String compilerOptionName);

  String[] getQualifiedOptionNames();
}
