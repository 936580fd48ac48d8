/*
 * Runs the community address search and routes the outcome to the attached view.
 * searchAddressResult builds a JSON request from the keyword plus the latitude and longitude saved
 * in shared preferences, then posts it with the app token. The observer maps a non-empty list to
 * searchAddressResultSuccess, a null or empty list to noData, and failures to httpError or
 * dataError. Each callback first checks isViewAttached, so results that arrive after the view
 * detaches are dropped.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.SearchAddressRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchAddressResultPresentImpl extends YCBasePresenterImpl<SearchAddressResultContract.IVIew> implements SearchAddressResultContract.Ipresent {

    @Inject
    public SearchAddressResultPresentImpl() {
    }
    @Override
    public void searchAddressResult(final String search) {
        YCRxObserver<List<HeadRecords>> ycRxObserver=new YCRxObserver<List<HeadRecords>>(false) {
            @Override
            protected void httpSuccess(List<HeadRecords> villageHistoryListBean) {
                if(!isViewAttached())return;
                // Null and empty lists both reach noData with the same code. For example, a
                // response of [] goes to noData, while a one-record list goes to
                // searchAddressResultSuccess.
                if(villageHistoryListBean==null){
                    getView().noData(69637);
                }else {
                    if(villageHistoryListBean.size()==0){
                        getView().noData(69637);
                    }else{
                        getView().searchAddressResultSuccess(villageHistoryListBean);
                    }
                }
            }

            @Override
            protected void dataError(YCException baseResponse) {
                if(!isViewAttached())return;
                getView().dataError(baseResponse);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                // requestEnd is forwarded only while a view is attached, like the other callbacks.
                if(!isViewAttached())return;
                getView().requestEnd();
            }
        };
        SearchAddressRequest searchAddressRequest = new SearchAddressRequest();
        searchAddressRequest.setCommunityHeadAddress(search);
        // Coordinates are read as strings from shared preferences under the latitude and longitude
        // keys, and whatever was last stored there is sent.
        searchAddressRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        searchAddressRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));

        // The request object is serialized to JSON and sent as an application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(searchAddressRequest));
        // Each call builds a new observer and request, so overlapping searches each deliver their
        // own callbacks to the view.
        YCRxRequest.getInstance().getService()
                .getSearchVillageList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
