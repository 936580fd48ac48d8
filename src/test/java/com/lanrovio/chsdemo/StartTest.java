package com.lanrovio.chsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanrovio.chsdemo.start.ScreenDriver;
import com.lanrovio.chsdemo.ui.GuideActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReachesMainWithTheNearestHeadAndItsStorehouses() throws Exception {
        TestBackend.start();
        ScreenDriver driver = new ScreenDriver();
        driver.allowAndLocate(30.2745, 120.13);
        driver.launch(SplashActivity.class, new Intent());

        Activity guide = driver.follow(driver.settle(10000));
        assertEquals(GuideActivity.class, guide.getClass());
        driver.swipeToLastPage();
        assertTrue(driver.tapText("立即体验"));
        assertEquals(MainActivity.class, driver.follow(driver.settle(3000)).getClass());

        YCAppContext app = YCAppContext.getInstance();
        assertEquals("王芳", app.getSelectHead().getCommunityHeadName());
        assertTrue(app.getStorehouseCode().getStorehouseCodeList().contains("1001"));
    }
}
