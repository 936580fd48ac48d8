/*
 * Turns the fragment's list and cart requests into JSON calls that carry the app token, and routes
 * each result back to the view interface. Each call builds an observer whose callbacks first check
 * isViewAttached, so nothing reaches a detached view. It then serializes the request, sends it
 * through the shared service and subscribes through RxSchedulers.compose bound to this presenter.
 * The list call reads the loading flag the fragment set just before; the cart call always asks for
 * the loading view.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeInfoListRequest;
import com.lanrovio.chsdemo.bean.response.HomeInfoListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeInnerPresentImpl extends YCBasePresenterImpl<HomeInnerContract.IVIew>
        implements HomeInnerContract.Ipresent {


    @Inject
    public HomeInnerPresentImpl() {
    }

    @Override
    public void getHomeInfoList(HomeInfoListRequest homeInfoListRequest) {
        // isShowLoading is read when the observer is built, so the fragment must call
        // setShowLoading before this method.
        YCRxObserver<HomeInfoListBean> ycRxObserver = new YCRxObserver<HomeInfoListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeInfoListBean orderLists) {
                if (!isViewAttached()) {
                    return;
                }
                // A null body or an empty record list goes to noData, so getHomeInfoSuccess only
                // receives at least one record from this call.
                if (orderLists == null) {
                    getView().noData(69632);
                    return;
                }
                if (orderLists.getRecords().size()==0){
                    getView().noData(69632);
                    return;
                }
                getView().getHomeInfoSuccess(orderLists);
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
                // Lets the fragment close its refresh header or load-more footer after success and
                // failure alike.
                getView().requestEnd();
            }
        };
        // The request object is sent as a JSON body, and the token travels as a separate argument
        // to the service.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeInfoListRequest));
        YCRxRequest.getInstance().getService().getHomeInfoListV3(YCAppContext.getInstance().getToken(),body).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Adding to the cart always shows the loading view, whatever flag the fragment last set.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                getView().addToShoppingCartSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Cart failures reach the same view handlers as list failures.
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
                // Cart calls also end with requestEnd, which closes whichever indicator the
                // current page counter selects.
                getView().requestEnd();
            }
        };
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(),body).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }
}
