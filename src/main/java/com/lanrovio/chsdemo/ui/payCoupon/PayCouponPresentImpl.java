/*
 * Fetches pay coupons for a request and reports the outcome to the attached view. getPayCouponList
 * turns the request into a JSON body and posts it with the app token through the shared service.
 * It subscribes an observer whose callbacks each return early once the view has detached. An empty
 * list becomes noData with a fixed code, and a non-empty list goes to getPayCouponListSuccess.
 * Both error kinds are passed through unchanged, and requestEnd is forwarded when the call ends.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayCouponPresentImpl extends YCBasePresenterImpl<PayCouponContract.IVIew> implements PayCouponContract.Ipresent {
    @Inject
    public PayCouponPresentImpl() {
    }

    @Override
    public void getPayCouponList(ProductPayCouponRequestV3 payCouponRequest) {
        // isShowLoading() is read once, here, so the view must set the flag before calling this
        // method.
        YCRxObserver<List<PayCouponListBean>> ycRxObserver = new YCRxObserver<List<PayCouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<PayCouponListBean> couponListBeans) {
                // Callbacks can arrive after the screen is gone; this check drops them instead of
                // calling a detached view.
                if (!isViewAttached()) {
                    return;
                }
                // An empty list is reported as noData rather than as a success, so the view never
                // gets an empty list to show.
                if (couponListBeans.size() == 0) {
                    // empty-list code passed to the view
                    getView().noData(69634);
                    return;
                }
                getView().getPayCouponListSuccess(couponListBeans);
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


        // The request is sent as a JSON body with content type application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(payCouponRequest));
        YCRxRequest.getInstance().getService()
                .getPayCouponListV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
