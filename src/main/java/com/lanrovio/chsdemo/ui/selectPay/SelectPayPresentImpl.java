/*
 * Presenter for the payment screen. Each request method builds a YCRxObserver, sends a call
 * through the shared YCRxRequest service with the current user token, applies
 * RxSchedulers.compose(this) and subscribes. Every observer callback first checks isViewAttached
 * and drops the result when no view is attached, so responses that arrive after the screen
 * detaches are ignored. Results go to the view's matching success method, failures go to dataError
 * or httpError, and completion goes to requestEnd. Four of the five requests send the request
 * object as a JSON body; getUserBalance sends only the token.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsdemo.bean.response.PayOrderMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsdemo.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectPayPresentImpl extends YCBasePresenterImpl<SelectPayContract.IVIew> implements SelectPayContract.Ipresent {

    @Inject
    public SelectPayPresentImpl() {

    }


    @Override
    public void getOrderMessage(PayOrderRequest request) {
        // isShowLoading() is read once, when the observer is built, so changing it afterwards does
        // not affect a request already sent.
        YCRxObserver<PayOrderMessage> observer = new YCRxObserver<PayOrderMessage>(isShowLoading()) {

            @Override

            protected void httpSuccess(PayOrderMessage bean) {
                // The view may have been detached while the request was in flight, so getView() is
                // called only after this check.
                if (!isViewAttached()) return;
                getView().getOrderMessageSuccess(bean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) return;
                // dataError and httpError are forwarded unchanged to the view's shared YCIBaseView
                // handlers. This screen has no error handling specific to any one request.
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {
                if (!isViewAttached()) return;
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // Completion is reported through httpEnd as requestEnd, separately from the
                // success and failure callbacks.
                getView().requestEnd();
            }
        };
        // The request object is serialised with JsonUtil.object2Json and sent as an
        // application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The token is read from YCAppContext at call time, so each request uses whichever token
        // is current when the method runs.
        YCRxRequest.getInstance().getService()
                .getPayOrderMessageV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<PayOrderMessage>compose(this))
                .subscribe(observer);
    }

    @Override
    public void getAgainOrderMessage(AgainPayOrderRequest request) {
        YCRxObserver<PayOrderMessage> observer = new YCRxObserver<PayOrderMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(PayOrderMessage bean) {
                if (!isViewAttached()) return;
                // Same flow as getOrderMessage, but it uses a different endpoint and the view's
                // getAgainOrderMessageSuccess callback, so the activity can tell a repeat
                // payment's order data from the first one.
                getView().getAgainOrderMessageSuccess(bean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) return;
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {
                if (!isViewAttached()) return;
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService()
                .getAgainPayOrderMessageV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<PayOrderMessage>compose(this))
                .subscribe(observer);
    }

    @Override
    public void canelOrderPay(CanelPayRequest request) {
        // The cancel endpoint answers with a Boolean, which is passed straight to
        // canelOrderPaySuccess.
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(isShowLoading()) {

            @Override
            protected void httpSuccess(Boolean bean) {
                if (!isViewAttached()) return;
                getView().canelOrderPaySuccess(bean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) return;
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {
                if (!isViewAttached()) return;
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService()
                .canelOrderPayV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(observer);
    }

    @Override
    public void getUserBalance() {
        YCRxObserver<GetUserBalanceCountBean> observer = new YCRxObserver<GetUserBalanceCountBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(GetUserBalanceCountBean getUserBalanceCountBean) {
                if (!isViewAttached()) return;
                getView().getUserBalanceSuccess(getUserBalanceCountBean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) return;
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {
                if (!isViewAttached()) return;
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // No request body is sent: the balance lookup is identified by the token alone.
        YCRxRequest.getInstance().getService()
                .getUserBalanceCOunt(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<GetUserBalanceCountBean>compose(this))
                .subscribe(observer);
    }

    @Override
    public void getOrderPrice(PayAgainGetPriceRequest request) {
        // Fetches the price for a repeat payment from the JSON-encoded request and returns it
        // through getOrderPriceSuccess.
        YCRxObserver<PayAgainGetPriceBean> observer = new YCRxObserver<PayAgainGetPriceBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(PayAgainGetPriceBean getUserBalanceCountBean) {
                if (!isViewAttached()) return;
                getView().getOrderPriceSuccess(getUserBalanceCountBean);
            }

            @Override
            protected void dataError(YCException ex) {
                if (!isViewAttached()) return;
                getView().dataError(ex);
            }

            @Override
            protected void httpError(YCException ex) {
                if (!isViewAttached()) return;
                getView().httpError(ex);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService()
                .getPayAgainOrderPrice(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<PayAgainGetPriceBean>compose(this))
                .subscribe(observer);
    }

}
