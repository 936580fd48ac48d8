/*
 * Base observer for app requests that maps the base class's onSuccess, onHttpError and onEnd
 * straight to the abstract httpSuccess, httpError and httpEnd that callers implement. onDataError
 * first acts on a few server codes by clearing the session or opening another screen from
 * mContext, then always passes the exception on to dataError, so subclasses still see every data
 * error. The constructors only forward loading and dispose options to RxBaseObserver.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Intent;

import com.lanrovio.baselib.net.RxBaseObserver;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.splash.SplashActivity;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity;

public abstract class YCRxObserver<T> extends RxBaseObserver<T> {
    public YCRxObserver() {
    }

    public YCRxObserver(String loadingMsg) {
        super(loadingMsg);
    }

    public YCRxObserver(boolean isShowLoading) {
        super(isShowLoading);
    }

    public YCRxObserver(boolean isShowLoading, String loadingMsg) {
        super(isShowLoading, loadingMsg);
    }

    public YCRxObserver(boolean isShowLoading, boolean isCanDispose) {
        super(isShowLoading, isCanDispose);
    }

    public YCRxObserver(String loadingMsg, boolean isCanDispose) {
        super(loadingMsg, isCanDispose);
    }

    public YCRxObserver(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        super(isShowLoading, loadingMsg, isCanDispose);
    }

    @Override
    protected void onHttpError(YCException YCException) {
        httpError(YCException);
    }

    @Override
    protected void onSuccess(T t) {
        httpSuccess(t);
    }

    @Override
    protected void onDataError(YCException YCException) {
        // Code -1 clears the stored token and header info and opens LoginActivity; the current
        // screen is not finished here.
        if (YCException.getCode() == -1) {
            YCAppContext.getInstance().setToken(null);
            YCAppContext.getInstance().setHeaderInfo(null);
            Intent i = new Intent();
            i.setClass(mContext, LoginActivity.class);
            mContext.startActivity(i);

        } else if (YCException.getCode() == -2) {
            // For -2 the outcome depends on the screen: the phone-login and bind screens do
            // nothing, the splash screen moves on to MainActivity, and any other screen is treated
            // like -1.
            if (mContext instanceof TelePhoneLoginActivity || mContext instanceof BindPhoneLoginActivity) {

            } else if (mContext instanceof SplashActivity) {
                Intent i = new Intent();
                i.setClass(mContext, MainActivity.class);
                mContext.startActivity(i);
            } else {
                YCAppContext.getInstance().setToken(null);
                YCAppContext.getInstance().setHeaderInfo(null);
                Intent i = new Intent();
                i.setClass(mContext, LoginActivity.class);
                mContext.startActivity(i);
            }
        } else if (YCException.getCode() == -12) {//该设备未绑定
            // Opens BindPhoneLoginActivity, passing the value saved under "wxtoken" in
            // SharedPreferencesHelper as the extra "mWxToekn".
            Intent i = new Intent();
            i.setClass(mContext, BindPhoneLoginActivity.class);
            i.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
            mContext.startActivity(i);
        }
        else if (YCException.getCode() == 3505) {//归属地为空 跳转归属地选择
            Intent i = new Intent();
            i.setClass(mContext, SelectHomeAddress3Activity.class);
            mContext.startActivity(i);
        }
        // Runs after any navigation above and for all other codes, so the caller's dataError is
        // never skipped.
        dataError(YCException);
    }

    @Override
    protected void onEnd() {
        httpEnd();
    }

    protected abstract void dataError(YCException YCException);

    protected abstract void httpError(YCException YCException);

    protected abstract void httpEnd();

    protected abstract void httpSuccess(T data);

}
