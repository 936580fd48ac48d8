/*
 * Drives the order list, both order detail screens, the after-sale goods picker, the refund form
 * and the waybill form under Robolectric, against the backend the app's service reaches, which the
 * helpers also call directly. The static helpers build each order's state first: order places it
 * through the pay endpoint, paid marks it paid and advance moves it one step per call. Only then
 * does a test open screens with the extras the app passes. Every helper that calls the backend
 * reads the token from YCAppContext, so TestBackend.login must come first. Each test logs in with
 * its own mobile number, so its lists hold only its own orders.
 */
package com.lanrovio.chsdemo.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.request.V3.AddMineAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.Goods;
import com.lanrovio.chsdemo.net.YCCommonService;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsdemo.ui.order.OrderListActivity;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailActivity;
import com.lanrovio.chsdemo.ui.refund.RefundActivity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.PaidOrders;

/**
 * Orders and refunds: the order list by state, the order detail screens and their
 * actions, and an after-sale from the chosen goods to the refund.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundJobTest {

    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own driver; list,
     * detail3 and text all go through it.
     */
    private final ScreenDriver driver = new ScreenDriver();

    private static YCCommonService api() {
        return YCRxRequest.getInstance().getService();
    }

    /**
     * Every request body the helpers send is the bean serialised by JsonUtil and sent as
     * application/json.
     */
    private static RequestBody json(Object request) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    /**
     * Orders the goods (goods id, storehouse pairs) as the pay screen does: self-run goods for
     * pick-up at the head 501, express goods to the given address (0: none). Returns the order id.
     */
    public static String order(String mobile, int addressId, boolean useBalance, int... goods) {
        // Reads goods as pairs: order(m, 0, false, 10002, 1001) builds one Goods with id 10002
        // from storehouse 1001. An odd count of ints ends in ArrayIndexOutOfBoundsException on
        // goods[i + 1].
        PayOrderRequest request = new PayOrderRequest();
        List<Goods> list = new ArrayList<>();
        for (int i = 0; i < goods.length; i += 2) {
            Goods g = new Goods();
            g.setGoodsId(goods[i]);
            g.setStorehouseCode(goods[i + 1]);
            list.add(g);
        }
        request.setGoods(list);
        // useBalance picks pay type 6 and also sets the balance flag; otherwise pay type 2. The
        // refund tests later expect "2" back as the payType extra.
        request.setPayType(useBalance ? 6 : 2);
        request.setUseBalance(useBalance);
        request.setBuyType(2);
        request.setAddressId(addressId);
        request.setSelfCommunityHeadId(501);
        request.setTakeMobile(mobile);
        // blockingFirst waits for the first emission, so the order exists on the backend before
        // the helper returns its id.
        return api().getPayOrderMessageV3(YCAppContext.getInstance().getToken(), json(request)).blockingFirst().getData().getOrderId();
    }

    /** Adds a delivery address as the address screen does; returns its id. */
    private static int address(String mobile) {
        AddMineAddressRequest request = new AddMineAddressRequest();
        request.setLinkmanName("李雷");
        request.setMobile(mobile);
        request.setProvinceName("浙江省");
        request.setCityName("杭州市");
        request.setDistrictName("西湖区");
        request.setAddress("文三路 90 号");
        request.setRoomNumber("3 幢 201");
        request.setAdcode("330106");
        request.setIfDefault(true);
        String token = YCAppContext.getInstance().getToken();
        api().addMineAddress(token, json(request)).blockingFirst();
        // The id is not looked up by the fields just sent: it is the first entry of the member's
        // address list. Both callers add one address for a fresh mobile number.
        return api().getMineAddressList(token, json("")).blockingFirst().getData().get(0).getAddressId();
    }

    /** The payment platform reports the order paid, then the warehouse takes the given steps. */
    private static String paid(String orderId, int steps) throws Exception {
        // The order starts unpaid. steps 0 leaves it paid but not shipped, and each step is one
        // advance call. In these tests one step gives a delivering express order, two give a
        // pick-up order awaiting collection, and three give a completed order.
        PaidOrders.markPaid(orderId);
        for (int i = 0; i < steps; i++) {
            advance(orderId);
        }
        return orderId;
    }

    /** The warehouse or the after-sale service takes its next step on the order. */
    private static void advance(String orderId) throws Exception {
        // A GET to the local backend on port 8089. Reading the whole body makes the call return
        // only after the backend has answered, and try-with-resources closes the stream.
        try (InputStream in = new URL("http://127.0.0.1:8089/stub/order/advance?orderId=" + orderId).openStream()) {
            in.readAllBytes();
        }
    }

    /** The order list as Mine's entry of the given type opens it. */
    private OrderListActivity list(int type) throws Exception {
        Intent intent = new Intent(driver.app, OrderListActivity.class);
        intent.putExtra("type", type);
        OrderListActivity list = driver.launch(OrderListActivity.class, intent);
        // The fixed 1500 ms settle gives the screen time to load the list before a test reads its
        // texts.
        driver.settle(1500);
        return list;
    }

    /** The order detail as a row of the order list opens it. */
    private OrderDetail3Activity detail3(String orderId, String returnId) throws Exception {
        Intent intent = new Intent(driver.app, OrderDetail3Activity.class);
        intent.putExtra("orderId", orderId);
        // Type "-1" and an empty returnId open a plain order. The after-sale test passes "R" +
        // orderId to open the refund view of the same order.
        intent.putExtra("type", "-1");
        intent.putExtra("cityName", "杭州市");
        intent.putExtra("returnId", returnId);
        OrderDetail3Activity detail = driver.launch(OrderDetail3Activity.class, intent);
        driver.settle(1500);
        return detail;
    }

    private static String selectedTab(Activity list) {
        TabLayout tabs = list.findViewById(R.id.tab_takout);
        // Throws NullPointerException if no tab is selected, because getTabAt then returns null.
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    private String text(int id) {
        // Reads from whatever screen the driver holds as current at that moment, so it must come
        // after the launch or follow that opened the screen. A view that is no TextView throws
        // ClassCastException.
        return ((TextView) driver.current().findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        // isShown is false when the view or any ancestor is not visible, so a button that is set
        // but hidden counts as not shown.
        return activity.findViewById(id).isShown();
    }

    /** The texts shown in the latest dialog, top to bottom. */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Only the most recent dialog is read, so each call must follow the tap that opened the
        // dialog it means to check.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Visits depth-first in child order, adding a view before its children. Buttons and
        // EditTexts are TextViews too, so their texts are included when visible.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private boolean tapInDialog(String text) {
        return driver.tapText(ShadowDialog.getLatestDialog(), text);
    }

    @Test
    public void orderListOpensOnMineEntrysTabAndPaysAgain() throws Exception {
        String mobile = "13700009101";
        TestBackend.login(mobile);
        // 10002 shows as ¥15.90 unpaid. 10003 after three steps is completed at ¥32.90. 30001
        // after two steps awaits pick-up at ¥28.90.
        String unpaid = order(mobile, 0, false, 10002, 1001);
        paid(order(mobile, 0, false, 10003, 1001), 3);
        paid(order(mobile, 0, false, 30001, 1001), 2);

        // Mine's 已完成 entry (type 4) and its 待提货 entry (type 3).
        OrderListActivity list = list(4);
        // Each list(type) opens a new list screen. The assertFalse lines check that the tab
        // filters rows and does not just select a tab heading.
        assertEquals("已完成", selectedTab(list));
        assertTrue(driver.texts().containsAll(Arrays.asList("已完成", "¥32.90")));
        assertFalse(driver.texts().contains("¥28.90"));
        list = list(3);
        assertEquals("待收货", selectedTab(list));
        assertTrue(driver.texts().containsAll(Arrays.asList("待提货", "¥28.90")));
        assertFalse(driver.texts().contains("¥32.90"));

        list = list(1);
        assertEquals("待付款", selectedTab(list));
        assertTrue(driver.texts().containsAll(Arrays.asList("待支付", "¥15.90")));
        assertTrue(driver.tapText("立即付款"));
        // The intent returned by settle is checked as the one the tap started. Its extras carry
        // the unpaid order's id and total, and the list finishes itself.
        Intent pay = driver.settle(1000);
        assertEquals(SelectPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals(unpaid, pay.getStringExtra("orderId"));
        assertEquals("15.90", pay.getStringExtra("priceAll"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void orderDetailCancelsUnpaidShowsPickUpCodeCallsHeadAndConfirmsReceipt() throws Exception {
        String mobile = "13700009102";
        TestBackend.login(mobile);
        String unpaid = order(mobile, 0, false, 10002, 1001);
        String pickUp = paid(order(mobile, 0, false, 30001, 1001), 2);
        // address is called before order, so the express order (40001 from storehouse 2001)
        // carries the new address id.
        String express = paid(order(mobile, address(mobile), false, 40001, 2001), 1);

        OrderListActivity list = list(1);
        assertTrue(driver.tapText("待支付"));
        Intent open = driver.settle(1000);
        assertEquals(unpaid, open.getStringExtra("orderId"));
        // follow opens the intent the row tap produced, so the detail gets exactly the extras the
        // list sent.
        Activity detail = driver.follow(open);
        driver.settle(1500);
        assertTrue(driver.texts().containsAll(Arrays.asList("待支付", "砂糖橘", "x1", "取消订单")));
        assertEquals("￥15.90", text(R.id.tv_product_price));
        assertTrue(driver.tapText("取消订单"));
        assertTrue(dialogTexts().contains("确认取消订单？"));
        assertTrue(tapInDialog("确定"));
        driver.settle(3000);
        assertTrue(detail.isFinishing());
        // The cancelled detail finishes with RESULT_OK. backTo with the same intent returns to the
        // list, which then shows no unpaid orders.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        driver.backTo(list, open);
        driver.settle(1500);
        assertTrue(driver.texts().contains("您还没有相关订单"));

        detail3(pickUp, "");
        assertTrue(driver.texts().containsAll(Arrays.asList("待提货", "申请售后", "取货团长:文三新村·王芳")));
        assertTrue(driver.tapText("取货码"));
        // Index 1 is the second visible text of the pick-up dialog in depth-first order. The
        // six-digit check below holds only if that is the code.
        String code = dialogTexts().get(1);
        assertTrue(code.matches("\\d{6}"));
        assertTrue(tapInDialog("复制取货码"));
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getText().toString());
        assertTrue(driver.tapText("联系团长"));
        driver.settle(100);
        assertTrue(dialogTexts().contains("13905710001"));
        assertTrue(tapInDialog("呼叫"));
        Intent call = driver.settle(500);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13905710001", call.getDataString());

        detail = detail3(express, "");
        // Address fields from the address helper are joined with no separator between the address
        // line and the room number.
        assertEquals("收货地址:浙江省杭州市西湖区文三路 90 号3 幢 201", text(R.id.tv_receiver_position));
        assertEquals("李雷·" + mobile, text(R.id.tv_recevier));
        assertEquals("￥8.00", text(R.id.tv_freight_price));
        // The waybill text is the carrier name followed by "SF" and the order id, so it differs
        // per order.
        assertEquals("顺丰速运 SF" + express, text(R.id.tv_descibe));
        assertTrue(driver.tapText("确认收货"));
        driver.settle(3000);
        assertTrue(detail.isFinishing());
        list(4);
        assertTrue(driver.texts().contains("¥77.90"));
    }

    @Test
    public void olderOrderDetailCancelsOnceAndChoosesGoodsForAfterSale() throws Exception {
        String mobile = "13700009103";
        TestBackend.login(mobile);
        String unpaid = order(mobile, 0, false, 10002, 1001);
        String pickUp = paid(order(mobile, 0, false, 30001, 1001, 20001, 1001), 2);
        // As the older order list opens it.
        Intent intent = new Intent(driver.app, OrderDetailActivity.class);
        Bundle data = new Bundle();
        data.putString("orderId", unpaid);
        intent.putExtra("data", data);
        Activity detail = driver.launch(OrderDetailActivity.class, intent);
        driver.settle(1500);
        // The pay countdown shows minutes and seconds. Either 29 or 30 is accepted, since time
        // passes between ordering and reading.
        assertTrue(text(R.id.tv_canel_time).matches("(29|30):\\d\\d"));
        assertTrue(driver.tapText("取消订单"));
        assertTrue(tapInDialog("确定"));
        driver.settle(3000);
        assertTrue(detail.isFinishing());
        // One cancel request: a second one for the same order would come back refused.
        assertFalse(Arrays.asList("订单已发货，请申请售后", "订单已支付或已关闭，无法取消").contains(ShadowToast.getTextOfLatestToast()));
        detail = driver.launch(OrderDetailActivity.class, intent);
        driver.settle(1500);
        assertEquals("订单已取消", text(R.id.tv_status));
        // Buy again: the screen keeps the button hidden; its action puts the goods back in the cart.
        assertEquals("再次购买", text(R.id.tv_pickUp));
        // The buy-again button is checked hidden but clicked directly with performClick, which
        // runs the click listener even on a hidden view.
        assertFalse(shown(detail, R.id.tv_pickUp));
        detail.findViewById(R.id.tv_pickUp).performClick();
        driver.settle(1500);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart count comes back as the string "1": the one unpaid order held one item.
        assertEquals("1", api().getShopCartCountV3(YCAppContext.getInstance().getToken(), json(new HashMap<String, Object>())).blockingFirst().getData());

        // The same Bundle and intent are reused with the pick-up order's id, so the same older
        // screen opens another order.
        data.putString("orderId", pickUp);
        intent.putExtra("data", data);
        driver.launch(OrderDetailActivity.class, intent);
        driver.settle(1500);
        assertTrue(driver.texts().containsAll(Arrays.asList("订单待提货", "团长:王芳", "杭州市西湖区文三路 128 号", "申请售后")));
        // Two goods, 30001 at ¥28.90 and 20001 at ¥4.90, total ¥33.80.
        assertEquals("￥33.80", text(R.id.tv_totalmoney));
        assertTrue(driver.tapText("取货码"));
        // The older screen shows the order number as the pick-up code.
        assertTrue(dialogTexts().contains(pickUp));
        assertTrue(tapInDialog("关闭"));
        assertTrue(driver.tapText("申请售后"));
        driver.follow(driver.settle(1000));
        driver.settle(2000);
        assertTrue(driver.texts().containsAll(Arrays.asList("土猪五花肉", "有机上海青", "￥4.90")));
        // Tapping one goods row chooses only that goods. The request below holds a single item,
        // 20001 with quantity "1".
        assertTrue(driver.tapText("有机上海青"));
        assertTrue(driver.tapText("下一步"));
        Intent refund = driver.settle(1000);
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        GetRefundMoneyRequest chosen = (GetRefundMoneyRequest) refund.getSerializableExtra("getRefundMoneyRequest");
        assertEquals(pickUp, chosen.getOrderId());
        assertEquals(1, chosen.getReturnItemList().size());
        assertEquals("20001", chosen.getReturnItemList().get(0).getGoodsId());
        assertEquals("1", chosen.getReturnItemList().get(0).getReturnNum());
        // payType "2" matches the pay type order used without balance. expressType "1" is checked
        // as it comes.
        assertEquals("2", refund.getStringExtra("payType"));
        assertEquals("1", refund.getStringExtra("expressType"));
    }

    @Test
    public void afterSaleOfChosenGoodsWithPhotoThenWaybillEndsRefunded() throws Exception {
        String mobile = "13700009104";
        TestBackend.login(mobile);
        driver.allowAndLocate(30.2745, 120.13);
        // 79.90 + 4.90, of which the new member's 50.00 balance pays first.
        String orderId = paid(order(mobile, 0, true, 40002, 1001, 20001, 1001), 2);
        detail3(orderId, "");
        assertEquals("微信 ￥34.80 | 余额 ￥50.00", text(R.id.tv_order_style));
        assertTrue(driver.tapText("申请售后"));
        driver.follow(driver.settle(1000));
        driver.settle(2000);
        assertTrue(driver.texts().containsAll(Arrays.asList("压榨花生油", "有机上海青", "下一步")));
        assertTrue(driver.tapText("有机上海青"));
        assertTrue(driver.tapText("下一步"));
        Activity refund = driver.follow(driver.settle(1000));
        driver.settle(2000);
        // The chosen goods' share, split between the pay channel and the balance.
        assertEquals("4.90元", text(R.id.tv_refund_money_count));
        // Worked split of the ¥4.90 refund by each channel's share of ¥84.80: 4.90 × 34.80 / 84.80
        // = 2.01 to the pay channel, and the ¥2.89 rest to the balance.
        assertEquals("微信:2.01  余额:2.89", text(R.id.tv_getproduct_money));
        assertEquals("杭州市西湖区文三路 128 号", text(R.id.tv_getproduct_useraddress));

        assertTrue(driver.tapText("退款原因"));
        assertTrue(tapInDialog("确定"));
        driver.settle(100);
        assertEquals("商品与页面描述不符", text(R.id.tv_refundcause));
        ((EditText) refund.findViewById(R.id.edit_refund_instruction)).setText("叶子发黄");
        refund.findViewById(R.id.iv_add).performClick();
        driver.settle(100);
        // The popup is held in a private field of RefundActivity, so reflection reaches it to tap
        // its album entry.
        Field field = RefundActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        View popup = ((PopupWindow) field.get(refund)).getContentView();
        popup.findViewById(R.id.tv_photo_album).performClick();
        Intent pick = driver.settle(500);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG is registered under the content URI so that the activity can open the stream
        // when it receives the pick result below.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(driver.app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // One image in the adapter shows the picked photo was accepted before submitting.
        assertEquals(1, ((RecyclerView) refund.findViewById(R.id.recy_image)).getAdapter().getItemCount());
        assertTrue(driver.tapText("提交申请"));
        driver.settle(3000);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());

        list(6);
        // The list row still shows the full order total of ¥84.80, not the ¥4.90 refund.
        assertTrue(driver.texts().containsAll(Arrays.asList("已申请售后", "¥84.80")));
        OrderDetail3Activity detail = detail3(orderId, "R" + orderId);
        assertEquals("R" + orderId, text(R.id.tv_order_refund_num));
        assertTrue(shown(detail, R.id.ll_order_refund_message));

        // Each advance moves the after-sale one step. The first gives the approved state that
        // offers the waybill form, and the second, after the waybill, gives refunded.
        advance(orderId);
        detail3(orderId, "R" + orderId);
        assertEquals("审核成功", text(R.id.tv_order_status));
        assertTrue(driver.tapText("填写快递单号"));
        Intent waybill = driver.settle(1000);
        assertEquals("R" + orderId, waybill.getStringExtra("refundId"));
        Activity fill = driver.follow(waybill);
        driver.settle(1500);
        assertTrue(driver.tapText("物流公司"));
        assertTrue(tapInDialog("确定"));
        driver.settle(100);
        assertEquals("顺丰速运", text(R.id.tv_logistics_company));
        ((EditText) fill.findViewById(R.id.edit_logistics_number)).setText("SF1234567890");
        assertTrue(driver.tapText("提交"));
        driver.settle(1500);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());

        advance(orderId);
        detail3(orderId, "R" + orderId);
        assertEquals("已退款", text(R.id.tv_order_status));
        // The refund shows the same channel split as the form: ¥2.01 to the pay channel and ¥2.89
        // to the balance.
        assertEquals("微信 ￥2.01 | 余额 ￥2.89", text(R.id.tv_order_refund_money));
        assertEquals("SF1234567890", text(R.id.tv_order_refund_number));
    }

    /** The action buttons the detail screen shows for the order, left to right. */
    private List<String> actions(String orderId) throws Exception {
        Activity detail = detail3(orderId, "");
        List<String> actions = new ArrayList<>();
        // Reads tv_refund before tv_status, so the list is ordered left to right. Buttons that are
        // hidden are left out.
        for (int id : new int[]{R.id.tv_refund, R.id.tv_status}) {
            if (shown(detail, id)) {
                actions.add(((TextView) detail.findViewById(id)).getText().toString());
            }
        }
        return actions;
    }

    @Test
    public void detailOffersTheActionsOfEachStateAndRefundsAnUnshippedOrderAtOnce() throws Exception {
        String mobile = "13700009105";
        TestBackend.login(mobile);
        int address = address(mobile);
        String unpaid = order(mobile, 0, false, 10002, 1001);
        String unshipped = paid(order(mobile, 0, false, 20001, 1001), 0);
        String delivering = paid(order(mobile, address, false, 40001, 2001), 1);
        String done = paid(order(mobile, 0, false, 20002, 1001), 3);
        // The cancelled order is created unpaid and cancelled through the API directly, without
        // any screen.
        String cancelled = order(mobile, 0, false, 30001, 1001);
        CanelNoPayOrderRequest cancel = new CanelNoPayOrderRequest();
        cancel.setOrderId(cancelled);
        api().canelNoPayOrder(YCAppContext.getInstance().getToken(), json(cancel)).blockingFirst();

        List<String> toPay = actions(unpaid);
        assertEquals("取消订单", toPay.get(0));
        // For an unpaid order the second slot shows the pay countdown as mm:ss rather than a
        // button text.
        assertTrue(toPay.get(1).matches("\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("申请售后", "确认收货"), actions(delivering));
        assertEquals(Arrays.asList("申请售后"), actions(done));
        assertEquals(new ArrayList<String>(), actions(cancelled));
        // unshipped is checked last on purpose: its detail stays current, and the steps below act
        // on it.
        assertEquals(Arrays.asList("申请售后", "取货码"), actions(unshipped));

        // Not yet shipped: the after-sale refunds the whole order at once.
        Activity detail = driver.current();
        assertTrue(driver.tapText("申请售后"));
        assertTrue(dialogTexts().contains("确认取消订单？"));
        assertTrue(tapInDialog("确定"));
        driver.settle(3000);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        detail3(unshipped, "");
        assertEquals("已退款", text(R.id.tv_order_status));
        // 20001 alone costs ¥4.90, so the whole order is refunded to the pay channel and no
        // balance part is shown.
        assertEquals("微信 ￥4.90", text(R.id.tv_order_refund_money));
    }
}
