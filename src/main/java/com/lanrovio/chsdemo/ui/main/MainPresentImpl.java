/*
 * Sends the main screen's network requests and routes each result to the attached view. Every
 * public method turns its request object into a JSON body, calls one service endpoint through the
 * YCRxRequest singleton, and applies RxSchedulers.compose(this). It then subscribes an anonymous
 * YCRxObserver whose four callbacks forward success, data error, HTTP error and end to the view.
 * Each callback first checks isViewAttached, so a response that arrives after the view detaches is
 * dropped instead of reaching a gone view. The cart and head-list calls also send the stored
 * token.
 */
package com.lanrovio.chsdemo.ui.main;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.ApkInfoRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Takes MainContract.IView as its view type, so getView() returns that interface with its success
 * callbacks.
 */
public class MainPresentImpl extends YCBasePresenterImpl<MainContract.IView> implements MainContract.IPresenter {

    @Inject
    public MainPresentImpl(){

    }

    @Override
    public void getApkInfo(ApkInfoRequest apkInfoRequest) {
        // This observer is built with the no-argument YCRxObserver constructor, while the three
        // other methods pass false.
        YCRxObserver<Object> mObserver = new YCRxObserver<Object>() {
            @Override
            protected void httpSuccess(Object o) {
                if (!isViewAttached()) return;
                getView().getApkInfoSuccess(o);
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
        // JsonUtil turns the request object into JSON, which is sent with the application/json
        // media type; this endpoint receives no token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(apkInfoRequest));

        // compose(this) hands the presenter to RxSchedulers before subscribing, and the request
        // runs once subscribe is called.
        YCRxRequest.getInstance().getService().getApkInfo(bodyjson)
                .compose(RxSchedulers.<Object>compose(this))
                .subscribe(mObserver);
    }

    @Override
    public void getShoppingCartCount(ShoppingCartRequest shoppingCartRequest) {
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>(false) {
            @Override
            protected void httpSuccess(String s) {
                if (!isViewAttached()) return;
                // The raw String result goes to getShoppingCartList as the cart count, without any
                // parsing.
                getView().getShoppingCartList(s);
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),JsonUtil.object2Json(shoppingCartRequest));
        // The token is read from YCAppContext at call time and passed as a separate argument
        // beside the JSON body, so a token that changes later does not affect a request already
        // sent.
        YCRxRequest.getInstance().getService().getShopCartCount(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {
        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean getCityInfoRespones) {
                if (!isViewAttached()) return;
                getView().getCityInfoSuccess(getCityInfoRespones);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),JsonUtil.object2Json(getCityInfoRequest));
        // City info uses the getCityCodeMessage endpoint and, unlike the cart and head-list calls,
        // passes no token.
        YCRxRequest.getInstance().getService().getCityCodeMessage(bodyjson)
                .compose(RxSchedulers.<GetCityInfoBean>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void selectHead(HomeSelectHeadRequest selectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false) {
            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()) return;
                // The whole HomeSelectHeadBean response reaches selectHeadListSuccess in one call.
                getView().selectHeadListSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),JsonUtil.object2Json(selectHeadRequest));
        // Like the cart request, this call reads the token from YCAppContext when it is made and
        // sends it with the body.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<HomeSelectHeadBean>compose(this))
                .subscribe(ycRxObserver);
    }

}
