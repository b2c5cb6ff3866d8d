/*
 * Sets nativeLibraryDir before delegating to MainApplication.onCreate, so the value is in place
 * when that method starts.
 */
package com.BrivaTro.ruyipin.jobseeker;

/**
 * The host's part: a device fills nativeLibraryDir, which SoLoader reads.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir + "/lib";
        super.onCreate();
    }
}
