/*
 * Runs the two network requests behind the head picker and reports their results back to the
 * attached view. Each method builds a YCRxObserver whose callbacks return early when no view is
 * attached, serializes a request bean to a JSON body and subscribes it to the service call with
 * the token from YCAppContext. A null or empty list becomes noData with a code for that request.
 * Otherwise the nearby list is wrapped in a VillageListBean and the history list is passed on as
 * it is, while httpEnd forwards requestEnd.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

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

public class UpdateHeadAddressPresentImpl extends YCBasePresenterImpl<UpdateHeadAddressContract.IVIew> implements UpdateHeadAddressContract.Ipresent {

    @Inject
    public UpdateHeadAddressPresentImpl() {
    }

    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // The loading flag comes from isShowLoading, unlike the history request, which passes
        // false.
        YCRxObserver<List<HeadRecords>> ycRxObserver = new YCRxObserver<List<HeadRecords>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HeadRecords> records) {
                // Checked first in every callback, so a result that arrives after the view has
                // detached is dropped instead of reaching it.
                if (!isViewAttached()) {
                    return;
                }
                // Null and empty are handled alike: both call noData(69632), and only a list with
                // at least one record reaches getNearByLocationMessageSuccess.
                if (null == records) {
                    getView().noData(69632);
                } else {
                    if(records.size()==0){
                        getView().noData(69632);
                    }else{
                        // The list is wrapped because the view contract takes a VillageListBean,
                        // and the activity later reads getRecords().get(0) from it.
                        VillageListBean bean = new VillageListBean();
                        bean.setRecords(records);
                        getView().getNearByLocationMessageSuccess(bean);
                    }

                }
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is serialized to JSON and sent as application/json. The token is
        // passed separately as its own argument. public/storehouse/nearby answers storehouse codes
        // only, so the heads come from the community search, which with an empty
        // communityHeadAddress lists those nearest the point.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getSearchVillageList(YCAppContext.getInstance().getToken(),
                bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getVillageHistoryList(String latitude,String longitude) {
        // Passes false as the loading flag; this request follows the nearby one and does not use
        // the isShowLoading setting.
        YCRxObserver<List<HeadRecords>> ycRxObserver = new YCRxObserver<List<HeadRecords>>(false) {
            @Override
            protected void httpSuccess(List<HeadRecords> bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Same null-or-empty handling as the nearby request but with code 69637, so noData
                // receives a different code for each request.
                if (null == bean) {
                    getView().noData(69637);
                } else {
                    if(bean.size()==0){
                        getView().noData(69637);
                    }else{
                        getView().getVillageHistoryListSuccess(bean);
                    }

                }
            }

            @Override
            protected void dataError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(exception);
            }

            @Override
            protected void httpError(YCException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(exception);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // Only the two coordinates go into the history request; unlike the nearby search it
        // carries no page or address fields.
        GetvillageHistoryListRequest getvillageListRequest=new GetvillageHistoryListRequest();
        getvillageListRequest.setLatitude(latitude);
        getvillageListRequest.setLongitude(longitude);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService().getVillageHistoryList(YCAppContext.getInstance().getToken(),
                bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
