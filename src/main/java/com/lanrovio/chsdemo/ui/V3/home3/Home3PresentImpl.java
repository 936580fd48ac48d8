/*
 * Home-screen presenter: each public method sends one backend request and passes the response or
 * failure to the attached Home3 view. Every method builds a YCRxObserver whose four callbacks
 * first check isViewAttached() and then call the matching view method. Where a request object is
 * given, it is serialized to JSON into an OkHttp body. The session token from YCAppContext is sent
 * with it to the YCRxRequest service, the RxSchedulers transformer is applied with this presenter,
 * and the observer is subscribed. All requests share the same dataError, httpError and requestEnd
 * view callbacks, so the view cannot tell from those calls which request they belong to.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps no state of its own. The view reference and the loading setting come from
 * YCBasePresenterImpl, so a view must be attached through the base class before any result can
 * reach it. Methods may be called in any order, and their responses are delivered separately.
 */
public class Home3PresentImpl extends YCBasePresenterImpl<Home3Contract.IVIew> implements Home3Contract.Ipresent {

    /**
     * No-argument constructor marked for injection, so Dagger can build the presenter through
     * Home3PresentImpl_Factory without the caller supplying anything.
     */
    @Inject
    public Home3PresentImpl(){}

    /**
     * Posts the request to getNewHomeBannerList and hands the decoded List<NewHomeBannerBean> to
     * the view's getHomeMessage.
     */
    @Override
    public void getHomeMessage(HomeMessageRequest homeMessageRequest) {
        // The loading flag comes from isShowLoading() when this method runs, so a later change to
        // that setting does not affect an observer that was already built.
        YCRxObserver<List<NewHomeBannerBean>> ycRxObserver = new YCRxObserver<List<NewHomeBannerBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<NewHomeBannerBean> homeBannerBeans) {
                // Responses arrive asynchronously; if the view detached in the meantime, the
                // result is dropped here rather than passed to getView().
                if(!isViewAttached()){
                    return;
                }
                getView().getHomeMessage(homeBannerBeans);
            }

            // dataError and httpError are two separate failure paths of YCRxObserver. Each passes
            // its YCException to the view unchanged, so the view decides what to show.
            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            // Like the other callbacks, the end-of-request signal is dropped when no view is
            // attached, so the view gets requestEnd only while attached.
            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        // The whole request object becomes the JSON body. Any field added to HomeMessageRequest is
        // therefore sent as far as JsonUtil.object2Json serializes it.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        // The token is read from YCAppContext on every call rather than cached, so a token
        // refreshed between calls is picked up by the next request.
        YCRxRequest.getInstance().getService().getNewHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<List<NewHomeBannerBean>>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Sends the advert-product request to getHomeAdvertProductList and delivers one
     * NewHomeAdvertProductList object, not a list, to the view.
     */
    @Override
    public void getAdvertProductList(GetHomeAdvertProductListRequest getHomeAdvertProductListRequest) {
        YCRxObserver<NewHomeAdvertProductList> ycRxObserver = new YCRxObserver<NewHomeAdvertProductList>(isShowLoading()) {
            @Override
            protected void httpSuccess(NewHomeAdvertProductList homeAdvertProductList) {
                if(!isViewAttached()){
                    return;
                }
                getView().getHomeAdvertProductList(homeAdvertProductList);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getHomeAdvertProductListRequest));
        YCRxRequest.getInstance().getService().getHomeAdvertProductList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<NewHomeAdvertProductList>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Calls getHomeBannerList and passes the HomeBannerBean to getHomeBannerSuccess.
     */
    @Override
    public void getHomeBanner(HomeMessageRequest homeMessageRequest) {
        YCRxObserver<HomeBannerBean> ycRxObserver = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getHomeBannerSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeBannerBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Uses the same service method and result type as getHomeBanner; the only difference is that
     * the result goes to getHomeClassifySuccess. What comes back depends on the HomeMessageRequest
     * the caller passes.
     */
    @Override
    public void getHomeClassify(HomeMessageRequest homeMessageRequest) {
        YCRxObserver<HomeBannerBean> ycRxObserver = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getHomeClassifySuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        // Same endpoint as getHomeBanner, getCommendProduct and getCommendPhoto. Changing
        // getHomeBannerList's signature or result type affects all four methods.
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeBannerBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Also calls getHomeBannerList with the caller's HomeMessageRequest and routes the
     * HomeBannerBean to getCommendProductSuccess.
     */
    @Override
    public void getCommendProduct(HomeMessageRequest homeMessageRequest) {
        YCRxObserver<HomeBannerBean> ycRxObserver = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getCommendProductSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeBannerBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * A fourth caller of getHomeBannerList; its result goes to getCommendPhotoSuccess.
     */
    @Override
    public void getCommendPhoto(HomeMessageRequest homeMessageRequest) {
        YCRxObserver<HomeBannerBean> ycRxObserver = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getCommendPhotoSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeMessageRequest));
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeBannerBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Takes a HomeSeckillRequest, calls getHomeSeckillList and passes the HomeSeckillBean to
     * getSeckillListSuccess.
     */
    @Override
    public void getSeckillProduct(HomeSeckillRequest homeSeckillRequest) {
        YCRxObserver<HomeSeckillBean> ycRxObserver = new YCRxObserver<HomeSeckillBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(HomeSeckillBean homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getSeckillListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeSeckillRequest));
        YCRxRequest.getInstance().getService().getHomeSeckillList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeSeckillBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Sends the HomeCommondProductListRequest to getHomeCommendList and forwards the resulting
     * List<HomeCommedProductList> to getHomeCommendProductListSuccess as received.
     */
    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest) {

        YCRxObserver<List<HomeCommedProductList>> ycRxObserver = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeBannerBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };


        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeCommondProductListRequest));
        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<List<HomeCommedProductList>>compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * Needs no request object: only the token identifies the call. The RedPacketList goes to
     * getRedPacketMessageSuccess.
     */
    @Override
    public void getRedPacketMessage() {
        YCRxObserver<RedPacketList> ycRxObserver = new YCRxObserver<RedPacketList>(isShowLoading()) {

            @Override
            protected void httpSuccess(RedPacketList tabListBeanList) {
                if(!isViewAttached()){
                    return;
                }
                getView().getRedPacketMessageSuccess(tabListBeanList);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        // No RequestBody is built here; getHomeRedPacket takes the token as its only argument.
        YCRxRequest.getInstance().getService().getHomeRedPacket(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<RedPacketList>compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * Posts the cart request to addToShoppingCart and passes the server's Boolean to
     * addToShoppingCartSuccess.
     */
    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {

        // The observer flag is fixed to true here instead of taken from isShowLoading(), so this
        // request always uses the same setting no matter how the presenter is configured.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean result) {
                if(!isViewAttached()){
                    return;
                }
                // The Boolean is passed on as it is, and the view decides what a false result
                // means.
                getView().addToShoppingCartSuccess(result);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Fetches member-upgrade data with the token alone and passes the GetMemberUpgradeBean to
     * getMemberUpgradeSuccess.
     */
    @Override
    public void getMemberUpgrade() {
        // The observer flag is fixed to false, the opposite of addToShoppingCart, and it does not
        // follow isShowLoading().
        YCRxObserver<GetMemberUpgradeBean> ycRxObserver = new YCRxObserver<GetMemberUpgradeBean>(false) {

            @Override
            protected void httpSuccess(GetMemberUpgradeBean upgradeBean) {
                if(!isViewAttached()){
                    return;
                }
                getView().getMemberUpgradeSuccess(upgradeBean);
            }

            @Override
            protected void dataError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if(!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        // Like getRedPacketMessage, this sends no JSON body; getMemberUpgradeMessage receives only
        // the token.
        YCRxRequest.getInstance().getService().getMemberUpgradeMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<GetMemberUpgradeBean>compose(this))
                .subscribe(ycRxObserver);

    }
}
