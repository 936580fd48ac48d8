/*
 * Loads the user's address list and hands the outcome to the attached view. The method builds an
 * observer whose callbacks send a result, a null result, a data error, an HTTP error and the end
 * of the request to the view. It then turns the request object into a JSON body and subscribes the
 * observer to the service call, which also carries the stored token. Each callback returns early
 * when no view is attached, so a response that arrives after the view is gone is dropped.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAddressListPresentImpl extends YCBasePresenterImpl<MineAddressListContract.IVIew>
        implements MineAddressListContract.Ipresent {

    @Inject
    public MineAddressListPresentImpl() {
    }

    @Override
    public void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest) {

        // The observer is built before the request and passed to subscribe at the end, so all four
        // callbacks are in place before any response can arrive.
        YCRxObserver<List<GetMineAddressListBean>> ycRxObserver=new YCRxObserver<List<GetMineAddressListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetMineAddressListBean> getMineAddressListBeanList) {

                if (!isViewAttached()) return;

                // Only a null list is sent to noData; an empty but non-null list still goes to
                // getMineAddressListSuccess.
                if (getMineAddressListBeanList==null) {
                    // no-data code passed to the view
                    getView().noData(69632);
                } else {
                    getView().getMineAddressListSuccess(getMineAddressListBeanList);
                } };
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

                    } };

                // JsonUtil.object2Json serialises the whole request object, and the body is
                // labelled application/json.
                RequestBody bodyjson = RequestBody.
                create(MediaType.parse("application/json"), JsonUtil.object2Json(getMineAddressListRequest));

                // RxSchedulers.compose receives this presenter along with the stream.
                YCRxRequest.getInstance()
                .getService()
                .getMineAddressList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
