// Stand-in for RN's ReactInstanceManager; callNativeModule plays the bridge for JS.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.*;

import java.lang.reflect.Method;
import java.util.*;

public class ReactInstanceManager {
    public final String jsBundle;
    public final ReactApplicationContext reactContext;
    public final Map<String, NativeModule> modules = new LinkedHashMap<>();
    public String jsModuleName;
    public Bundle appProperties;

    ReactInstanceManager(Context context, String jsBundle, List<ReactPackage> packages) {
        this.jsBundle = jsBundle;
        reactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }

    /**
     * Runs the method at once on the caller's thread; React Native queues JS calls onto its native
     * modules thread.
     */
    public void callNativeModule(String moduleName, String methodName, Object... args) throws Exception {
        NativeModule module = modules.get(moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                method.setAccessible(true);
                method.invoke(module, args);
            }
        }
    }
}
