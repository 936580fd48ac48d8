/*
 * Implements Ipresent by turning each order action into a JSON request body, sending it with the
 * token from YCAppContext, and routing the reply to the attached IVIew. Each of the five methods
 * builds its own YCRxObserver and serializes its argument with JsonUtil. It then calls the
 * matching service method and passes the chain through RxSchedulers.compose(this) before
 * subscribing. Every callback first checks isViewAttached() and drops the result if the view is
 * gone. Only getOrderList inspects the payload; the other four forward the Boolean unchanged.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListPrsentImpl extends YCBasePresenterImpl<OrderListContract.IVIew> implements OrderListContract.Ipresent {

    @Inject
    public OrderListPrsentImpl() {

    }

    @Override
    public void getOrderList(OrderListRequest orderListRequest) {

        // The loading flag given to the observer comes from isShowLoading() here, while the other
        // four requests pass true.
        YCRxObserver<OrderListBeanV3> observer = new YCRxObserver<OrderListBeanV3>(isShowLoading()) {
            @Override
            protected void httpSuccess(OrderListBeanV3 orderLists) {
                // A reply that arrives after the view has detached is dropped here, so getView()
                // is only used while isViewAttached() holds.
                if (!isViewAttached()) {
                    return;
                }
                // A null body and an empty records list both end at noData(69632) without reaching
                // getOrderListSuccess; a reply with 0 records stops at the size check, while one
                // with 3 records is handed to the view.
                if (null == orderLists) {
                    getView().noData(69632);
                    return;
                }
                if (orderLists.getRecords().size() == 0) {
                    getView().noData(69632);
                    return;
                }
                getView().getOrderListSuccess(orderLists);

            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and transport errors go to separate view methods, so the screen can
                // handle them differently.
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
                // The end of the request is reported through its own requestEnd callback, apart
                // from the success and error paths.
                getView().requestEnd();
            }
        };
        // The request object becomes the JSON text of the body, and the body's content type is set
        // to application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderListRequest));
        // The token is read from YCAppContext at call time, so a changed token applies from the
        // next request on; the observer gets nothing until subscribe is called at the end of the
        // chain.
        YCRxRequest.getInstance().getService().getOrderList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);


    }

    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean is passed on as-is, so a false reply reaches the view as a result
                // rather than as an error.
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        // Same sending pattern as getOrderList: token first, then the JSON body, composed with
        // this presenter and subscribed.
        YCRxRequest.getInstance().getService().canelNoPayOrder(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);

    }

    @Override
    public void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest) {

        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                // The outcome goes to canelPayOrderSuccess, not to the canelNoPayOrderSuccess
                // callback used by canelNoPayOrder.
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelPayOrderRequest));
        YCRxRequest.getInstance().getService().canelPayOrder(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);

    }

    /**
     * Takes the same CanelNoPayOrderRequest type as canelNoPayOrder, but calls replayOrder on the
     * service and reports to the view's replayOrder.
     */
    @Override
    public void replayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        YCRxRequest.getInstance().getService().replayOrder(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);

    }

    /**
     * The request body here is built from a RefundOrderBean taken from the response bean package.
     */
    @Override
    public void refundOrder(RefundOrderBean refundOrderBean) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(refundOrderBean));
        // The reply comes back through the shared pattern to refundOrderSuccess; only the service
        // method differs from the other calls.
        YCRxRequest.getInstance().getService().refundOrder(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);

    }
}
