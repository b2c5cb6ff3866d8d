package com.BrivaTro.ruyipin.jobseeker.manager;

import com.facebook.react.bridge.Callback;

/**
 * 登陆参数
 */
public class Lcp {
    public final String platform;
    public final Callback callback;

    public Lcp(String platform, Callback callback) {
        this.platform = platform;
        this.callback = callback;
    }
}
