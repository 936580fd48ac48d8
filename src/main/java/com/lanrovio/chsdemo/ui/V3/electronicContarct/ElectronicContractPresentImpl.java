/*
 * Presenter for the electronic contract screen that makes four network calls through the
 * YCRxRequest service and reports results to the attached view. Each method builds a YCRxObserver
 * whose four callbacks pass success, data error, HTTP error and end to the matching view method.
 * Every callback first checks isViewAttached, so a response that arrives after the view is
 * detached is dropped. Each request goes through RxSchedulers.compose(this) before subscribing.
 * sendCode checks the phone number locally and sends no token. checkPhone and saveAlipayMessage
 * send a JSON body with the token from YCAppContext, and getContractInfo sends only the token.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsdemo.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ElectronicContractPresentImpl extends
        YCBasePresenterImpl<ElectronicContract.IVIew> implements ElectronicContract.Ipresent {


    /**
     * Constructor injection lets Dagger build this presenter through
     * ElectronicContractPresentImpl_Factory.
     */
    @Inject
    public ElectronicContractPresentImpl() {

    }


    @Override
    public void sendCode(SendCodeRequest request) {
        // The observer is built before validation, so an invalid number leaves it unsubscribed and
        // the view gets none of these callbacks, not even requestEnd.
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean data) {
                // This guard keeps a late response from calling into a view that has been
                // detached.
                if (!isViewAttached()) {
                    return;
                }
                getView().getCodeSuccess(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                // The end callback is passed on separately from the success and error callbacks,
                // and the same attach guard applies to it.
                getView().requestEnd();
            }
        };
        // An invalid mobile number only shows a toast and returns, so no request is sent.
        if (!UtilTools.isPhoneNumber(request.getMobile())) {
            ToastUtil.show(UIUtils.getString(R.string.phone_validate));
            return;
        }
        // The request object is serialized to JSON and sent as an application/json body; unlike
        // the other calls, sendCode passes no token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().sendCode(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    @Override
    public void checkPhone(CheckPhoneRequest checkPhoneRequest) {
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server reaches the view as is; the view decides what true
                // or false means.
                getView().checkPhoneSuccess(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // checkPhone does not validate the number locally as sendCode does, so any value in the
        // request is sent to the server.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(checkPhoneRequest));


        // The token from YCAppContext is read when the call is made and passed next to the JSON
        // body.
        YCRxRequest.getInstance().getService().checkPhone(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(rxObserver);
    }

    @Override
    public void saveAlipayMessage(SaveAlipayMessageRequest request) {
        YCRxObserver<SaveAlipayMessageBean> rxObserver = new YCRxObserver<SaveAlipayMessageBean>() {
            @Override
            protected void httpSuccess(SaveAlipayMessageBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The parsed SaveAlipayMessageBean is passed to the view unchanged.
                getView().saveAlipaySuccess(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(error);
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


        YCRxRequest.getInstance().getService().saveAlipayMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this)).subscribe(rxObserver);
    }

    /**
     * getContractInfo takes no argument and sends no body, only the current token.
     */
    @Override
    public void getContractInfo() {
        YCRxObserver<GetContarctInfoBean> rxObserver = new YCRxObserver<GetContarctInfoBean>() {
            @Override
            protected void httpSuccess(GetContarctInfoBean data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getContractInfoSuccess(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };


        // Errors go to the same dataError and httpError view methods as the other three calls, so
        // the view cannot tell from those methods which request failed.
        YCRxRequest.getInstance().getService().getContractInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this)).subscribe(rxObserver);
    }


}
