package oracle.jdeveloper.compiler;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.marshal.TransientMarker;
import oracle.jdevimpl.compiler.CompilerOptionManager;

/**
 * Facade over one project's compiler settings. Build settings go to BuildSystemConfiguration and
 * compiler flags to CompilerOptionManager; both are created for the same project.
 */
public class OjcConfiguration
  extends HashStructureAdapter implements OjcConfigurationConstants {

    public static final String COMPILER_NAME = "compiler.name";
    public static final String DEFAULT_COMPILER_NAME = "Ojc";
    
    public static final String COMPILER_OPTIONS_AS_STRING = "commandline.options";
    public static final String COMPILER_OPTIONS_AS_LIST = "commandline.optionlist";

    /**
     * Key of the project's hash structure; BuildSystemConfiguration uses the same key, so both see
     * the same settings.
     */
    public static final String DATA_KEY = OjcConfiguration.class.getName();

    public static final String DEFAULT_TARGET = "Default";
    /**
     * Order matters: index 0 must be the Default marker, which getTargets always keeps, and the
     * rest are filtered against the JDK version by string comparison.
     */
    static final String[] DEFAULT_TARGETS = {
        DEFAULT_TARGET, "1.1", "1.2", "1.3", "1.4", "1.5", "1.6", "1.7"
    };

    public static final String DEFAULT_SOURCE = "Default";
    static final String JDK15_SOURCE = "1.5";

    /**
     * Same layout as DEFAULT_TARGETS, but the sources start at "1.2".
     */
    static final String[] DEFAULT_SOURCES = {
        DEFAULT_SOURCE, "1.2", "1.3", "1.4", "1.5", "1.6", "1.7"
    };

    public static final String DEFAULT_ENCODING = "Default";
    private BuildSystemConfiguration buildSystemConfiguration;
    private CompilerOptionManager compilerOptionManager;
    
    /**
     * The adapters are built once here, so each OjcConfiguration stays tied to the project it was
     * created for.
     */
    private OjcConfiguration(HashStructure a_hash, PropertyStorage project) {
        super(a_hash);
        
        // Build and compiler settings are delegated to their own configurations
        buildSystemConfiguration = BuildSystemConfiguration.getInstance(project);
        compilerOptionManager = CompilerOptionManager.getInstance(project);
    }

    /**
     * Find or create a JavaCompiler configuration in the project.
     * 
     * @param project
     */
    public static OjcConfiguration getInstance(PropertyStorage project) {
        // Each call returns a new wrapper; the settings live in the project's storage, not in the
        // object.
        return new OjcConfiguration(findOrCreate(project, DATA_KEY), project);
    }
    
    /**
     * Returns the compiler configuration of the project. The configuration
     * name is not used.
     * 
     * @param project the active project
     * @param configName the configuration name
     * @return An <code>OjcConfiguration</code> for the project.
     */
    public static OjcConfiguration getOjcConfiguration(Project project, String configName) {
        // configName is ignored, so every name gives the same settings.
        return getInstance(project);
    }

    /**
     * Returns if debug information should be generated.
     */
    public boolean isDebugInformation() {
        return compilerOptionManager.isDebugInformation();
    }

    /**
     * Sets if debug information should be generated.
     */
    public void setDebugInformation(boolean debugInformation) {
        compilerOptionManager.setDebugInformation(debugInformation);
    }

    /**
     * Tells whether the selected JDK is Version 1.5.
     */
    public boolean isJDK15() {
        return buildSystemConfiguration.isJDK15();
    }

    /**
     * Tells whether the selected JDK is at least Version 1.5.
     */
    public boolean isJDK15OrHigher() {
        return buildSystemConfiguration.isJDK15OrHigher();
    }

    /**
     * Tells whether the selected JDK is Version 1.6.
     */
    public boolean isJDK16() {
        return buildSystemConfiguration.isJDK16();
    }

    /**
     * Returns if javac is used.
     *
     * @return if javac is used
     */
    public boolean isUseJavac() {
        return compilerOptionManager.isUseJavac();
    }

    /**
     * Sets if javac is used.
     *
     * @param useJavac if javac is used
     */
    public void setUseJavac(boolean useJavac) {
        compilerOptionManager.setUseJavac(useJavac);
    }

    /**
     * Determines whether classes should always be emitted during compiles.
     */
    public boolean isAlwaysGenClasses() {
        // The name differs from the option it reads: this is CompilerOptionManager's
        // force-code-gen flag.
        return compilerOptionManager.isForceCodeGen();
    }

    /**
     * Sets whether classes should always be emitted during compiles.
     */
    public void setAlwaysGenClasses(boolean alwaysGenClasses) {
        // Writes CompilerOptionManager's force-code-gen flag.
        compilerOptionManager.setForceCodeGen(alwaysGenClasses);
    }
    
    /**
     * Returns if compiler warnings should be shown.
     *
     * @return if compiler warnings should be shown
     */
    public boolean isShowWarnings() {
        return compilerOptionManager.isShowWarnings();
    }

    /**
     * Sets if compiler warnings should be shown.
     *
     * @param showWarnings if compiler warnings should be shown
     */
    public void setShowWarnings(boolean showWarnings) {
        compilerOptionManager.setShowWarnings(showWarnings);
    }

    /**
     * Returns if unused import warnings should be shown.
     *
     * @return if unused import warnings should be shown
     */
    public boolean isShowUnusedImportWarnings() {
        return compilerOptionManager.isShowUnusedImportWarnings();
    }

    /**
     * Sets if unused import warnings should be shown.
     *
     * @param showUnusedImportWarnings show unused import warnings
     */
    public void setShowUnusedImportWarnings(boolean showUnusedImportWarnings) {
        compilerOptionManager.setShowUnusedImportWarnings(showUnusedImportWarnings);
    }

    /**
     * Returns if <code>java.lang</code> partial import (i.e., <code>import java.lang.*</code>)
     * warnings should be shown.
     *
     * @return if <code>java.lang</code> partial import (i.e., <code>import java.lang.*</code>)
     *         warnings should be shown
     */
    public boolean isShowPartialImportWarnings() {
        return compilerOptionManager.isShowPartialImportWarnings();
    }
    
    /**
     * Sets if <code>java.lang</code> partial import (i.e., <code>import java.lang.*</code>)
     * warnings should be shown.
     *
     * @param showPartialImportWarnings if java.lang partial import warnings should be shown
     */
    public void setShowPartialImportWarnings(boolean showPartialImportWarnings) {
        compilerOptionManager.setShowPartialImportWarnings(showPartialImportWarnings);
    }

    /**
     * Returns if <code>Object.xxx()</code> warnings should be shown.
     *
     * @return if Object.xxx() warnings should be shown
     */
    public boolean isShowObjectDotStaticWarnings() {
        return compilerOptionManager.isShowObjectDotStaticWarnings();
    }

    /**
     * Sets if <code>Object.xxx()</code> warnings should be shown.
     *
     * @param showObjectDotStaticWarnings if Object.xxx() warnings should be shown
     */
    public void setShowObjectDotStaticWarnings(boolean showObjectDotStaticWarnings) {
        compilerOptionManager.setShowObjectDotStaticWarnings(showObjectDotStaticWarnings);
    }

    /**
     * Returns if deprecations should be shown.
     *
     * @return if deprecations should be shown
     */
    public boolean isShowDeprecations() {
        return compilerOptionManager.isShowDeprecations();
    }

    /**
     * Sets if deprecations should be shown.
     *
     * @param showDeprecations if deprecations should be shown
     */
    public void setShowDeprecations(boolean showDeprecations) {
        compilerOptionManager.setShowDeprecations(showDeprecations);
    }

    /**
     * Returns if self-deprecation warnings should be shown.
     *
     * @return if self-deprecation warnings should be shown
     */
    public boolean isShowSelfDeprecations() {
        return compilerOptionManager.isShowSelfDeprecations();
    }

    /**
     * Sets if self-deprecations should be shown.
     *
     * @param showSelfDeprecations if self-deprecation warnings should be shown
     */
    public void setShowSelfDeprecations(boolean showSelfDeprecations) {
        compilerOptionManager.setShowSelfDeprecations(showSelfDeprecations);
    }

    /**
     * Returns the excluded classes.
     *
     * @return the excluded classes
     */
    public String[] getExcludedClasses() {
        return compilerOptionManager.getExcludedClasses();
    }

    /**
     * Sets the excluded classes.
     *
     * @param excludedClasses
     */
    public void setExcludedClasses(String[] excludedClasses) {
        compilerOptionManager.setExcludedClasses(excludedClasses);
    }
    
    /**
     * Returns an array of targets supported by the selected JDK, starting with
     * the default target.
     */
    public String[] getTargets() {
        return buildSystemConfiguration.getTargets();
    }

    /**
     * Returns the stored target, or "Default" if none is stored.
     */
    public String getTargetString() {
        return buildSystemConfiguration.getTargetString();
    }

    /**
     * Returns the target this compiler should compile for.
     */
    public String getTarget() {
        // Unlike getTargetString, this resolves "Default" and lowers values above the JDK, so it
        // can differ from what is stored.
        return buildSystemConfiguration.getTarget();
    }

    /**
     * Sets the target this compiler should compile for.
     */
    public void setTarget(String target) {
        // Null clears the stored target, so the target goes back to "Default".
        buildSystemConfiguration.setTarget(target);
    }

    /**
     * Returns an array of possible sources supported by the selected JDK, starting with
     * the default source. For a 1.4 JDK the default source is 1.3.
     */
    public String[] getSources() {
        return buildSystemConfiguration.getSources();
    }

    /**
     * Returns the stored source, or "Default" if none is stored.
     */
    public String getSourceString() {
        return buildSystemConfiguration.getSourceString();
    }

    /**
     * Returns the source this compiler should use.
     */
    public String getSource() {
        // Resolved value; a 1.4 JDK with the Default setting gives "1.3".
        return buildSystemConfiguration.getSource();
    }

    /**
     * Sets the source this compiler should compile for.
     */
    public void setSource(String source) {
        // Null clears the stored source, so the source goes back to "Default".
        buildSystemConfiguration.setSource(source);
    }

    /**
     * Gets a list of parts of resource file names for which the build
     * operation should automatically copy equally named from the source
     * hierarchy into the output directory. Part means the whole file name,
     * or its suffix. The default configuration contains all image extensions,
     * <code>.properties</code> and some others.
     * 
     * @return the list of names
     */
    public String[] getCopyRes() {
        // The first call on a project without the list stores the default list.
        return buildSystemConfiguration.getCopyRes();
    }

    /**
     * The list of names that should be copied.
     * 
     * @param copyRes
     * @see #getCopyRes()
     */
    public void setCopyRes(String[] copyRes) {
        // Null clears the list, and the defaults come back on the next read.
        buildSystemConfiguration.setCopyRes(copyRes);
    }

    /**
     * Returns whether the copyRes list should be used as exclude.
     * 
     * @return <code>false</code> means copyRes is used as select list
     */
    public boolean getReverseCopyRes() {
        return buildSystemConfiguration.getReverseCopyRes();
    }

    /**
     * Sets whether the copyRes list should be used as exclude.
     * 
     * @param reverseCopyRes
     * @see #getReverseCopyRes()
     */
    public void setReverseCopyRes(boolean reverseCopyRes) {
        buildSystemConfiguration.setReverseCopyRes(reverseCopyRes);
    }

    /**
     * Returns the internal encoding used for compiling and copying files, or the
     * IDE default encoding if "Default" is stored.
     */
    public String getCurrentEncoding() throws TransientMarker {
        // Never returns "Default"; that value is replaced by the IDE default encoding.
        return buildSystemConfiguration.getCurrentEncoding();
    }

    /**
     * Sets the internal encoding used for compiling and copying files.
     * <code>null</code> means default / "Default" is stored.
     */
    public void setCurrentEncoding(String currentEncoding) {
        buildSystemConfiguration.setCurrentEncoding(currentEncoding);
    }
}
