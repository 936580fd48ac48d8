/*
 * Sends an order-detail request and six order actions to the remote service, and passes each
 * outcome to the attached view. Every public method follows the same steps. It builds a
 * YCRxObserver whose four callbacks forward success, data errors, HTTP errors and request end to
 * the view. It then serializes its request to a JSON body (refundOrder sends only the order id),
 * adds the token from YCAppContext, applies RxSchedulers.compose(this) and subscribes. The methods
 * share no state apart from the view binding inherited from the base presenter.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument binds getView() to OrderDetail3Contract.IVIew, so the callbacks can call its
 * success methods directly.
 */
public class OrderDetail3PresentImpl extends YCBasePresenterImpl<OrderDetail3Contract.IVIew> implements OrderDetail3Contract.Ipresent {

    /**
     * The constructor is empty because the service and the token are fetched from singletons on
     * each call, not injected here.
     */
    @Inject
    public OrderDetail3PresentImpl() {

    }

    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        // This observer uses the no-argument YCRxObserver constructor, while all six action
        // methods below pass true. Its success value is the parsed OrderDetailBean3 rather than a
        // Boolean.
        YCRxObserver<OrderDetailBean3> subscriber = new YCRxObserver<OrderDetailBean3>() {

            @Override
            protected void httpSuccess(OrderDetailBean3 orderDetail) {
                // A reply can arrive after the screen has gone, so every callback checks
                // attachment before calling getView(). Without this check, a late reply would call
                // into a view that is no longer attached.
                if (!isViewAttached()) return;
                getView().getOrderDetailSuccess(orderDetail);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // The end of the request is reported separately from the outcome callbacks, so the
                // view gets requestEnd in addition to the success or error call.
                getView().requestEnd();
            }
        };

        // JsonUtil.object2Json turns the whole request object into JSON text, which is wrapped as
        // an application/json RequestBody for the service call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        // The token is read from YCAppContext at the moment of the call, so each request carries
        // whatever token is current then. The service's stream passes through
        // RxSchedulers.compose(this), which receives this presenter, before the observer
        // subscribes.
        YCRxRequest.getInstance().getService().getOrderDetailV3(
                YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    @Override
    public void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest) {
        // The Boolean result is passed to canelNoPayOrderSuccess unchanged. The interpretation of
        // true or false is left to the view.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().canelNoPayOrderSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The same JSON-body pattern as getOrderDetail is used, here serializing a
        // CanelNoPayOrderRequest.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelNoPayOrderRequest));
        YCRxRequest.getInstance().getService().canelNoPayOrder(
                YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    /**
     * Cancels a paid order. Success is reported through canelPayOrderSuccess.
     */
    @Override
    public void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest) {
        // The observer is built the same way as for canelNoPayOrder, with true passed to
        // YCRxObserver. Only the success target differs.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().canelPayOrderSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(canelPayOrderRequest));
        // The request is posted to the service's canelPayOrder call with the current token.
        YCRxRequest.getInstance().getService().canelPayOrder(
                YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    /**
     * Sends the same request type as getOrderDetail. Success is reported through replayOrderSuccess.
     */
    @Override
    public void replayOrder(OrderDetailRequest orderDetailRequest) {
        // Although it takes an OrderDetailRequest, this call yields a Boolean and not an
        // OrderDetailBean3, so the view receives no refreshed order data from it.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().replayOrderSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The same OrderDetailRequest is serialized to JSON and sent to the service's replayOrder
        // call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance().getService().replayOrder(
                YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    /**
     * Deletes the order. Success is reported through deleteOrderSuccess.
     */
    @Override
    public void deleteOrder(OrderDetailRequest orderDetailRequest) {
        // The Boolean result goes to deleteOrderSuccess. Errors reach the same shared dataError
        // and httpError handlers used by every other method here.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().deleteOrderSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // An OrderDetailRequest is serialized as the JSON body for deleteOrder.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance().getService().deleteOrder(
                YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    @Override
    public void refundOrder(CanelNoPayOrderRequest refundOrderBean) {
        // The refund takes a CanelNoPayOrderRequest, the same type used to cancel an unpaid order.
        // Its Boolean result goes to refundOrderSuccess.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().refundOrderSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // Unlike every other call here, no JSON body is built. Only getOrderId() is passed with
        // the token to refundOrderV3, so other fields set on refundOrderBean are not sent.
        YCRxRequest.getInstance().getService().refundOrderV3(
                YCAppContext.getInstance().getToken(), refundOrderBean.getOrderId())
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }

    @Override
    public void confirmGetProduct(OrderDetailRequest orderDetailRequest) {
        // The observer follows the same pattern as the other actions. Success goes to
        // confirmGetProductSuccess with the service's Boolean.
        YCRxObserver<Boolean> subscriber = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean resultBean) {
                if (!isViewAttached()) return;
                getView().confirmGetProductSuccess(resultBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The OrderDetailRequest is serialized to JSON as the body for confirmGetProduct.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        YCRxRequest.getInstance().getService().confirmGetProduct(
                YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(subscriber);
    }
}
