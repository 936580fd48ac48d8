/*
 * Sends the seminar exercise requests for the screen's presenter and forwards their outcomes to
 * the attached view. Each method turns its request object into a JSON body and posts it with the
 * app token through the shared service. It then applies RxSchedulers.compose with this presenter
 * and subscribes an observer whose callbacks map success, data error, HTTP error and completion
 * onto the IVIew methods. Every callback returns early when no view is attached, so a result that
 * arrives after the view detaches is dropped.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsdemo.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeminarExercisePresentImpl extends YCBasePresenterImpl<SeminarExerciseContract.IVIew> implements SeminarExerciseContract.Ipresent{


    /**
     * No dependencies; the injector builds it from this constructor.
     */
    @Inject
    public SeminarExercisePresentImpl() {
    }

    @Override
    public void getCommendProductList(SeminarExerciseCommendRequest seminarExerciseCommendRequest) {

        // isShowLoading() is read once here, so the view has to call setShowLoading before calling
        // this method.
        YCRxObserver<SeminarExeriseListBean> ycRxObserver = new YCRxObserver<SeminarExeriseListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(SeminarExeriseListBean bean) {

                if (!isViewAttached()) return;

                getView().getCommendProductListSuccess(bean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }

        };
        // The request object becomes the JSON body, which is sent with the token taken from the
        // app context at call time.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(seminarExerciseCommendRequest));
        YCRxRequest.getInstance()
                .getService()
                .getSeminarExerciseCommendList(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(SeminarExercisePresentImpl.this))
                .subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        // Adding to the cart always passes true for the observer's loading flag, whatever the
        // presenter's flag holds.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean bean) {

                if (!isViewAttached()) return;

                getView().addToShoppingCartSuccess(bean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                // Completion of an add-to-cart request also reaches requestEnd, which in the
                // activity closes the refresh or load-more indicator for its current page.
                getView().requestEnd();
            }

        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance()
                .getService()
                .addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(SeminarExercisePresentImpl.this))
                .subscribe(ycRxObserver);
    }
}
