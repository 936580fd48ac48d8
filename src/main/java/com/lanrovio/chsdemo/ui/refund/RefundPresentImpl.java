/*
 * Runs the refund screen's five network requests and hands each result back to the attached view.
 * Each method builds a YCRxObserver whose four callbacks first check isViewAttached and then
 * forward the success value, data errors, HTTP errors or the end of the request. It then sends the
 * call through YCRxRequest's service with the current token from YCAppContext, applies
 * RxSchedulers.compose(this) and subscribes. The methods share no state, so they can be called in
 * any order; a result that arrives while no view is attached is dropped.
 */
package com.lanrovio.chsdemo.ui.refund;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsdemo.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsdemo.bean.response.RefundCauseDataList;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields of its own; each method below is a self-contained request.
 */
public class RefundPresentImpl extends YCBasePresenterImpl<RefundContract.IVIew> implements RefundContract.Ipresent {

    /**
     * Empty constructor marked for injection; RefundPresentImpl_Factory calls it for every new
     * instance.
     */
    @Inject
    public  RefundPresentImpl(){}

    /**
     * 获取当前退货的金额
     */
    @Override
    public void getRefundMoneyCount(GetRefundMoneyRequest getRefundMoneyRequest) {
        // The flag given to YCRxObserver is false here, true for refund causes, and the
        // presenter's isShowLoading() for the other three requests.
        YCRxObserver<RefundOrderMoneyBean> rxObserver = new YCRxObserver<RefundOrderMoneyBean>(false) {
            @Override
            protected void httpSuccess(RefundOrderMoneyBean refundOrderDate) {
                // The view may have detached while the request was running; in that case the
                // result is dropped rather than delivered.
                if (!isViewAttached()) {
                    return;
                }
                getView().getRefundMoneyCountSuccess(refundOrderDate);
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
                // requestEnd is forwarded separately from success and error, so the view can end
                // its waiting state on either path.
                getView().requestEnd();
            }
        };
        // The request object is serialised to JSON and sent as the body with an application/json
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getRefundMoneyRequest));
        // The token is read at call time, so a changed token only affects requests started
        // afterwards.
        YCRxRequest.getInstance().getService().getRefundMoneyCount(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * 获取退货原因
     */
    @Override
    public void getRefundCauseData() {
        YCRxObserver<List<RefundCauseDataList>> rxObserver = new YCRxObserver<List<RefundCauseDataList>>(
                true
        ) {
            @Override
            protected void httpSuccess(List<RefundCauseDataList> refundCauseDataLists) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getRefundOrderDataSuccess(refundCauseDataLists);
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
        // Unlike the other requests, this one sends only the token and no body.
        YCRxRequest.getInstance().getService().getRefundCauseData(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * 上传图片
     */
    @Override
    public void UploadPhoto( List<String> imagePaths) {
        YCRxObserver<List<UploadPhotoBean>> rxObserver = new YCRxObserver<List<UploadPhotoBean>>(
                isShowLoading()
        ) {
            @Override
            protected void httpSuccess(List<UploadPhotoBean> uploadPhotoBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().UploadPhotoSuccess(uploadPhotoBeanList);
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
        // Part name to body. Two paths with the same file name get keys that differ only in the
        // spacing before filename, so both are kept and sent under the same file name.
        Map<String, RequestBody> images = new HashMap<>();
        // A null or empty list skips the loop, so the request then carries only the folder part.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                // For paths a/x.jpg, b/x.jpg and c/x.jpg, the first key has no space before
                // filename, the second gets one and the third gets two.
                String key = "files\";filename=\"" + file.getName();
                String pad = "";
                // Each pass adds one more space and the loop only ends on a key not yet in the
                // map, so no file overwrites another.
                while (images.containsKey(key)) {
                    pad += " ";
                    key = "files\";" + pad + "filename=\"" + file.getName();
                }
                // HashMap keeps no insertion order, so the map does not record the order of
                // imagePaths.
                images.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json("refund"));
        // Added after the files; it cannot clash with them, because every file key begins with
        // files.
        images.put("folder", body);
        YCRxRequest.getInstance().getService().UploadPhoto(YCAppContext.getInstance().getToken(),images)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * 上传填写的退货单数据
     */
    @Override
    public void setRefundOrderData(UploadRefundDataRequest uploadRefundDataRequest) {
        // The Boolean from the server is passed straight to commitRefundOrderData, so the view
        // decides what a false result means.
        YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(
                isShowLoading()
        ) {
            @Override
            protected void httpSuccess(Boolean success) {
                if (!isViewAttached()) {
                    return;
                }
                getView().commitRefundOrderData(success);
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
        // Same JSON body pattern as getRefundMoneyCount, built from the filled-in refund form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(uploadRefundDataRequest));
        YCRxRequest.getInstance().getService().setRefundOrder(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }

    /**
     * 获取物流公司列表
     */
    @Override
    public void getLogisticsCompany() {
        YCRxObserver<List<GetLogisticsCompanyBean>> rxObserver= new YCRxObserver<List<GetLogisticsCompanyBean>>(
                isShowLoading()
        ) {
            @Override
            protected void httpSuccess(List<GetLogisticsCompanyBean> logisticsCompanyBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getLogisticsCompanySuccess(logisticsCompanyBeans);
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
        // This request takes no input, yet the service call takes a body, so the JSON form of an
        // empty string is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(""));
        YCRxRequest.getInstance().getService().getLogisticsCompany(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(rxObserver);
    }
}
