/*
 * Base RxJava observer for HTTP calls that turns the stream's lifecycle into simpler callbacks for
 * subclasses: onSuccess, onHttpError, onDataError and onEnd. When a request is subscribed, it
 * first checks the network; if there is none, it disposes the request and reports a check-network
 * error at once. Otherwise it may show a loading dialog on the activity that was current when the
 * observer was built. Each terminal path (a value, an error or completion) dismisses that dialog.
 * If the dialog can be dismissed by the user, its dismiss listener also triggers onEnd, which is
 * why onError calls onEnd itself only in the other cases.
 */
package com.lanrovio.baselib.net;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanrovio.baselib.R;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * http订阅
 */
public abstract class RxBaseObserverOne<T> implements Observer<T> {

    /**
     * Kept from onSubscribe so that onComplete and the offline path can cancel the request.
     */
    private Disposable mDisposable;
    /**
     * Captured once in the constructor, so the observer should be built while its target activity
     * is in the foreground.
     */
    public Activity mContext;

    /**
     * 是否允许显示Loading框
     */
    private boolean isShowLoading = true;
    /**
     * loading框提示文字
     */
    private String loadingMsg ;

    /**
     * When true, the dialog gets a dismiss listener that calls onEnd; when false, the dialog is
     * shown without one.
     */
    private boolean isCanDispose=true;

    /**
     * Chains down to the loading dialog with the default resource text and a dismiss listener
     * (isCanDispose true).
     */
    public RxBaseObserverOne() {
        this(true);
    }

    public RxBaseObserverOne(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        // Read from ActivityManager at construction time and used later for the network check and
        // the dialog.
        mContext=ActivityManager.getAppInstance().currentActivity();
        this.isShowLoading = isShowLoading;
        this.loadingMsg = loadingMsg;
        this.isCanDispose = isCanDispose;
    }


    public RxBaseObserverOne(String loadingMsg) {
        this(true, loadingMsg);
    }

    public RxBaseObserverOne(boolean isShowLoading) {
        this(isShowLoading, UIUtils.getResource().getString(R.string.view_loading_loading_description));
    }

    public RxBaseObserverOne(boolean isShowLoading, String loadingMsg) {
        this(isShowLoading, loadingMsg,true);
    }

    public RxBaseObserverOne(boolean isShowLoading, boolean isCanDispose) {
        this(isShowLoading,UIUtils.getResource().getString(R.string.view_loading_loading_description),isCanDispose);
    }

    public RxBaseObserverOne(String loadingMsg, boolean isCanDispose) {
        this(true, loadingMsg, isCanDispose);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;

        // Checked before onStart, so when the device is offline onStart is never called and no
        // dialog appears.
        if (!UtilTools.isNetWorkConnected(mContext)) {

            // Cancels the request before it goes out; the error and onEnd are then delivered from
            // here instead of through onError.
            if (mDisposable != null && !mDisposable.isDisposed())
                mDisposable.dispose();

            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
            onEnd();

        } else {
            // Called only on the online path; subclasses get the Disposable here if they need to
            // cancel the request later.
            onStart(d);
            if (isShowLoading) {
                if (isCanDispose) {
                    DialogUtils.show(mContext, loadingMsg, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // If the request was already disposed, closing the dialog does not
                            // call onEnd.
                            if(d!=null && !d.isDisposed()) {
                                onEnd();
                            }
                        }
                    });
                } else {
                    DialogUtils.show(mContext, loadingMsg);
                }
            }
        }
    }

    @Override
    public void onNext(T value) {
        // Closed before onSuccess, so the dialog is gone even if the subclass callback throws.
        DialogUtils.dismiss();
        // An exception from onSuccess is printed and swallowed, so it never reaches onError.
        try {
            onSuccess(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.dismiss();
        // Checked first, so while offline every error type reports the check-network message.
        // onError calls onEnd only when no dismissable loading dialog was shown.
        if (!UtilTools.isNetWorkConnected(mContext)) {
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_checknet)));
        } else if (e instanceof SocketTimeoutException |
                e instanceof ConnectException) {
            // Timeouts and refused connections share one "timed out" message.
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_overtime)));
        } else if (e instanceof HttpException) {             //   HTTP错误

            // A 503 gets its own message; every other HTTP status code gets the generic
            // server-error text.
            if (((HttpException) e).code() == 503) {
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_operation)));
            } else {
                onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_server)));
            }
        } else if (e instanceof UnknownHostException) {             //   主机地址未找到
            onHttpError(new YCException(UIUtils.getResource().getString(R.string.net_neterror)));
        } else {            //    解析错误
            // Any error not matched above is passed to YCExceptionHelper and reported as a data
            // error, not an HTTP error.
            onDataError(YCExceptionHelper.handleException(e));
        }
        // When a dismissable dialog was shown, onEnd is left to the dismiss listener set in
        // onSubscribe, which runs when the dismiss at the top of this method closes the dialog.
        if (!isShowLoading || !isCanDispose) {
            onEnd();
        }
    }

    @Override
    public void onComplete() {
        // Calls onEnd without any condition, then releases the subscription if it is still active.
        onEnd();
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * 请求开始
     */
    protected void onStart(Disposable disposable) {
    }

    /**
     * 请求结束
     */
    protected abstract void onEnd();

    /**
     * http请求服务器成功
     */
    protected abstract void onSuccess(T t);

    /**
     * 网络或服务器异常
     */
    protected abstract void onHttpError(YCException e);

    /**
     * 数据解析异常
     */
    protected abstract void onDataError(YCException e);
}
