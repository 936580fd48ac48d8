/*
 * Presenter for the invite-user screen that fires five backend calls: phone binding, header info,
 * wxLogin, city info and the head-list lookup. Each method builds a YCRxObserver whose four
 * callbacks pass the result, a data error, an HTTP error or the end of the request to the view.
 * Each callback first checks that a view is still attached. The request is then routed through
 * RxSchedulers.compose(this) and subscribed. Three calls send the token held by YCAppContext.
 * getCityInfo and wxLogin send no token. login checks its inputs locally and sends nothing when
 * they fail.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.BindPhoneRequest;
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

public class SelectInviteUserPresentImpl extends YCBasePresenterImpl<SelectInviteUserContract.IVIew> implements SelectInviteUserContract.Ipresent {
    @Inject
    public SelectInviteUserPresentImpl() {
    }

    @Override
    public void login(String opppenId, String userName, String passWord, String invitationCode, boolean makeTrue) {

        // The observer is built before validation, so when a field is empty it is created but
        // never subscribed.
        YCRxObserver<BindWxPhoneBean> mObserver = new YCRxObserver<BindWxPhoneBean>() {
            @Override
            protected void httpError(YCException e) {
                // A response can arrive after the screen has detached, so each callback drops the
                // result rather than calling into a missing view.
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpSuccess(BindWxPhoneBean mdata) {
                if (!isViewAttached()) return;
                getView().loginSuccess(mdata);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }

        };
        // Validation stops at the first failure: with both fields empty, only the user-name hint
        // is shown. Neither toast branch calls requestEnd, so the view receives no end callback
        // for a rejected attempt.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(UIUtils.getString(R.string.login_user_hint));
        } else if (TextUtils.isEmpty(passWord)) {
            ToastUtil.show(UIUtils.getString(R.string.login_pwd_hint));
        } else {
            BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
            bindPhoneRequest.setAppOpenId(opppenId);
            bindPhoneRequest.setMobile(userName);
            // The passWord argument is sent as the request's code field, not as a separate
            // password.
            bindPhoneRequest.setCode(passWord);
            bindPhoneRequest.setInvitationCode(invitationCode);
            bindPhoneRequest.setMakeTrue(makeTrue);
            // The whole BindPhoneRequest, including makeTrue and a possibly empty invitation code,
            // is serialized into one JSON body.
            RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(bindPhoneRequest));
            // The token is read when the call is made, so a token changed after login starts is
            // not picked up by this request.
            YCRxRequest.getInstance().getService().bindPhone(YCAppContext.getInstance().getToken(), bodyjson)
                    .compose(RxSchedulers.compose(this))
                    .subscribe(mObserver);
        }
    }

    @Override
    public void getInfo() {
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                if (!isViewAttached()) return;
                getView().getInfoSuccess(headerInfo);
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
        // This request sends only the token, with no body. The HeaderInfo result goes to
        // getInfoSuccess.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }


    @Override
    public void wxLogin(String userName, String hostSerial) {
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>() {
            @Override
            protected void httpSuccess(String data) {
                if (!isViewAttached()) return;
                getView().wxloginSuccess(data);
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
        // wxLogin sends a plain map instead of a JSON body, and no token. hostSerial is sent under
        // the deviceToken key, and deviceType is always the fixed string "2".
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("deviceToken", hostSerial);
        hashMap.put("deviceType", "2");
        hashMap.put("username", userName);
        YCRxRequest.getInstance().getService().wxLogin(hashMap)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getCityInfo(GetCityInfoRequest request){
        // This observer passes false to the YCRxObserver constructor, as selectHead does, while
        // login, getInfo and wxLogin use the no-argument form.
        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean cityInfoBean) {
                if (!isViewAttached()) return;
                getView().getCityInfoSuccess(cityInfoBean);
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

        // The caller's GetCityInfoRequest is serialized as given. Unlike selectHead, this call
        // sends no token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().getCityCodeMessage(bodyjson).compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void selectHead(HomeSelectHeadRequest homeSelectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false) {

            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()) return;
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeSelectHeadRequest));
        // The token and the JSON body are both passed to getSelectHeadList. Success is reported
        // through selectHeadListSuccess.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
