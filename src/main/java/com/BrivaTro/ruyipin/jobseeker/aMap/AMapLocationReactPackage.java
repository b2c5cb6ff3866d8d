/*
 * Runs a single AMap location request for each JS call and reports the result through the module
 * "AMapLocation". Each getLocation builds its own client and sets it to stop after one result. The
 * listener tears the client down before passing the error code, error message, coordinates and
 * address to JS.
 */
package com.BrivaTro.ruyipin.jobseeker.aMap;

import com.amap.api.location.*;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 高德定位
 */
public class AMapLocationReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "AMapLocation";
            }

            // One fix: callback(errorCode, errorInfo, latitude, longitude, address)
            @ReactMethod
            public void getLocation(final Callback callback) {
                final AMapLocationClient client = new AMapLocationClient(getReactApplicationContext());
                client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
                client.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        // The client is destroyed before JS is called, so it stops reporting. This
                        // also means the callback, which React Native lets run only once, is not
                        // invoked a second time.
                        client.onDestroy();
                        callback.invoke(location.getErrorCode(), location.getErrorInfo(),
                                location.getLatitude(), location.getLongitude(), location.getAddress());
                    }
                });
                client.startLocation();
            }
        });
    }
}
