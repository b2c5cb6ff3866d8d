/*
 * Runs the React Native screen of the app and carries out social login and sharing for it through
 * the Umeng SDK. In onCreate it stores its two Handlers in UMHelper's static fields. Messages
 * posted there (what 1 with a LoginParm, what 2 with a ShareParm) are handled on the main thread,
 * where the Handlers were created. Login results go back to JS once through the Callback inside
 * the LoginParm, with the profile keys renamed by getWriteMap. onActivityResult passes results on
 * to UMShareAPI so that the login and share listeners get called.
 */
package com.BrivaTro.ruyipin.jobseeker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import com.BrivaTro.ruyipin.jobseeker.manager.LoginParm;
import com.BrivaTro.ruyipin.jobseeker.manager.ShareParm;
import com.BrivaTro.ruyipin.jobseeker.manager.UMHelper;
import com.BrivaTro.ruyipin.jobseeker.uitls.SplashScreen;
import com.BrivaTro.ruyipin.jobseeker.update.VersionMgr;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.PermissionListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

import javax.annotation.Nullable;

public class MainActivity extends ReactActivity {
    /**
     * One config object is shared by every login request. Each request sets the flag on it again
     * and installs it before fetching user info.
     */
    UMShareConfig config = new UMShareConfig();
    /**
     * REact启动参数Bundle
     */
    private Bundle mInitialProps = null;
    /**
     * 获取bundle版本类App版本
     */
    private VersionMgr versionMgr = null;
    /**
     * 手动登陆授权
     */

    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is a login request, and its obj must be a LoginParm or the cast throws.
            if (msg.what == 1) {
                UMShareAPI mShareAPI = UMShareAPI.get(MainActivity.this);
                // This stays null when the platform string matches none of the three cases below,
                // and it is passed to getPlatformInfo as it is.
                SHARE_MEDIA loginPlatform = null;
                LoginParm parm = (LoginParm) msg.obj;
                final String platform = parm.platform;
                Log.d("platform", platform);
                final com.facebook.react.bridge.Callback callback = parm.callback; // not Handler.Callback

                // Maps the platform names sent from JS to SHARE_MEDIA. "wxsession" and "qq"
                // register their app credentials again before each login. "sina" relies on the
                // registration in MainApplication's constructor.
                switch (platform) {
                    case "wxsession":
                        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                        loginPlatform = SHARE_MEDIA.WEIXIN;
                        break;
                    case "sina":
                        loginPlatform = SHARE_MEDIA.SINA;
                        break;
                    case "qq":
                        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                        loginPlatform = SHARE_MEDIA.QQ;
                        break;
                    default:
                        break;
                }
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(MainActivity.this).setShareConfig(config);                 //设置登陆所需要的权限
                Log.e("doOauthVerify", "授权");
                // When the login goes through another app, the result reaches this listener only
                // because onActivityResult passes it on to UMShareAPI.
                mShareAPI.getPlatformInfo(MainActivity.this, loginPlatform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    // A React Native Callback may be invoked only once, so each login request
                    // answers JS once: 200 and the profile, 500 and the error, or 0 on cancel.
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        Log.e("UMAuthListener", "获取信息成功" + map.keySet().toString());
                        if (callback == null) {
                            Log.e("UMAuthListener", "callback null");
                        } else {
                            // For example, a QQ login answers ("qq", 200, {uid, iconURL,
                            // nickname}), with the values copied from the raw Umeng map.
                            callback.invoke(platform, 200, getWriteMap(platform, map));
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        if (callback != null) {
                            callback.invoke(platform, 500, throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        if (callback != null) {
                            // Cancel sends only two arguments, so the third parameter on the JS
                            // side is undefined.
                            callback.invoke(platform, 0);
                        }
                    }
                });
            }
            super.handleMessage(msg);
        }
    };
    /**
     * 分享接口
     */
    private Handler sharehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 2 is a share request, and its obj is cast to ShareParm.
            if (msg.what == 2) {
                // Credentials for QQ and Sina Weibo are registered again on every share, before
                // the panel opens.
                PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
                ShareParm p = (ShareParm) msg.obj;
                // The share panel offers these four targets in this order.
                SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                };
                // The share is a web link to p.url. Its title, description and thumbnail come from
                // the same ShareParm.
                UMWeb web = new UMWeb(p.url);
                Log.d("sharehandler", "handleMessage: " + p.image);
                UMImage image = new UMImage(MainActivity.this, p.image);
                web.setTitle(p.title);//标题
                web.setDescription(p.desc);//描述
                web.setThumb(image);

                // Every callback here only logs. The share outcome is not reported back to JS.
                UMShareListener umShareListener = new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Log.d("UMShareListener", "分享onStart");
                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Log.d("UMShareListener", "分享onResult");

                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Log.d("UMShareListener", "分享onError");

                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Log.d("UMShareListener", "分享onCancel");
                    }
                };
                // Opens the Umeng share panel. The chosen platform's result comes back through
                // onActivityResult and then through umShareListener.
                new ShareAction(MainActivity.this)
                        .withMedia(web)
                        .setDisplayList(displaylist)
                        .setCallback(umShareListener)
                        .open();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * React Native loads the JS component registered under this exact name.
     */
    @Override
    protected String getMainComponentName() {
        return "ruyipin_jobseeker";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runtime permission prompts exist only from API 23 on. Older versions grant permissions
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String mPermissionList[] = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CALL_PHONE", "android.permission.READ_LOGS",
                    "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.SET_DEBUG_APP", "android.permission.SYSTEM_ALERT_WINDOW",
                    "android.permission.GET_ACCOUNTS"
            };
            // Request code 100. The listener ignores grantResults and returns true, which lets
            // ReactActivity remove it after the first result.
            this.requestPermissions(mPermissionList, 100, new PermissionListener() {
                @Override
                public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                    return true;
                }
            });
        }

        // Read before super.onCreate, which hands the versions to JS as launch options.
        versionMgr = new VersionMgr(this);
        // The handlers are published through UMHelper's static fields and replaced each time the
        // activity is created. Code outside this activity posts its login and share messages to
        // them.
        UMHelper.sharehandler = sharehandler;
        UMHelper.handler = mhandler;
        super.onCreate(savedInstanceState);
        //启动屏
        SplashScreen.show(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0以上
            View decorView = getWindow().getDecorView();
            // Lets the default handling run first, then sets only the top inset to 0, so content
            // draws under the status bar. For example, insets (0, 72, 0, 96) become (0, 0, 0, 96).
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    final WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Asks for insets to be applied now, so the listener takes effect without waiting for
            // the next insets change.
            ViewCompat.requestApplyInsets(decorView);

        }

    }

    /**
     * onpause activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics pairs this onPause with the onResume below to measure sessions on this
        // screen.
        MobclickAgent.onPause(this);
    }


    /**
     * onresume activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * 重写创建的activity,返回自定义的ReactActivityDelegate,来设置自定义的启动bundle
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        Log.d("create", "createReactActivityDelegate: ");
        // An anonymous delegate is used only to supply custom launch options. The rest of the
        // behaviour stays the same as ReactActivityDelegate.
        return new ReactActivityDelegate(this, getMainComponentName()) {

            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                // 获取bundle版本类app版本
                mInitialProps = new Bundle();
                mInitialProps.putInt("bundleVersion", VersionMgr.bundleVersion);
                mInitialProps.putString("assetsVersion", VersionMgr.assetsVersion);
                mInitialProps.putString("appVersion", VersionMgr.appVersion);
                mInitialProps.putInt("sdkVersion", Build.VERSION.SDK_INT);
                return mInitialProps;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this, the Umeng login and share listeners would never see the result returned by
        // the platform app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Renames each platform's profile keys to common keys. A missing key is stored as null, and an
     * unknown platform gives an empty map. For WeChat, openid goes to userId and unionid to uid;
     * for QQ, openid goes to uid.
     */
    private WritableMap getWriteMap(String platform, Map<String, String> map) {
        Log.e("UMeng＋" + platform, map.keySet().toString());
        WritableMap writeMap = new WritableNativeMap();
        switch (platform) {
            case "wxsession":
                writeMap.putString("userId", map.get("openid")); //用户Id
                writeMap.putString("iconURL", map.get("headimgurl")); //头像
                writeMap.putString("nickname", map.get("nickname")); //昵称
                writeMap.putString("uid", map.get("unionid")); //保存的值
                break;
            case "sina":
                writeMap.putString("uid", map.get("id")); //用户Id
                writeMap.putString("iconURL", map.get("profile_image_url")); //头像
                writeMap.putString("nickname", map.get("screen_name")); //昵称
                break;
            case "qq":
                writeMap.putString("uid", map.get("openid")); //用户Id
                writeMap.putString("iconURL", map.get("profile_image_url")); //头像
                writeMap.putString("nickname", map.get("screen_name")); //昵称
                break;
            default:
                break;
        }
        return writeMap;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
