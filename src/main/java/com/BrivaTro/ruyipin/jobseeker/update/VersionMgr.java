/*
 * Fills three static version fields from a Context: the installed versionName, the assets_version
 * string resource, and the int under "bundleVersion" in the private "update" preferences.
 */
package com.BrivaTro.ruyipin.jobseeker.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.BrivaTro.ruyipin.jobseeker.R;

/**
 * 版本管理: the versions that MainActivity hands to JS.
 */
public class VersionMgr {
    // 下载的bundle版本, else 0
    public static int bundleVersion;
    // assets中bundle的版本
    public static String assetsVersion;
    public static String appVersion;

    public VersionMgr(Context context) {
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed, so this case is not expected. The exception is
            // rethrown unchecked instead of leaving appVersion unset.
            throw new IllegalStateException(e);
        }
        assetsVersion = context.getString(R.string.assets_version);
        bundleVersion = context.getSharedPreferences("update", Context.MODE_PRIVATE).getInt("bundleVersion", 0);
    }
}
