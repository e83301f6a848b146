/*
 * Stand-in for the host IDE's EnvironOptions: the environment preferences that the compiler page
 * edits, kept under "EnvironOptions" in a property storage (normally the IDE settings).
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public final class EnvironOptions extends HashStructureAdapter
{
  private static final String DATA_KEY = "EnvironOptions";

  private static final String SAVE_BEFORE_COMPILE = "saveBeforeCompile";
  private static final String CLEAR_COMPILER_LOG_BEFORE_COMPILE = "clearCompilerLogBeforeCompile";
  private static final String SHOW_COMPILE_PROGRESS = "showCompileProgress";
  private static final String CLEAN_PROJECT_BEFORE_REBUILD = "cleanProjectBeforeRebuild";

  private EnvironOptions(HashStructure hash)
  {
    super(hash);
  }

  public static EnvironOptions getInstance(PropertyStorage storage)
  {
    return new EnvironOptions(findOrCreate(storage, DATA_KEY));
  }

  public boolean getSaveBeforeCompile()
  {
    return _hash.getBoolean(SAVE_BEFORE_COMPILE, true);
  }

  public void setSaveBeforeCompile(boolean save)
  {
    _hash.putBoolean(SAVE_BEFORE_COMPILE, save);
  }

  public boolean getClearCompilerLogBeforeCompile()
  {
    return _hash.getBoolean(CLEAR_COMPILER_LOG_BEFORE_COMPILE, true);
  }

  public void setClearCompilerLogBeforeCompile(boolean clear)
  {
    _hash.putBoolean(CLEAR_COMPILER_LOG_BEFORE_COMPILE, clear);
  }

  public boolean getShowCompileProgress()
  {
    return _hash.getBoolean(SHOW_COMPILE_PROGRESS, false);
  }

  public void setShowCompileProgress(boolean show)
  {
    _hash.putBoolean(SHOW_COMPILE_PROGRESS, show);
  }

  public boolean getCleanProjectBeforeRebuild()
  {
    return _hash.getBoolean(CLEAN_PROJECT_BEFORE_REBUILD, false);
  }

  public void setCleanProjectBeforeRebuild(boolean clean)
  {
    _hash.putBoolean(CLEAN_PROJECT_BEFORE_REBUILD, clean);
  }
}
