/*
 * Runs the address picker's two network calls and forwards their outcomes to the view. Each method
 * serializes its request to a JSON body and posts it with the app token through YCRxRequest's
 * service. The call is composed with RxSchedulers bound to this presenter and subscribed with an
 * observer. That observer maps success, data error, HTTP error and end onto the view, and each
 * callback is skipped when no view is attached.
 */
package com.lanrovio.chsdemo.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.CheckAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.response.V3.NewCheckAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaySelectAddressPresentImpl extends YCBasePresenterImpl<PaySelectAddressContract.IVIew> implements PaySelectAddressContract.Ipresent {


    @Inject
    public PaySelectAddressPresentImpl(){
    }

    @Override
    public void payAddressList(GetPayAddressRequest getPayAddressListRequest) {
        // isShowLoading is read when the observer is built, so a change to the loading setting
        // made later does not affect this request.
        YCRxObserver<PaySelectAddressListBean> ycRxObserver = new YCRxObserver<PaySelectAddressListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(PaySelectAddressListBean getMineAddressListBeanList) {
                // Guards against responses that arrive after the activity has detached; every
                // callback repeats this check.
                if (!isViewAttached()) {
                    return;
                }
                getView().getPayAddressListSuccess(getMineAddressListBeanList);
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
                // httpEnd feeds requestEnd, which the activity uses to clear its tap guard.
                getView().requestEnd();
            }
        };

        // The body is the JSON form of the whole request object, sent as application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getPayAddressListRequest));
        // The token is read from YCAppContext at call time, not when the presenter is created.
        YCRxRequest.getInstance().getService().getPayAddressList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void checkAddress(CheckAddressRequest checkAddressRequest) {
        YCRxObserver<NewCheckAddressBean> ycRxObserver = new YCRxObserver<NewCheckAddressBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(NewCheckAddressBean checkAddressBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().checkAddress(checkAddressBean);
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(checkAddressRequest));
        // Same pipeline as the list call, but against the NewcheckAddress endpoint with the check
        // request.
        YCRxRequest.getInstance().getService().NewcheckAddress(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }
}
