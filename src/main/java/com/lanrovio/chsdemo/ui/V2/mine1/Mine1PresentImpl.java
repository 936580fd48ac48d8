/*
 * Presenter for the user-info page. Each request builds a YCRxObserver that forwards success, data
 * error, HTTP error and end to the view, then subscribes it to a call on the shared service with
 * the stored token. Each callback first checks isViewAttached, so a result that arrives after the
 * view has detached is dropped.
 */
package com.lanrovio.chsdemo.ui.V2.mine1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CouponRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Mine1PresentImpl extends YCBasePresenterImpl<Mine1Contract.IVIew>
    implements Mine1Contract.Ipresent{

    @Inject
    public Mine1PresentImpl() {
    }

    @Override
    public void getUserInfo() {

        // This observer uses the default constructor, unlike the coupon observer, which passes
        // isShowLoading().
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo o) {
                if (!isViewAttached()) return;
                getView().getUserInfoSuccess(o);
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
        // The stored token from YCAppContext is the only argument sent.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void getRedPacketCount(CouponRequest couponRequest) {

        YCRxObserver<List<CouponListBean>> ycRxObserver = new YCRxObserver<List<CouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<CouponListBean> couponListBeanList) {
                if (!isViewAttached()) return;
                // An empty list goes to noData with a fixed code instead of
                // getRedRacketCountSuccess, so the view's success path only ever sees non-empty
                // lists.
                if(couponListBeanList.size() == 0){
                    getView().noData(69634);
                }else {
                    getView().getRedRacketCountSuccess(couponListBeanList);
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

        // Serialises the request bean to JSON and sends it as an application/json body along with
        // the token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(couponRequest));
        YCRxRequest.getInstance().getService().getCouponCount(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }




}
