/*
 * Builds the application-wide React Native host and sets up the Umeng SDKs. The constructor
 * registers the WeChat, Sina Weibo and QQ credentials before any activity exists. onCreate then
 * starts Umeng share, SoLoader and analytics. When React asks for its bundle, getJSBundleFile
 * prefers a bundle file in internal storage over the packaged asset, and it refreshes
 * isFirstByMainActivity from shared preferences as it does so.
 */
package com.BrivaTro.ruyipin.jobseeker;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.BrivaTro.ruyipin.jobseeker.aMap.AMapLocationReactPackage;
import com.BrivaTro.ruyipin.jobseeker.backKeyEvents.RCTCommonToolsPackage;
import com.BrivaTro.ruyipin.jobseeker.jPush.JPushPackage;
import com.BrivaTro.ruyipin.jobseeker.manager.AppManagerPackage;
import com.BrivaTro.ruyipin.jobseeker.manager.DeviceHelperPackage;
import com.BrivaTro.ruyipin.jobseeker.pickerView.RNPickerViewPackage;
import com.BrivaTro.ruyipin.jobseeker.splashScreen.SplashScreenReactPackage;
import com.BrivaTro.ruyipin.jobseeker.uitls.Utils;
import com.BrivaTro.ruyipin.jobseeker.umeng.UMengPackage;
import com.BrivaTro.ruyipin.jobseeker.weixin.WeChatPackage;
import com.babisoft.ReactNativeLocalization.ReactNativeLocalizationPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.imagepicker.ImagePickerPackage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class MainApplication extends Application implements ReactApplication {
    private final String TAG = "MainApplication";

    /**
     * Null until getIsFirst runs during bundle lookup. After that it holds the stored preference
     * value.
     */
    private Boolean isFirstByMainActivity;

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public String getJSMainModuleName() {
            // The dev server uses this module path only while developer support is on, and the
            // host below turns it off.
            return "ruyipin_jobseeker/src/ruyipin_jobseeker.android";
        }

        @Nullable
        @Override
        public String getBundleAssetName() {
            // When getJSBundleFile falls back to super, that returns null. React Native then loads
            // this file name from the APK assets.
            return "ruyipin_jobseeker.android.bundle";
        }

        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Every native module and view that JS can call must come from one of these packages.
            // Removing one breaks the JS that uses it.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),//RN主包，自动添加
                    new ReactNativeLocalizationPackage(), //国际化库
                    new AppManagerPackage(),//获取版本号的natives modules
                    new ImagePickerPackage(),
                    new UMengPackage(),
                    new DeviceHelperPackage(),
                    new RCTCommonToolsPackage(), //安卓返回键处理库
                    new JPushPackage(true, false),
                    new WeChatPackage(),
                    new SplashScreenReactPackage(), //添加启动界面自定义
                    new AMapLocationReactPackage(),
                    new RNPickerViewPackage()  //添加自定义的第三包
            );
        }

        /**
         * 动态加载bundle
         */
        @Nullable
        @Override
        protected String getJSBundleFile() {
            // Uses the same file name as the asset, inside the app's private files directory. A
            // bundle written there replaces the shipped one on the next React start.
            String path = getFilesDir().getAbsolutePath() + "/ruyipin_jobseeker.android.bundle";
            // Called for its side effect of filling isFirstByMainActivity. The bundle choice does
            // not depend on it.
            getIsFirst();
            /**
             * 文件目录中存在bundle则从文件加载，否则从assets加载
             */
            if (Utils.isFileExist(path)) {
                Log.d(TAG, "getJSBundleFile: path");
                return path;
            } else {
                Log.d(TAG, "getJSBundleFile: assets");
                return super.getJSBundleFile();
            }
        }
    };

    /**
     * 设定微信＋微博＋QQ的相关参数
     */
    public MainApplication() {
        // The Application is constructed before any activity, so these credentials are in place
        // before MainActivity's first login or share.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Config.DEBUG = true;
        UMShareAPI.get(this);
        // Must run before React Native loads its native libraries.
        SoLoader.init(this, false);
        // Umeng analytics starts no session before init
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setDebugMode(true);
        // Uses the normal analytics scenario; MainActivity's onResume and onPause calls rely on
        // this setup.
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 主activity是否第一次打开
     */
    private void getIsFirst() {
        // The key is read exactly as spelled; a missing key gives false.
        SharedPreferences preferences = getSharedPreferences("first_login", MODE_PRIVATE);
        isFirstByMainActivity = preferences.getBoolean("first_loing_key", false);
    }
}
