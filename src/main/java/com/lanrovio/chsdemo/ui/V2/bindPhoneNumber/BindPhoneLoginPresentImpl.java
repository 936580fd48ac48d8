/*
 * Presenter for a phone-binding login screen. Each public method builds a request, sends it
 * through the shared YCRxRequest service composed with RxSchedulers.compose(this), and hands the
 * result to an anonymous YCRxObserver. That observer forwards success, data errors, HTTP errors
 * and the end signal to the view. Every callback first checks isViewAttached(), so a response that
 * arrives after the view is detached is dropped. Only sendCode and login check their input
 * locally; the other methods send whatever they are given. login, getInfo and selectHead attach
 * the token held by YCAppContext, while sendCode, wxLogin and getCityInfo send none.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.BindPhoneRequest;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhoneLoginPresentImpl  extends YCBasePresenterImpl<BindPhoneLoginContract.IVIew> implements BindPhoneLoginContract.Ipresent{

    @Inject
    public BindPhoneLoginPresentImpl() {
    }

    @Override
    public void sendCode(SendCodeRequest sendCodeRequest) {
        // The observer is built before the phone check, so when validation fails it is never
        // subscribed and the view gets none of its callbacks, not even requestEnd().
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {

            @Override
            protected void httpSuccess(Boolean o) {
                // This guard is repeated in every callback. A request can outlive its screen, so
                // results are dropped rather than delivered to a view that is no longer attached.
                if (!isViewAttached()){
                    return;
                }
                getView().getCodeSuccess(o);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }


            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                // requestEnd() is the view's single signal that the request finished, separate
                // from the success and error callbacks.
                getView().requestEnd();
            }
        };
        // An invalid mobile stops here with a toast; no request is sent and no view method is
        // called.
        if (!UtilTools.isPhoneNumber(sendCodeRequest.getMobile())){
            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
            return;
        }
        // The whole request object is serialised to JSON and sent as an application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(sendCodeRequest));
        // The presenter itself is passed to RxSchedulers.compose before subscribing, and
        // subscribing is what starts the network call.
        YCRxRequest.getInstance().getService().sendCode(bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void login(String opppenId, String userName, String passWord) {
        YCRxObserver<BindWxPhoneBean> mObserver = new YCRxObserver<BindWxPhoneBean>() {

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpSuccess(BindWxPhoneBean mdata) {
                if (!isViewAttached()){
                    return;
                }
                getView().loginSuccess(mdata);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so either one toasts and returns before any
        // request. opppenId is not checked at all, and userName is not checked as a phone number
        // here, unlike in sendCode.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(UIUtils.getString(R.string.login_user_hint));
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_hint));
            return;
        }
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.setAppOpenId(opppenId);
        bindPhoneRequest.setMobile(userName);
        bindPhoneRequest.setCode(passWord);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(bindPhoneRequest));
        // The bind call carries the current token from YCAppContext as its first argument, and a
        // success delivers a BindWxPhoneBean to loginSuccess.
        YCRxRequest.getInstance().getService().bindPhone(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<BindWxPhoneBean>compose(this)).subscribe(mObserver);
    }

    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {

            @Override
            protected void httpSuccess(HeaderInfo o) {
                if (!isViewAttached()){
                    return;
                }
                getView().getInfoSuccess(o);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken()).compose(RxSchedulers.<HeaderInfo>compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void wxLogin(String username, String hostSerial) {
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>() {

            @Override
            protected void httpSuccess(String o) {

                if (!isViewAttached()){
                    return;
                }

                getView().wxloginSuccess(o);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }


            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        HashMap<String, String> hashMap = new HashMap<>();
        // hostSerial is sent under the key deviceToken, deviceType is always the fixed string "2",
        // and username goes out unchanged.
        hashMap.put("deviceToken", hostSerial);
        hashMap.put("deviceType", "2");
        hashMap.put("username", username);
        // A success delivers the server's String result to wxloginSuccess.
        YCRxRequest.getInstance().getService().wxLogin(hashMap).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {
        // This observer is built with false, while sendCode, login, getInfo and wxLogin use the
        // no-argument constructor; selectHead also passes false.
        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false){

            @Override
            protected void httpSuccess(GetCityInfoBean b) {
                if (!isViewAttached()){
                    return;
                }
                getView().getCityInfoSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){ return; }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // The city request is sent as JSON without a token, and its result goes to
        // getCityInfoSuccess.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getCityInfoRequest));
        YCRxRequest.getInstance().getService().getCityCodeMessage(bodyjson).compose(RxSchedulers.<GetCityInfoBean>compose(this)).subscribe(ycRxObserver);

    }

    @Override
    public void selectHead(HomeSelectHeadRequest homeSelectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false){

            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()){
                    return;
                }
                getView().selectHeadListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeSelectHeadRequest));
        // The token is the first argument and the JSON body the second; the result goes to
        // selectHeadListSuccess.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.<HomeSelectHeadBean>compose(this)).subscribe(ycRxObserver);


    }
}
