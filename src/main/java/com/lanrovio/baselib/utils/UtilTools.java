/*
 * Checks network availability through ConnectivityManager and checks phone numbers against a
 * precompiled pattern.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 通用工具
 */
public class UtilTools {

    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 网络是否可用
     */
    public static boolean isNetWorkConnected(Context context) {
        // The application context is used, so the lookup holds no reference to an activity.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // Example: an 11-digit number starting 13 matches, one starting 12 fails on the second
        // digit, and a 10-digit number fails on length.
        return !TextUtils.isEmpty(phone) && PHONE_PATTERN.matcher(phone).matches();
    }
}
