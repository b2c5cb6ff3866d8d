// Stand-in for RN's ReactNativeHost, with no JS engine.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager manager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (manager == null) {
            String file = getJSBundleFile();
            // Only the path is kept; React Native loads and runs it.
            manager = new ReactInstanceManager(application, file != null ? file : "assets://" + getBundleAssetName(), getPackages());
        }
        return manager;
    }

    protected abstract String getJSMainModuleName();

    protected abstract String getBundleAssetName();

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSBundleFile() {
        return null;
    }
}
