// Stand-in for RN's ReactActivity: starts the JS app in a root view.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.modules.core.PermissionListener;

public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    protected abstract ReactActivityDelegate createReactActivityDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactInstanceManager manager = ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        manager.reactContext.currentActivity = this;
        manager.jsModuleName = getMainComponentName();
        manager.appProperties = createReactActivityDelegate().getLaunchOptions();
        // An empty layout; React Native shows a root view running JS.
        setContentView(new FrameLayout(this));
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // The listener is ignored; React Native passes it the result.
        requestPermissions(permissions, requestCode);
    }
}
