/*
 * Presenter for the phone login screen: it sends verification codes, logs in with a username and
 * password, and fetches header info, city info and a head list. Each public method builds a
 * YCRxObserver whose four callbacks forward the outcome to the matching view method, runs any
 * input checks, then calls the shared service from YCRxRequest and composes the call with
 * RxSchedulers.compose(this) before subscribing. Requests that carry an object are serialized to a
 * JSON RequestBody, while login sends a map instead; getInfo and selectHead also pass the token
 * held by YCAppContext. Results only reach a view that is attached through the base presenter.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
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

public class TelePhoneLoginPresentImpl extends YCBasePresenterImpl<TelePhoneLoginContract.IVIew> implements TelePhoneLoginContract.Ipresent {
    @Inject
    public TelePhoneLoginPresentImpl() {
    }

    @Override
    public void sendCode(SendCodeRequest request) {

        YCRxObserver<Boolean> mObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean mdata) {
                // Every callback in this class checks isViewAttached first, so a response that
                // arrives after the view has detached is dropped instead of being passed to
                // getView().
                if (!isViewAttached()) {
                    return;
                }
                getView().getCodeSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The check runs after the observer is built but before subscribing; an invalid number
        // shows a toast and returns, so no request is made and no callback fires, requestEnd
        // included.
        if (!UtilTools.isPhoneNumber(request.getMobile())) {
            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
            return;
        }
        // The whole request object is serialized to JSON and sent as an application/json body, so
        // any field it carries goes to the server.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().sendCode(bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(mObserver);

    }

    @Override
    public void login(String userName, String passWord) {

        YCRxObserver<String> mObserver = new YCRxObserver<String>() {


            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);

            }

            @Override
            protected void httpSuccess(String mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().loginSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };


        // The username is checked before the password, so with both empty only the username hint
        // is shown; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(UIUtils.getString(R.string.login_user_hint));
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_hint));
            return;
        }
        // Login sends a plain map rather than a JSON RequestBody, so the field names used as keys
        // here are what the service call receives.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("username", userName);
        hashMap.put("password", passWord);
        // Concatenating with "" makes the value a String; if the lookup returned null, the field
        // would hold the text "null".
        hashMap.put("deviceToken", ""+ SPUtil.getString(YCAppContext.getInstance(), "UMDeviceToken","0"));
        hashMap.put("deviceType", 2);
        YCRxRequest.getInstance().getService().appLogin(hashMap)
                .compose(RxSchedulers.compose(this)).subscribe(mObserver);
    }

    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> mObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getInfoSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        // No input is checked here; the request carries whatever token YCAppContext holds at the
        // moment of the call.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this)).subscribe(mObserver);
    }

    @Override
    public void getCityInfo(GetCityInfoRequest request) {

        // This observer, like the one in selectHead, is constructed with false, while those of
        // sendCode, login and getInfo use the no-argument constructor; the callbacks otherwise
        // mirror the others.
        YCRxObserver<GetCityInfoBean> mObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getCityInfoSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // No validation is done here, so the request object is serialized and sent as given.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getCityCodeMessage(bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(mObserver);

    }

    @Override
    public void selectHead(HomeSelectHeadRequest request) {
        YCRxObserver<HomeSelectHeadBean> mObserver = new YCRxObserver<HomeSelectHeadBean>(false) {
            @Override
            protected void httpSuccess(HomeSelectHeadBean mdata) {
                if (!isViewAttached()) {
                    return;
                }
                getView().selectHeadListSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // This is the only call that sends both the stored token and a JSON body.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(mObserver);

    }
}
