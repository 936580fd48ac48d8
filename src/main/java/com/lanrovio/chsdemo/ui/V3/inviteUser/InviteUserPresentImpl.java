/*
 * Sends the invite screen's two requests and reports their outcomes to the attached view. Each
 * method builds an observer, serializes the request object to a JSON body, calls the service with
 * the app's token, applies RxSchedulers.compose(this) and subscribes. Every observer callback
 * first checks isViewAttached() and drops the result when the view is gone, so a response arriving
 * after the screen closes calls nothing on it. Errors go to dataError or httpError, and httpEnd
 * goes to requestEnd.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetInviteUserInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteUserPresentImpl extends YCBasePresenterImpl<InviteUserContract.IVIew> implements InviteUserContract.Ipresent {
    /**
     * The factory calls this empty constructor; the presenter takes no constructor dependencies.
     */
    @Inject
    public InviteUserPresentImpl() {

    }

    @Override
    public void getCommendMemberInfo(GetInviteUserInfoRequest getInviteUserInfoRequest) {
        YCRxObserver<GetInviteUserInfoBean> ycRxObserver = new YCRxObserver<GetInviteUserInfoBean>(false) {
            @Override
            protected void httpSuccess(GetInviteUserInfoBean getInviteUserInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                // An empty member id triggers noData(1) but does not return, so the view also
                // receives the same bean through getCommendMemberInfoSuccess and must handle the
                // empty case there.
                if (TextUtils.isEmpty(getInviteUserInfoBean.getMemberId())) { //为空
                    getView().noData(1);
                }
                getView().getCommendMemberInfoSuccess(getInviteUserInfoBean);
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
        // The whole request object becomes the JSON body; for a lookup, the activity has set only
        // one of the invitation code and the mobile number.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getInviteUserInfoRequest));
        // The token is read from the app context on each call, so a token that changes between
        // calls is picked up by the next request.
        YCRxRequest.getInstance().getService().getCommendUserInfo(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void setUserCommendMember(SetUserCommendRemmberRequest setUserCommendRemmberRequest) {
        // The Boolean result is passed on unchanged; the view acts only when it is true.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(false) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().setUserCommendInfoSuccess(result);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(setUserCommendRemmberRequest));
        YCRxRequest.getInstance().getService().setUserCommendMember(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
