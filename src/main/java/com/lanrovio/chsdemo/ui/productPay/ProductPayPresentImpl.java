/*
 * Presenter for the product payment screen: each of its two methods turns a request object into a
 * JSON body, posts it with the app's stored token through the shared service, and passes the
 * outcome to the attached view. Each result arrives at an anonymous YCRxObserver whose callbacks
 * send success, data errors, HTTP errors and the end of the request on to matching view methods.
 */
package com.lanrovio.chsdemo.ui.productPay;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.PayCouponRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductPayPresentImpl extends YCBasePresenterImpl<ProductPayContract.IVIew> implements ProductPayContract.Ipresent{
    /**
     * Empty constructor marked for injection; ProductPayPresentImpl_Factory calls it directly and
     * then runs its members injector.
     */
    @Inject
    public ProductPayPresentImpl() {
    }

    /**
     * Sends the order money request as a JSON body and hands the String result to
     * getPayMessageSuccess as it arrives, with no parsing.
     */
    @Override
    public void getPayMessage(PayOrderMoneyRequest payOrderMoneyRequest) {

        // Each callback checks isViewAttached() first, so a view that is no longer attached
        // receives nothing, not even requestEnd().
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>(isShowLoading()) {
            @Override
            protected void httpSuccess(String text) {
                if (!isViewAttached()) return;
                getView().getPayMessageSuccess(text);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        //封装请求参数
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(payOrderMoneyRequest));
        //封装请求
        YCRxRequest.getInstance()
                .getService()
                .getPayOrderCountMessage(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Same flow as getPayMessage, but the body is built from payCouponRequest and the result is
     * typed as a list of CouponListBean.
     */
    @Override
    public void getPayCouponList(PayCouponRequest payCouponRequest) {

        YCRxObserver<List<CouponListBean>> ycRxObserver = new YCRxObserver<List<CouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<CouponListBean> couponListBeans) {
                if (!isViewAttached()) return;
                // An empty list goes to noData with the fixed code 69634 instead of
                // getPayCouponListSuccess; for example a response of [] shows the no-data state,
                // while a list holding one coupon reaches the success callback.
                if (couponListBeans.size()==0){
                    getView().noData(69634);
                }else {
                    getView().getPayCouponListSuccess(couponListBeans);
                }
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        //封装请求参数
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(payCouponRequest));
        //封装请求
        YCRxRequest.getInstance()
                .getService()
                .getPayCouponList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
