/*
 * Returns Build.SERIAL, and falls back to the Settings.Secure ANDROID_ID when the serial is empty
 * or equals Build.UNKNOWN.
 */
package com.lanrovio.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 设备序列号，用于标识登录设备
 */
public class HostSerialUtils {

    /**
     * 设备序列号；系统不再提供序列号时（Android 8.0起为unknown）用ANDROID_ID代替
     */
    @SuppressLint("HardwareIds")
    public static String getSerial(Context context) {
        String serial = Build.SERIAL;
        if (TextUtils.isEmpty(serial) || Build.UNKNOWN.equals(serial)) {
            // From Android 8.0 on, ANDROID_ID differs for each app signing key and user.
            serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return serial;
    }
}
