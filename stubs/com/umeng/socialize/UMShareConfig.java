// Stand-in for Umeng's UMShareConfig.
package com.umeng.socialize;

public class UMShareConfig {
    /**
     * Flag is ignored, unlike Umeng's.
     */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
    }
}
