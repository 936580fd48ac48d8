/*
 * Runs the withdraw screen's three server calls and passes each outcome to the attached view. Each
 * method builds an observer whose four callbacks first check isViewAttached, so results that
 * arrive after the view detaches are dropped. The callbacks then forward success, data errors,
 * HTTP errors or the end of the request. Every call carries the app token, and the two calls that
 * take a body serialize their request object to JSON. The fee call never shows a loading
 * indicator, while the other two follow isShowLoading().
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.ApplyWithDrawRequest;
import com.lanrovio.chsdemo.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithDrawPresentImpl extends YCBasePresenterImpl<WithDrawContract.IVIew> implements WithDrawContract.Ipresent {

    @Inject
    public WithDrawPresentImpl() {

    }

    @Override
    public void getWithDrawMessage() {
        // Success hands the details to getWithDrawMessageSuccess; the loading indicator follows
        // the presenter's setting.
        YCRxObserver<GetWithDrawMessageSuccessBean> ycRxObserver = new YCRxObserver<GetWithDrawMessageSuccessBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetWithDrawMessageSuccessBean getWithDrawMessageSuccessBean) {
                // The same attachment guard opens every callback in this class, so a response to a
                // closed screen is discarded.
                if (!isViewAttached()) {
                    return;
                }
                getView().getWithDrawMessageSuccess(getWithDrawMessageSuccessBean);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The token is read from the app context at call time, and RxSchedulers.compose(this)
        // applies the shared transformer for this presenter before subscribing.
        YCRxRequest.getInstance().getService()
                .getApplyWithDrawMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<GetWithDrawMessageSuccessBean>compose(this))
                .subscribe(ycRxObserver);

    }


    @Override
    public void applyWithDraw(ApplyWithDrawRequest applyWithDrawRequest) {
        // The success value is the server's yes/no for the application; the view acts only on
        // true.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().applyWithDrawSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request, whose amount is in hundredths, is serialized to JSON and sent as an
        // application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(applyWithDrawRequest));
        YCRxRequest.getInstance().getService()
                .applyWithDrawMoney(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }



    @Override
    public void computeWithDrawTax(ComputeWithDrawTaxRequest computeWithDrawTaxRequest) {
        // Passing false means fee lookups, which run on every typing pause, show no loading
        // indicator.
        YCRxObserver<GetWithDrawTaxBean> ycRxObserver = new YCRxObserver<GetWithDrawTaxBean>(false) {
            @Override
            protected void httpSuccess(GetWithDrawTaxBean getWithDrawTaxBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().computeWithDrawTaxSuccess(getWithDrawTaxBean);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // Same JSON body encoding as applyWithDraw.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(computeWithDrawTaxRequest));
        YCRxRequest.getInstance().getService()
                .computeDrawCommisonMoney(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<GetWithDrawTaxBean>compose(this))
                .subscribe(ycRxObserver);
    }
}
