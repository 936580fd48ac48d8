/*
 * Sends each login-flow request through the service from YCRxRequest and relays the result to the
 * attached view. Each method builds a YCRxObserver whose callbacks first check isViewAttached, so
 * a response that arrives after the view detached is dropped, and then forward to the matching
 * IVIew method. Each Observable is composed with RxSchedulers.compose(this) before subscribing.
 * Bodies are JSON from JsonUtil, except that wxLogin sends a map and getInfo sends only the stored
 * token.
 */
package com.lanrovio.chsdemo.ui.login;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.GetWxTokenRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresentImpl extends YCBasePresenterImpl<LoginContract.IVIew> implements LoginContract.Ipresent {

    @Inject
    public LoginPresentImpl() {
    }

    @Override
    public void getInfo() {
        // Success hands the header info to getInfoSuccess, which decides the next screen.
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>(false) {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getInfoSuccess(headerInfo);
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


        // The request carries only the stored app token from YCAppContext and has no body.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<HeaderInfo>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void wxLogin(String username,String hostSerial) {
        // This observer alone uses the no-argument constructor; the others pass false.
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>() {
            @Override
            protected void httpSuccess(String mdata) {
                if (!isViewAttached()) {
                    return;
                }
                // mdata is passed on even when empty, because the view treats empty data as an
                // unbound phone.
                getView().wxloginSuccess(mdata);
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

        // Example: with token "t1" and serial "s1" the map is {deviceToken=s1, deviceType=2,
        // username=t1}, so the WeChat token is sent as username.
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceToken", hostSerial);
        params.put("deviceType", "2");
        params.put("username", username);

        YCRxRequest.getInstance().getService().wxLogin(params)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getWXToken(String code) {
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>(false) {
            @Override
            protected void httpSuccess(String mData) {
                if (!isViewAttached()) {
                    return;
                }
                // An empty token is dropped and the view gets no success call, so the chain stops
                // here.
                if (!TextUtils.isEmpty(mData)) {
                    getView().getWXTokenSuccess(mData);
                }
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

        GetWxTokenRequest getWxTokenRequest = new GetWxTokenRequest();
        getWxTokenRequest.setCode(code);

        // The auth code is wrapped in GetWxTokenRequest and sent as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getWxTokenRequest));
        YCRxRequest.getInstance().getService().getWxToekn(body)
                .compose(RxSchedulers.<String>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {
        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean cityInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getCityInfoSuccess(cityInfoBean);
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
        // The request object carries the adcode set by the activity, and its JSON form is the
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),  JsonUtil.object2Json(getCityInfoRequest));
        YCRxRequest.getInstance().getService().getCityCodeMessage(body)
                .compose(RxSchedulers.<GetCityInfoBean>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void selectHead(HomeSelectHeadRequest homeSelectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false) {
            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().selectHeadListSuccess(homeBannerBeans);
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),  JsonUtil.object2Json(homeSelectHeadRequest));
        // This call sends both the token and a JSON body holding the coordinates and the
        // last-order flag.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(),body)
                .compose(RxSchedulers.<HomeSelectHeadBean>compose(this))
                .subscribe(ycRxObserver);
    }
}
