/*
 * Starts JPush while React builds its module list, and lets JS read the push registration id
 * through "JPushModule". Because init runs in createNativeModules, it is done before any JS call
 * can reach getRegistrationID.
 */
package com.BrivaTro.ruyipin.jobseeker.jPush;

import android.widget.Toast;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JPushPackage implements ReactPackage {
    /**
     * Both flags are read only in createNativeModules: true turns off the start-up toast or the
     * SDK's debug log.
     */
    private final boolean shutdownToast, shutdownLog;

    public JPushPackage(boolean shutdownToast, boolean shutdownLog) {
        this.shutdownToast = shutdownToast;
        this.shutdownLog = shutdownLog;
    }

    @Override
    public List<NativeModule> createNativeModules(final ReactApplicationContext reactContext) {
        JPushInterface.setDebugMode(!shutdownLog);
        JPushInterface.init(reactContext);
        if (!shutdownToast) {
            Toast.makeText(reactContext, "推送已启动", Toast.LENGTH_SHORT).show();
        }
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "JPushModule";
            }

            @ReactMethod
            public void getRegistrationID(Callback callback) {
                // The id is read through the same context that init received.
                callback.invoke(JPushInterface.getRegistrationID(reactContext));
            }
        });
    }
}
