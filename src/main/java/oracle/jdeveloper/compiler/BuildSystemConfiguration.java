/*
 * Reads and writes the build part of a project's compiler settings (target and source levels, the
 * resource copy list, the encoding and out-of-process options) in the hash structure found or
 * created under OjcConfiguration's data key. It answers JDK version questions from the project's
 * JDK library. Version strings are compared as text with compareTo and startsWith, not parsed as
 * numbers. getTarget and getSource combine the stored choice with the level from getJdkLevel: they
 * resolve a stored "Default" and clamp explicit values to that level. Several setters remove their
 * key on null or default input so the getter's fallback applies.
 */
package oracle.jdeveloper.compiler;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.ide.util.Encodings;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.marshal.TransientMarker;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.model.JProjectLibraries;

public class BuildSystemConfiguration extends HashStructureAdapter {

    /**
     * Storage used to look up the JDK library on every version query; nothing is cached, so a
     * change of JDK shows on the next call.
     */
    private PropertyStorage project;

    private BuildSystemConfiguration(HashStructure a_hash, PropertyStorage project) {
        super(a_hash);
        this.project = project;
    }

    /**
     * Returns an instance of BuildSystemConfiguration.
     * 
     * @param project
     */
    public static BuildSystemConfiguration getInstance(PropertyStorage project) {
        // Uses the same data key as OjcConfiguration.getInstance, so both adapters are bound to
        // the structure found or created under that key.
        return new BuildSystemConfiguration(findOrCreate(project, OjcConfiguration.DATA_KEY), project);
    }

    /**
     * Tells whether the selected JDK is at least Version 1.3.
     */
    public boolean isJDK13OrHigher() {
        // Compares as text: "1.6.0_20" and "17.0.15" both sort at or above "1.3", because '.'
        // sorts below every digit, while the fallback "1.1" does not.
        return getJdkVersion().compareTo("1.3") >= 0;
    }

    /**
     * Tells whether the selected JDK is at least Version 1.4.
     */
    public boolean isJDK14OrHigher() {
        return getJdkVersion().compareTo("1.4") >= 0;
    }

    /**
     * Tells whether the selected JDK is Version 1.5.
     */
    public boolean isJDK15() {
        // Prefix test, so "1.5.0_22" counts but "15" does not.
        return getJdkVersion().startsWith("1.5");
    }

    /**
     * Tells whether the selected JDK is at least Version 1.5.
     */
    public boolean isJDK15OrHigher() {
        return getJdkVersion().compareTo("1.5") >= 0;
    }

    /**
     * Tells whether the selected JDK is Version 1.6.
     */
    public boolean isJDK16() {
        return getJdkVersion().startsWith("1.6");
    }

    /**
     * Tells whether the selected JDK is at least Version 1.6.
     */
    public boolean isJDK16OrHigher() {
        return getJdkVersion().compareTo("1.6") >= 0;
    }

    /**
     * Tells whether the selected JDK is Version 1.7.
     */
    public boolean isJDK17() {
        return getJdkVersion().startsWith("1.7");
    }

    /**
     * Tells whether the selected JDK is at least Version 1.7.
     */
    public boolean isJDK17OrHigher() {
        return getJdkVersion().compareTo("1.7") >= 0;
    }

    /**
     * Returns the name of the JDK version that is used to compile this Build Configuration
     */
    private String getJdkVersion() {
        // A null anywhere along the chain (no libraries, no JDK, no version) falls through to the
        // "1.1" fallback below.
        JProjectLibraries libs = JProjectLibraries.getInstance(project);
        if (libs != null) {
            JDK jdk = libs.getJDK();
            if (jdk != null) {
                VersionNumber ver = jdk.getJavaVersion();
                if (ver != null) {
                    return ver.toString();
                }
            }
        }

        // Just use the default if no JDK library is specified for this project
        return "1.1";
    }

    /**
     * Returns the JDK version at the level that targets and sources name: "major.minor" for a
     * "1.x" version, so "1.6.0_20" becomes "1.6"; the major number for any other, so "17.0.15"
     * becomes "17".
     */
    private String getJdkLevel() {
        String version = getJdkVersion();
        // The fallback "1.1" keeps its value here, so a project without a JDK resolves its default
        // target and source to "1.1".
        return version.startsWith("1.") ? version.substring(0, 3) : version.split("[^0-9]")[0];
    }

    public String[] getTargets() {

        // Collect all available targets

        String jdkVersion = this.getJdkVersion();
        ArrayList<String> result = new ArrayList<String>();

        // The default entry is offered first, whatever the JDK.
        result.add(OjcConfiguration.DEFAULT_TARGETS[0]);

        for (int i = 1; i < OjcConfiguration.DEFAULT_TARGETS.length; ++i) {
            // Compares against the full version, not the level. For "1.6.0_20", "1.6" sorts before
            // it as a shorter prefix and is kept, but "1.7" is dropped, giving Default and 1.1 to
            // 1.6. For "17.0.15" every entry is kept.
            if (OjcConfiguration.DEFAULT_TARGETS[i].compareTo(jdkVersion) <= 0) {
                result.add(OjcConfiguration.DEFAULT_TARGETS[i]);
            }
        }

        // Return the list of available targets

        return result.toArray(new String[result.size()]);
    }

    public String getTargetString() {
        // Raw stored value, or "Default" when the key is absent, as after setTarget(null).
        return _hash.getString(OjcConfiguration.TARGET, OjcConfiguration.DEFAULT_TARGET);
    }
    
    public String getTarget() {
        String target = getTargetString();
        // The JDK's level: "1.6" for "1.6.0_20", "17" for "17.0.15".
        String jdkVersion = getJdkLevel();

        // Default resolves from the JDK level. A level of 1.5 or higher gives the level itself
        // ("17" for a 17 JDK), 1.2 to 1.4 gives "1.2", and anything lower gives "1.1", so a 1.4
        // JDK targets 1.2.
        if (target.equals(OjcConfiguration.DEFAULT_TARGET)) {
            if (jdkVersion.compareTo("1.5") >= 0) {
                target = jdkVersion;
            } else if (jdkVersion.compareTo("1.2") >= 0) {
                target = "1.2";
            } else {
                target = "1.1";
            }
        } else {
            // An explicit target is clamped to the JDK level when its first three characters sort
            // higher: stored "1.7" on a "1.6.0_20" JDK yields "1.6". The stored value needs at
            // least three characters or substring throws.
            if (target.substring(0, 3).compareTo(jdkVersion) > 0) {
                target = jdkVersion;
            }
        }

        return target;
    }
    
    public void setTarget(String target) {
        // Null removes the key, so the target reads as Default again instead of being stored as
        // null.
        if (target != null) {
            _hash.putString(OjcConfiguration.TARGET, target);
        } else {
            _hash.remove(OjcConfiguration.TARGET);
        }
    }
    
    public String[] getSources() {

        // Collect all available sources

        String jdkVersion = this.getJdkVersion();
        ArrayList<String> result = new ArrayList<String>();

        // The list starts at "1.2", so with the "1.1" fallback version only Default is offered.
        result.add(OjcConfiguration.DEFAULT_SOURCES[0]);

        for (int i = 1; i < OjcConfiguration.DEFAULT_SOURCES.length; ++i) {
            if (OjcConfiguration.DEFAULT_SOURCES[i].compareTo(jdkVersion) <= 0) {
                result.add(OjcConfiguration.DEFAULT_SOURCES[i]);
            }
        }

        // Return the list of available sources

        return result.toArray(new String[result.size()]);
    }
    
    public String getSourceString() {
        return _hash.getString(OjcConfiguration.SOURCE, OjcConfiguration.DEFAULT_SOURCE);
    }

    public String getSource() {
        String source = getSourceString();
        String jdkVersion = getJdkLevel();

        // Same as getTarget except that a level of exactly "1.4" maps to "1.3", while 1.3 and
        // lower keep the level itself.
        if (source.equals(OjcConfiguration.DEFAULT_SOURCE)) {
            if (jdkVersion.compareTo("1.5") >= 0) {
                source = jdkVersion;
            } else if (jdkVersion.compareTo("1.4") == 0) {
                source = "1.3";
            } else {
                source = jdkVersion;
            }
        } else {
            // Same clamp as getTarget: stored "1.5" on a 1.4 JDK yields "1.4".
            if (source.substring(0, 3).compareTo(jdkVersion) > 0) {
                source = jdkVersion;
            }
        }

        return source;
    }

    public void setSource(String source) {
        if (source != null) {
            _hash.putString(OjcConfiguration.SOURCE, source);
        } else {
            _hash.remove(OjcConfiguration.SOURCE);
        }
    }

    public String[] getCopyRes() {
        ListStructure list = _hash.getListStructure(OjcConfiguration.COPY_RES);
        // The first read on a project without a stored list creates and fills it, so this getter
        // writes the defaults into the hash.
        if (list == null) {
            list = _hash.getOrCreateListStructure(OjcConfiguration.COPY_RES);
            initDefaultCopyRes(list);
        }
        return list.toArray(new String[list.size()]);
    }

    public void setCopyRes(String[] copyRes) {
        // Null removes the list, so the next getCopyRes rebuilds the defaults.
        if (copyRes == null) {
            _hash.remove(OjcConfiguration.COPY_RES);
        } else {
            ListStructure list = _hash.getOrCreateListStructure(OjcConfiguration.COPY_RES);
            list.mirror(Arrays.asList(copyRes));
        }
    }

    private void initDefaultCopyRes(ListStructure list) {
        // Image extensions from GraphicsUtils come first, then the fixed suffixes in the order
        // listed.
        String[] imageExtensions = GraphicsUtils.getImageExtensions();
        for (int i = 0; i < imageExtensions.length; i++) {
            list.addPlaceholder(imageExtensions[i]);
        }
        
        list.addPlaceholder(".properties");
        list.addPlaceholder(".xml");
        list.addPlaceholder("-apf.xml");
        list.addPlaceholder(".ejx");
        list.addPlaceholder(".xcfg");
        list.addPlaceholder(".cpx");       
        list.addPlaceholder(".dcx");
        list.addPlaceholder(".sva");
        list.addPlaceholder(".wsdl");
        list.addPlaceholder(".ini");
        list.addPlaceholder(".tld");
        list.addPlaceholder(".tag");
        list.addPlaceholder(".xlf");
        list.addPlaceholder(".xsl");
        list.addPlaceholder(".xsd");
    }

    public boolean getReverseCopyRes() {
        return _hash.getBoolean(OjcConfiguration.REVERSE_COPY_RES, false);
    }

    public void setReverseCopyRes(boolean reverseCopyRes) {
        _hash.putBoolean(OjcConfiguration.REVERSE_COPY_RES, reverseCopyRes);
    }

    public String getCurrentEncoding() throws TransientMarker {
        String currentEncoding = getInternalEncoding();
        // A missing value reads as "Default" through getInternalEncoding; both that and null fall
        // back to the IDE default encoding, so "Default" itself is not passed through.
        return (currentEncoding != null && !OjcConfiguration.DEFAULT_ENCODING.equals(currentEncoding)) ? currentEncoding : Encodings.getDefaultEncoding();
    }

    public void setCurrentEncoding(String currentEncoding) {
        if (currentEncoding == null) {
            // Null is stored as the "Default" marker instead of removing the key, unlike the
            // target and source setters.
            currentEncoding = OjcConfiguration.DEFAULT_ENCODING;
        }
        setInternalEncoding(currentEncoding); 
    }

    private String getInternalEncoding() {
        return _hash.getString(OjcConfiguration.INTERNAL_ENCODING, OjcConfiguration.DEFAULT_ENCODING);
    }

    private void setInternalEncoding(String encoding) {
        _hash.putString(OjcConfiguration.INTERNAL_ENCODING, encoding);
    }
    
    public boolean getOutOfProcess() {
        return _hash.getBoolean(OjcConfiguration.OUT_OF_PROCESS, false);
    }
    
    public void setOutOfProcess(boolean outOfProcess) {
        // False removes the key; the getter's default is also false, so only true is ever stored.
        if (!outOfProcess) {
            _hash.remove(OjcConfiguration.OUT_OF_PROCESS);
        } else {
            _hash.putBoolean(OjcConfiguration.OUT_OF_PROCESS, outOfProcess);
        }
    }
    
    public String getOutOfProcessJavaOptions() {
        // The default comes from the "compiler.vmargs" system property, else "-Xmx512m", and is
        // read on each call, so projects with nothing stored follow a changed property.
        String defaultOptions = System.getProperty("compiler.vmargs", "-Xmx512m");
        return _hash.getString(OjcConfiguration.OUT_OF_PROCESS_JAVA_OPTIONS, defaultOptions);
    }
    
    public void setOutOfProcessJavaOptions(String options) {
        String defaultOptions = System.getProperty("compiler.vmargs", "-Xmx512m");
        if (options == null || options.trim().length() == 0) {
            options = defaultOptions;
        }
        // Blank or null input becomes the default, and a value equal to the default is removed
        // rather than stored, so only options that differ persist.
        if (defaultOptions.equals(options)) {
            _hash.remove(OjcConfiguration.OUT_OF_PROCESS_JAVA_OPTIONS);
        } else {
            _hash.putString(OjcConfiguration.OUT_OF_PROCESS_JAVA_OPTIONS, options);
        }
    }
}
