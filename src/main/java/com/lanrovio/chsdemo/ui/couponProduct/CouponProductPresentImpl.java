/*
 * Fetches the product list for a coupon request. It JSON-encodes the request, posts it with the
 * user's token through the shared request service, and subscribes an observer that routes each
 * outcome to the attached view. An empty record list is reported as noData(69634) rather than as a
 * success.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CouponProductRequest;
import com.lanrovio.chsdemo.bean.response.CouponProductListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponProductPresentImpl extends YCBasePresenterImpl<CouponProductContract.IVIew>
        implements CouponProductContract.Ipresent {

    @Inject
    public  CouponProductPresentImpl(){ }


    @Override
    public void getCouponProductList(CouponProductRequest couponProductRequest) {
        // The show-loading flag is captured when the observer is created, so the view must set it
        // before calling this method.
        YCRxObserver<CouponProductListBean> ycRxObserver = new YCRxObserver<CouponProductListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(CouponProductListBean  couponListBeans) {
                // Each callback returns early if the view has detached, so a late response does
                // not reach a closed screen.
                if (!isViewAttached()) return;
                if (couponListBeans.getRecords().size()==0){
                    getView().noData(69634);
                    return;
                }
                getView().getCouponListSuccess(couponListBeans);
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
        // The body is the request object serialized as JSON, with an application/json media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(couponProductRequest));
        // The app context's token is sent alongside the body, and the stream is composed with this
        // presenter before the observer subscribes.
        YCRxRequest.getInstance().getService().getCouponProductList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
