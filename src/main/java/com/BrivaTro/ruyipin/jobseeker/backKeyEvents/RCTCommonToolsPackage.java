/*
 * Registers the module "RCTCommonTools", whose one method sends the app's whole task to the
 * background.
 */
package com.BrivaTro.ruyipin.jobseeker.backKeyEvents;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 安卓返回键处理
 */
public class RCTCommonToolsPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "RCTCommonTools";
            }

            // Back on JS's root screen: to the background, not closed
            @ReactMethod
            public void moveTaskToBack() {
                // The argument true lets the task move back even when this activity is not the
                // task's root.
                getCurrentActivity().moveTaskToBack(true);
            }
        });
    }
}
