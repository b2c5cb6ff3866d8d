/*
 * Holds the four share strings that UMHelper.share sends to the share handler as a message's obj.
 */
package com.BrivaTro.ruyipin.jobseeker.manager;

/**
 * 分享参数; image is the thumbnail's url
 */
public class ShareParm {
    public final String title, desc, url, image;

    public ShareParm(String title, String desc, String url, String image) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.image = image;
    }
}
