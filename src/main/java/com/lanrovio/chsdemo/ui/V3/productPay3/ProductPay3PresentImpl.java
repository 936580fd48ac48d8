/*
 * Presenter for the product payment screen. Each of its three methods turns its request object
 * into JSON, posts it with the current app token through the shared service and delivers the
 * answer to the attached view. Every request uses a YCRxObserver whose four callbacks forward
 * success, data error, HTTP error and request end to the view. Each callback first checks
 * isViewAttached(), so a response that arrives after the view has detached is dropped. The address
 * request always passes true to its observer; the other two pass isShowLoading().
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductPay3PresentImpl extends YCBasePresenterImpl<ProductPay3Contract.IVIew> implements ProductPay3Contract.Ipresent {




    @Inject
    public ProductPay3PresentImpl() {

    }



    @Override
    public void getPayMessage(PayOrderMoneyRequest3 payOrderCountRequest) {
        // The observer is built before the request so that its callbacks are ready when
        // subscribe(...) starts the call; isShowLoading() is read once, at that point.
        YCRxObserver<GetPayOrderMessage> YCRxObserver = new YCRxObserver<GetPayOrderMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetPayOrderMessage getOrderCountBean) {
                // The guard is needed because the response can arrive after the screen is gone,
                // and getView() would then be acted on while detached.
                if(!isViewAttached())return;
                getView().getPayMessageSuccess(getOrderCountBean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached())return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached())return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())return;
                getView().requestEnd();
            }
        };
        //创建request实例
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(payOrderCountRequest));
        // The body is the request object as JSON with media type application/json; the token goes
        // as a separate argument and is read from YCAppContext on each call.
        YCRxRequest.getInstance().getService().getPayOrderCountMessage3(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(YCRxObserver);
    }

    @Override
    public void getPayCouponList(ProductPayCouponRequestV3 payCouponRequest) {
        // Typed Integer because the view callback takes an int; the value is unboxed when it is
        // delivered.
        YCRxObserver<Integer> YCRxObserver = new YCRxObserver<Integer>(isShowLoading()) {
            @Override
            protected void httpSuccess(Integer getCouponListResult) {
                if(!isViewAttached())return;
                getView().getPayCouponListSuccess(getCouponListResult);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached())return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached())return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())return;
                getView().requestEnd();
            }
        };
        //创建request实例
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(payCouponRequest));
        // Same request pattern as getPayMessage, sent to the coupon count endpoint.
        YCRxRequest.getInstance().getService().getPayCouponCountV3(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(YCRxObserver);
    }

    @Override
    public void getPayAddress(GetPayAddressRequest getPayAddressRequest) {
        // Unlike the other two requests, true is passed here instead of isShowLoading().
        YCRxObserver<GetPayAddressBean> YCRxObserver = new YCRxObserver<GetPayAddressBean>(true) {
            @Override
            protected void httpSuccess(GetPayAddressBean getPayAddressBean) {

                if(!isViewAttached())return;
                getView().getPayAddressSuccess(getPayAddressBean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached())return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached())return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())return;
                getView().requestEnd();
            }
        };

        //创建request实例
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getPayAddressRequest));
        // Same pattern again, sent to the address endpoint.
        YCRxRequest.getInstance().getService().getPayAddress(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(YCRxObserver);
    }

}
