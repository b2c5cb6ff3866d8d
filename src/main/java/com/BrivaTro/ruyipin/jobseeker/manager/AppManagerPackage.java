/*
 * Lets JS read, through the module "AppManager", the three versions that VersionMgr keeps in
 * static fields.
 */
package com.BrivaTro.ruyipin.jobseeker.manager;

import com.BrivaTro.ruyipin.jobseeker.update.VersionMgr;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 获取版本号
 */
public class AppManagerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "AppManager";
            }

            @ReactMethod
            public void getVersion(Callback callback) {
                // The fields are read at call time, in the order app, downloaded bundle, assets.
                // Before any VersionMgr is constructed they are null, 0 and null.
                callback.invoke(VersionMgr.appVersion, VersionMgr.bundleVersion, VersionMgr.assetsVersion);
            }
        });
    }
}
