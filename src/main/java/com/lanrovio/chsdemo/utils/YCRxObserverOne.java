/*
 * Observer built on RxBaseObserverOne that forwards success, HTTP errors and the end of the
 * request to the abstract hooks unchanged. For data errors it acts on code -1 only, clearing the
 * session and moving to login; every code, -1 included, then reaches dataError. The constructors
 * only forward loading and dispose options to the base class.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Intent;

import com.lanrovio.baselib.net.RxBaseObserverOne;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.ui.login.LoginActivity;

public abstract class YCRxObserverOne<T> extends RxBaseObserverOne<T> {
    public YCRxObserverOne() {
    }

    public YCRxObserverOne(String loadingMsg) {
        super(loadingMsg);
    }

    public YCRxObserverOne(boolean isShowLoading) {
        super(isShowLoading);
    }

    public YCRxObserverOne(boolean isShowLoading, String loadingMsg) {
        super(isShowLoading, loadingMsg);
    }

    public YCRxObserverOne(boolean isShowLoading, boolean isCanDispose) {
        super(isShowLoading, isCanDispose);
    }

    public YCRxObserverOne(String loadingMsg, boolean isCanDispose) {
        super(loadingMsg, isCanDispose);
    }

    public YCRxObserverOne(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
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
        if (YCException.getCode() == -1) {
            YCAppContext.getInstance().setToken(null);
            YCAppContext.getInstance().setHeaderInfo(null);
            Intent i = new Intent();
            i.setClass(mContext, LoginActivity.class);
            mContext.startActivity(i);
            // Unlike YCRxObserver, this also closes the current screen, so back navigation from
            // login does not return to it.
            mContext.finish();
        }
        // Called for every code, so the caller sees the error even after the redirect.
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
