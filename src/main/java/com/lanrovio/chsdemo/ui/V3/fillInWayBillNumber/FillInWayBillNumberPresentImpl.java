/*
 * Presenter for the waybill screen that makes two calls through YCRxRequest's service, each with
 * the app token and a JSON body. One fetches the logistics companies and the other posts the
 * filled-in waybill request. Each call builds a YCRxObserver whose callbacks forward success,
 * error and end to the view. Every callback first checks isViewAttached, so nothing reaches a view
 * that is gone. RxSchedulers.compose(this) is applied to each stream before subscribing, with the
 * presenter passed in.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.FillWayBillNumberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FillInWayBillNumberPresentImpl extends YCBasePresenterImpl<FillWayBillNumberContract.IVIew> implements FillWayBillNumberContract.Ipresent {
      @Inject
    public FillInWayBillNumberPresentImpl(){

     }
    @Override
    public void getLogisticsCompany() {
        // isShowLoading() is read once, when the observer is constructed, and passed to it.
        YCRxObserver<List<GetLogisticsCompanyBean>> observer = new YCRxObserver<List<GetLogisticsCompanyBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetLogisticsCompanyBean> getLogisticsCompanyBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getLogisticsCompanySuccess(getLogisticsCompanyBean);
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

        // The body comes from an empty string rather than a request bean.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(""));

        YCRxRequest.getInstance().getService()
                .getLogisticsCompany(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }

    @Override
    public void setLogisticsMessage(FillWayBillNumberRequest fillWayBillNumberRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // A null Boolean from the server would throw NullPointerException when unboxed for
                // the view's boolean parameter.
                getView().setLogisticsMessageSuccess(bean);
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

        // The whole request bean, carrying the refund id, company id and waybill number, is
        // serialized as the JSON body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(fillWayBillNumberRequest));

        YCRxRequest.getInstance().getService()
                .setFillInWayNumber(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(observer);
    }
}
