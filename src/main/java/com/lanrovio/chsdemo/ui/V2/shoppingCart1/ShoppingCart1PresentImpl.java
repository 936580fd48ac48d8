/*
 * Presenter for the shopping-cart screen. It loads the cart list, increments or decrements a
 * product's quantity, and deletes products through the remote service. Each public method builds a
 * one-off observer, serializes its request object to a JSON body and sends it with the token held
 * by the app context singleton. It then applies the shared scheduler transformer built from this
 * presenter and subscribes. Every observer callback checks first that a view is attached, so a
 * reply that arrives after the view has gone is silently dropped.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view type comes from the contract, and the base class provides isViewAttached, getView and
 * isShowLoading.
 */
public class ShoppingCart1PresentImpl extends YCBasePresenterImpl<ShoppingCart1Contract.IVIew> implements
        ShoppingCart1Contract.Ipresent {
    @Inject
    public ShoppingCart1PresentImpl() {

    }

    @Override
    public void getShoppingCartList(ShoppingCartRequest shoppingCartRequest) {
        // The list request passes isShowLoading() to the observer, delete passes true, and add and
        // minus use the no-argument constructor.
        YCRxObserver<List<ShoppingCartBean>> ycRxObserver = new YCRxObserver<List<ShoppingCartBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ShoppingCartBean> shoppingCartBeans) {
                if (!isViewAttached()) {
                    return;
                }
                // A null list and an empty list are reported the same way, as noData with the code
                // 69632, so the view cannot tell them apart.
                if (shoppingCartBeans == null) {
                    getView().noData(69632);
                    return;
                }
                if (shoppingCartBeans.size() == 0) {
                    getView().noData(69632);
                    return;
                }
                // Only a non-empty list reaches the view's list callback.
                getView().getShoppingCartList(shoppingCartBeans);

            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) {
                    return;
                }
                // Data errors and transport errors go to separate view callbacks, unchanged.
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
                // Each observer in this class forwards httpEnd to requestEnd, the one callback
                // shared by all four requests.
                getView().requestEnd();
            }
        };
        // The whole request object is turned into JSON by JsonUtil and sent as the body with an
        // application/json media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(shoppingCartRequest));
        // The token is read from the app context at the moment of the call, not when the presenter
        // is created.
        YCRxRequest
                .getInstance()
                .getService()
                .getShoppingCartList(YCAppContext
                        .getInstance()
                        .getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * The Boolean result is passed to the view as received, with no null check.
     */
    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().addToShoppingCartSuccess(result);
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
                JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .addToShoppingCart(YCAppContext
                        .getInstance()
                        .getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Minus takes the same request type as add; only the service method and the success callback
     * differ.
     */
    @Override
    public void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().minusToShoppingCartSuccess(result);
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
                JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .minusToShoppingCart(YCAppContext
                        .getInstance()
                        .getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Removes cart entries through the service's deleteShoppingCart call and shows loading via the
     * true constructor flag.
     */
    @Override
    public void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }
                // The view receives the raw Boolean, so deciding what to do when the result is
                // false is left to the view.
                getView().deleteProductSuccess(result);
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
                JsonUtil.object2Json(deleteShoppingCartRequest));
        YCRxRequest
                .getInstance()
                .getService()
                .deleteShoppingCart(YCAppContext
                        .getInstance()
                        .getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
