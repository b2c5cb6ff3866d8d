// Stand-in for Umeng's UMShareAPI: profiles are those that a test signs in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final Map<SHARE_MEDIA, Map<String, String>> signedIn = new HashMap<>();

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /**
     * Answers at once; Umeng's asks the platform's app and answers later.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = signedIn.get(platform);
        if (profile == null) {
            listener.onError(platform, 2, new Exception("not signed in"));
        } else {
            listener.onComplete(platform, 2, profile);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShareAPI", "onActivityResult " + requestCode);
    }
}
