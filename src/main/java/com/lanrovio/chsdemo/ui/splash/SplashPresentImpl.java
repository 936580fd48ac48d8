/*
 * Presenter for the splash screen that runs four JSON-over-HTTP requests and reports each outcome
 * to the attached view. Each method serializes its request object with JsonUtil into an
 * application/json body and calls one service method from the YCRxRequest singleton. It then
 * applies RxSchedulers.compose(this) and subscribes an anonymous YCRxObserver. That observer's
 * four callbacks each return early when isViewAttached() is false, so a response arriving after
 * the view detaches is dropped. The village history and head selection calls also send the token
 * held by YCAppContext. The other two calls send only the body.
 */
package com.lanrovio.chsdemo.ui.splash;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.GetvillageHistoryListRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashPresentImpl extends YCBasePresenterImpl<SplashContract.IVIew> implements SplashContract.Ipresent {

    @Inject
    public SplashPresentImpl() {
    }

    @Override
    public void getVillageHistoryList(String lat, String lon) {
        // Only a non-empty list reaches getVillageHistoryListSuccess; errors and the end signal
        // are forwarded unchanged.
        YCRxObserver<List<HeadRecords>> ycRxObserver = new YCRxObserver<List<HeadRecords>>(false) {
            @Override
            protected void httpSuccess(List<HeadRecords> villageHistoryListBean) {
                if (!isViewAttached()) {
                    return;
                }
                // A null list and an empty list are handled the same way: for example, a server
                // reply of [] calls noData(69637) instead of the success callback. The success
                // handler can therefore assume at least one record.
                if(villageHistoryListBean == null || villageHistoryListBean.size()==0){
                    getView().noData(69637);
                }else{
                    getView().getVillageHistoryListSuccess(villageHistoryListBean);
                }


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

            // The end-of-request signal is forwarded as requestEnd, separately from success or
            // error, so the view can clear request state in one place.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        GetvillageHistoryListRequest getvillageListRequest = new GetvillageHistoryListRequest();

        // Latitude and longitude are passed through as the caller's strings, with no parsing or
        // range check.
        getvillageListRequest.setLatitude(lat);
        getvillageListRequest.setLongitude(lon);

        // The request bean becomes the JSON text of the body, so its field names decide the keys
        // the server receives.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(getvillageListRequest));

        // The token is read from YCAppContext when this line runs, not when the presenter is
        // built. The presenter itself is handed to RxSchedulers.compose before subscribe, so
        // callbacks run under whatever that transformer applies.
        YCRxRequest.getInstance()
                .getService()
                .getVillageHistoryList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * The caller builds the request bean. No token is sent, so this call does not depend on a
     * stored login.
     */
    @Override
    public void getSystemParams(GetSystemParamsRequest getSystemParamsRequest) {

        YCRxObserver<SystemParamsBean> ycRxObserver = new YCRxObserver<SystemParamsBean>(false) {
            @Override
            protected void httpSuccess(SystemParamsBean systemParamsBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the village list, the bean goes to the view with no null check.
                getView().getSystemParams(systemParamsBean);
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(getSystemParamsRequest));

        YCRxRequest.getInstance()
                .getService()
                .getSystemParams(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * Sends the caller's request to the service's getCityCodeMessage endpoint and returns the
     * GetCityInfoBean result to getCityInfoSuccess.
     */
    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {

        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false) {
            @Override
            protected void httpSuccess(GetCityInfoBean cityInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getCityInfoSuccess(cityInfoBean);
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(getCityInfoRequest));

        YCRxRequest.getInstance()
                .getService()
                .getCityCodeMessage(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * Like getVillageHistoryList, this request sends the YCAppContext token with the JSON body.
     * The result is passed to selectHeadListSuccess with no null check.
     */
    @Override
    public void selectHead(HomeSelectHeadRequest homeSelectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false){
            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().selectHeadListSuccess(homeBannerBeans);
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

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(homeSelectHeadRequest));

        YCRxRequest.getInstance()
                .getService()
                .getSelectHeadList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

}
