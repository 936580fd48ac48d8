/*
 * Presenter for the home screen that makes three backend calls, each sending the app's current
 * token, and passes the results to the attached view. Each public method builds an anonymous
 * YCRxObserver and subscribes it to one service call, after composing that call with
 * RxSchedulers.compose(this). All four callbacks of every observer first check isViewAttached(),
 * so a response that arrives after the view has gone is dropped. Success goes to a view callback
 * for that method, while the dataError, httpError and requestEnd view callbacks are shared by all
 * three requests. The nearby search wraps its records in a VillageListBean, and the red packet
 * result is wrapped in a one-element list.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.TabListBean;
import com.lanrovio.chsdemo.bean.response.VillageListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument HomeContract.IVIew fixes the type that getView() returns in every callback
 * below.
 */
public class HomePresentImpl extends YCBasePresenterImpl<HomeContract.IVIew> implements HomeContract.Ipresent {

    @Inject
    public HomePresentImpl(){}

    @Override
    public void getHomeTabList() {
        // This is the only request that hands the presenter's isShowLoading() flag to its
        // observer; the other two requests pass false.
        YCRxObserver<List<TabListBean>> homeTabListObserver = new YCRxObserver<List<TabListBean>>(isShowLoading()){

            @Override
            protected void httpSuccess(List<TabListBean> tabListBeanList) {
                // Skips delivery when no view is attached, for example when the view went away
                // while the request was still pending.
                if (!isViewAttached()){
                    return;
                }
                getView().getHomeTabListSuccess(tabListBeanList);
            }
            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }
            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }
            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                // requestEnd is the same end callback that the other two requests use, so the view
                // is not told which request finished.
                getView().requestEnd();
            }
        };

        // The token is read from YCAppContext each time the method runs, so a token that changes
        // between calls is used by the next request.
        YCRxRequest.getInstance().getService()
                .getHomeTab(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<List<TabListBean>>compose(this))
                .subscribe(homeTabListObserver);

    }
    //获取附近定位信息
    @Override
    public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest) {
        // Passes false rather than isShowLoading(), unlike the tab request.
        YCRxObserver<List<HeadRecords>> nearByLocationMessageObserver = new YCRxObserver<List<HeadRecords>>(false){

            @Override
            protected void httpSuccess(List<HeadRecords> records) {
                if (!isViewAttached()){
                    return;
                }
                // Only records is set on the new VillageListBean; its other fields keep whatever
                // defaults the bean gives them.
                VillageListBean villageListBean = new VillageListBean();
                villageListBean.setRecords(records);
                getView().getNearByLocationMessageSuccess(villageListBean);
            }
            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }
            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }
            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is sent as a JSON body, not as query parameters.
        // public/storehouse/nearby answers storehouse codes only, so the heads come from the
        // community search, which with an empty communityHeadAddress lists those nearest the point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getvillageListRequest));
        YCRxRequest.getInstance().getService()
                .getSearchVillageList(YCAppContext.getInstance().getToken(), requestBody)
                .compose(RxSchedulers.<List<HeadRecords>>compose(this))
                .subscribe(nearByLocationMessageObserver);
    }

    @Override
    public void getRedPacketMessage() {
        // Also passes false for the observer's constructor flag, like the nearby search.
        YCRxObserver<RedPacketList> redPacketObserver = new YCRxObserver<RedPacketList>(false){

            @Override
            protected void httpSuccess(RedPacketList redPacketList) {
                if (!isViewAttached()){
                    return;
                }
                // The backend answers one RedPacketList; the view takes it as a list.
                getView().getRedPacketMessageSuccess(Collections.singletonList(redPacketList));
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()){
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()){
                    return;
                }
                getView().requestEnd();
            }
        };

        // The token is read at call time here as well; the response is typed as a single
        // RedPacketList, which the success callback above wraps in a list.
        YCRxRequest.getInstance().getService()
                .getHomeRedPacket(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.<RedPacketList>compose(this))
                .subscribe(redPacketObserver);
    }
}
