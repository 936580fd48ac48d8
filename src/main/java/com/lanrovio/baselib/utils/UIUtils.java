/*
 * Gives static access to the application context held by YCBaseApplication, and through it to
 * resources and strings.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.content.res.Resources;

import com.lanrovio.baselib.base.YCBaseApplication;

/**
 * 资源与上下文工具，使用应用的Application上下文
 */
public class UIUtils {

    /**
     * 应用上下文（YCBaseApplication创建时保存）
     */
    public static Context getContext() {
        return YCBaseApplication.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        // Throws Resources.NotFoundException for an id that is not a string resource.
        return getResource().getString(resId);
    }
}
