/*
 * Sends the three screen requests to the server and routes the replies to the attached view. Each
 * method builds a YCRxObserver whose callbacks pass success, data errors, network errors and
 * request end to the view. It then serialises its request object to a JSON body and subscribes the
 * observer to the service call after RxSchedulers.compose(this). Every callback first checks
 * isViewAttached, so replies that arrive after the view is gone are dropped. The address list and
 * head selection calls also send the token from YCAppContext.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectHomeAddress3PresentImpl extends YCBasePresenterImpl<SelectHomeAddress3Contract.IVIew> implements SelectHomeAddress3Contract.Ipresent {
    @Inject
    public SelectHomeAddress3PresentImpl() {
    }

    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {
        // The observer is built with false here and in selectHead, while getMineAddressList passes
        // isShowLoading(); the effect of this flag lies in YCRxObserver.
        YCRxObserver<GetCityInfoBean> mObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean data) {

                // The view may have gone away while the request was in flight. Without this check
                // the callback would act on a view that is no longer attached.
                if (!isViewAttached()) {
                    return;
                }
                getView().getCityInfoSuccess(data);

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

        // JsonUtil turns the request object into JSON, which is sent as an application/json body.
        // Unlike the other two calls, this endpoint gets no token argument.
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(getCityInfoRequest));
        // RxSchedulers.compose receives the presenter itself. Subscribing is what starts the
        // request, so nothing is sent before this line runs.
        YCRxRequest.getInstance().getService().getCityCodeMessage(bodyjson).compose(RxSchedulers.compose(this)).subscribe(mObserver);
    }

    @Override
    public void selectHead(HomeSelectHeadRequest selectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> homeSelectHeadBeanYCRxObserver = new YCRxObserver<HomeSelectHeadBean>(false) {
            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {

                if (!isViewAttached()) {
                    return;
                }
                getView().selectHeadListSuccess(homeBannerBeans);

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
        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(selectHeadRequest));
        // The token is read from YCAppContext at the moment the request is built, so a token
        // changed later does not affect a request already sent.
        YCRxRequest.getInstance().getService().getSelectHeadList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(homeSelectHeadBeanYCRxObserver);
    }

    @Override
    public void getMineAddressList(GetMineAddressListRequest getMineAddressListRequest) {
        // isShowLoading() is read once, when the observer is built, so its value at call time
        // applies to the whole request.
        YCRxObserver<List<GetMineAddressListBean>> mObserver = new YCRxObserver<List<GetMineAddressListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<GetMineAddressListBean> data) {

                if (!isViewAttached()) {
                    return;
                }
                // A null list goes to noData with code 69632 instead of the success callback, so
                // getMineAddressListSuccess never receives null. An empty list still counts as
                // success and goes to getMineAddressListSuccess.
                if (data == null) {

                    getView().noData(69632);

                } else {

                    getView().getMineAddressListSuccess(data);
                }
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

        RequestBody bodyjson = RequestBody.create(
                MediaType.parse("application/json"), JsonUtil.object2Json(getMineAddressListRequest));
        YCRxRequest.getInstance().getService().getMineAddressList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(mObserver);
    }
}
