/*
 * Presenter for the about screen that runs two network calls and routes their outcomes back to the
 * attached view. Each method builds a YCRxObserver whose four callbacks forward success, data
 * error, HTTP error and end to the matching IView method. It then posts a JSON body through the
 * shared YCRxRequest service, applies RxSchedulers.compose(this) and subscribes. The view is held
 * by YCBasePresenterImpl, and every callback reads it only after isViewAttached() confirms it.
 */
package com.lanrovio.chsdemo.ui.about;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.ApkInfoRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutPresentImpl extends YCBasePresenterImpl<AboutContract.IView> implements AboutContract.IPresenter {


    @Inject
    public AboutPresentImpl() {
    }


    @Override
    public void getBalanceMessage() {
        // Only the balance request passes isShowLoading() to its observer; the APK query below
        // uses the no-argument constructor.
        YCRxObserver<GetBalanceMessageBean> ycRxObserver = new YCRxObserver<GetBalanceMessageBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetBalanceMessageBean mdata) {
                // A response that arrives after the view has detached is discarded instead of
                // delivered.
                if (!isViewAttached()) {
                    return;
                }
                getView().getBalanceMessageSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(""));
        // The user token goes in as its own argument beside the JSON body, while the APK query
        // sends no token.
        YCRxRequest.getInstance().getService().getMineBalanceMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getApkInfo(ApkInfoRequest apkInfoRequest) {

        YCRxObserver<Object> mObserver = new YCRxObserver<Object>() {
            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpSuccess(Object mdata) {
                if (!isViewAttached()) {
                    return;
                }

                // mdata is passed on unchanged, leaving the view to decide whether it is a Boolean
                // or a JSON object.
                getView().getApkInfoSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is serialized as the whole JSON body, so its fields decide what the
        // server receives.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(apkInfoRequest));
        YCRxRequest.getInstance().getService().getApkInfo(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(mObserver);
    }
}
