/*
 * Runs four network calls for the view: fetching header info, posting a profile update, uploading
 * one image file and sending a code to phoneBindWx. Each method builds an observer whose callbacks
 * pass success, data errors, HTTP errors and the end of the request to matching view methods, then
 * subscribes it to a YCCommonService call that carries the token from YCAppContext. Every callback
 * returns early when isViewAttached() is false. Three calls go through RxSchedulers.compose(this),
 * while the upload sets its threads itself and uses YCRxObserverOne.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.GetWxTokenRequest;
import com.lanrovio.chsdemo.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxObserverOne;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserMessagePresentImpl  extends YCBasePresenterImpl<UserMessageContract.IVIew> implements UserMessageContract.Ipresent {
    @Inject
    public UserMessagePresentImpl() {
    }

    @Override
    public void getUserInfo() {
        // Default YCRxObserver: before dataError below runs, its onDataError may already have
        // cleared the session or opened login for codes -1 and -2.
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                // The request can finish after the screen is gone; returning here keeps getView()
                // from being used without an attached view.
                if (!isViewAttached()) {
                    return;
                }
                getView().getUserInfoSuccess(headerInfo);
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
                // Reached through the base observer's onEnd, which tells the view this request has
                // finished.
                getView().requestEnd();
            }

        };
        // The token is read from YCAppContext when the call is made, so it may be null after an
        // observer has cleared the session.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<HeaderInfo>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void updateUserMessage(UpdateUserMessageRequest request) {
        // The server's Boolean answer goes to updateSuccess as is; failures reach the view only
        // through dataError or httpError.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean mData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().updateSuccess(mData);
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
        // The request object is turned into a JSON string by JsonUtil and sent as the raw
        // application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance().getService().updateUserMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void uploadImage(String path) {
        // YCRxObserverOne with true for isShowLoading; on code -1 it also finishes the current
        // screen after opening login.
        YCRxObserverOne<UploadImageBean> rxObserver = new YCRxObserverOne<UploadImageBean>(true) {

            @Override
            protected void httpSuccess(UploadImageBean uploadImageBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().upLoadImageSuccess(uploadImageBean);
            }

            @Override
            protected void dataError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(YCException);
            }

            @Override
            protected void httpError(YCException YCException) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(YCException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The path is not checked here; OkHttp reads the file's bytes only when the body is
        // written, so a missing file shows up during the upload.
        File file = new File(path);
        RequestBody Files = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Map<String, RequestBody> image = new HashMap<>();
        // The quotes in the key close the part name early: for /sdcard/a.jpg the key is
        // file";filename="a.jpg, which, once placed inside a form-data part header, reads
        // name="file";filename="a.jpg".
        image.put("file\";filename=\"" + file.getName(), Files);
        // The reply is the whole envelope (UploadImageBean), so it is only moved between threads.
        YCRxRequest.getInstance().getService().UploadOnePhoto(YCAppContext.getInstance().getToken(), image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxObserver);
    }

    @Override
    public void appBindWx(String data) {
        // Same callback pattern as the other calls; the Boolean result goes to the view's
        // appBindWx.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean mData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().appBindWx(mData);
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
        // The code received from the caller is wrapped in GetWxTokenRequest so it is posted as a
        // JSON field rather than a bare string.
        GetWxTokenRequest request= new GetWxTokenRequest();
        request.setCode(data);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Sends the JSON to phoneBindWx along with the token read from YCAppContext.
        YCRxRequest.getInstance().getService().phoneBindWx(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<Boolean>compose(this))
                .subscribe(ycRxObserver);
    }


}
