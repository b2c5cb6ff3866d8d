/*
 * Carries one login request from UMHelper to the login handler: the platform name from JS and the
 * callback that answers it.
 */
package com.BrivaTro.ruyipin.jobseeker.manager;

import com.facebook.react.bridge.Callback;

/**
 * 登陆参数
 */
public class LoginParm {
    public final String platform;
    public final Callback callback;

    public LoginParm(String platform, Callback callback) {
        this.platform = platform;
        this.callback = callback;
    }
}
