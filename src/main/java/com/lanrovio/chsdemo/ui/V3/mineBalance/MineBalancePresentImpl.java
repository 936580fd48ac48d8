/*
 * Presenter for the balance screen. Each of its three methods builds an observer, sends one
 * request through the shared service with the current token, and routes the result back to the
 * attached view. Every callback first checks isViewAttached, so a reply that arrives after the
 * view is gone is dropped instead of reaching a detached view. The loading flag is read from
 * isShowLoading when the observer is built, so a caller must set it before calling a method. Each
 * request is composed through RxSchedulers with this presenter passed in before it is subscribed.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineBalancePresentImpl extends YCBasePresenterImpl<MineBalanceContract.IVIew> implements MineBalanceContract.Ipresent {

    /**
     * Takes no dependencies, so injection creates it with nothing passed in.
     */
    @Inject
    public MineBalancePresentImpl() {

    }

    /**
     * Fetches the balance message and passes the bean to the view unchanged; unlike getBalanceList
     * there is no null or empty check here.
     */
    @Override
    public void getBalanceMessage() {
        YCRxObserver<GetBalanceMessageBean> ycRxObserver = new YCRxObserver<GetBalanceMessageBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(GetBalanceMessageBean getBalanceMessageBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getBalanceMessageSuccess(getBalanceMessageBean);
            }

            // Both error kinds are forwarded as they are; this presenter adds no handling of its
            // own.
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
        // The method takes no arguments, so the JSON body is built from an empty string instead of
        // from a request object.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(""));
        YCRxRequest.getInstance()
                .getService()
                .getMineBalanceMessage(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<GetBalanceMessageBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Sends the given request serialized as JSON. A success has three outcomes: a null bean and an
     * empty record list both report noData with code 69632, and anything else goes to
     * getBalanceInfoSuccess.
     */
    @Override
    public void getBalanceList(MineBalanceListRequest request) {
        YCRxObserver<MineBalanceInfoBean> ycRxObserver = new YCRxObserver<MineBalanceInfoBean>(isShowLoading()) {

            @Override
            protected void httpSuccess(MineBalanceInfoBean mineBalanceInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                // A null bean and empty records take the same path, so the view sees a single
                // no-data case for both.
                if (mineBalanceInfoBean == null) {
                    getView().noData(69632);
                    return;
                }
                // Runs after the null test because getRecords is only called on a non-null bean.
                if (mineBalanceInfoBean.getRecords().size() == 0) {
                    getView().noData(69632);
                    return;
                }
                getView().getBalanceInfoSuccess(mineBalanceInfoBean);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        YCRxRequest.getInstance()
                .getService()
                .getMineBalanceInfo(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.<MineBalanceInfoBean>compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * Loads the list of balance select types. This endpoint takes only the token and no body, and
     * the list is passed to the view even when it is empty.
     */
    @Override
    public void getBalanceSelectType() {
        YCRxObserver<List<MineBalanceSelectTypeBean>> ycRxObserver = new YCRxObserver<List<MineBalanceSelectTypeBean>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<MineBalanceSelectTypeBean> mineBalanceInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getBalanceSelectTypeSuccess(mineBalanceInfoBean);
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
        YCRxRequest.getInstance()
                .getService()
                .getMineBalanceSelectTypeList(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<List<MineBalanceSelectTypeBean>>compose(this))
                .subscribe(ycRxObserver);
    }
}
