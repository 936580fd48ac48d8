/*
 * Runs the two network requests of the select-address screen and routes each outcome to the
 * attached view. Each method builds a YCRxObserver, turns a request bean into a JSON RequestBody,
 * calls the service with the current token and subscribes through RxSchedulers.compose(this).
 * Every callback returns early when no view is attached, so a late result is dropped. A null or
 * empty list becomes noData with a fixed code per request, 69632 for nearby and 69637 for history.
 * Any other list goes to the matching success callback.
 */
package com.lanrovio.chsdemo.ui.selectAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.GetvillageHistoryListRequest;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.VillageListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectAddressPresentImpl extends YCBasePresenterImpl<SelectAddressContract.IVIew> implements SelectAddressContract.Ipresent {

    @Inject
    public SelectAddressPresentImpl() {
    }


    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // Uses the presenter's show-loading flag, which the activity turns on before a retry; the
        // history request below always passes false.
        YCRxObserver<List<HeadRecords>> ycRxObserver = new YCRxObserver<List<HeadRecords>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HeadRecords> records) {
                if (!isViewAttached()) {
                    return;
                }
                // Null and empty lists are treated alike, so the success callback only ever
                // receives a non-empty list.
                if (records == null) {
                    getView().noData(69632);
                } else if (records.size() == 0) {
                    getView().noData(69632);
                } else {
                    // The raw list is wrapped in a VillageListBean because the view callback takes
                    // that type.
                    VillageListBean villageListBean = new VillageListBean();
                    villageListBean.setRecords(records);
                    getView().getNearByLocationMessageSuccess(villageListBean);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        // The request object goes out as a JSON body; the token travels as a separate argument.
        // public/storehouse/nearby answers storehouse codes only, so the communities come from the
        // community search, which with an empty communityHeadAddress lists those nearest the point.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getSearchVillageList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getVillageHistoryList(String lat, String lng) {
        // No loading indicator here, because history loads after the nearby list is already
        // showing.
        YCRxObserver<List<HeadRecords>> ycRxObserver = new YCRxObserver<List<HeadRecords>>(false) {
            @Override
            protected void httpSuccess(List<HeadRecords> villageHistotyList) {
                if (!isViewAttached()) {
                    return;
                }
                if (villageHistotyList == null) {
                    getView().noData(69637);
                } else if (villageHistotyList.size() == 0) {
                    getView().noData(69637);
                } else {
                    getView().getVillageHistoryListSuccess(villageHistotyList);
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

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The history body carries only the two coordinates passed in; the activity supplies the
        // same stored values it used for the nearby request.
        GetvillageHistoryListRequest getvillageListRequest = new GetvillageHistoryListRequest();
        getvillageListRequest.setLatitude(lat);
        getvillageListRequest.setLongitude(lng);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageHistoryList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
