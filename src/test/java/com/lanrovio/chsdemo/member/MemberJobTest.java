/*
 * Drives the member screens end to end under Robolectric: each test logs a phone in with
 * TestBackend, moves through the app with ScreenDriver by tapping visible texts or view ids, and
 * checks what screens, toasts and dialogs then show. The helpers share three pieces of state: the
 * driver, the MainActivity that openMine reaches, and the intent from the most recent open().
 * fillAddress and save need that intent to return to the screen that started a form, so open must
 * come before them. Some tests log several phones in one after another, and YCAppContext then
 * holds whichever logged in last.
 */
package com.lanrovio.chsdemo.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.dialog.MemberUpdateDialog;
import com.lanrovio.chsdemo.dialog.ShowRedPacketDialog;
import com.lanrovio.chsdemo.net.YCCommonService;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsdemo.ui.head.ApplyHeadActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.message.MessageActivity;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.Earnings;
import stubs.backend.MemberCoupons;

/** The member's pages, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MemberJobTest {

    private ScreenDriver driver = new ScreenDriver();
    /**
     * Set only by openMine, so a test that calls backTo(main, ...) must run openMine first or main
     * is null.
     */
    private MainActivity main;
    /** The intent of the screen the last open() started. */
    private Intent started;

    /**
     * Every direct backend call in the tests goes through this service; blockingFirst then waits
     * for the first emitted response.
     */
    private static YCCommonService service() {
        return YCRxRequest.getInstance().getService();
    }

    private static String token() {
        return YCAppContext.getInstance().getToken();
    }

    /**
     * Callers build the body by string concatenation, so any value put into it must not contain a
     * quote character.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /** Logs the phone in as the login screen does (token and member info kept). */
    private static String login(String mobile) throws Exception {
        // After this login the token is in YCAppContext, and the member header is fetched with it
        // and stored, as the screens expect.
        TestBackend.login(mobile);
        YCAppContext.getInstance().setHeaderInfo(service().getHeaderInfo(token()).blockingFirst().getData());
        // The returned member id is what the referral tests later send as an invitation code or
        // recommendMemberId.
        return YCAppContext.getInstance().getHeaderInfo().getMemberId();
    }

    /** Logs the phone in, runs the app from Splash to Main and shows Main's fourth tab. */
    private void openMine(String mobile) throws Exception {
        login(mobile);
        // Uses the same latitude and longitude that the head search in the older tab tests uses.
        main = driver.startMain(30.2745, 120.13);
        driver.settle(2000);
        // rb_mine is Main's fourth tab; the settle lets its data load before anything is read from
        // it.
        main.findViewById(R.id.rb_mine).performClick();
        driver.settle(2000);
    }

    /** Taps a text and opens the screen the app starts for it. */
    private Activity open(String text) throws Exception {
        // tapText returns false when no visible view shows the text, which fails the test with
        // that text as the message.
        assertTrue(text, driver.tapText(text));
        // settle returns the intent the app started while it waited, or null if it started none;
        // it is kept in started so a later backTo can return along it.
        started = driver.settle(5000);
        assertNotNull(text, started);
        Activity screen = driver.follow(started);
        driver.settle(1500);
        return screen;
    }

    private void tap(String text) throws Exception {
        assertTrue(text, driver.tapText(text));
        driver.settle(1500);
    }

    private void tap(int id) throws Exception {
        driver.current().findViewById(id).performClick();
        driver.settle(1500);
    }

    /**
     * setText still fires any TextWatcher on the field, which is why the fee checks settle after
     * typing.
     */
    private void type(int id, String text) {
        ((EditText) driver.current().findViewById(id)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) driver.current().findViewById(id)).getText().toString();
    }

    private List<String> texts() {
        return driver.texts();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Walks the tree depth first, parent before children, so found lists views in layout order;
     * pick and fillAddress depend on that order when they index into it.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** Turns the wheels of the picker on screen to the given positions and confirms. */
    private void pick(int... positions) throws Exception {
        // The picker is taken to be the dialog shown most recently.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < positions.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // NumberPicker.setValue does not call the change listener, so the listener is called
            // by hand with the old and new value, letting the dialog see the choice.
            wheel.setValue(positions[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, positions[i]);
            }
        }
        // The cancel, title and confirm texts come in that order in the tree, so index 2 is
        // confirm.
        find(root, TextView.class, new ArrayList<>()).get(2).performClick(); // cancel, title, confirm
        driver.settle(1500);
    }

    /** Swipes the screen's pages to the given one. */
    private void swipeTo(int page) throws Exception {
        ((ViewPager) driver.current().findViewById(R.id.vp_takout)).setCurrentItem(page, false);
        // setCurrentItem with smoothScroll false switches pages at once, so a single settle is
        // enough for the page's list to load.
        driver.settle(1500);
    }

    /** The name on the address row tagged 默认 (rows read name, phone, tag). */
    private String defaultAddress() {
        List<String> texts = texts();
        // The tag must appear at most once. If it is missing, both indexes are -1 and the get
        // below fails at -3.
        assertEquals(texts.indexOf("默认"), texts.lastIndexOf("默认"));
        // For texts [..., "张三", "13800001111", "默认"], the index of the tag minus 2 lands on the
        // name.
        return texts.get(texts.indexOf("默认") - 2);
    }

    /** Fills the address form as a user would, choosing the place on the map screen. */
    private void fillAddress(Activity form, String name, String phone, String room) throws Exception {
        type(R.id.edit_user_name, name);
        type(R.id.edit_user_phone, phone);
        type(R.id.edit_user_address, room);
        // The map screen is opened through open(), so started now holds the intent that opened the
        // map, not the form.
        Activity map = open("所在位置");
        type(R.id.et_search, "文三");
        driver.settle(2000);
        // Typing "文三" triggers the place search; the first ListView in tree order is the results
        // list.
        ListView places = find(map.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        // Returning along the map's intent hands the chosen place back to the form as that
        // screen's result.
        driver.backTo(form, started);
        driver.settle(2000);
    }

    /** Saves the address form and goes back to the list, which reloads. */
    private void save(Activity list, String button) throws Exception {
        // Saved before the tap because the form's launching intent is needed to return its result
        // to the list.
        Intent toForm = started;
        Activity form = driver.current();
        tap(button);
        // A save that fails validation shows a toast and keeps the form open, so this assert
        // catches a rejected save.
        assertTrue(form.isFinishing());
        driver.backTo(list, toForm);
        driver.settle(2000);
    }

    @Test
    public void mineShowsTheMemberItsCountsAndLevel() throws Exception {
        openMine("13900001101");
        assertTrue(texts().containsAll(Arrays.asList("用户1101", "v1会员")));
        String code = YCAppContext.getInstance().getHeaderInfo().getInvitationCode();
        // The invitation code is read from the stored header and must show on screen exactly as
        // kept there.
        assertEquals(6, code.length());
        assertEquals("邀请码:" + code, shown(R.id.tv_invite_code));
        assertEquals("50.00", shown(R.id.tv_balance_count));
        assertEquals("0", shown(R.id.tv_follower_count));
        // A new member starts with three coupons; tv_coupon_count shows the unused count, as the
        // coupon test later confirms.
        assertEquals("3", shown(R.id.tv_coupon_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red_packet_count).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_goodcarnum).getVisibility());
        assertNotNull(((ImageView) main.findViewById(R.id.iv_banner)).getDrawable());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        openMine("13900001102");
        Activity list = open("收货地址");
        Activity form = open("+ 新增收货地址");
        // The form validates in a fixed order: an empty address first, then the phone format, then
        // the map place. Each step below satisfies one check and hits the next.
        tap("保存");
        assertEquals("请填写收货人地址信息", toast());
        type(R.id.edit_user_name, "张三");
        type(R.id.edit_user_phone, "1380000");
        type(R.id.edit_user_address, "3幢101");
        tap("保存");
        assertEquals("请输入正确的手机号", toast());
        type(R.id.edit_user_phone, "13800001111");
        tap("保存");
        assertEquals("请点击进入地图页面选择位置信息", toast());
        fillAddress(form, "张三", "13800001111", "3幢101");
        assertEquals("文三新村", shown(R.id.tv_address));
        save(list, "保存");
        assertTrue(texts().contains("文三新村3幢101"));
        assertEquals("张三", defaultAddress());

        form = open("+ 新增收货地址");
        fillAddress(form, "李四", "13800002222", "5幢202");
        // iv_default marks the new address as default, which clears the mark from the first one;
        // the new default is then listed first.
        tap(R.id.iv_default);
        save(list, "保存");
        assertEquals("李四", defaultAddress());
        assertTrue(texts().indexOf("李四") < texts().indexOf("张三"));

        open("张三");
        assertEquals("13800001111", shown(R.id.edit_user_phone));
        // Ticking default while editing moves the tag back to the first address.
        tap(R.id.iv_default);
        save(list, "保存");
        assertEquals("张三", defaultAddress());

        open("李四");
        // Deleting the current default leaves the remaining address as the default.
        save(list, "删除");
        assertFalse(texts().contains("李四"));
        assertEquals("张三", defaultAddress());
    }

    @Test
    public void balanceListsItsDetailByTypeAndShowsItsRules() throws Exception {
        openMine("13900001103");
        open("余额");
        assertEquals("50.00", shown(R.id.tv_mine_balance));
        assertTrue(texts().contains("+50.00"));
        tap(R.id.ll_select_condition);
        // Position 4 on the type wheel is the withdrawal type, which has no entries yet, so the
        // +50.00 credit disappears from the list.
        pick(4);
        assertEquals("提现", shown(R.id.tv_select_type));
        assertFalse(texts().contains("+50.00"));
        tap(R.id.ll_select_condition);
        pick(1);
        assertEquals("返利", shown(R.id.tv_select_type));
        assertTrue(texts().contains("+50.00"));
        // Another month lists that month's changes alone: none then.
        tap(R.id.ll_select_date);
        // The date picker has year and month wheels; a month with no changes empties the list.
        pick(2025, 6);
        assertEquals("2025-06", shown(R.id.tv_time));
        assertFalse(texts().contains("+50.00"));
        open("余额说明");
        assertTrue(texts().contains("余额说明"));
    }

    @Test
    public void withdrawAfterSigningTheContractWithinTheLimits() throws Exception {
        String mobile = "13900001104";
        openMine(mobile);
        open("余额");
        // Before a contract is signed, 提现 opens the contract flow instead of the withdrawal form.
        Activity contract = open("提现");
        tap("获取验证码");
        assertEquals("发送成功", toast());
        type(R.id.edit_code, TestBackend.smsCode(mobile));
        tap("下一步");
        type(R.id.edit_name, "王五");
        type(R.id.edit_idcard, "330106199001011234");
        type(R.id.edit_aliay_number, "wangwu@example.com");
        // Opening the signing page finishes the contract screen, so the next 提现 reaches the form
        // directly.
        open("前往第三方签署电子协议");
        assertTrue(texts().contains("电子签约"));
        assertTrue(contract.isFinishing());

        // Returning to Main with a null intent delivers no result.
        driver.backTo(main, null);
        Activity balance = open("余额");
        Activity withdraw = open("提现");
        Intent toWithdraw = started;
        assertTrue(shown(R.id.tv_withdraw_alert).contains("单笔提现不得小于10元"));
        assertTrue(shown(R.id.tv_withdraw_alert).contains("每笔提现扣除6%手续费"));
        // The fee is 6% of the amount typed: 5 gives 0.30 and 20 gives 1.20.
        type(R.id.edit_withdraw_count, "5");
        driver.settle(1500);
        assertEquals("0.30", shown(R.id.tv_withdraw_commison));
        tap("确认提现");
        assertEquals("单笔提现不得小于10.00元", toast());
        // 60 is above the 50.00 balance.
        type(R.id.edit_withdraw_count, "60");
        tap("确认提现");
        assertEquals("可提现余额不足", toast());
        type(R.id.edit_withdraw_count, "20");
        driver.settle(1500);
        assertEquals("1.20", shown(R.id.tv_withdraw_commison));
        Activity result = open("确认提现");
        assertTrue(withdraw.isFinishing());
        assertEquals("20元", shown(R.id.tv_alipay_withdraw_count));
        assertEquals("wangwu@example.com", shown(R.id.tv_alipay_num));
        // The result screen closes itself after a delay; after returning, the balance reads 50.00
        // - 20 = 30.00.
        driver.settle(4000);
        assertTrue(result.isFinishing());
        driver.backTo(balance, toWithdraw);
        driver.settle(1500);
        assertEquals("30.00", shown(R.id.tv_mine_balance));

        // Commission raises the balance, but the month's withdrawals together stay within 5万元.
        Earnings.credit(mobile, 5000000);
        open("提现");
        assertTrue(shown(R.id.tv_withdraw_alert).contains("每月累计提现金额不得超过5万元"));
        // 20 already withdrawn this month plus 49990 comes to 50010, over the 50000 monthly cap,
        // even though the credit makes the balance large enough.
        type(R.id.edit_withdraw_count, "49990");
        tap("确认提现");
        assertEquals("每月累计提现金额不得超过5万元", toast());
    }

    @Test
    public void memberEntersAnInviterAndTheInviterSeesTheFan() throws Exception {
        String inviter = "13900001105";
        login(inviter);
        // Read before the next login replaces the stored header.
        String code = YCAppContext.getInstance().getHeaderInfo().getInvitationCode();
        // A new member may skip the inviter and go on to Main.
        login("13900001106");
        // Launched directly with no extras, like a new member's first screen; settle must report
        // that Main was started.
        driver.launch(InviteUserActivity.class, new Intent());
        assertTrue(driver.tapText("跳过"));
        assertEquals(MainActivity.class.getName(), driver.settle(3000).getComponent().getClassName());

        openMine("13900001106");
        Activity fans = open("粉丝");
        // The fan page shows how many have been invited and how many fans remain until V2, out of
        // 3.
        assertTrue(texts().contains("已邀0人,还差3粉丝成为V2"));
        Activity invite = open("修改邀请人");
        Intent toInvite = started;
        // The invite code field takes a code; an unknown code is refused with a toast.
        type(R.id.tv_invite_code, "ZZZZZZ");
        tap("确定");
        assertEquals("邀请码不存在", toast());
        type(R.id.tv_invite_code, code);
        tap("确定");
        // A valid code opens a confirm dialog naming the inviter, and confirming closes the invite
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户1105", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(driver.tapText(dialog, "确定"));
        driver.settle(1500);
        assertTrue(invite.isFinishing());
        driver.backTo(fans, toInvite);
        driver.settle(1500);
        assertEquals("用户1105", shown(R.id.tv_referee_username));
        // Once an inviter is set, the option to change it is hidden.
        assertEquals(View.GONE, fans.findViewById(R.id.tv_update_commendMember).getVisibility());

        // The inviter, on the same phone, sees the new fan and what the next level still needs.
        login(inviter);
        // The header now belongs to the inviter, and Main's fourth tab is still showing from the
        // earlier openMine.
        driver.backTo(main, null);
        open("粉丝");
        assertTrue(texts().containsAll(Arrays.asList("已邀1人,还差2粉丝成为V2", "用户1106")));
    }

    @Test
    public void weChatUserChoosesTheNewInviterOfTheTwo() throws Exception {
        String first = login("13900001107");
        String second = login("13900001108");
        String mobile = "13900001109";
        BindWxPhoneBean choice = null;
        String wxToken = null;
        String code = null;
        // Bound once with the first inviter, then bound again naming the second, as
        // BindPhoneLoginActivity sends it.
        for (String inviter : new String[]{first, second}) {
            // Each pass uses a different WeChat code, so each gets its own appOpenId token, while
            // the phone number stays the same.
            wxToken = service().getWxToekn(json("{\"code\":\"wx-" + inviter + "\"}")).blockingFirst().getData();
            service().sendCode(json("{\"mobile\":\"" + mobile + "\"}")).blockingFirst();
            code = TestBackend.smsCode(mobile);
            // The invitation code sent is the member id that login returned. With makeTrue false,
            // a second bind naming a different inviter is not applied; it returns a choice listing
            // both inviters.
            choice = service().bindPhone(null, json("{\"appOpenId\":\"" + wxToken + "\",\"mobile\":\"" + mobile + "\",\"code\":\""
                    + code + "\",\"invitationCode\":\"" + inviter + "\",\"makeTrue\":false}")).blockingFirst().getData();
        }
        assertFalse(choice.isIfSuccess());
        // Clearing the token makes SelectInviteUserActivity log in from the extras rather than
        // reuse the earlier session.
        YCAppContext.getInstance().setToken(null);
        // Every phone has an ANDROID_ID; the app sends it as the device of a WeChat login.
        Settings.Secure.putString(driver.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent intent = new Intent(driver.app, SelectInviteUserActivity.class);
        intent.putExtra("appOpenId", wxToken);
        intent.putExtra("mUserName", mobile);
        intent.putExtra("mPassword", code);
        intent.putExtra("bindWxPhoneBean", choice);
        driver.launch(SelectInviteUserActivity.class, intent);
        assertTrue(texts().containsAll(Arrays.asList("用户1107", "用户1108")));
        // Choosing the new inviter and confirming should log in and start Main; the referrer
        // queried afterwards must be the second inviter.
        tap("新邀请人");
        assertTrue(driver.tapText("确定"));
        assertEquals(MainActivity.class.getName(), driver.settle(5000).getComponent().getClassName());
        assertEquals("用户1108", service().getMyCommendMessage(token(), json("{}")).blockingFirst().getData().getReferMemberName());
    }

    @Test
    public void couponsAreListedByState() throws Exception {
        String mobile = "13900001110";
        login(mobile);
        // One coupon is used and one expired before the member page loads, so only one unused
        // coupon is counted.
        MemberCoupons.use(mobile, "满59减10");
        MemberCoupons.expire(mobile, "水果专享券");
        openMine(mobile);
        assertEquals("1", shown(R.id.tv_coupon_count));
        Activity coupons = open("红包");
        assertTrue(texts().contains("新人无门槛券"));
        assertFalse(texts().contains("满59减10") || texts().contains("水果专享券"));
        // The coupon pager's pages are unused, used and expired, in that order; only unused
        // coupons offer 立即使用.
        swipeTo(1);
        assertTrue(texts().contains("满59减10"));
        assertFalse(texts().contains("新人无门槛券") || texts().contains("立即使用"));
        swipeTo(2);
        assertTrue(texts().contains("水果专享券"));
        assertFalse(texts().contains("满59减10"));
        swipeTo(0);
        // Using a coupon closes the coupon screen.
        tap("立即使用");
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void messagesShowTheirThreeTabs() throws Exception {
        // Launched without a login; the check is only that the tab titles are present and the
        // pager moves.
        driver.launch(MessageActivity.class, new Intent());
        driver.settle(1000);
        assertTrue(texts().containsAll(Arrays.asList("消息", "活动", "通知", "关于我")));
        swipeTo(2);
        assertEquals(2, ((ViewPager) driver.current().findViewById(R.id.vp_takout)).getCurrentItem());
    }

    @Test
    public void applyToBeACommunityHeadWithPhotos() throws Exception {
        login("13900001111");
        driver.allowAndLocate(30.2745, 120.13);
        Activity apply = driver.launch(ApplyHeadActivity.class, new Intent());
        // Submitting checks, in order, the text fields, the region and the ID card photos; each
        // step below clears one check.
        tap("提交申请");
        assertEquals("请填写申请信息", toast());
        type(R.id.et_name, "赵六");
        type(R.id.et_phone, "13900001111");
        type(R.id.et_get_address, "文三路 100 号");
        type(R.id.et_village_name, "文三新村");
        type(R.id.et_idcard_number, "330106199001011234");
        tap("提交申请");
        assertEquals("请选择区域", toast());
        tap(R.id.tv_country);
        // The three wheels are province, city and district.
        pick(0, 0, 1);
        assertEquals("浙江省 杭州市 滨江区", shown(R.id.tv_country));
        tap("提交申请");
        assertEquals("请上传身份证图片", toast());
        for (int side : new int[]{R.id.ll_idcard_upright, R.id.ll_idcard_reversed}) {
            tap(side);
            // The photo popup is shown as a PopupWindow; its album option starts an ACTION_PICK
            // intent, which settle returns.
            shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo_album).performClick();
            Intent album = driver.settle(2000);
            assertEquals(Intent.ACTION_PICK, album.getAction());
            File photo = File.createTempFile("idcard", ".png");
            // Writes a small real PNG so the screen can decode the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
            // Returns the file URI as the pick result to the apply screen, just as an album would.
            shadowOf(apply).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            driver.settle(500);
        }
        assertEquals(View.VISIBLE, apply.findViewById(R.id.iv_idcard_reversed).getVisibility());
        tap("提交申请");
        assertEquals("提交申请成功", toast());
        // A successful submit clears the form, so the name field is empty again.
        assertEquals("", shown(R.id.et_name));
    }

    @Test
    public void homeShowsTheNewCouponsAndTheLevelUpOfAMemberWithThreeFans() throws Exception {
        String member = login("13900001112");
        for (String fan : new String[]{"13900001113", "13900001114", "13900001115"}) {
            login(fan);
            // Each fan names the member as its recommender, taking the member to three fans.
            service().setUserCommendMember(token(), json("{\"recommendMemberId\":\"" + member + "\"}")).blockingFirst();
        }
        openMine("13900001112");
        List<String> shownDialogs = new ArrayList<>();
        // Every dialog shown since start is checked, not only the latest. The coupon dialog must
        // list all three starting coupons, and the level-up dialog is dismissed with its OK
        // button.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shownDialogs.add(d.getClass().getSimpleName());
            }
            if (d instanceof ShowRedPacketDialog) {
                List<String> coupons = new ArrayList<>();
                for (TextView t : find(d.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                    coupons.add(t.getText().toString());
                }
                assertTrue(coupons.toString(), coupons.containsAll(Arrays.asList("新人无门槛券", "满59减10", "水果专享券")));
            }
            if (d instanceof MemberUpdateDialog) {
                d.findViewById(R.id.btn_ok).performClick();
            }
        }
        assertTrue(shownDialogs.toString(), shownDialogs.containsAll(Arrays.asList("ShowRedPacketDialog", "MemberUpdateDialog")));
        // After three fans the level reads v2.
        assertTrue(texts().contains("v2会员"));
        assertEquals("3", shown(R.id.tv_follower_count));
    }
}
