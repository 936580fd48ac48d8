/*
 * Presenter for the order detail screen. It sends six order requests and passes each result back
 * to the attached view. Every method follows the same steps: build a YCRxObserver whose callbacks
 * reach the view only while it is attached, turn the request object into a JSON body, call the
 * matching service method with the current token, apply RxSchedulers.compose(this), and subscribe.
 * Each call starts its own subscription, so calling a method twice sends two requests, and their
 * results reach the view in whatever order they finish.
 */
package com.lanrovio.chsdemo.ui.orderDetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets its view type from the contract. isViewAttached and getView come from YCBasePresenterImpl,
 * and every callback below checks the first before it uses the second.
 */
public class OrderDetailPresentImpl extends YCBasePresenterImpl<OrderDetailContract.IVIew> implements OrderDetailContract.Ipresent {


    @Inject
    public OrderDetailPresentImpl() {
    }
    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // The detail fetch uses the no-argument YCRxObserver constructor. The five boolean-result
        // calls below pass true instead.
        YCRxObserver<OrderDetailBean> ycRxObserver = new YCRxObserver<OrderDetailBean>() {
            @Override
            protected void httpSuccess(OrderDetailBean orderDetailBean) {
                // The response can arrive after the screen has gone, so the callback does nothing
                // unless a view is still attached, which avoids calling getView on a detached
                // presenter.
                if (!isViewAttached()) return;
                getView().getOrderDetailSuccess(orderDetailBean);
            }
            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }
            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // OkHttp's RequestBody.create(MediaType, String) encodes the JSON as UTF-8 and adds that
        // charset to the content type when none is given, as here.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        // The token is read from YCAppContext each time the call is made, so a token changed
        // between calls is picked up by the next request.
        YCRxRequest.getInstance().getService()
                .getOrderDetail(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        // Passes true to YCRxObserver, like every other boolean-result call in this class. The
        // boolean the server returns is forwarded to the view as it arrives.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().canelNoPayOrderSuccess(aBoolean);
            }
            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // The cancel request is serialized the same way as the detail request and sent to
        // canelNoPayOrder with the same token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        YCRxRequest.getInstance().getService()
                .canelNoPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest) {
        // Same steps as canelNoPayOrder, but it sends a CanelPayOrderRequest and reports through
        // canelPayOrderSuccess.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().canelPayOrderSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }
            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelPayOrderRequest));
        YCRxRequest.getInstance().getService()
                .canelPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void replayOrder(OrderDetailRequest orderDetailRequest) {
        // Reuses OrderDetailRequest as its payload, so the body sent here has the same shape as
        // the one sent for getOrderDetail.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().replayOrderSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance().getService()
                .replayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Also sends an OrderDetailRequest, this time to the deleteOrder service, and reports the
     * returned flag through deleteOrderSuccess.
     */
    @Override
    public void deleteOrder(OrderDetailRequest orderDetailRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().deleteOrderSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance().getService()
                .deleteOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * The RefundOrderBean passed in is serialized directly as the body of the refund request.
     */
    @Override
    public void refundOrder(RefundOrderBean refundOrderBean) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {
                if (!isViewAttached()) return;
                getView().refundOrderSuccess(aBoolean);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(refundOrderBean));
        YCRxRequest.getInstance().getService()
                .refundOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
