/*
 * Requests the signed-in user's header info with the app-wide token and passes the result, the
 * errors and the end of the request to the attached view.
 */
package com.lanrovio.chsdemo.ui.mine;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

public class MinePresentImpl extends YCBasePresenterImpl<MineContract.IVIew> implements MineContract.Ipresent{

    @Inject
    public MinePresentImpl(){}

    @Override
    public void getUserInfo() {
        // Every callback checks isViewAttached first. A response that arrives after the view has
        // detached is therefore dropped and never reaches the fragment.
        YCRxObserver<HeaderInfo> ycRxObserver  = new YCRxObserver<HeaderInfo>() {
            @Override
            protected void httpSuccess(HeaderInfo headerInfo) {
                if (!isViewAttached()){
                    return;
                }
                getView().getUserInfoSuccess(headerInfo);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // The token is read when the call is made, so a refetch after the token changes sends the
        // current value. The request is composed with RxSchedulers using this presenter before the
        // observer subscribes.
        YCRxRequest.getInstance().getService().getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
