/*
 * Drives Main's cart tab, the checkout and pay screens, and the older cart through Robolectric,
 * then checks both what the screens show and what the backend holds afterwards. Each test logs a
 * member in on TestBackend and seeds the cart and addresses directly through YCCommonService,
 * always with the current token. It then starts Main, or hosts an older fragment, and taps through
 * the screens with ScreenDriver. The polling helpers settle the driver in 200 ms steps, up to 50
 * times, so backend replies can land before an assertion. Orders and balances are read back
 * through the same service afterwards.
 */
package com.lanrovio.chsdemo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.net.YCCommonService;
import com.lanrovio.chsdemo.older.OlderTabsTest;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1Fragment;
import com.lanrovio.chsdemo.ui.V3.productPay3.ProductPay3Activity;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.mine.MineFragment;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.payResult.PayResultActivity;
import com.lanrovio.chsdemo.utils.YCRxRequest;
import com.lanrovio.chsdemo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.PaidOrders;

/**
 * Main's cart tab, checkout (ProductPay3Activity with its address, note and coupon screens), the
 * pay screen with both payment stand-ins answering unpaid, and the older checkout from the older
 * cart, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutJobTest {

    /**
     * Set by startMain, or directly in the older-cart test; the polling and tap helpers need it
     * set first.
     */
    private ScreenDriver driver;
    /**
     * Fetched once per test instance, but each call passes token() afresh, so it follows whichever
     * member logged in last.
     */
    private final YCCommonService service = YCRxRequest.getInstance().getService();

    /**
     * Every service call here takes its arguments as an application/json body built from a literal
     * string.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * Read on every call rather than kept, because a test may clear the token and log in later on
     * the same instance.
     */
    private String token() {
        return YCAppContext.getInstance().getToken();
    }

    /**
     * Each call adds one unit, so the same goods and storehouse added twice give a quantity of 2.
     * blockingFirst waits for the reply, so the cart is seeded before any screen loads it.
     */
    private void add(int goodsId, int storehouseCode) {
        service.addToShoppingCartV3(token(), json("{\"goodsId\":" + goodsId + ",\"storehouseCode\":" + storehouseCode + "}")).blockingFirst();
    }

    /**
     * Every address gets the same mobile, which is why checkout shows "name·13900000899"; latitude
     * and longitude go as JSON strings.
     */
    private void address(String name, double latitude, double longitude) {
        service.addMineAddress(token(), json("{\"linkmanName\":\"" + name + "\",\"mobile\":\"13900000899\",\"address\":\"文三路 90 号\",\"latitude\":\""
                + latitude + "\",\"longitude\":\"" + longitude + "\"}")).blockingFirst();
    }

    /** The member's newest order as the backend holds it. */
    private OrderDetailBean3 lastOrder() {
        // The first record of the first page of ten is taken as the newest; with no orders at all,
        // get(0) throws.
        OrderListBeanV3.Records order = service.getOrderList(token(), json("{\"status\":\"-1\",\"pageIndex\":1,\"pageSize\":10}")).blockingFirst().getData().getRecords().get(0);
        // Looks the order up again by its id to get the detail bean that the tests assert on.
        return service.getOrderDetailV3(token(), json("{\"orderId\":\"" + order.getOrderId() + "\"}")).blockingFirst().getData();
    }

    private MainActivity startMain() throws Exception {
        // Started before the driver so the backend already answers when Main's first requests go
        // out.
        TestBackend.start();
        driver = new ScreenDriver();
        MainActivity main = driver.startMain(30.2745, 120.13);
        // Lets Main's start-up requests answer. Clearing the started activities drops whatever
        // Main launched while starting, so a later settle returns only screens started by the
        // test's own taps.
        driver.settle(3000);
        shadowOf(driver.app).clearNextStartedActivities();
        return main;
    }

    /** Lets the backend answer until the screen shows every one of the texts. */
    private void shows(String... wanted) throws Exception {
        List<String> texts = driver.texts();
        // At most 50 rounds of 200 ms. containsAll ignores order and repeats, but each text must
        // match a shown text exactly.
        for (int i = 0; i < 50 && !texts.containsAll(Arrays.asList(wanted)); i++) {
            driver.settle(200);
            texts = driver.texts();
        }
        // On failure the message lists both the wanted texts and everything that was on screen.
        assertTrue(Arrays.toString(wanted) + " in " + texts, texts.containsAll(Arrays.asList(wanted)));
    }

    /** Taps a view, then lets the main looper run what the tap left (the next screen stays for settle). */
    /** Lets the backend answer until the view shows the text. */
    private void shows(TextView view, String wanted) throws Exception {
        // contentEquals compares the CharSequence directly; the assertEquals after the loop gives
        // a readable difference when it times out.
        for (int i = 0; i < 50 && !wanted.contentEquals(view.getText()); i++) {
            driver.settle(200);
        }
        assertEquals(wanted, view.getText().toString());
    }

    /**
     * The same polling as shows, for conditions that are not a text, such as the badge's
     * visibility.
     */
    private void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            driver.settle(200);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling the main looper runs the work the click posted; a screen the click starts is not
     * followed here, so the caller picks it up with settle.
     */
    private void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(Activity screen, int list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen. An id of 0 clicks the whole row instead of a child view.
        View row = ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens checkout from Main's cart tab with the goods the cart ticks. */
    private Activity checkout(MainActivity main) throws Exception {
        // Switches to the cart tab, then buys what the cart has ticked; the screen that starts is
        // followed, and the second settle lets checkout load its data.
        tap(main, R.id.rb_car);
        tap(main, R.id.tv_buy);
        Activity pay = driver.follow(driver.settle(2000));
        driver.settle(2000);
        return pay;
    }

    @Test
    public void cartTabAsksForLoginThenTicksCountsAndDeletesTheGoods() throws Exception {
        // With no token, the cart tab sends the user to login instead of opening.
        YCAppContext.getInstance().setToken(null);
        MainActivity main = startMain();
        tap(main, R.id.rb_car);
        assertEquals(LoginActivity.class.getName(), driver.settle(1000).getComponent().getClassName());
        // The tab bar stays on home after the refused switch.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        // The login and seeding happen after Main has started, so Main learns of them only through
        // the event posted below.
        TestBackend.login("13900000801");
        add(10001, 1001);
        add(10001, 1001);
        add(40001, 2001);
        // As the login screens announce a login.
        EventBus.getDefault().post(new EventBean(32771));
        driver.settle(1000);
        // The unread badge counts units, not rows: 2 + 1 gives 3.
        TextView badge = main.findViewById(R.id.message_unread_count_view);
        tap(main, R.id.rb_car);
        // 2 x 19.90 (seckill price) + 69.90, all ticked.
        shows("自营仓", "赣南脐橙", "快递发货", "五常大米", "￥109.70");
        shows(badge, "3");

        // Unticking the first row drops its 2 × 19.90, leaving 69.90, and clears select-all.
        tapRow(main, R.id.recy_car, 0, R.id.iv_select);
        shows("￥69.90");
        assertFalse(main.findViewById(R.id.iv_select_all).isSelected());
        tap(main, R.id.tv_selectall);
        shows("￥109.70");
        assertTrue(main.findViewById(R.id.iv_select_all).isSelected());

        // Three units of the first row: 3 × 19.90 + 69.90 = 129.60, and the badge rises to 4.
        tapRow(main, R.id.recy_car, 0, R.id.iv_add);
        shows("3", "￥129.60");
        shows(badge, "4");
        tapRow(main, R.id.recy_car, 0, R.id.iv_minus);
        shows("2", "￥109.70");
        shows(badge, "3");

        // With everything ticked, select-all unticks everything. Buying then only shows a toast,
        // and no screen starts.
        tap(main, R.id.tv_selectall);
        shows("￥0.00");
        tap(main, R.id.tv_buy);
        assertEquals("请勾选要购买的商品", ShadowToast.getTextOfLatestToast());
        assertNull(driver.settle(300));

        // Manage: the ticked self-run goods go, the cart reloads.
        tap(main, R.id.rl_edit);
        tapRow(main, R.id.recy_car, 0, R.id.iv_select);
        tap(main, R.id.tv_delete);
        // The delete reloads the cart asynchronously, so the test waits until the row is gone;
        // only the express unit is left, so the badge shows 1.
        until(() -> !driver.texts().contains("赣南脐橙"));
        shows(badge, "1");
        // Leaving manage mode and ticking all again leaves only the express goods at 69.90.
        tap(main, R.id.rl_edit);
        tap(main, R.id.tv_selectall);
        shows("￥69.90");
        // Express goods alone go to checkout too.
        tap(main, R.id.tv_buy);
        assertEquals(ProductPay3Activity.class.getName(), driver.settle(1000).getComponent().getClassName());

        // Minus at one asks, then deletes.
        tapRow(main, R.id.recy_logistics, 0, R.id.iv_minus);
        // tapText returns false when the dialog has no such text, so the assertion also proves the
        // confirm dialog appeared.
        assertTrue(driver.tapText(ShadowDialog.getLatestDialog(), "确定"));
        shows("购物车竟然是空的");
        // With the cart empty, the badge is hidden rather than showing 0.
        until(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void checkoutHandsTheOrderItsAddressNoteCouponAndBalanceAndAlipayLeavesItUnpaid() throws Exception {
        TestBackend.login("13900000802");
        add(10001, 1001);
        add(40001, 2001);
        address("李雷", 30.2745, 120.13);
        address("韩梅梅", 30.246, 120.171);
        // Both addresses are added before checkout opens; the first one added is the one checkout
        // shows.
        Activity pay = checkout(startMain());
        // 19.90 + 69.90 + 8.00 delivery of the express storehouse below 99 yuan.
        shows("李雷·13900000899", "文三新村·王芳", "赣南脐橙", "￥97.80");

        tap(pay, R.id.rl_address_default_none);
        // The intent is kept so that backTo can deliver the address list's result to checkout as
        // the answer to that request.
        Intent toAddress = driver.settle(1000);
        Activity addresses = driver.follow(toAddress);
        shows("李雷", "韩梅梅");
        tapRow(addresses, R.id.recy_address, 1, 0);
        driver.settle(1000);
        driver.backTo(pay, toAddress);
        // Both addresses are in Hangzhou, so changing between them leaves delivery and the total
        // at 97.80.
        shows("韩梅梅·13900000899", "￥97.80");

        tap(pay, R.id.ll_note);
        Intent toNote = driver.settle(1000);
        Activity note = driver.follow(toNote);
        ((EditText) note.findViewById(R.id.et_note)).setText("放门口");
        tap(note, R.id.tv_sure);
        driver.backTo(pay, toNote);
        assertEquals("放门口", ((TextView) pay.findViewById(R.id.tv_note)).getText().toString());

        // The first coupon in the list takes 5.00: 97.80 − 5.00 = 92.80.
        tap(pay, R.id.rL_coupon);
        Intent toCoupon = driver.settle(1000);
        Activity coupons = driver.follow(toCoupon);
        shows("新人无门槛券", "满59减10");
        tapRow(coupons, R.id.rcv_coupon_inner, 0, 0);
        driver.backTo(pay, toCoupon);
        shows("￥92.80");
        shows((TextView) pay.findViewById(R.id.tv_coupon_count), "-￥5.00");

        // The balance pays 50.00 of it: 92.80 − 50.00 = 42.80 left to pay.
        tap(pay, R.id.iv_select_use_balance);
        shows("余额抵扣 ￥50.00", "￥42.80");

        tap(pay, R.id.tv_buy);
        Activity select = driver.follow(driver.settle(1000));
        shows("￥42.80", "支付宝支付", "微信支付");
        // With the default payment left as it is, the payment comes back unpaid. The app shows a
        // toast and moves on to the order list.
        tap(select, R.id.ll_pay);
        Intent next = driver.settle(5000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());

        OrderDetailBean3 order = lastOrder();
        // Status 0 is what an order left unpaid carries here; amounts are in fen, so 9280 is 92.80
        // before the balance and 500 is the 5.00 coupon.
        assertEquals(0, order.getStatus());
        assertEquals("9280", order.getTotalPrice());
        assertEquals("500", order.getUseRedpaper());
        assertEquals("放门口", order.getAnnotation());
        assertEquals("韩梅梅", order.getLinkmanName());
        // The payment was not made: the balance it took went back.
        assertEquals("0", order.getUseRemain());
        assertEquals("50.00", service.getUserBalanceCOunt(token()).blockingFirst().getData().getBalanceYuan());

        // The order list shows the order waiting for payment at the full 92.80, because the
        // balance went back.
        driver.follow(next);
        shows("待支付", "¥92.80", "立即付款");
    }

    @Test
    public void wechatPayAnswersUnpaidAndOnlyAReportedPaymentOpensTheResult() throws Exception {
        TestBackend.login("13900000803");
        add(40001, 2001);
        address("李雷", 30.2745, 120.13);
        Activity pay = checkout(startMain());
        // 69.90 + 8.00 delivery = 77.90.
        shows("李雷·13900000899", "五常大米", "￥77.90");
        tap(pay, R.id.tv_buy);
        Activity select = driver.follow(driver.settle(1000));
        tap(select, R.id.rl_wechat);
        tap(select, R.id.ll_pay);
        // Nothing starts, and the toast reports that WeChat is not installed; the order stays
        // unpaid at status 0.
        assertNull(driver.settle(3000));
        assertEquals("支付失败...未安装微信", ShadowToast.getTextOfLatestToast());
        OrderDetailBean3 order = lastOrder();
        assertEquals(0, order.getStatus());

        // Test-only: the platform reports the order paid, and WeChat's callback screen says so.
        PaidOrders.markPaid(order.getOrderId());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 reports success. Because the order is now marked paid, the callback screen
        // opens the result screen for that order id.
        driver.launch(WXPayEntryActivity.class, new Intent()).onResp(paid);
        Intent result = driver.settle(1000);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(order.getOrderId(), result.getStringExtra("orderId"));
        driver.follow(result);
        shows("￥77.90");
    }

    @Test
    public void checkoutWantsAnAddressAndAsksBeforeOneThatTakesOnlySomeGoods() throws Exception {
        TestBackend.login("13900000804");
        add(10002, 1001);
        add(40001, 2001);
        Activity pay = checkout(startMain());
        // Taking away the 77.90 of express goods and delivery, which is the total later, leaves
        // 15.90 for the self-run goods.
        shows("砂糖橘", "￥93.80");
        // Without an address, buying only shows a toast and starts nothing.
        tap(pay, R.id.tv_buy);
        assertEquals("请设置收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(driver.settle(300));

        address("韩梅梅", 30.2745, 120.13);
        address("上海人", 31.2317, 121.4846);
        tap(pay, R.id.rl_address_default);
        Intent toAddress = driver.settle(1000);
        Activity addresses = driver.follow(toAddress);
        shows("韩梅梅", "上海人");
        // The Hangzhou storehouse does not send to Shanghai.
        tapRow(addresses, R.id.recy_address, 1, 0);
        driver.settle(1000);
        // Picking the Shanghai address first asks for confirmation in a dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("该地址不支持部分商品配送,是否确认使用", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        driver.tapText(ask, "确定");
        driver.backTo(pay, toAddress);
        // Back on checkout only the express goods remain, at 77.90.
        shows("上海人·13900000899", "￥77.90");
        Dialog told = ShadowDialog.getLatestDialog();
        // A second, different dialog now tells the user to check the goods again; confirming it
        // closes checkout.
        assertTrue(told != ask && told.isShowing());
        assertEquals("该地址不支持部分商品配送,请重新确认商品", ((TextView) told.findViewById(R.id.tv_content)).getText().toString());
        driver.tapText(told, "确定");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void seckillGoodsDoNotCountTowardTheAllGoodsCouponsThreshold() throws Exception {
        TestBackend.login("13900000806");
        add(10001, 1001);
        add(10001, 1001);
        add(30002, 1001);
        add(20001, 1001);
        address("李雷", 30.2745, 120.13);
        Activity pay = checkout(startMain());
        // 2 × 19.90 + 25.90 on seckill and 4.90 besides: of the 70.60 only 4.90 counts toward 满59.
        shows("￥70.60");
        tap(pay, R.id.rL_coupon);
        driver.follow(driver.settle(1000));
        shows("新人无门槛券");
        assertFalse(driver.texts().contains("满59减10"));
    }

    @Test
    public void olderCheckoutFromTheOlderCartShowsTheHeadCouponsAndTotal() throws Exception {
        TestBackend.login("13900000805");
        // Sets the head that the older checkout shows as 团长:王芳.
        OlderTabsTest.chooseTheNearestHead();
        add(10002, 1001);
        add(10002, 1001);
        add(20001, 1001);
        // A fresh driver without starting Main: this test hosts fragments on their own.
        driver = new ScreenDriver();
        // The older main held the older mine tab beside the cart; it keeps the member's header info.
        driver.host(new MineFragment());
        shows("用户0805");
        driver.host(new ShoppingCart1Fragment());
        // 2 × 15.90 + 4.90 = 36.70.
        shows("砂糖橘", "有机上海青", "￥36.70");
        driver.tapText("结算");
        Activity pay = driver.follow(driver.settle(1000));
        shows("团长:王芳", "用户0805", "13900000805", "￥36.70");
        assertEquals("有2个红包可用", ((TextView) pay.findViewById(R.id.tv_coupon_alert)).getText().toString());

        tap(pay, R.id.rl_coupon);
        Intent toCoupon = driver.settle(1000);
        Activity coupons = driver.follow(toCoupon);
        shows("新人无门槛券", "水果专享券");
        tapRow(coupons, R.id.rcv_coupon_inner, 0, 0);
        driver.backTo(pay, toCoupon);
        // The first coupon takes 5.00: 36.70 − 5.00 = 31.70, which the pay screen then asks for.
        shows("￥31.70", "已优惠 ￥5.00");

        tap(pay, R.id.tv_buy);
        driver.follow(driver.settle(1000));
        shows("支付订单", "￥31.70");
    }
}
