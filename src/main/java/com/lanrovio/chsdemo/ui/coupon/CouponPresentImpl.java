/*
 * Fetches one page of coupons. getCouponList serialises the CouponRequest3 to JSON and posts it
 * with the session token through the shared YCRxRequest service. The observer maps httpSuccess,
 * dataError, httpError and httpEnd onto the view's getCouponListSuccess, dataError, httpError and
 * requestEnd. Callers set the loading flag with setShowLoading before calling, as
 * CouponInnerFragment does.
 */
package com.lanrovio.chsdemo.ui.coupon;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.CouponRequest3;
import com.lanrovio.chsdemo.bean.response.V3.CouponListBean3;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponPresentImpl extends YCBasePresenterImpl<CouponContract.IVIew> implements CouponContract.Ipresent {

    @Inject
    public CouponPresentImpl() {
    }

    @Override
    public void getCouponList(CouponRequest3 couponRequest) {
        // isShowLoading() is read once, when the observer is built, so changing the flag after
        // this call does not affect this request.
        YCRxObserver<CouponListBean3> ycRxObserver = new YCRxObserver<CouponListBean3>(isShowLoading()) {
            @Override
            protected void httpSuccess(CouponListBean3 couponListBeans) {
                // Each callback returns early once the view has detached, so a late response
                // touches no views of a closed screen.
                if (!isViewAttached()) {
                    return;
                }
                getView().getCouponListSuccess(couponListBeans);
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

        // The request bean is sent as a JSON body with media type application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(couponRequest));
        YCRxRequest.getInstance()
                .getService()
                .getCouponListV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(CouponPresentImpl.this))
                .subscribe(ycRxObserver);
    }


}
