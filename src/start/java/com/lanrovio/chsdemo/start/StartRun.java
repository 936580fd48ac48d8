package com.lanrovio.chsdemo.start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Robolectric is the host here: it creates the application from the manifest and launches the
 * launcher activity; this follows the screens the app opens, as a user who taps on through the
 * guide, and shows Main with each of its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    private static final String[] TABS = {"首页", "分类", "购物车", "我的"};

    @Test
    public void run() throws Exception {
        ScreenDriver driver = new ScreenDriver();
        driver.allowAndLocate(Double.parseDouble(System.getProperty("start.latitude", "30.2745")),
                Double.parseDouble(System.getProperty("start.longitude", "120.13")));
        Intent launcher = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        Activity screen = driver.follow(launcher);
        for (int step = 0; step < 10 && !isMain(screen); step++) {
            Intent next = driver.settle(8000);
            print(screen, driver.texts());
            if (next == null && screen.getClass().getSimpleName().equals("GuideActivity")) {
                System.out.println("   (swipe to the last page, tap 立即体验)");
                driver.swipeToLastPage();
                driver.tapText("立即体验");
                next = driver.settle(3000);
            }
            if (next == null) {
                return;
            }
            screen = driver.follow(next);
        }
        if (!isMain(screen)) {
            return;
        }
        // Main is where the start ends: what it opens by itself or on a tab is named, not followed.
        Intent opened = driver.settle(8000);
        print(screen, driver.texts());
        printOpened(opened);
        for (String tab : TABS) {
            if (driver.tapText(tab)) {
                opened = driver.settle(5000);
                System.out.println("-- tab " + tab);
                for (String text : driver.texts()) {
                    System.out.println("   " + text);
                }
                printOpened(opened);
            }
        }
    }

    private static boolean isMain(Activity screen) {
        return screen.getClass().getSimpleName().equals("MainActivity");
    }

    private static void printOpened(Intent opened) {
        if (opened != null) {
            System.out.println("   (opens " + opened.getComponent().getShortClassName() + ")");
        }
    }

    private static void print(Activity screen, List<String> texts) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }
}
