package com.lanrovio.baselib.net;

/**
 * Observer for requests whose envelope RxSchedulers.compose has already unwrapped: it gets the
 * data, and an error code from the backend arrives through onDataError. Loading and error handling
 * are RxBaseObserverOne's.
 */
public abstract class RxBaseObserver<T> extends RxBaseObserverOne<T> {

    public RxBaseObserver() {
    }

    public RxBaseObserver(String loadingMsg) {
        super(loadingMsg);
    }

    public RxBaseObserver(boolean isShowLoading) {
        super(isShowLoading);
    }

    public RxBaseObserver(boolean isShowLoading, String loadingMsg) {
        super(isShowLoading, loadingMsg);
    }

    public RxBaseObserver(boolean isShowLoading, boolean isCanDispose) {
        super(isShowLoading, isCanDispose);
    }

    public RxBaseObserver(String loadingMsg, boolean isCanDispose) {
        super(loadingMsg, isCanDispose);
    }

    public RxBaseObserver(boolean isShowLoading, String loadingMsg, boolean isCanDispose) {
        super(isShowLoading, loadingMsg, isCanDispose);
    }
}
