// Stand-in for RN's ReactApplicationContext.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    /**
     * A plain public field that stays null unless set, while RN tracks this activity itself.
     */
    public Activity currentActivity;

    public ReactApplicationContext(Context context) {
        super(context);
    }
}
