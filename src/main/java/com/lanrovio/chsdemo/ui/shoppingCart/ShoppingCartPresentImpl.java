/*
 * Presenter for the shopping cart screen: it sends list, add, minus and delete requests to a
 * shared service and reports each result to the attached view. Each method builds an observer,
 * turns its request object into a JSON body, sends it with the current app token, applies
 * RxSchedulers.compose(this) and subscribes. Every callback first checks isViewAttached, so a
 * response that arrives after the view has detached is dropped. Success goes to a callback
 * specific to the method, while data errors, HTTP errors and the end of the request go to the
 * view's shared dataError, httpError and requestEnd.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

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

public class ShoppingCartPresentImpl extends YCBasePresenterImpl<ShoppingCartContract.IVIew> implements ShoppingCartContract.Ipresent {
    @Inject
    public ShoppingCartPresentImpl() {
    }


    @Override
    public void getShoppingCartList(ShoppingCartRequest shoppingCartRequest) {
        // Whether a loading indicator is shown is taken from the presenter's own isShowLoading();
        // add and minus use the no-argument constructor and delete passes true.
        YCRxObserver<List<ShoppingCartBean>> shoppingCartBeanYCRxObserver = new YCRxObserver<List<ShoppingCartBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ShoppingCartBean> it) {
                if (!isViewAttached()) {
                    return;
                }
                // 69632: no-data type for an empty cart
                if (it == null){
                    // A null response gets the same empty-cart result as an empty list, so the
                    // view never receives a null list.
                    getView().noData(69632);
                }else {
                    if(it.size() == 0){
                        getView().noData(69632);
                    }else {
                        // The view only gets the list when it has at least one item.
                        getView().getShoppingCartList(it);
                    }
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
                // requestEnd is reported separately from success or error, so the view can end its
                // loading state in one place.
                getView().requestEnd();
            }
        };
        // The whole request object is sent as the JSON body. The token is read from the app
        // context at call time, not stored, so a changed token is used on the next request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .getShoppingCartList(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(shoppingCartBeanYCRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest shoppingCartRequest) {
        // Built without the loading argument, unlike the list and delete requests.
        YCRxObserver<Boolean> booleanYCRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean it) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server is passed through unchanged; the view decides what
                // false means.
                getView().addToShoppingCartSuccess(it);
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
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .addToShoppingCart(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(booleanYCRxObserver);
    }

    @Override
    public void minusToShoppingCart(AddToShoppingCartRequest shoppingCartRequest) {
        // Same flow as addToShoppingCart, including the add request type. Only the service call
        // and the success callback differ.
        YCRxObserver<Boolean> booleanYCRxObserver = new YCRxObserver<Boolean>() {
            @Override
            protected void httpSuccess(Boolean it) {
                if (!isViewAttached()) {
                    return;
                }
                getView().minusToShoppingCartSuccess(it);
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
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .minusToShoppingCart(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(booleanYCRxObserver);
    }

    @Override
    public void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest) {
        // Passes true so a delete always uses the observer's loading mode, whatever
        // isShowLoading() returns.
        YCRxObserver<Boolean> booleanYCRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean it) {
                if (!isViewAttached()) {
                    return;
                }
                getView().deleteProductSuccess(it);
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
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(deleteShoppingCartRequest));
        // Uses the same token and JSON body handling as the other requests, but with the delete
        // request object.
        YCRxRequest.getInstance().getService()
                .deleteShoppingCart(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this))
                .subscribe(booleanYCRxObserver);
    }
}
