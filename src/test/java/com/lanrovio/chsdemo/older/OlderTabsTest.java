/*
 * Checks the older tab fragments by hosting each one in ScreenDriver and waiting for the texts it
 * should show. Before each test, a fixed phone logs in, and the first community head returned near
 * the given coordinates is stored in YCAppContext together with its storehouse code, so the tabs
 * load with a head already chosen. Each test then hosts a fragment and polls the screen through
 * shows, which retries for up to about ten seconds before asserting.
 */
package com.lanrovio.chsdemo.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.MessageAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.net.YCCommonService;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V2.home1.Home1Fragment;
import com.lanrovio.chsdemo.ui.V2.mine1.Mine1Fragment;
import com.lanrovio.chsdemo.ui.V2.shoppingCart1.ShoppingCart1Fragment;
import com.lanrovio.chsdemo.ui.home.HomeFragment;
import com.lanrovio.chsdemo.ui.message.MessageFragment;
import com.lanrovio.chsdemo.ui.mine.MineFragment;
import com.lanrovio.chsdemo.ui.shoppingCart.ShoppingCartFragment;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The older tabs, each hosted in a plain activity as the screens that held them did, for a
 * logged-in member with a community head chosen near 文三路.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderTabsTest {

    private final ScreenDriver driver = new ScreenDriver();
    private final YCCommonService service = YCRxRequest.getInstance().getService();
    private final YCAppContext app = YCAppContext.getInstance();

    @Before
    public void memberWithAHead() throws Exception {
        TestBackend.login("13700000012");
        chooseTheNearestHead();
    }

    /** Keeps the head nearest 文三路 and its storehouse, as the older screens' community search does. */
    public static void chooseTheNearestHead() {
        // Static and public so that other tests can choose the same head without an instance of
        // this class.
        YCCommonService service = YCRxRequest.getInstance().getService();
        YCAppContext app = YCAppContext.getInstance();
        GetvillageListRequest near = new GetvillageListRequest();
        near.setLatitude("30.2745");
        near.setLongitude("120.13");
        // An empty address searches by coordinates alone; only the first record of page 1, size 5,
        // is kept.
        near.setCommunityHeadAddress("");
        near.setPageIndex("1");
        near.setPageSize("5");
        HeadRecords head = service.getSearchVillageList(app.getToken(), json(near)).blockingFirst().getData().get(0);
        app.setHeadRecords(head);
        StorehouseCodeList codes = new StorehouseCodeList();
        // The storehouse code list holds only the chosen head's code.
        codes.setStorehouseCodeList(Collections.singletonList(head.getStorehouseCode()));
        app.setStorehouseCode(codes);
    }

    private static RequestBody json(Object request) {
        // Request beans are serialised with JsonUtil, unlike the raw strings in the member tests.
        return RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
    }

    /** Lets the backend answer until the screen shows every one of the texts. */
    private void shows(String... wanted) throws Exception {
        List<String> texts = driver.texts();
        // Polls at most 50 times with 200 ms between tries, about 10 s in all, and stops as soon
        // as every wanted text is present.
        for (int i = 0; i < 50 && !texts.containsAll(Arrays.asList(wanted)); i++) {
            driver.settle(200);
            texts = driver.texts();
        }
        // Asserting each text separately names the first one missing and shows everything the
        // screen did show.
        for (String w : wanted) {
            assertTrue(w + " in " + texts, texts.contains(w));
        }
    }

    @Test
    public void homeShowsTheHeadTheCategoryTabsAndTheFirstCategorysGoods() throws Exception {
        driver.host(new HomeFragment());
        shows("文三新村-王芳", "水果", "蔬菜", "全部", "秒杀 赣南脐橙");
    }

    @Test
    public void home1ShowsCategoryEntriesAndTheSeckill() throws Exception {
        driver.host(new Home1Fragment());
        shows("水果", "粮油", "限时秒杀");
    }

    @Test
    public void mineShowsTheMembersName() throws Exception {
        driver.host(new MineFragment());
        shows("用户0012");
    }

    @Test
    public void mine1ShowsTheNameAndTheCouponCount() throws Exception {
        driver.host(new Mine1Fragment());
        shows("用户0012", "3张");
    }

    @Test
    public void cartsShowTheGoodsInTheCart() throws Exception {
        AddToShoppingCartRequest add = new AddToShoppingCartRequest();
        add.setStorehouseCode(1001);
        // Adding 10003 twice leaves two of it in the cart, plus one of 10002, all from storehouse
        // 1001.
        for (String goodsId : Arrays.asList("10003", "10003", "10002")) {
            add.setGoodsId(goodsId);
            service.addToShoppingCart(app.getToken(), json(add)).blockingFirst();
        }
        ShoppingCartFragment older = driver.host(new ShoppingCartFragment());
        shows("砂糖橘", "烟台红富士苹果");
        // All ticked: 2 × ¥32.90 + ¥15.90, the prices coming in fen.
        older.getView().findViewById(R.id.iv_select_all).performClick();
        assertEquals("￥81.70", ((TextView) older.getView().findViewById(R.id.tv_price_all)).getText().toString());
        // The newer cart fragment is hosted after the older one and must show the same goods.
        driver.host(new ShoppingCart1Fragment());
        shows("砂糖橘");
    }

    @Test
    public void messageShowsItsListWhichHasNoSourceYet() throws Exception {
        // The constructor argument 0 is passed as is; the list is checked to be visible, to use
        // MessageAdapter and to hold no items.
        MessageFragment message = driver.host(new MessageFragment(0));
        driver.settle(500);
        RecyclerView list = message.getView().findViewById(R.id.rcv_message);
        assertTrue(list.isShown() && list.getAdapter() instanceof MessageAdapter);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
