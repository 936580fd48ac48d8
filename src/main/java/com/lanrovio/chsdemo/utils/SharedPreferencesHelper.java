/*
 * Wraps one private preferences file in a lazily created singleton; Builder must run before any
 * put or get, because the preferences field stays null until then.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全局 SharedPreferences 帮助类, set up once by YCAppContext through Builder(context).
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferencesHelper instance;

    private SharedPreferences sharedPreferences;

    private SharedPreferencesHelper() {
    }

    /**
     * Synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized SharedPreferencesHelper getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesHelper();
        }
        return instance;
    }

    public void Builder(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a missing key.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
