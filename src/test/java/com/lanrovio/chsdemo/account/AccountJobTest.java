/*
 * Drives the account screens end to end under Robolectric against the local backend on port 8089.
 * The flows covered are the phone-code login, binding a WeChat grant to a phone, editing the
 * profile, clearing the cache, logging out, dropping a stale token and the update prompt. Each
 * test acts through ScreenDriver: launch or follow opens an activity, and settle runs the app for
 * a while and returns the next Intent it started, or null. TestBackend.login seeds a known member
 * and leaves its token in YCAppContext, and smsCode reads the code the backend sent. Tests that
 * change the backend's answers through Outages or Releases put them back in a finally block.
 */
package com.lanrovio.chsdemo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.constant.event.EventConstant;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.about.AboutWeActvity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.mine_set.SettingActivity;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsdemo.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import stubs.backend.Outages;
import stubs.backend.Releases;

@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so each test gets its own
     * driver.
     */
    private final ScreenDriver driver = new ScreenDriver();

    /** Splash, guide, then Main, as a user starts the app in Hangzhou. */
    private MainActivity startMain() throws Exception {
        // The backend is started before Main, so the requests Main sends as it opens reach a
        // running server.
        TestBackend.start();
        // The two numbers are latitude then longitude, the same values the address-lookup test
        // stores under the latitude and longitude keys.
        MainActivity main = driver.startMain(30.2745, 120.13);
        // The Intent that settle returns is dropped here; only the time for Main's first loads
        // matters.
        driver.settle(3000);
        return main;
    }

    /** Opens Main's fourth tab, as the user taps it. */
    private Intent tapMine(MainActivity main) throws Exception {
        // performClick runs the tab's click handling as a tap would; the following settle returns
        // any screen that handling starts, such as Login when no one is logged in.
        main.findViewById(R.id.rb_mine).performClick();
        return driver.settle(3000);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * TextView is the common type, so this also reads EditText fields.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String storedToken() {
        // Reads the persisted token from preferences under the key TOKEN, with an empty default,
        // so tests can compare what was stored with YCAppContext's in-memory value.
        return SPUtil.getString(YCAppContext.getInstance(), "TOKEN", "");
    }

    @Test
    public void loggedOutMineOpensLoginAndThePhoneCodeLogsIn() throws Exception {
        // A member who used the app before and is logged out now.
        TestBackend.login("13800001001");
        // After login the member exists on the backend, and clearing the token leaves that member
        // logged out.
        YCAppContext.getInstance().setToken(null);
        MainActivity main = startMain();

        Intent next = tapMine(main);
        // With no token, tapping Mine starts LoginActivity instead of showing the tab.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        driver.follow(next);
        // Without the WeChat app the SDK sends nothing: the screen says so and stays.
        assertTrue(driver.tapText("微信登录"));
        // Without the WeChat app installed, the test expects this toast and no request to the SDK.
        assertEquals("未安装微信，请先安装微信！", ShadowToast.getTextOfLatestToast());
        // A null from settle means no screen was started within half a second, so the login screen
        // stays.
        assertNull(driver.settle(500));

        assertTrue(driver.tapText("手机号登录"));
        // follow turns the started Intent into a running activity that the next steps act on.
        Activity phone = driver.follow(driver.settle(1000));
        assertEquals(TelePhoneLoginActivity.class, phone.getClass());
        type(phone, R.id.tv_username, "13800001001");
        phone.findViewById(R.id.rl_getcode).performClick();
        driver.settle(1000);
        // The code request has to succeed before smsCode can read a code for this phone.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The code arrives by SMS; the user types it in.
        type(phone, R.id.tv_userpwd, TestBackend.smsCode("13800001001"));
        phone.findViewById(R.id.tv_login).performClick();

        // A long wait gives the login request and the work after it time to finish before Main is
        // started.
        next = driver.settle(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The phone screen finishes itself once Main starts, so Back does not return to it.
        assertTrue(phone.isFinishing());
        assertFalse(storedToken().isEmpty());
        // The token in preferences and the one in YCAppContext must match after a login.
        assertEquals(storedToken(), YCAppContext.getInstance().getToken());
        // Header info is loaded for the logged-in member, and it carries that member's phone.
        assertEquals("13800001001", YCAppContext.getInstance().getHeaderInfo().getMobile());
    }

    @Test
    public void aPhoneLoginOpensMainWhenTheAddressLookupFails() throws Exception {
        TestBackend.login("13800001001");
        YCAppContext.getInstance().setToken(null);
        // This test opens the phone screen directly and never runs the start flow, so the last
        // location is stored here by hand.
        SharedPreferencesHelper.getInstance().putString("latitude", "30.2745");
        SharedPreferencesHelper.getInstance().putString("longitude", "120.13");
        Activity phone = driver.launch(TelePhoneLoginActivity.class, new Intent());
        type(phone, R.id.tv_username, "13800001001");
        phone.findViewById(R.id.rl_getcode).performClick();
        driver.settle(1000);
        type(phone, R.id.tv_userpwd, TestBackend.smsCode("13800001001"));
        // From here the backend's address lookup fails; the code was already requested, so only
        // the login path meets the failure.
        Outages.geocoder();
        try {
            phone.findViewById(R.id.tv_login).performClick();
            Intent next = driver.settle(8000);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Without a storehouse Main asks for the address again.
            assertNull(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        } finally {
            // Ending the outage in finally stops a failed assertion from leaving the lookup broken
            // for later tests.
            Outages.end();
        }
    }

    @Test
    public void theNumberAndTheCodeAreCheckedAndTheCodeButtonCountsDown() throws Exception {
        // Only the backend is needed here; the test never logs in.
        TestBackend.start();
        YCAppContext.getInstance().setToken(null);
        Activity phone = driver.launch(TelePhoneLoginActivity.class, new Intent());
        TextView getCode = phone.findViewById(R.id.tv_getcode);

        phone.findViewById(R.id.rl_getcode).performClick();
        // The empty number is caught before any request, so the toast can be checked without a
        // settle.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        driver.settle(300);
        type(phone, R.id.tv_username, "12800001002");
        phone.findViewById(R.id.rl_getcode).performClick();
        // A number that starts with 12 is refused as malformed, and the label check after the
        // settle shows that no countdown started.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        driver.settle(1000);
        assertEquals("获取验证码", getCode.getText().toString());

        type(phone, R.id.tv_username, "13800001002");
        phone.findViewById(R.id.rl_getcode).performClick();
        driver.settle(1000);
        // The button waits a minute, counting the seconds, before it sends again.
        assertFalse(getCode.isEnabled());
        // While the countdown runs, the button is disabled and its label is a number of seconds.
        assertTrue(getCode.getText().toString().matches("\\d+秒"));
        // Moving the main looper on by 61 seconds lets the minute-long countdown finish, including
        // its last tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        // Login stays grey while the code is empty; blanks are no code; a wrong code is refused.
        assertEquals(View.GONE, phone.findViewById(R.id.tv_login).getVisibility());
        // Two spaces count as no code, so the input is judged after trimming.
        type(phone, R.id.tv_userpwd, "  ");
        phone.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        driver.settle(300);
        String code = TestBackend.smsCode("13800001002");
        // Whatever code was sent, this chooses a six-digit code that differs from it, so the
        // wrong-code path always runs.
        type(phone, R.id.tv_userpwd, code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.tv_login).performClick();
        // A refused code starts no screen, and the token stays as the empty string that getToken
        // returns after setToken(null).
        assertNull(driver.settle(2000));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", YCAppContext.getInstance().getToken());
    }

    @Test
    public void aWeChatAccountWithoutPhoneIsBoundToOneWithItsCode() throws Exception {
        TestBackend.start();
        YCAppContext.getInstance().setToken(null);
        Activity login = driver.launch(LoginActivity.class, new Intent());
        // Gives the device a fixed ANDROID_ID before the grant event is handled.
        Settings.Secure.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7d1b4086");
        // What WXEntryActivity posts when the WeChat app grants the login.
        EventBus.getDefault().post(new EventBean(EventConstant.WXTOKENSUCCESS, "wx-grant-1003"));
        // LoginActivity handles the grant event by asking the backend; an account without a phone
        // gets the toast and a start of the bind screen.
        Intent next = driver.settle(3000);
        assertEquals("未绑定手机号", ShadowToast.getTextOfLatestToast());
        Activity bind = driver.follow(next);
        assertEquals(BindPhoneLoginActivity.class, bind.getClass());
        // The login screen finishes as it hands over to the bind screen.
        assertTrue(login.isFinishing());

        type(bind, R.id.tv_username, "13800001003");
        bind.findViewById(R.id.rl_getcode).performClick();
        driver.settle(1000);
        type(bind, R.id.tv_userpwd, TestBackend.smsCode("13800001003"));
        bind.findViewById(R.id.tv_login).performClick();
        // Binding sends the phone and the code, as the phone login does, and then routes the
        // member on.
        next = driver.settle(8000);
        // A new member is offered the invitation screen first.
        assertEquals(InviteUserActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(storedToken().isEmpty());
        assertEquals("13800001003", YCAppContext.getInstance().getHeaderInfo().getMobile());
        // The bound member carries the WeChat flag as well as the phone.
        assertTrue(YCAppContext.getInstance().getHeaderInfo().isBindWechatApp());
    }

    @Test
    public void theProfileIsChangedWithANewNicknameAndPhotoThatMineShows() throws Exception {
        // login stores the token before Main starts, so Main opens logged in and Mine shows the
        // member.
        TestBackend.login("13800001004");
        MainActivity main = startMain();
        tapMine(main);
        assertTrue(driver.tapText("用户1004"));
        // The Intent for the profile is kept, so backTo can later return to Main past it.
        Intent opened = driver.settle(2000);
        Activity profile = driver.follow(opened);
        assertEquals(UserMessageActivity.class, profile.getClass());
        assertTrue(driver.texts().contains("13800001004"));

        // On the profile screen, the same nickname row opens an edit dialog.
        assertTrue(driver.tapText("用户1004"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_alert)).setText("阿福");
        // This overload of tapText looks for the text only inside the dialog's views.
        assertTrue(driver.tapText(dialog, "确定"));
        driver.settle(2000);
        // After the update request, the profile shows the new nickname.
        assertEquals("阿福", text(profile, R.id.tv_username));

        // The photo row offers the album; the picked image is uploaded and becomes the photo.
        ((View) profile.findViewById(R.id.iv_header).getParent()).performClick();
        // A PopupWindow has its own window outside the activity's view tree, so it is read from
        // the private popupWindow field by reflection.
        PopupWindow chooser = (PopupWindow) field(profile, "popupWindow");
        chooser.getContentView().findViewById(R.id.tv_photo_album).performClick();
        Intent pick = driver.settle(1000);
        // The album item asks for a picked image with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/1004");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 32x32 PNG is encoded in memory to serve as the picked image's bytes.
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the bytes under the content Uri means the app's read of the picked image
        // returns a decodable PNG.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick result as the gallery would, which starts the upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        driver.settle(3000);

        profile.finish();
        // Finishing the profile and going back to Main lets the Mine tab reload the member.
        driver.backTo(main, opened);
        driver.settle(3000);
        assertTrue(driver.texts().contains("阿福"));
        // After the upload, the member's photo address points under the backend's /upload/ path.
        assertTrue(YCAppContext.getInstance().getHeaderInfo().getPhoto().contains("/upload/"));

        // The invitation page opens by its address in the web view.
        assertTrue(driver.tapText("邀请有礼"));
        Activity page = driver.follow(driver.settle(2000));
        assertEquals(OtherH5Activity.class, page.getClass());
        // The web view loads exactly the address passed in the url extra.
        assertEquals(page.getIntent().getStringExtra("url"),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(driver.texts().contains("邀请有礼"));
    }

    @Test
    public void settingsClearTheCacheAndLogOutAndAStaleTokenIsDropped() throws Exception {
        TestBackend.login("13800001005");
        MainActivity main = startMain();
        tapMine(main);
        assertTrue(driver.tapText("关于我们"));
        // The about row starts AboutWeActvity, and the test only checks that it was started.
        assertEquals(AboutWeActvity.class.getName(), driver.settle(2000).getComponent().getClassName());

        File cached = new File(main.getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes a 20 KB file into the cache directory so the cache size shown before clearing
            // is not zero.
            out.write(new byte[20 * 1024]);
        }
        assertTrue(driver.tapText("设置"));
        Activity settings = driver.follow(driver.settle(2000));
        assertEquals(SettingActivity.class, settings.getClass());
        // 0K is the label for an empty cache, so before clearing it must read something else.
        assertFalse("0K".equals(text(settings, R.id.tv_clear)));
        assertTrue(driver.tapText("清除缓存"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The label and the file are cleared at once, while the dialog is still showing.
        assertEquals("0K", text(settings, R.id.tv_clear));
        assertFalse(cached.exists());
        driver.settle(6000);
        // By six seconds later, the dialog has closed on its own.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The token is saved before logout so the backend can be asked about it afterwards.
        String token = YCAppContext.getInstance().getToken();
        driver.settle(300);
        assertTrue(driver.tapText("退出登录"));
        Intent next = driver.settle(3000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", storedToken());
        assertEquals("", YCAppContext.getInstance().getToken());
        // Logout empties both token copies and drops the member's header info.
        assertNull(YCAppContext.getInstance().getHeaderInfo());
        // The backend no longer knows that token.
        assertEquals(-2, YCRxRequest.getInstance().getService().getHeaderInfo(token).blockingFirst().getCode());

        // A token the backend has dropped is cleared by the app, which asks for a login.
        YCAppContext.getInstance().setToken(token);
        // Main is launched with the dropped token; the backend refuses it, and the app sends the
        // user to login.
        driver.launch(MainActivity.class, new Intent());
        next = driver.settle(3000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The refusal also clears the persisted token.
        assertEquals("", storedToken());
    }

    @Test
    public void mainOffersANewerVersionFromTheBackendsUpdateInfo() throws Exception {
        TestBackend.start();
        // Releases.publish makes the backend offer a newer release, whose note the update dialog
        // shows.
        Releases.publish(12, "2.0.7", "修复已知问题", false);
        try {
            startMain();
            AlertDialog dialog = null;
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // The last AlertDialog among all shown dialogs is kept, so other dialogs shown on
                // start do not matter.
                dialog = shown instanceof AlertDialog ? (AlertDialog) shown : dialog;
            }
            assertTrue(dialog.isShowing());
            // The message is a fixed line, a newline, then the release note.
            assertEquals("有新版本可以更新\n修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertTrue(driver.tapText(dialog, "立即更新"));
            Intent market = driver.settle(1000);
            // The update button opens the store page for the app's own package id.
            assertEquals(Uri.parse("market://details?id=com.lanrovio.chsdemo"), market.getData());
        } finally {
            // Republishing the earlier release in finally means later tests see no newer version.
            Releases.publish(11, "2.0.6", "当前已是最新版本", false);
        }
    }

    /**
     * Only fields declared on the object's own class are searched, not inherited ones; an unknown
     * name throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
