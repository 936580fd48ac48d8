/*
 * Fetches the goods detail record and adds goods to the shopping cart for the goods detail screen.
 * Each request method builds a YCRxObserver whose callbacks pass success, data errors, HTTP errors
 * and the end of the call to the attached view. It then serializes its request object to a JSON
 * body and subscribes the observer to a service call that carries the current token from
 * YCAppContext. No state is kept on the presenter between calls, so the two requests are
 * independent and may run at the same time.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GoodsDetailRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument GoodsDetailContract.IVIew is what getView() returns, so each callback below
 * calls one of that interface's methods.
 */
public class GoodsDetailPresentImpl extends YCBasePresenterImpl<GoodsDetailContract.IVIew> implements GoodsDetailContract.Ipresent {

    /**
     * Takes no dependencies, so the factory only has to call new and run a members injector.
     */
    @Inject
    public GoodsDetailPresentImpl() {

    }

    @Override
    public void getGoodsDetailMessage(String goodsId,String storehouseCode) {

        YCRxObserver<GoodsDetailBean> subscriber=new YCRxObserver<GoodsDetailBean>() {
            @Override
            protected void httpSuccess(GoodsDetailBean goodsDetailBean) {
                // Each callback returns early when no view is attached, so a response that arrives
                // after the screen detaches is dropped instead of being passed to getView().
                if (!isViewAttached()) {
                    return;
                }
                getView().getGoodsDetailMessagesSuccess(goodsDetailBean);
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
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setGoodsId(goodsId);
        request.setStorehouseCode(storehouseCode);
        // Both arguments are copied into GoodsDetailRequest before serialization, so null ids are
        // sent as whatever JsonUtil writes for null fields rather than being rejected here.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // The token is read when the method runs, not cached, so a token changed between calls is
        // picked up; RxSchedulers.compose receives this presenter, and subscribe starts the call.
        YCRxRequest.getInstance().getService().getGoodsDetailV1(
                YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Same routing as the detail request, except success hands the service's Boolean to
        // addToShoppingCartSuccess.
        YCRxObserver<Boolean> subscriber=new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean mAddToShoppingCartBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().addToShoppingCartSuccess(mAddToShoppingCartBean);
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
        // The caller's request object is serialized as given; no field is set or checked here.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(
                YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }


}
