/*
 * Sends three kinds of search requests and reports each result to the attached view: a paged
 * product search, real-time suggestion terms, and recommended products. Each method first builds
 * an observer. It then serialises its request object to a JSON body, calls the matching service
 * method with the app token, applies RxSchedulers.compose(this) and subscribes. Every callback
 * returns early if the view has detached, so a late response never reaches a released view. The
 * success paths treat empty results differently: the first two turn null or empty results into
 * noData with distinct codes, while the recommendation call passes its list through as is.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsdemo.bean.request.SearchProductRequest;
import com.lanrovio.chsdemo.bean.response.SearchRealTimeBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchCommendBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchProductResultPresentImpl  extends YCBasePresenterImpl<SearchProductResultContract.IVIew> implements SearchProductResultContract.Ipresent {

    /**
     * SearchProductResultPresentImpl_Factory calls this no-argument constructor and then runs
     * member injection on the new instance.
     */
    @Inject
    public SearchProductResultPresentImpl() {
        super();
    }

    @Override
    public void searchProductResult(List<String> storehouseCodeList, String goodsName, int pageIndex, int pageSize) {
        YCRxObserver<SearchProductListBean> ycRxObserver = new YCRxObserver<SearchProductListBean>(true) {
            @Override
            protected void httpSuccess(SearchProductListBean villageHistoryListBean) {
                // The response may arrive after the screen is gone, so each callback checks
                // attachment before calling getView.
                if (!isViewAttached()) {
                    return;
                }
                // A null body and a page with zero records are both reported as noData(69637).
                // Only a non-empty page reaches searchProductResultSuccess.
                if(villageHistoryListBean == null ){
                    getView().noData(69637);
                }else {
                    if(villageHistoryListBean.getRecords().size() == 0){
                        getView().noData(69637);
                    }else {
                        getView().searchProductResultSuccess(villageHistoryListBean);
                    }
                }

            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and HTTP errors are forwarded unchanged to their matching view
                // methods. YCRxObserver decides which kind of error it is.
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
                // Forwards the observer's end-of-request signal as requestEnd. Like the other
                // callbacks, it is skipped once the view has detached.
                getView().requestEnd();
            }
        };
        // The four arguments are copied into one request object, which becomes the JSON body
        // below.
        SearchProductRequest searchAddressRequest = new SearchProductRequest();
        searchAddressRequest.setStorehouseCodeList(storehouseCodeList);
        searchAddressRequest.setGoodsName(goodsName);
        searchAddressRequest.setPageIndex(pageIndex);
        searchAddressRequest.setPageSize(pageSize);


        // The body carries the JSON text of the request with content type application/json. The
        // token is passed as a separate service argument, not inside the body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(searchAddressRequest));
        // The observer is fully built before subscribe is called. compose(this) passes the
        // presenter into the shared scheduler transformer.
        YCRxRequest.getInstance().getService().getSearchProductList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    @Override
    public void realTimeSearch(RealTimeSearchRequest realTimeSearchRequest) {
        YCRxObserver<List<SearchRealTimeBean>> ycRxObserver = new YCRxObserver<List<SearchRealTimeBean>>(false) {
            @Override
            protected void httpSuccess(List<SearchRealTimeBean> searchRealTimeBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                // For suggestions, null and empty lists both map to noData(69638). This code
                // differs from the product-search one, so the view can tell which search came back
                // empty.
                if(searchRealTimeBeanList == null){
                    getView().noData(69638);
                }else {
                    if(searchRealTimeBeanList.size() == 0){
                        getView().noData(69638);
                    }else {
                        getView().realTimeSearchSuccess(searchRealTimeBeanList);
                    }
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

        // The caller's request object is serialised as given; this method sets none of its fields.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(realTimeSearchRequest));
        YCRxRequest.getInstance().getService().getSearchRealTimeList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getSearchCommend(HomeMessageRequest homeMessageRequest) {
        YCRxObserver<List<SearchCommendBean>> ycRxObserver = new YCRxObserver<List<SearchCommendBean>>(true) {
            @Override
            protected void httpSuccess(List<SearchCommendBean> homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }

                // No null or empty check is made here, so the list reaches getSearchCommendSuccess
                // exactly as the service returned it, even when it is empty or null.
                getView().getSearchCommendSuccess(homeBannerBeans);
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
                JsonUtil.object2Json(homeMessageRequest));
        YCRxRequest.getInstance().getService().getSearchCommend(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
