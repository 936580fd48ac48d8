/*
 * Drives the whole app start through ScreenDriver against TestBackend, from Splash through the
 * guide to Main. It checks what the start leaves behind: the chosen community head, storehouse
 * codes, the stored city and location, and the Home title. The coordinates passed in choose the
 * backend's answer, one place near a head and one where none serves. Outages makes the geocoder or
 * the city lookup fail, to show the start still reaches Main.
 */
package com.lanrovio.chsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.GuideActivity;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Outages;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A fresh driver for each test instance, so its constructor resets the static ButterKnife,
     * dialog and EventBus state before each test.
     */
    private final ScreenDriver driver = new ScreenDriver();

    /** Splash, the guide swiped through to 立即体验, and Main, for a phone at the given place. */
    private Activity startAt(double latitude, double longitude) throws Exception {
        TestBackend.start();
        driver.allowAndLocate(latitude, longitude);
        driver.launch(SplashActivity.class, new Intent());

        // This expects a first run, so the screen Splash starts within ten seconds must be the
        // guide.
        Activity guide = driver.follow(driver.settle(10000));
        assertEquals(GuideActivity.class, guide.getClass());
        driver.swipeToLastPage();
        assertTrue(driver.tapText("立即体验"));
        Activity main = driver.follow(driver.settle(3000));
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void splashReachesMainWithTheNearestHeadAndItsStorehouses() throws Exception {
        startAt(30.2745, 120.13);

        YCAppContext app = YCAppContext.getInstance();
        assertEquals("王芳", app.getSelectHead().getCommunityHeadName());
        assertTrue(app.getStorehouseCode().getStorehouseCodeList().contains("1001"));
        assertEquals("杭州市", SharedPreferencesHelper.getInstance().getString("city"));
        assertEquals("杭州市", SharedPreferencesHelper.getInstance().getString("selectCity"));
        assertTrue(SharedPreferencesHelper.getInstance().getString("location").startsWith("浙江省杭州市西湖区"));
    }

    @Test
    public void homeNamesTheLocatedCityWhereNoHeadServes() throws Exception {
        Activity main = startAt(39.91, 116.40);

        assertNull(YCAppContext.getInstance().getSelectHead());
        // With no head, the title is the located city joined to 全国仓 by a hyphen.
        assertEquals("北京市-全国仓", ((TextView) main.findViewById(R.id.tv_position)).getText().toString());
    }

    @Test
    public void theStartGoesOnWhenTheAddressOrCityLookupFails() throws Exception {
        TestBackend.start();
        try {
            // The geocoder fails: Main opens and, failing again, lets the user pick the address.
            Outages.geocoder();
            // startMain is used because the backend is already up and the outage must be set
            // before Splash starts.
            driver.startMain(30.2745, 120.13);
            // Main is expected to open the address picker by itself; started passes over any other
            // screens until it does.
            Activity address = driver.follow(driver.started(SelectHomeAddress3Activity.class));
            // There the current place is looked up again, and the failure is told.
            address.findViewById(R.id.tv_current_position).performClick();
            driver.settle(2000);
            assertEquals("获取地址信息失败，请重试", ShadowToast.getTextOfLatestToast());

            // The city lookup fails: Main opens all the same.
            Outages.end();
            Outages.cityInfo();
            // A second start in the same test, where returning Main despite the city failure is
            // all that is asserted.
            driver.startMain(30.2745, 120.13);
        } finally {
            // Clears outages even when an assertion fails, so later tests get a working backend.
            Outages.end();
        }
    }
}
