/*
 * Boots MainActivity under Robolectric and drives each native module as JS would, then checks the
 * callback's arguments, the logs or the shadow state. launch builds the activity and takes the
 * host's ReactInstanceManager. js launches on first use, clears answer, calls a @ReactMethod by
 * module and method name, and drains the main looper. await polls for work done on SDK threads.
 * Tests run in name order.
 */
package com.BrivaTro.ruyipin.jobseeker;

import android.app.*;
import android.content.*;
import android.graphics.Insets;
import android.location.*;
import android.os.*;
import android.provider.Settings;
import android.view.*;

import com.facebook.react.*;
import com.facebook.react.bridge.*;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job from the app's start; js() plays JS. start() is also the start example.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private ReactInstanceManager manager;
    private Object[] answer;
    /**
     * Every call shares this callback, which stores the arguments of its latest invocation in
     * answer. js resets answer to null first, so a stale value cannot pass a check.
     */
    private final Callback callback = args -> answer = args;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
    }

    private void js(String module, String method, Object... args) throws Exception {
        if (activity == null) {
            launch();
        }
        answer = null;
        manager.callNativeModule(module, method, args);
        // Runs what the call posted to the main looper before the test reads answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits for the SDKs' threads
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds of 50 ms real sleep, about 10 seconds in all. Each round also
        // runs 100 ms of main-looper time so that callbacks posted there can fire.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    // Umeng keeps its first app in statics: this test runs first, by name
    @Test
    public void analyticsSessionStartsOnResumeAndPausesOnPause() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(com.umeng.commonsdk.UMConfigure.getInitStatus());
        SharedPreferences umeng = app.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        await(() -> umeng.contains("a_start_time"));
        // session_end_time must be absent while the activity is resumed and appear only after
        // pause.
        assertFalse(umeng.contains("session_end_time"));
        controller.pause();
        await(() -> umeng.contains("session_end_time"));
    }

    @Test
    public void start() {
        launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        Dialog splash = ShadowDialog.getLatestDialog();
        System.out.println(Arrays.toString(asked.requestedPermissions) + "\n" + manager.jsBundle + "\n"
                + manager.jsModuleName + " " + manager.appProperties + "\n" + manager.modules.keySet());
        // Expects request code 100 with eight permissions, the assets bundle because no downloaded
        // file exists, and launch options carrying the versions, with bundleVersion 0 from empty
        // preferences.
        assertEquals(Arrays.asList(100, 8, "assets://ruyipin_jobseeker.android.bundle",
                "Bundle[{sdkVersion=35, bundleVersion=0, appVersion=1.0.0, assetsVersion=1.0.1}]"), Arrays.asList(
                asked.requestCode, asked.requestedPermissions.length, manager.jsBundle, manager.appProperties.toString()));
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Insets of 1, 2, 3, 4 come back as 1, 0, 3, 4: the activity's window zeroes only the top
        // inset.
        WindowInsets insets = activity.getWindow().getDecorView().dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(Insets.of(1, 0, 3, 4), insets.getSystemWindowInsets());
    }

    @Test
    public void downloadedBundleIsChosenOverAssets() throws Exception {
        // The file is created before launch, because the host picks the bundle when it first
        // builds the manager.
        File bundle = new File(app.getFilesDir(), "ruyipin_jobseeker.android.bundle");
        assertTrue(bundle.createNewFile());
        launch();
        assertEquals(bundle.getAbsolutePath(), manager.jsBundle);
    }

    @Test
    public void socialResultsReachUMShareAPIAndWeiboScreenFinishes() {
        launch();
        activity.onActivityResult(32973, Activity.RESULT_OK, null);
        // The first UMShareAPI log line shows that MainActivity forwarded the result with its
        // request code.
        assertEquals("onActivityResult 32973", ShadowLog.getLogsForTag("UMShareAPI").get(0).msg);
        // WBShareActivity finishes during its own setup, leaving no screen behind.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    @Test
    public void loginAnswersWithTheProfileOrTheError() throws Exception {
        // login("wxsession") must ask for WEIXIN's profile and rename openid, unionid and
        // headimgurl to userId, uid and iconURL, keeping nickname.
        UMShareAPI.signedIn.put(SHARE_MEDIA.WEIXIN,
                Map.of("openid", "o", "unionid", "u", "headimgurl", "h", "nickname", "n"));
        js("UMHelper", "login", "wxsession", callback);
        assertEquals(Arrays.asList("wxsession", 200, Map.of("userId", "o", "uid", "u", "iconURL", "h", "nickname", "n")),
                Arrays.asList(answer));
        js("UMHelper", "login", "weibo", callback);
        // With no signed-in profile, the answer is the platform, 500 and the error's message.
        assertArrayEquals(new Object[]{"weibo", 500, "not signed in"}, answer);
    }

    @Test
    public void shareOpensTheBoard() throws Exception {
        js("UMHelper", "share", "T", "D", "http://x/y", "http://x/t.png");
        // The board must list the four platforms in this order, followed by the share content with
        // url, title, description and thumbnail.
        assertEquals("board [WEIXIN, WEIXIN_CIRCLE, QQ, QZONE] http://x/y T D http://x/t.png",
                ShadowLog.getLogsForTag("ShareAction").get(0).msg);
    }

    @Test
    public void splashHides() throws Exception {
        launch();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        js("SplashScreen", "hide");
        assertFalse(splash.isShowing());
        // A second hide must not throw, since the dialog reference was cleared.
        js("SplashScreen", "hide");
    }

    @Test
    public void versionsAreTheCurrentOnes() throws Exception {
        // commit writes synchronously before js triggers launch, so the versions read at launch
        // include 7.
        app.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putInt("bundleVersion", 7).commit();
        js("AppManager", "getVersion", callback);
        assertEquals(Arrays.asList("1.0.0", 7, "1.0.1"), Arrays.asList(answer));
    }

    @Test
    public void pushGivesTheRegistrationId() throws Exception {
        js("JPushModule", "getRegistrationID", callback);
        // A non-empty id shows that init ran before the call.
        assertNotEquals("", answer[0]);
        // No toast appears, so the app builds JPushPackage with its toast turned off.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void weChatAnswersAsTheSdk() throws Exception {
        js("WeChat", "registerApp", "wx123", callback);
        assertEquals(false, answer[0]);
        js("WeChat", "isWXAppInstalled", callback);
        assertEquals(false, answer[0]);
    }

    @Test
    public void locationGivesTheFixOrTheSdkError() throws Exception {
        js("AMapLocation", "getLocation", callback);
        await(() -> answer != null);
        // Without the location permission the SDK still answers, with error code 12 instead of
        // staying silent.
        assertEquals(12, answer[0]);
        shadowOf((Application) app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location("gps");
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        js("AMapLocation", "getLocation", callback);
        await(() -> {
            // The location is sent every round because the test cannot tell when the SDK starts
            // listening, and a location sent earlier would be missed.
            gps.simulateLocation(fix);
            return answer != null;
        });
        assertEquals(0, answer[0]);
        assertEquals(39.9, (double) answer[2], 0.02);
        assertEquals(116.4, (double) answer[3], 0.02);
    }

    @Test
    public void pickerCallsBackWithTheChosenItem() throws Exception {
        js("RNPickerView", "show", new ReadableArray("a", "b", "c"), callback);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, picker.getListView().getCount());
        // Taps row 1, the second row, so the callback gets 1 and "b".
        shadowOf(picker).clickOnItem(1);
        assertArrayEquals(new Object[]{1, "b"}, answer);
        // An empty list must still open a dialog without throwing.
        js("RNPickerView", "show", new ReadableArray(), callback);
    }

    @Test
    public void deviceInfoComesFromBuildAndSettings() throws Exception {
        ShadowBuild.setBrand("b");
        ShadowBuild.setModel("m");
        // Seeds ANDROID_ID so that deviceId has a known value; ShadowBuild does the same for brand
        // and model.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        js("DeviceHelper", "getDeviceInfo", callback);
        // The callback's single argument is the map itself, compared as a Map.
        assertEquals(Map.of("brand", "b", "model", "m", "systemVersion", Build.VERSION.RELEASE, "deviceId", "a1"), answer[0]);
    }

    @Test
    public void backKeySendsTheAppToTheBackground() throws Exception {
        js("RCTCommonTools", "moveTaskToBack");
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        // The activity is sent back, not finished.
        assertFalse(activity.isFinishing());
    }
}
