/*
 * Fetches the follower list and the commend message from the network service and passes the
 * results to the attached view. Each request turns its input into a JSON body, sends it along with
 * the token from YCAppContext, applies RxSchedulers.compose(this), and subscribes an observer
 * built for that call. Every observer callback first checks isViewAttached, so a result that
 * arrives after the view has detached is dropped. Success, data error, HTTP error and end each map
 * to one view method. An empty follower list goes to noData instead of the success callback.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetFollowerList;
import com.lanrovio.chsdemo.bean.response.V3.GetMyCommendMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetMyFollowerListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowerPresentImpl extends YCBasePresenterImpl<FollowerContract.IVIew> implements FollowerContract.Ipresent {

    @Inject
    public FollowerPresentImpl() {
    }

    /**
     * 获取关注者列表，列表为空时通知无数据
     */
    @Override
    public void getMyFollowerList(GetFollowerList getFollowerList) {

        // The observer is created before the request so it is ready to subscribe; the loading flag
        // comes from the presenter's current setting.
        YCRxObserver<GetMyFollowerListBean> rxObserver=new YCRxObserver<GetMyFollowerListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetMyFollowerListBean getMyFollowerListBeans) {

                // The response can arrive after the screen is gone, so nothing is forwarded once
                // the view is detached.
                if(!isViewAttached()) return;

                // A page with no records, for example a records size of 0, goes to noData, so
                // getMyFollowerLisSuccess only ever receives a list with at least one entry.
                if(getMyFollowerListBeans.getRecords().size()==0){
                    getView().noData(69634);
                }else{
                    getView().getMyFollowerLisSuccess(getMyFollowerListBeans);
                }

            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // The whole GetFollowerList request object is serialized as the JSON body, so any field
        // set on it is sent to the server.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(getFollowerList));

        // The token travels as a separate argument from the body, and compose(this) runs the call
        // through the presenter's shared scheduling setup before the observer receives results.
        YCRxRequest.getInstance().getService().getMyFollowerList(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this)).subscribe(rxObserver);

    }

    @Override
    public void getMyCommmendMessage() {

        // This observer has no empty check: every successful response is handed straight to the
        // view.
        YCRxObserver<GetMyCommendMessage> rxObserver =new YCRxObserver<GetMyCommendMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(GetMyCommendMessage getMyCommendMessage) {
                if(!isViewAttached()) return;
                getView().getMyCommendMessage(getMyCommendMessage);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached()) return;
                getView().requestEnd();
            }
        };

        // This call takes no parameters, so the body is just the JSON form of an empty string.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.object2Json(""));

        YCRxRequest.getInstance().getService().getMyCommendMessage(YCAppContext.getInstance().getToken(),requestBody)
                .compose(RxSchedulers.compose(this)).subscribe(rxObserver);

    }
}
