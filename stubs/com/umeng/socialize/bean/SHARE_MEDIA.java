// Stand-in for Umeng's SHARE_MEDIA.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Far fewer platforms than Umeng's.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
