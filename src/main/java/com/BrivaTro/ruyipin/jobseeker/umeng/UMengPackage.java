/*
 * Registers UMHelper as the package's only module, creating a new instance each time the host
 * asks, so JS reaches it as "UMHelper".
 */
package com.BrivaTro.ruyipin.jobseeker.umeng;

import com.BrivaTro.ruyipin.jobseeker.manager.UMHelper;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 友盟登陆和分享
 */
public class UMengPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new UMHelper(reactContext));
    }
}
