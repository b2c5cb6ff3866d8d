/*
 * Creates one WeChat SDK api object each time the modules are built, and exposes app registration
 * and the installed check to JS as "WeChat". Both methods answer with the SDK's boolean.
 */
package com.BrivaTro.ruyipin.jobseeker.weixin;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.*;

/**
 * 微信
 */
public class WeChatPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No app id is given here; it comes later through registerApp, on this same shared object.
        final IWXAPI api = WXAPIFactory.createWXAPI(reactContext, null, true);
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "WeChat";
            }

            @ReactMethod
            public void registerApp(String appid, Callback callback) {
                callback.invoke(api.registerApp(appid));
            }

            @ReactMethod
            public void isWXAppInstalled(Callback callback) {
                callback.invoke(api.isWXAppInstalled());
            }
        });
    }
}
