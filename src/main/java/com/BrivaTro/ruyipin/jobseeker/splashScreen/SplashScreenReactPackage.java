/*
 * Exposes SplashScreen.hide to JS as the module "SplashScreen".
 */
package com.BrivaTro.ruyipin.jobseeker.splashScreen;

import com.BrivaTro.ruyipin.jobseeker.uitls.SplashScreen;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 启动屏: JS hides it once loaded
 */
public class SplashScreenReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "SplashScreen";
            }

            @ReactMethod
            public void hide() {
                // hide works only on the stored dialog, not on this activity, so a second call, or
                // a call before show, does nothing.
                SplashScreen.hide(getCurrentActivity());
            }
        });
    }
}
