/*
 * Reads the display's current width in pixels from the context's resources.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Context;

/**
 * 屏幕工具
 */
public class ScreenUtil {

    /**
     * 屏幕宽度 in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
