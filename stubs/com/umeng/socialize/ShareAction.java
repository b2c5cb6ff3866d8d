// Stand-in for Umeng's ShareAction: open() logs the board.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
    private UMWeb web;
    private SHARE_MEDIA[] displayList;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    /**
     * The listener is dropped, so no share result ever arrives, unlike Umeng.
     */
    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    public void open() {
        Log.i("ShareAction", "board " + Arrays.toString(displayList) + " " + web);
    }
}
