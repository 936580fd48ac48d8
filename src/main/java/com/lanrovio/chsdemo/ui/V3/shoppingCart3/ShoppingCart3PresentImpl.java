/*
 * Sends shopping-cart, city-info and head-selection requests to the backend and passes each result
 * back to the attached view. Every public method follows the same sequence. It builds an anonymous
 * YCRxObserver whose four callbacks forward success, data errors, HTTP errors and request end to
 * the view. It then serializes the request object with JsonUtil into an application/json
 * RequestBody and subscribes the observer to the matching call on the service from YCRxRequest,
 * composed with RxSchedulers.compose(this). Every callback checks isViewAttached first, so results
 * that arrive after the view is gone are dropped.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsdemo.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view type comes from the YCBasePresenterImpl type argument, and getView and isViewAttached
 * come from that base class, so all view access goes through it.
 */
public class ShoppingCart3PresentImpl extends YCBasePresenterImpl<ShoppingCart3Contract.IVIew> implements ShoppingCart3Contract.Ipresent {

    /**
     * The generated factory calls this no-argument constructor and then runs member injection on
     * the result, so nothing is set here.
     */
    @Inject
    public  ShoppingCart3PresentImpl(){};

    @Override
    public void getShoppingCartList(ShoppingCart3Request shoppingCartRequest) {
        // The loading flag comes from this presenter's isShowLoading(), while the other methods
        // pass true, false or nothing.
        YCRxObserver<ShoppingCartBean3> ycRxObserver = new YCRxObserver<ShoppingCartBean3>(isShowLoading()) {

            @Override
            protected void httpSuccess(ShoppingCartBean3 shoppingCartBeans) {
                // The guard comes before any getView() call, so a detached view is never touched.
                if (!isViewAttached()) return;
                // This first branch covers the response where all three lists are null.
                if (shoppingCartBeans.getSelfList() == null && shoppingCartBeans.getThirdPartyList() == null && shoppingCartBeans.getInvalidList() == null){
                    getView().noData(69632);
                }else {
                    // This second check also treats lists that exist but have size zero as empty.
                    // For example, an empty selfList, a null thirdPartyList and an invalidList
                    // with one item fall through to getShoppingCartList. Both empty branches pass
                    // the same code 69632 to noData.
                    if ((shoppingCartBeans.getSelfList() == null || shoppingCartBeans.getSelfList().size() == 0) && (shoppingCartBeans.getThirdPartyList() == null || shoppingCartBeans.getThirdPartyList().size() == 0) && (shoppingCartBeans.getInvalidList() == null || shoppingCartBeans.getInvalidList().size() == 0)){
                        getView().noData(69632);
                    }else {
                        // This is reached only when at least one of the three lists has an
                        // element. The whole bean is passed on, so the view must still cope with
                        // the other lists being null.
                        getView().getShoppingCartList(shoppingCartBeans);
                    }
                }

            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                // Every observer in this class forwards httpEnd to requestEnd, so the view gets
                // that callback for every request type.
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The token is passed to the service as a separate argument, so the JSON body holds only
        // the serialized request.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(shoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .getShoppingCartListV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCart3Request addToShoppingCartRequest) {
        // This observer is built with no constructor argument, so YCRxObserver's default applies
        // to this call.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {

            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) return;
                // The Boolean from the server is handed to the view unchanged, and no check is
                // made here.
                getView().addToShoppingCartSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .addToShoppingCartV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void minusToShoppingCart(AddToShoppingCart3Request addToShoppingCartRequest) {
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>() {

            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) return;
                // The success result goes to minusToShoppingCartSuccess, a callback separate from
                // the add case, so the view can tell the two apart.
                getView().minusToShoppingCartSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .minusToShoppingCartV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void deleteProduct(DeleteShoppingCartRequestV3 deleteShoppingCartRequest) {
       // Delete passes a literal true to the observer constructor, unlike getCityInfo and
       // selectHead, which pass false.
       YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) return;
                // The Boolean delete result is forwarded as is, and any list refresh is left to
                // the view.
                getView().deleteProductSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(deleteShoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .deleteShoppingCartV3(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void getCityInfo(GetCityInfoRequest getCityInfoRequest) {
        // False is passed to the observer constructor here, as in selectHead.
        YCRxObserver<GetCityInfoBean> ycRxObserver = new YCRxObserver<GetCityInfoBean>(false) {

            @Override
            protected void httpSuccess(GetCityInfoBean b) {
                if (!isViewAttached()) return;
                getView().getCityInfoSuccess(b);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getCityInfoRequest));
        // This is the only call in the class sent without the token from YCAppContext.
        YCRxRequest.getInstance().getService()
                .getCityCodeMessage(bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void selectHead(HomeSelectHeadRequest homeSelectHeadRequest) {
        YCRxObserver<HomeSelectHeadBean> ycRxObserver = new YCRxObserver<HomeSelectHeadBean>(false) {

            @Override
            protected void httpSuccess(HomeSelectHeadBean homeBannerBeans) {
                if (!isViewAttached()) return;
                // The whole HomeSelectHeadBean is forwarded without checks for empty content,
                // unlike the cart list handling above.
                getView().selectHeadListSuccess(homeBannerBeans);
            }

            @Override
            protected void dataError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {
                if (!isViewAttached()) return;
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeSelectHeadRequest));
        // The head-selection call is sent with the token, like the cart calls.
        YCRxRequest.getInstance().getService()
                .getSelectHeadList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
