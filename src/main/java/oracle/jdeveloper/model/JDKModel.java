/*
 * Editing model for a JDK library entry; the setters only stage values in fields. commit refuses a
 * missing executable or one that is not a regular file, shows an error dialog and throws.
 * Otherwise it runs the base commit and copies each staged value onto the JDK, but only where it
 * differs from the current one.
 */
package oracle.jdeveloper.model;

import java.awt.Component;
import java.net.URL;
import java.util.Arrays;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdeveloper.resource.ControlsArb;

public class JDKModel extends LibraryModel {

    public JDKModel(JDK lib, MutableLibraryList list, Component panel) {
        super(lib, list, panel);
    }

    public void setExecutable(URL exeURL) {
        this.exeURL = exeURL;
    }

    public void setVMs(String vms[]) {
        this.vms = vms;
    }

    public void setSDKDir(URL sdkURL) {
        this.sdkURL = sdkURL;
    }

    public void setJavaVersion(VersionNumber version) {
        this.version = version;
    }

    @Override
    public Library commit() throws Exception {
        // Both checks show the dialog before throwing a bare Exception, so callers get no message
        // from the exception itself.
        if(exeURL == null) {
            showError(ControlsArb.getString(ControlsArb.MSG_BAD_EXE), ControlsArb.getString(ControlsArb.MSG_BAD_EXE_TITLE));
            throw new Exception();
        }
        if(!URLFileSystem.isRegularFile(exeURL)) {
            showError(ControlsArb.format(ControlsArb.MSG_INVALID_EXE, URLFileSystem.getPlatformPathName(exeURL)) + " " + ControlsArb.getString(ControlsArb.MSG_BAD_EXE), ControlsArb.getString(ControlsArb.MSG_BAD_EXE_TITLE));
            throw new Exception();
        }
        // The base commit runs after the executable is checked, so a refused commit changes nothing.
        super.commit();
        JDK jdk = (JDK)lib;
        URL oldURL = jdk.getJavaExecutable();
        // Each property is written only when it differs, so unchanged values are not set again.
        if(ModelUtil.areDifferent(oldURL, exeURL))
            jdk.setJavaExecutable(exeURL);
        String oldVMs[] = jdk.getInstalledVMs();
        // Arrays.equals compares element by element and treats two nulls as equal; staged ["a"]
        // against stored ["a"] leaves the JDK untouched.
        if(!Arrays.equals(vms, oldVMs))
            jdk.setInstalledVMs(vms);
        URL oldDir = jdk.getSDKBinDir();
        if(ModelUtil.areDifferent(sdkURL, oldDir))
            jdk.setSDKBinDir(sdkURL);
        VersionNumber oldVersion = jdk.getJavaVersion();
        if(ModelUtil.areDifferent(oldVersion, version))
            jdk.setJavaVersion(version);
        return lib;
    }

    /**
     * Unset fields stay null, and commit then writes null over any non-null stored SDK directory,
     * VM list or version.
     */
    private URL exeURL;
    private URL sdkURL;
    private String vms[];
    private VersionNumber version;

}
