/*
 * Fetches an order's details and its list of refundable goods, and relays each result to the
 * refund-selection view. Each public method builds a YCRxObserver whose four callbacks map
 * success, data error, HTTP error and end of request onto the view methods of the same meaning. It
 * then subscribes that observer to a service call that carries the app's current token. Each
 * stream goes through RxSchedulers.compose with this presenter as its argument. Results reach the
 * screen only while a view is attached through the base presenter.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every observer returns early once the view has detached. Responses that arrive after the
 * activity is gone never reach it.
 */
public class RefundSelectProductPresentImpl extends YCBasePresenterImpl<RefundSelectProductContract.IVIew> implements RefundSelectProductContract.Ipresent {

    @Inject
    public RefundSelectProductPresentImpl() {
    }

    @Override
    public void getOrderDetail(OrderDetailRequest orderDetailRequest) {
        YCRxObserver<OrderDetailBean> ycRxObserver = new YCRxObserver<OrderDetailBean>() {
            @Override
            protected void httpSuccess(OrderDetailBean orderDetailBean) {
                if (!isViewAttached()) {
                    return;
                }
                // The bean is passed on as received. The view reads fields such as pay type and
                // express type from it.
                getView().getOrderDetailSuccess(orderDetailBean);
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
                // Every request ends by telling the view requestEnd from httpEnd, a callback
                // separate from the success and error paths.
                getView().requestEnd();
            }
        };
        // The request object is turned into JSON by JsonUtil and sent as an application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(orderDetailRequest));
        // The token is read from YCAppContext when the call is made, so each request uses whatever
        // token is current at that moment.
        YCRxRequest.getInstance().getService().getOrderDetail(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getRefundSelectProductList(String orderId) {
        YCRxObserver<List<RefundSelectProductListBean>> ycRxObserver = new YCRxObserver<List<RefundSelectProductListBean>>() {
            @Override
            protected void httpSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans) {
                if (!isViewAttached()) {
                    return;
                }
                // The list goes to the view as received. It is not filtered, sorted or copied
                // here.
                getView().getRefundSelectProductListSuccess(refundSelectProductListBeans);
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
        // Unlike getOrderDetail, this call sends the order id as a plain String argument with no
        // JSON body. The token is still passed first.
        YCRxRequest.getInstance().getService().getRefundSelectProductList(YCAppContext.getInstance().getToken(), orderId).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }
}
