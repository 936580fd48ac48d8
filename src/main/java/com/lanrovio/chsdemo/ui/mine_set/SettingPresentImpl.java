/*
 * Presenter for the settings screen whose one action is logout. It sends the current token to the
 * service's logoutLogin call and routes the outcome to the attached view: success to
 * logoutSuccess, failures to dataError or httpError, and completion to requestEnd.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

public class SettingPresentImpl extends YCBasePresenterImpl<SettingContract.IVIew>
        implements SettingContract.Ipresent {

    @Inject
    public SettingPresentImpl() {
    }

    //    用户注销
    @Override
    public void logout() {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean loginInfo) {
                // Every callback checks isViewAttached first, so results that arrive after the
                // view detaches are dropped instead of calling getView().
                if (!isViewAttached())
                    return;
                getView().logoutSuccess(loginInfo);
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached())
                    return;
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached())
                    return;
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        // The token is read when logout() runs, so the request carries whatever YCAppContext holds
        // at that moment.
        YCRxRequest.getInstance()
                .getService()
                .logoutLogin(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
