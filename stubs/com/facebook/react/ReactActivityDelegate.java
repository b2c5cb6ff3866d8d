// Stand-in for RN's ReactActivityDelegate: the launch options.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    public ReactActivityDelegate(Activity activity, String mainComponentName) {
    }

    protected Bundle getLaunchOptions() {
        return null;
    }
}
