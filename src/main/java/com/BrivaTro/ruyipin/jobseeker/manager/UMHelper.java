/*
 * Turns each JS login or share call into a Handler message whose obj is a LoginParm or ShareParm.
 * The work then runs on the handlers' loopers, not on the thread that called the method.
 */
package com.BrivaTro.ruyipin.jobseeker.manager;

import android.os.Handler;

import com.facebook.react.bridge.*;

/**
 * 登陆和分享: JS calls; MainActivity's handlers do the work.
 */
public class UMHelper extends ReactContextBaseJavaModule {
    /**
     * Both handlers must be set before JS calls in. The message's what is 1 for login and 2 for
     * share.
     */
    public static Handler handler, sharehandler;

    public UMHelper(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "UMHelper";
    }

    @ReactMethod
    public void login(String platform, Callback callback) {
        handler.obtainMessage(1, new LoginParm(platform, callback)).sendToTarget();
    }

    @ReactMethod
    public void share(String title, String desc, String url, String image) {
        sharehandler.obtainMessage(2, new ShareParm(title, desc, url, image)).sendToTarget();
    }
}
