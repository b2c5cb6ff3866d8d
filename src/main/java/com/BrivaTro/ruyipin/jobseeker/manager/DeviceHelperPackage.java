/*
 * Answers JS with one map describing the device, under the module name "DeviceHelper".
 */
package com.BrivaTro.ruyipin.jobseeker.manager;

import android.os.Build;
import android.provider.Settings;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 设备信息
 */
public class DeviceHelperPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "DeviceHelper";
            }

            @ReactMethod
            public void getDeviceInfo(Callback callback) {
                // A new map is built for each call, with keys brand, model, systemVersion and
                // deviceId, and is passed as the callback's only argument.
                WritableMap map = new WritableNativeMap();
                map.putString("brand", Build.BRAND);
                map.putString("model", Build.MODEL);
                map.putString("systemVersion", Build.VERSION.RELEASE);
                // The id is read through the application context's resolver, so no activity is
                // needed. Since Android 8 the value differs per app signing key and per user.
                map.putString("deviceId", Settings.Secure.getString(getReactApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                callback.invoke(map);
            }
        });
    }
}
