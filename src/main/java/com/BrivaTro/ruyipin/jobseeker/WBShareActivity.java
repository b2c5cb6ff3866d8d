/*
 * Subclasses Umeng's Weibo share callback activity without adding anything, so it has a class in
 * this app's package.
 */
package com.BrivaTro.ruyipin.jobseeker;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
