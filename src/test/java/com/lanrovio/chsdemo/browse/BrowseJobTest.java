/*
 * Drives browsing under Robolectric against the local backend on port 8089: the home sections,
 * categories, topics, search with its history, and the product screens. Waiting goes through work
 * and started, which keep calling the driver's settle, so screens started meanwhile do not end the
 * wait. Without a login, the pages Main builds ahead can start the login screen. texts walks the
 * shown view tree for text, tapBanner clicks the page showing a banner position, and data and
 * detail read or build the Bundle the product screens take. Tests that add to the cart or need the
 * member call logIn first, which stores both the token and the header info.
 */
package com.lanrovio.chsdemo.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.order.OrderRefundJobTest;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.V3.SearchSelectHeadActivity;
import com.lanrovio.chsdemo.ui.coupon.CouponActivity;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductActivity;
import com.lanrovio.chsdemo.ui.goodsDetail.GoodsDetailActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.YCRxRequest;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.PaidOrders;

/** Browse the home and the categories, search, and look at a product. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {

    private final ScreenDriver driver = new ScreenDriver();

    private MainActivity startMain() throws Exception {
        TestBackend.start();
        MainActivity main = driver.startMain(30.2745, 120.13);
        // work is used instead of a single settle, so a login screen started by Main's pages built
        // ahead does not cut the wait short.
        work(3000);
        return main;
    }

    /**
     * Lets the app work for the whole time. Screens it starts meanwhile are passed over: without a
     * login, the pages Main builds ahead (cart, mine) ask for the member and open the login screen.
     */
    private void work(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // settle may return early with a started screen, so it is called again with the time
            // left until the deadline, and its results are dropped.
            driver.settle(end - System.currentTimeMillis());
        }
    }

    /** The next start of the given screen within ten seconds, passing over other screens started meanwhile. */
    private Intent started(String screen) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Empty returns and starts of other screens are skipped; after ten seconds with no
            // match, null is returned.
            Intent next = driver.settle(end - System.currentTimeMillis());
            if (next != null && next.getComponent().getClassName().equals(screen)) {
                return next;
            }
        }
        return null;
    }

    /** Logs in as the login screen does: the token, then the member's info it keeps. */
    private static void logIn(String mobile) throws Exception {
        TestBackend.login(mobile);
        // TestBackend.login leaves the token in YCAppContext; that token fetches the member's
        // header info, which is stored as the login screen would.
        YCAppContext.getInstance().setHeaderInfo(YCRxRequest.getInstance().getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken()).blockingFirst().getData());
    }

    /** The texts of the shown text views under a view, scrolled into sight or not. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is hidden, so a hidden view's whole subtree
        // is skipped; views merely scrolled out of sight are still collected.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the lists hold only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the banner's picture at a position, as a finger on the shown page would. */
    private void tapBanner(Banner banner, int position) throws Exception {
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Jumping without the smooth scroll sets the page at once.
        pages.setCurrentItem(position, false);
        // ViewPager.LayoutParams keeps each child's adapter position in a non-public field, read
        // here by reflection.
        Field page = ViewPager.LayoutParams.class.getDeclaredField("position");
        page.setAccessible(true);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Only children laid out for the asked position are clicked; the pages kept for
            // neighbours are passed over.
            if (page.getInt(pages.getChildAt(i).getLayoutParams()) == position) {
                pages.getChildAt(i).performClick();
            }
        }
    }

    private static Bundle data(Intent intent) {
        // The screens here pass their arguments in a Bundle under the extra key data.
        return intent.getBundleExtra("data");
    }

    /**
     * Builds the Intent the product screens read, with goodsId and storehouseCode in the data
     * Bundle; the older screen is given a null storehouseCode.
     */
    private static Intent detail(String goodsId, String storehouseCode) {
        Bundle data = new Bundle();
        data.putString("goodsId", goodsId);
        data.putString("storehouseCode", storehouseCode);
        return new Intent().putExtra("data", data);
    }

    @Test
    public void homeShowsItsSectionsAndOpensWhatIsTapped() throws Exception {
        MainActivity main = startMain();
        View home = main.findViewById(R.id.rl_main);
        // The header shows the community and head that the start coordinates lead to.
        assertEquals("文三新村·王芳", ((TextView) main.findViewById(R.id.tv_position)).getText().toString());
        assertTrue(texts(home).containsAll(Arrays.asList("水果", "蔬菜", "肉蛋", "粮油", "限时秒杀", "农家土鸡蛋", "为你推荐")));
        // The recommended list's first page holds ten goods.
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.recy_commend)).getAdapter().getItemCount());

        Banner banner = main.findViewById(R.id.banner);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        tapBanner(banner, 0);
        Intent topic = started(SeminarExerciseActivity.class.getName());
        assertEquals(SeminarExerciseActivity.class.getName(), topic.getComponent().getClassName());
        // The first banner opens a topic carrying banner id 801 and storehouse 1001.
        assertEquals("801", topic.getStringExtra("bannerId"));
        assertEquals(1001, topic.getIntExtra("storehouseId", 0));

        assertTrue(driver.tapText("每日鲜 有机上海青"));
        Intent product = started(GoodsDetail1Activity.class.getName());
        assertEquals("20001", data(product).getString("goodsId"));

        RecyclerView seckill = main.findViewById(R.id.recy_seckill);
        // Clicking the second seckill row opens that product.
        seckill.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("30002", data(started(GoodsDetail1Activity.class.getName())).getString("goodsId"));

        main.findViewById(R.id.ll_position).performClick();
        assertNotNull(started(SearchSelectHeadActivity.class.getName()));
    }

    @Test
    public void homeRecommendedPagesToTheEndAndRefreshes() throws Exception {
        MainActivity main = startMain();
        ViewGroup refresh = main.findViewById(R.id.sm_content);
        NestedScrollView scroll = main.findViewById(R.id.scrollView);
        RecyclerView recommended = main.findViewById(R.id.recy_commend);

        // pull(view, true) pulls down to refresh and pull(view, false) pulls up to load more; the
        // test expects true while the list still reacts and false once loading more has ended.
        assertTrue(driver.pull(refresh, true));
        work(2000);
        assertTrue(texts(refresh).contains("刷新完成"));
        assertEquals(10, recommended.getAdapter().getItemCount());

        // A full first page (10 of the 10 goods) leaves loading more on; the empty second page ends it.
        scroll.scrollTo(0, 100000);
        assertTrue(driver.pull(refresh, false));
        work(2000);
        // The second page adds nothing, so the count stays at ten.
        assertEquals(10, recommended.getAdapter().getItemCount());
        assertFalse(driver.pull(refresh, false));
    }

    @Test
    public void categoryOnHomeOpensTheClassifyTabOnThatCategory() throws Exception {
        MainActivity main = startMain();
        assertTrue(driver.tapText("蔬菜"));
        work(3000);
        // Tapping the home category switches Main's pager to page 1, and the category pager to
        // that category's page, also 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        ViewPager categories = main.findViewById(R.id.vp_home);
        assertEquals(1, categories.getCurrentItem());

        // The page's view is reached through the adapter's fragment for position 1.
        View vegetables = ((FragmentPagerAdapter) categories.getAdapter()).getItem(1).getView();
        List<String> shown = texts(vegetables);
        assertTrue(shown.containsAll(Arrays.asList("全部", "叶菜", "根茎", "每日鲜 有机上海青", "黄心土豆")));
        // A fruit product's text must not appear under vegetables.
        assertFalse(shown.contains("果肉饱满 汁多味甜"));

        assertTrue(driver.tapText("根茎"));
        work(2000);
        shown = texts(vegetables);
        // The sub-category keeps only its own goods.
        assertTrue(shown.contains("黄心土豆"));
        assertFalse(shown.contains("每日鲜 有机上海青"));
        // One short page: there is nothing more to load.
        assertFalse(driver.pull((ViewGroup) vegetables.findViewById(R.id.sm_home_inner), false));
    }

    @Test
    public void topicShowsItsGoodsAndAddsOneToTheCart() throws Exception {
        // The cart needs a logged-in member, so logIn runs before Main starts.
        logIn("13900000703");
        MainActivity main = startMain();
        tapBanner((Banner) main.findViewById(R.id.banner), 0);
        Activity topic = driver.follow(started(SeminarExerciseActivity.class.getName()));
        work(3000);
        RecyclerView goods = topic.findViewById(R.id.recy_commend);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertTrue(texts(goods).containsAll(Arrays.asList("秒杀 赣南脐橙", "新品 砂糖橘", "产地直发 烟台红富士苹果")));

        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_shopcart).performClick();
        work(2000);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        // The topic's cart count and Main's badge both show the one added item.
        assertEquals("1", ((TextView) topic.findViewById(R.id.tv_goodcarnum)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.message_unread_count_view)).getText().toString());

        // A banner with a web address opens it in the app's web screen, for the logged-in member.
        topic.finish();
        // The third banner carries a web address rather than a topic.
        tapBanner((Banner) main.findViewById(R.id.banner), 2);
        Intent web = started(OtherH5Activity.class.getName());
        // The address carries the member id and a level; only the part up to level= is checked.
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:8089/h5/invite/index.html?memberId="
                + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level="));
    }

    @Test
    public void searchSuggestsFindsAndKeepsItsHistoryWithoutRepeats() throws Exception {
        startMain();
        assertTrue(driver.tapText("搜索商品"));
        Activity search = driver.follow(started(SearchProductResultActivity.class.getName()));
        work(2000);
        EditText keyword = search.findViewById(R.id.edit_search);

        keyword.requestFocus();
        // Focusing and typing one character is enough for suggestions to appear.
        keyword.setText("橙");
        work(2000);
        assertTrue(driver.texts().contains("赣南脐橙"));
        assertTrue(driver.tapText("搜索"));
        work(2000);
        // The first two product rows are compared in order.
        assertEquals(Arrays.asList("秒杀 赣南脐橙", "果肉饱满 汁多味甜"), texts(search.findViewById(R.id.recy_product)).subList(0, 2));
        // The first search of a visit without history is offered back at once.
        keyword.requestFocus();
        work(1000);
        // The history list now holds only the one search made so far.
        assertEquals(Arrays.asList("橙"), texts(search.findViewById(R.id.recy_search_history)));

        // A sold-out find is not put in the cart.
        keyword.setText("梨");
        work(1000);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        work(2000);
        RecyclerView found = search.findViewById(R.id.recy_product);
        // The first find's cart icon is tapped; the test expects a sold-out toast instead of an
        // add.
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_car).performClick();
        work(1000);
        assertEquals("该物品售罄", ShadowToast.getTextOfLatestToast());

        keyword.setText("米");
        work(1000);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        work(2000);
        keyword.setText("橙");
        work(1000);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        work(2000);
        // History puts the newest search first and moves a repeat to the front instead of adding
        // it twice: after 橙, 梨, 米 and 橙 again, it reads 橙,米,梨.
        assertEquals("橙,米,梨", SharedPreferencesHelper.getInstance().getString("searchHistory"));

        keyword.setText("");
        work(1000);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty search is refused with a toast and leaves the history unchanged.
        assertEquals("橙,米,梨", SharedPreferencesHelper.getInstance().getString("searchHistory"));

        keyword.setText("米");
        work(1000);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        work(2000);
        assertTrue(driver.tapText("稻花香 软糯"));
        Intent product = started(GoodsDetail1Activity.class.getName());
        // Tapping the rice row opens product 40001.
        assertEquals("40001", data(product).getString("goodsId"));

        Activity again = driver.launch(SearchProductResultActivity.class, new Intent());
        work(1000);
        // A fresh search screen reads the history back, with the last search, 米, now first.
        assertEquals(Arrays.asList("米", "橙", "梨"), texts(again.findViewById(R.id.recy_search_history)));
    }

    @Test
    public void productShowsPriceAndStockAddsToCartAndSharesToWeChat() throws Exception {
        logIn("13900000701");
        MainActivity main = startMain();
        View badge = main.findViewById(R.id.message_unread_count_view);
        // The badge is hidden while the member's cart is empty.
        assertFalse(badge.isShown());
        assertTrue(driver.tapText("每日鲜 有机上海青"));
        Activity product = driver.follow(started(GoodsDetail1Activity.class.getName()));
        work(3000);
        assertTrue(texts(product.findViewById(R.id.recy_content))
                .containsAll(Arrays.asList("¥4.90", "¥6.90", "有机上海青", "当天采摘", "500g")));
        assertEquals(3, ((ViewPager) ((Banner) product.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // A background alpha of 255 marks an in-stock product; the sold-out product below expects
        // 100.
        assertEquals(255, product.findViewById(R.id.tv_buy).getBackground().getAlpha());

        product.findViewById(R.id.tv_buy).performClick();
        work(2000);
        assertEquals("1", ((TextView) product.findViewById(R.id.tv_goodcarnum)).getText().toString());
        assertTrue(badge.getVisibility() == View.VISIBLE);
        // Buying adds one item, which shows on the product's cart count and on Main's badge.
        assertEquals("1", ((TextView) badge).getText().toString());

        RecyclerView content = product.findViewById(R.id.recy_content);
        content.scrollToPosition(2);
        work(500);
        // Row 2 of the content list holds the list of similar goods, which is only laid out after
        // scrolling to it.
        RecyclerView alike = content.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recy_commend);
        assertEquals(9, alike.getAdapter().getItemCount());
        assertEquals("黄心土豆", texts(alike).get(0));
        alike.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_shopcart).performClick();
        work(2000);
        assertEquals("2", ((TextView) product.findViewById(R.id.tv_goodcarnum)).getText().toString());
        // Adding a similar product raises both counts to 2.
        assertEquals("2", ((TextView) badge).getText().toString());

        product.findViewById(R.id.tv_share).performClick();
        // The share popup is found through the application shadow's latest popup window.
        PopupWindow share = shadowOf(driver.app).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_wx).performClick();
        Intent weChat = started("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        // Sharing starts the SDK's entry activity; the title joins price and name, and the
        // mini-program path carries goodsId and storehouseCode.
        assertEquals("¥4.90 有机上海青", weChat.getStringExtra("_wxobject_title"));
        assertTrue(weChat.getStringExtra("_wxminiprogram_path").contains("goodsId=20001&storehouseCode=1001"));

        // A product out of stock dims the buy button.
        Activity soldOut = driver.launch(GoodsDetail1Activity.class, detail("10004", "1001"));
        work(3000);
        // The sold-out product's buy button is dimmed to alpha 100.
        assertEquals(100, soldOut.findViewById(R.id.tv_buy).getBackground().getAlpha());

        // Two members bought the eggs and paid, a third has not paid yet: two buyers are shown.
        List<String> orders = new ArrayList<>();
        for (String buyer : Arrays.asList("13900000711", "13900000712", "13900000713")) {
            TestBackend.login(buyer);
            // Each buyer logs in first, so the order is placed as that member; the returned String
            // is kept to mark that order paid.
            orders.add(OrderRefundJobTest.order(buyer, 0, false, 30002, 1001));
        }
        PaidOrders.markPaid(orders.get(0));
        PaidOrders.markPaid(orders.get(1));
        Activity eggs = driver.launch(GoodsDetail1Activity.class, detail("30002", "1001"));
        work(3000);
        // Only the two paid orders count: the product shows 2 buyers and two buyer photos.
        assertEquals("2", ((TextView) eggs.findViewById(R.id.tv_buy_count)).getText().toString());
        assertEquals(2, ((RecyclerView) eggs.findViewById(R.id.recy_buy_photos)).getAdapter().getItemCount());
    }

    @Test
    public void olderProductScreenShowsPhotosPricesAndSoldOut() throws Exception {
        TestBackend.start();
        // The older screens keep the head picked from the community search.
        RequestBody search = RequestBody.create(MediaType.parse("application/json"), "{\"communityHeadAddress\":\"文三\"}");
        // The first result of the community search is kept as the head that the older product
        // screen reads.
        YCAppContext.getInstance().setHeadRecords(YCRxRequest.getInstance().getService()
                .getSearchVillageList(null, search).blockingFirst().getData().get(0));

        Activity product = driver.launch(GoodsDetailActivity.class, detail("10001", null));
        work(3000);
        assertEquals(3, ((ViewPager) ((Banner) product.findViewById(R.id.banner_product)).getChildAt(0)).getAdapter().getCount());
        assertEquals("赣南脐橙", ((TextView) product.findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("5斤装", ((TextView) product.findViewById(R.id.tv_goods_spec)).getText().toString());
        // The status line shows the text for a group buy that is still running.
        assertEquals("后团购结束", ((TextView) product.findViewById(R.id.tv_status)).getText().toString());

        Activity soldOut = driver.launch(GoodsDetailActivity.class, detail("10004", null));
        work(3000);
        // A sold-out product hides the timer, and tapping buy only shows a toast.
        assertFalse(soldOut.findViewById(R.id.ll_timer).isShown());
        soldOut.findViewById(R.id.ll_buy).performClick();
        assertEquals("已售罄", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponShowsTheGoodsItCanBeUsedOn() throws Exception {
        logIn("13900000704");
        startMain();
        // The coupon screen is launched directly once Main has loaded for the member.
        Activity coupons = driver.launch(CouponActivity.class, new Intent());
        work(3000);
        RecyclerView usable = coupons.findViewById(R.id.rcv_coupon_inner);
        // Scrolling to the third coupon first makes sure its holder is laid out before it is
        // looked up.
        usable.scrollToPosition(2);
        work(500);
        usable.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_use).performClick();
        Activity goods = driver.follow(started(CouponProductActivity.class.getName()));
        work(3000);
        RecyclerView list = goods.findViewById(R.id.recy_product);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("赣南脐橙", "砂糖橘")));
        // Only the goods the coupon applies to are listed: four rows, including the two fruits and
        // not the rice.
        assertFalse(texts(list).contains("五常大米"));
    }
}
