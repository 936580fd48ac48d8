/*
 * Runs the two network calls of the payment result screen and reports back to the attached view.
 * Each method builds an observer, serializes its request to a JSON body, sends it with the current
 * token and subscribes after composing with RxSchedulers.compose(this). Every callback first
 * checks isViewAttached, so replies that arrive after the view has left are dropped. Success, data
 * errors, HTTP errors and the end signal map to the matching view methods, and both calls end in
 * requestEnd.
 */
package com.lanrovio.chsdemo.ui.payResult;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayResultPresentImpl extends YCBasePresenterImpl<PayResultContract.IVIew> implements PayResultContract.Ipresent{

    @Inject
    public PayResultPresentImpl() {

    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeRequest) {
        // The loading flag is read here, at call time. The activity's setShowLoading just before
        // the request decides it: true on refresh, false on load more.
        YCRxObserver<List<HomeCommedProductList>> baseDto = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeCommedProductLists) {
                if (!isViewAttached()) {
                    return;
                }
                // The list reaches the view as received, so the activity may keep this very object
                // as its page-1 list.
                getView().getHomeCommendProductListSuccess(homeCommedProductLists);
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
        // JsonUtil turns the request object into the JSON text of the body, sent with content type
        // application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeRequest));

        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(), requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(baseDto);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest homeRequest) {
        // The loading flag is fixed to true, so adding to the cart always asks for the loading
        // indicator, whatever flag the paging set.
        YCRxObserver<Boolean> baseDto = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean mResponse) {
                if (!isViewAttached()) {
                    return;
                }
                getView().addToShoppingCartSuccess(mResponse);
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
                // The same requestEnd as the product list, so the activity also closes its refresh
                // or load-more spinner after this call.
                getView().requestEnd();
            }


        };
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeRequest));

        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(baseDto);
    }
}
