package com.lanrovio.baselib.base;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter. The view is held weakly and released on detach, so a response that
 * arrives after the screen has gone finds no view: callbacks check isViewAttached() before
 * getView().
 */
public class YCBasePresenterImpl<V extends YCIBaseView> implements YCIBasePresenter {

    private WeakReference<V> mViewRef;

    /**
     * Loading dialogs are shown unless the view turns them off, e.g. for pull-to-refresh.
     */
    private boolean isShowLoading = true;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    @Override
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    @Override
    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }
}
