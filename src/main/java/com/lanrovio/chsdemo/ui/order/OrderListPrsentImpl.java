/*
 * Drives an order list screen. Each public method serializes its request object to a JSON body and
 * sends it with the app token through the shared service from YCRxRequest. An anonymous
 * YCRxObserver then routes the outcome to the attached view, and every callback first checks
 * isViewAttached() so a detached view receives nothing. Success goes to a view method specific to
 * each call. Data errors, HTTP errors and httpEnd go to the same three view methods for every
 * request.
 */
package com.lanrovio.chsdemo.ui.order;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.OrderListBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Created through its empty injected constructor and holds no fields of its own, so the attached
 * view it reports to is managed entirely by YCBasePresenterImpl.
 */
public class OrderListPrsentImpl extends YCBasePresenterImpl<OrderListContract.IVIew>
        implements OrderListContract.Ipresent {

    @Inject
    public OrderListPrsentImpl() {}

    @Override
    public void getOrderList(OrderListRequest orderListRequest) {
        // Unlike the other four requests, the observer's constructor flag here comes from
        // isShowLoading() rather than the literal true.
        YCRxObserver<OrderListBean> ycRxObserver = new YCRxObserver<OrderListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(OrderListBean orderLists) {

                // Returns early when the view detached between sending and response, so getView()
                // is not called for a view that is gone.
                if (!isViewAttached()) {
                    return;
                }
                // 69632: no-data code passed to the view
                if (orderLists == null) {
                    getView().noData(69632);
                }else {
                    // A null body and an empty records list are treated alike. For example, a
                    // response whose records list has size 0 goes to noData with the same code as
                    // a null body, so getOrderListSuccess only ever sees at least one record from
                    // this method.
                    if (orderLists.getRecords().size() == 0){
                        getView().noData(69632);
                    }else {
                        getView().getOrderListSuccess(orderLists);
                    }
                }

            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and HTTP errors go to separate view methods; every request in this
                // presenter uses this same pair.
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                // httpEnd is the only path in this presenter to the view's requestEnd.
                getView().requestEnd();
            }
        };

        // The token is read from YCAppContext at call time, so each request carries whatever token
        // is current when the method runs.
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        // RxSchedulers.compose(this) binds the stream to this presenter before subscribe, and
        // subscribing last starts the call only once all callbacks are in place.
        YCRxRequest.getInstance().getService()
                .getOrderListV1(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<OrderListBean>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {

        // The Boolean from the server goes unchanged to canelNoPayOrderSuccess, so a false result
        // still arrives through the success callback and the view must check its value.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {

                if (!isViewAttached()) {
                    return;
                }
                getView().canelNoPayOrderSuccess(result);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        // Same token-plus-JSON pattern as the list request, sent to the canelNoPayOrder endpoint.
        YCRxRequest.getInstance().getService()
                .canelNoPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest) {
        // Same flow as canelNoPayOrder, but with a CanelPayOrderRequest body, the canelPayOrder
        // endpoint and canelPayOrderSuccess as the success target.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {

                if (!isViewAttached()) {
                    return;
                }
                getView().canelPayOrderSuccess(result);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(canelPayOrderRequest));
        YCRxRequest.getInstance().getService()
                .canelPayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Reuses CanelNoPayOrderRequest as its body type; only the endpoint and the view callback
     * differ from canelNoPayOrder.
     */
    @Override
    public void replayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {

                if (!isViewAttached()) {
                    return;
                }
                getView().replayOrder(result);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        YCRxRequest.getInstance().getService()
                .replayOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Takes a RefundOrderBean, a class from the response bean package, as the request body and
     * serializes it to JSON like the request objects.
     */
    @Override
    public void refundOrder(RefundOrderBean refundOrderBean) {

        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {

                if (!isViewAttached()) {
                    return;
                }
                getView().refundOrderSuccess(result);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(refundOrderBean));
        // Subscribing starts the refund call, and the Boolean result reaches refundOrderSuccess as
        // is.
        YCRxRequest.getInstance().getService()
                .refundOrder(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);

    }

}
