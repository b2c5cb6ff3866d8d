/*
 * Keeps a single static splash Dialog. show builds it from launch_screen with either the
 * full-screen or the normal theme and shows it; hide dismisses it and drops the reference.
 */
package com.BrivaTro.ruyipin.jobseeker.uitls;

import android.app.Activity;
import android.app.Dialog;

import com.BrivaTro.ruyipin.jobseeker.R;

/**
 * 启动屏: a dialog over the activity until JS hides it.
 */
public class SplashScreen {
    private static Dialog splashDialog;

    public static void show(Activity activity, boolean fullScreen) {
        splashDialog = new Dialog(activity, fullScreen ? R.style.SplashScreen_Fullscreen : R.style.SplashScreen_SplashTheme);
        splashDialog.setContentView(R.layout.launch_screen);
        // The dialog is not cancelable, so Back cannot close it; only hide can.
        splashDialog.setCancelable(false);
        splashDialog.show();
    }

    // Dialog.dismiss is safe from any thread
    public static void hide(Activity activity) {
        if (splashDialog != null) {
            splashDialog.dismiss();
            splashDialog = null;
        }
    }
}
