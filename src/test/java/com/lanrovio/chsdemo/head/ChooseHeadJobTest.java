/*
 * Walks through choosing a community head, a city and an address with ScreenDriver and
 * Robolectric, and checks both the screens and what YCAppContext keeps afterwards. Tests either
 * start Main at given coordinates or launch one screen directly after allowing a located position.
 * They follow each started screen with driver.follow(driver.started(...)) and hand results back
 * with backTo. The selected head, its storehouse codes and the chosen city are read back from the
 * shared YCAppContext instance and from shared preferences.
 */
package com.lanrovio.chsdemo.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.TestBackend;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.dialog.HomeSelectHeadDialog;
import com.lanrovio.chsdemo.dialog.SelectHeadAlertDialog;
import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.V3.SearchSelectHeadActivity;
import com.lanrovio.chsdemo.ui.V3.selectCity.MeituanSelectCityActivity;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultActivity;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressActivity;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.StartLocationUtils;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.HeadOrders;

/**
 * Choosing a community head, a city and an address, run as a user runs them against the
 * backend stand-in. Hangzhou (30.2745, 120.13) has heads 王芳 (nearest) and 李强; Nanjing
 * (32.0487, 118.7978) has no local delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseHeadJobTest {

    private final ScreenDriver driver = new ScreenDriver();
    /**
     * Held from construction. The city-picker test replaces the singleton later, but it uses this
     * field only before doing so.
     */
    private final YCAppContext app = YCAppContext.getInstance();

    /**
     * Each call starts the backend and a new Main at the given position, so one test may call it
     * twice for two cities.
     */
    private MainActivity startMain(double latitude, double longitude) throws Exception {
        TestBackend.start();
        MainActivity main = driver.startMain(latitude, longitude);
        driver.settle(2000);
        return main;
    }

    /** The next screen of these kinds the app starts (screens that ask for a login are passed by). */
    private String position(MainActivity main) {
        // Main's position bar, read back as "community·head" or "city-全国仓".
        return ((TextView) main.findViewById(R.id.tv_position)).getText().toString();
    }

    /**
     * ShadowDialog keeps dialogs that were dismissed too, so only one of the class that is still
     * showing counts. The first such dialog is returned, and the test fails if there is none.
     */
    private static <T extends Dialog> T shown(Class<T> kind) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog) && dialog.isShowing()) {
                return kind.cast(dialog);
            }
        }
        throw new AssertionError(kind.getSimpleName() + " is not shown");
    }

    /** Types into the search field and picks the first place the map search finds. */
    private void searchAndPickFirstPlace(Activity screen, String keyword) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        // Lets the map search answer before the list is read.
        driver.settle(2000);
        ListView places = screen.findViewById(R.id.recy_search_address);
        // The row view is built from the adapter so the click works even if the list was never
        // laid out.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
    }

    /** Touches the city picker's index bar on the given letter's slot. */
    private String touchIndex(Activity picker, int slot, int letters) throws InterruptedException {
        View bar = picker.findViewById(R.id.index_bar);
        // Aims at the middle of the slot inside the padding. For example, with 340 px between the
        // paddings and 17 letters, each slot is 20 px, so slot 5 is at paddingTop + 110.
        float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) * (slot + 0.5f) / letters;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Read while the touch is still down, before ACTION_UP is sent.
        String hint = ((TextView) picker.findViewById(R.id.tv_index_hint)).getText().toString();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        driver.settle(300);
        return hint;
    }

    @Test
    public void addressBarFindsAPlaceThenItsHeadsAndStoresTheChosenHead() throws Exception {
        // In Nanjing there is no local delivery, so no head is selected at start.
        MainActivity main = startMain(32.0487, 118.7978);
        assertNull(app.getSelectHead());
        main.findViewById(R.id.ll_position).performClick();
        Activity address = driver.follow(driver.started(SelectHomeAddress3Activity.class));

        searchAndPickFirstPlace(address, "文三");
        Activity heads = driver.follow(driver.started(SearchSelectHeadActivity.class));
        assertEquals("文三新村", ((TextView) heads.findViewById(R.id.tv_position_text)).getText().toString());
        assertTrue(driver.texts().containsAll(Arrays.asList("团长:王芳", "团长:李强")));

        assertTrue(driver.tapText("团长:李强"));
        driver.settle(2000);
        assertEquals("李强", app.getSelectHead().getCommunityHeadName());
        assertEquals(Arrays.asList("1001", "2001"), app.getStorehouseCode().getStorehouseCodeList());
        // Choosing a head closes both the head list and the address screen under it, back to Main.
        assertTrue(heads.isFinishing() && address.isFinishing());
        assertEquals("湖滨花园·李强", position(main));
    }

    @Test
    public void savedAddressLooksForTheHeadsAroundItself() throws Exception {
        String token = TestBackend.login("13800006603");
        YCRxRequest.getInstance().getService().addMineAddress(token, RequestBody.create(MediaType.parse("application/json"),
                "{\"linkmanName\":\"张三\",\"mobile\":\"13800006603\",\"address\":\"上海市黄浦区南京东路 200 号\","
                        + "\"roomNumber\":\"3 室\",\"latitude\":\"31.233\",\"longitude\":\"121.48\"}")).blockingFirst();
        // The phone is in Hangzhou; the address is in Shanghai.
        driver.allowAndLocate(30.2745, 120.13);
        // Location is allowed and fixed in Hangzhou before it starts, so the screen has a located
        // position that differs from the saved address.
        StartLocationUtils.startLocate();
        driver.launch(SelectHomeAddress3Activity.class, new Intent());
        driver.settle(2000);
        assertTrue(driver.tapText("张三"));
        Activity heads = driver.follow(driver.started(SearchSelectHeadActivity.class));
        assertEquals("上海市黄浦区南京东路 200 号", ((TextView) heads.findViewById(R.id.tv_position_text)).getText().toString());
        assertTrue(driver.texts().containsAll(Arrays.asList("团长:张伟", "团长:刘洋")));
        assertFalse(driver.texts().contains("团长:王芳"));
        // Picking the address starts nothing further within 3 s.
        assertNull(driver.settle(3000));
    }

    @Test
    public void cityPickerIndexesTheCitiesAndKeepsTheHistoryOverARestart() throws Exception {
        TestBackend.start();
        Activity address = driver.launch(SelectHomeAddress3Activity.class, new Intent());
        driver.tapText("▼");
        Intent request = driver.started(MeituanSelectCityActivity.class);
        Activity picker = driver.follow(request);
        // History stays hidden until a city has been chosen once.
        assertEquals(View.GONE, picker.findViewById(R.id.ll_history).getVisibility());

        // A letter band stands over the first city of each letter only: 北京市, then 长春市, 长沙市.
        RecyclerView cities = picker.findViewById(R.id.recy_city);
        LinearLayoutManager layout = (LinearLayoutManager) cities.getLayoutManager();
        assertEquals("北京市", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
        // The first two rows each carry a letter band above them, and the third carries none
        // because it shares the second row's letter.
        assertTrue(layout.getTopDecorationHeight(cities.getChildAt(0)) > 0);
        assertTrue(layout.getTopDecorationHeight(cities.getChildAt(1)) > 0);
        assertEquals(0, layout.getTopDecorationHeight(cities.getChildAt(2)));

        // Letters B C D F G H ...: the sixth brings the H cities up.
        assertEquals("H", touchIndex(picker, 5, 17));
        assertTrue(driver.tapText("杭州市"));
        driver.backTo(address, request);
        assertEquals("杭州市", ((TextView) address.findViewById(R.id.tv_city)).getText().toString());
        // The choice is also kept in shared preferences under "selectCity", which is what the
        // restart below reads.
        assertEquals("杭州市", SharedPreferencesHelper.getInstance().getString("selectCity"));

        // The app is started again over the same storage: the history is still offered.
        YCAppContext restarted = new YCAppContext();
        // Builds a new application object on the same base context and puts it into the static
        // singleton field. Later code then reads a fresh app over the same stored data.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, app.getBaseContext());
        Field instance = YCAppContext.class.getDeclaredField("ycAppContext");
        instance.setAccessible(true);
        instance.set(null, restarted);
        picker = driver.launch(MeituanSelectCityActivity.class, new Intent());
        RecyclerView history = picker.findViewById(R.id.recy_history);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_history).getVisibility());
        assertEquals("杭州市", ((TextView) history.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void cityWithoutLocalDeliveryOffersTheAllCountryStorehouse() throws Exception {
        MainActivity main = startMain(30.2745, 120.13);
        main.findViewById(R.id.ll_position).performClick();
        driver.follow(driver.started(SearchSelectHeadActivity.class));
        driver.tapText("修改地址");
        Activity address = driver.follow(driver.started(SelectHomeAddress3Activity.class));
        driver.tapText("▼");
        Intent request = driver.started(MeituanSelectCityActivity.class);
        driver.follow(request);
        // Letters B C D F G H J K L N ...: the tenth; 南京市 comes after 南昌市.
        assertEquals("N", touchIndex(driver.current(), 9, 17));
        assertTrue(driver.tapText("南京市"));
        driver.backTo(address, request);
        driver.settle(2000);

        // The alert appears only after returning with a city that has no local delivery.
        SelectHeadAlertDialog alert = shown(SelectHeadAlertDialog.class);
        assertTrue(driver.tapText(alert, "进入全国仓"));
        driver.settle(2000);
        assertNull(app.getSelectHead());
        // Entering the nationwide storehouse clears the head and copies the all-country codes into
        // the current storehouse codes.
        assertEquals(app.getAllCountryStorehouseCode().getStorehouseCodeList(), app.getStorehouseCode().getStorehouseCodeList());
        assertTrue(address.isFinishing());
        assertEquals("南京市-全国仓", position(main));
    }

    @Test
    public void homeDialogOffersTheNearestHeads() throws Exception {
        // At start in Hangzhou the nearest head is chosen and the head dialog is shown on top.
        MainActivity main = startMain(30.2745, 120.13);
        assertEquals("王芳", app.getSelectHead().getCommunityHeadName());
        HomeSelectHeadDialog dialog = shown(HomeSelectHeadDialog.class);
        assertTrue(driver.tapText(dialog, "团长:李强"));
        driver.settle(2000);
        assertEquals("李强", app.getSelectHead().getCommunityHeadName());
        assertEquals(Arrays.asList("1001", "2001"), app.getStorehouseCode().getStorehouseCodeList());
        assertEquals("湖滨花园·李强", position(main));
    }

    @Test
    public void communitySearchRefusesAnEmptyKeywordAndStoresTheChosenCommunity() throws Exception {
        TestBackend.start();
        driver.allowAndLocate(30.2745, 120.13);
        StartLocationUtils.startLocate();
        Activity nearby = driver.launch(SelectAddressActivity.class, new Intent());
        driver.settle(2000);
        assertTrue(driver.texts().containsAll(Arrays.asList("文三新村", "湖滨花园")));

        // An empty keyword only shows a toast and starts no search screen.
        driver.tapText("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(driver.settle(500));
        ((EditText) nearby.findViewById(R.id.et_search)).setText("湖滨");
        driver.tapText("搜索");
        Activity result = driver.follow(driver.started(SearchAddressResultActivity.class));
        driver.settle(2000);
        assertTrue(driver.texts().contains("湖滨花园"));
        assertFalse(driver.texts().contains("文三新村"));

        // Reset so that the toast checked next must come from the result screen's own empty
        // search.
        ShadowToast.reset();
        driver.tapText("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.tapText("湖滨花园"));
        assertEquals("李强", app.getHeadRecords().getCommunityHeadName());
        // Picking a community stores its head and ends the result screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }

    @Test
    public void mapPickerHandsThePlaceToTheAddressForm() throws Exception {
        TestBackend.start();
        Activity form = driver.launch(UpdateAddressActivity.class, new Intent().putExtra("type", 1));
        form.findViewById(R.id.rl_select_address).performClick();
        Intent request = driver.started(SelectMapAddressActivity.class);
        Activity map = driver.follow(request);
        searchAndPickFirstPlace(map, "南京东路小区");
        // Picking a place closes the map screen, and backTo hands its result to the form's pending
        // request.
        assertTrue(map.isFinishing());
        driver.backTo(form, request);
        assertEquals("南京东路小区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void headCheckOffersTheNearestAndTheLastBoughtHead() throws Exception {
        TestBackend.login("13800006601");
        // Gives the member an earlier order through HeadOrders, so the check can offer the head
        // last bought from.
        HeadOrders.orderedAt("13800006601", 502);
        driver.allowAndLocate(30.2745, 120.13);
        StartLocationUtils.startLocate();
        driver.launch(UpdateHeadAddressActivity.class, new Intent());
        driver.settle(2000);
        // These texts use a full-width colon, unlike the head lists elsewhere, and must match
        // exactly.
        assertTrue(driver.texts().containsAll(Arrays.asList("团长：王芳", "文三新村", "团长：李强", "湖滨花园")));

        assertTrue(driver.tapText("团长：李强"));
        assertEquals("李强", app.getHeadRecords().getCommunityHeadName());
        // Choosing a head here is expected to go on to Main.
        driver.started(MainActivity.class);
    }

    @Test
    public void startPrefersTheLastOrderedHeadInAServedCityAndNoHeadElsewhere() throws Exception {
        TestBackend.login("13800006602");
        HeadOrders.orderedAt("13800006602", 502);
        // Beside 王芳, the nearest head, the member's last order still wins.
        startMain(30.2745, 120.13);
        // The member's last ordered head is chosen instead of the nearer one, with both storehouse
        // codes.
        assertEquals("李强", app.getSelectHead().getCommunityHeadName());
        assertEquals(Arrays.asList("1001", "2001"), app.getStorehouseCode().getStorehouseCodeList());

        // Where there is no local delivery no head is chosen, and the nationwide storehouse serves.
        startMain(32.0487, 118.7978);
        assertNull(app.getSelectHead());
        // Only the nationwide code 2001 remains when no head serves the city.
        assertEquals(Arrays.asList("2001"), app.getStorehouseCode().getStorehouseCodeList());
    }
}
