package com.lanrovio.baselib.base;

/**
 * What every presenter offers its view besides its own requests.
 */
public interface YCIBasePresenter {

    /**
     * Releases the view; results that arrive later are dropped.
     */
    void detachView();

    boolean isViewAttached();

    /**
     * Whether the next request shows the loading dialog. It is read when the request is built.
     */
    void setShowLoading(boolean isShowLoading);

    boolean isShowLoading();
}
