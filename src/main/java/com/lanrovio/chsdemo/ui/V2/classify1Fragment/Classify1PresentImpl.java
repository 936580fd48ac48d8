/*
 * Fetches the big-category tab list for the classify view. getHomeTabList builds an observer whose
 * callbacks pass success, data errors, network errors and the end of the request to the attached
 * view. It then serializes the request to a JSON body and posts it with the app token through the
 * shared request service. The call is composed with the base presenter's schedulers before the
 * observer subscribes.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Classify1PresentImpl extends YCBasePresenterImpl<Classify1Contract.IVIew> implements Classify1Contract.Ipresent {

    @Inject
    public Classify1PresentImpl() {
    }

    @Override
    public void getHomeTabList(HomeTabRequest homeTabRequest) {
        // The loading flag is read once here, so setShowLoading must be called before
        // getHomeTabList to affect this request.
        YCRxObserver<List<ClassIfyTabListBean>> ycRxObserver = new YCRxObserver<List<ClassIfyTabListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<ClassIfyTabListBean> tabListBeanList) {
                // Each callback returns early once the view has detached, so a late response never
                // reaches a destroyed fragment.
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeTabListSuccess(tabListBeanList);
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
        // The body is the JSON form of homeTabRequest, including its storehouse code list.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeTabRequest));

        YCRxRequest.getInstance()
                .getService()
                .getClassifyTab(YCAppContext.getInstance().getToken(), bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

}
