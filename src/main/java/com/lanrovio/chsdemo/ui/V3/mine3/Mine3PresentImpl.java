/*
 * Loads the data for the mine screen: header info, a coupon list, the screen message and member
 * upgrade info, each requested with the token from YCAppContext. Every method builds a
 * YCRxObserver whose four callbacks forward success, data error, HTTP error and request end to the
 * view. Each method then passes the service call through RxSchedulers.compose with this presenter
 * and subscribes. Every callback first checks isViewAttached, so a response that arrives after the
 * view detaches is dropped. The view must be attached through the base presenter for results to
 * reach it.
 */
package com.lanrovio.chsdemo.ui.V3.mine3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.CouponRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Mine3PresentImpl extends YCBasePresenterImpl<Mine3Contract.IVIew> implements Mine3Contract.Ipresent {
    @Inject
    public Mine3PresentImpl(){

    }
    @Override
    public void getUserInfo() {
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo o) {
                // The view may have detached while the request was in flight, so getView() is only
                // used after this check.
                if (!isViewAttached()) return;
                getView().getUserInfoSuccess(o);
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

            // Forwarded as requestEnd, which gives the view one hook for the end of the request,
            // separate from the result callbacks.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        YCRxRequest.getInstance().getService().getHeaderInfo( YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<HeaderInfo>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getRedPacketCount(CouponRequest request) {
        // Unlike the other requests, this observer is built with isShowLoading(), so it gets that
        // flag's value at the moment getRedPacketCount is called.
        YCRxObserver<List<CouponListBean>> ycRxObserver = new YCRxObserver<List<CouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<CouponListBean> couponListBeans) {
                if (!isViewAttached()) return;
                // An empty list goes to noData with the code 69634 instead of the success
                // callback, so getRedRacketCountSuccess only ever receives a non-empty list.
                if (couponListBeans.size() == 0) {
                    getView().noData(69634);
                    return;
                }
                getView().getRedRacketCountSuccess(couponListBeans);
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
        // The request object is serialized with JsonUtil and sent as the body with an
        // application/json media type, alongside the token.
        RequestBody bodyjson=
                RequestBody.create(MediaType.parse("application/json"),
                        JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getCouponCount(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<List<CouponListBean>>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getMineMessage() {
        YCRxObserver<MineFragmentMessage> ycRxObserver = new YCRxObserver<MineFragmentMessage>() {
            @Override
            protected void httpSuccess(MineFragmentMessage o) {
                if (!isViewAttached()) return;
                getView().getMineMessageSuccess(o);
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
        YCRxRequest.getInstance().getService().getMineFragmentMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<MineFragmentMessage>compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getMemberUpgrade() {
        // Built with false, whereas getUserInfo and getMineMessage use the no-argument observer
        // constructor.
        YCRxObserver<GetMemberUpgradeBean> ycRxObserver = new YCRxObserver<GetMemberUpgradeBean>(false) {
            @Override
            protected void httpSuccess(GetMemberUpgradeBean upgradeBean) {
                if (!isViewAttached()) return;
                getView().getMemberUpgradeSuccess(upgradeBean);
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
        YCRxRequest.getInstance().getService().getMemberUpgradeMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<GetMemberUpgradeBean>compose(this))
                .subscribe(ycRxObserver);
    }
}
