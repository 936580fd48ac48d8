package com.lanrovio.baselib.base;

import android.app.Application;
import android.content.Context;

import com.lanrovio.baselib.di.DaggerYCAppComponent;
import com.lanrovio.baselib.di.YCAppComponent;

/**
 * Application base: keeps the application context and builds the app-wide Dagger component that
 * every screen's component depends on.
 */
public class YCBaseApplication extends Application {

    private static Context mContext;

    private YCAppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mAppComponent = DaggerYCAppComponent.create();
    }

    /**
     * The application context, set when the application is created.
     */
    public static Context getContext() {
        return mContext;
    }

    public YCAppComponent getAppComponent() {
        return mAppComponent;
    }
}
