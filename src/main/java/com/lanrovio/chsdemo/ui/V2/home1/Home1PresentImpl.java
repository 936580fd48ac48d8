/*
 * Presenter for the home screen: each public method builds a YCRxObserver that hands the outcome
 * to the view, serializes the request object to a JSON body where there is one, and subscribes
 * that observer to a call on the service from YCRxRequest, passing the current token from
 * YCAppContext. Successes, data errors, HTTP errors and the end of each request go to the matching
 * view methods. Every callback first checks isViewAttached(), so the view must be attached through
 * YCBasePresenterImpl before results can be delivered. The presenter keeps no fields of its own,
 * so calls may be made in any order and may overlap.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.HomeSeckillRequest;
import com.lanrovio.chsdemo.bean.response.HomeBannerBean;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.HomeSeckillBean;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Home1PresentImpl extends YCBasePresenterImpl<Home1Contract.IVIew> implements Home1Contract.Ipresent {
    /**
     * Empty injectable constructor; Home1PresentImpl_Factory calls it directly, so adding
     * parameters here means regenerating that factory.
     */
    @Inject
    public Home1PresentImpl() {

    }

    /**
     * 获取首页滚动的广告
     */

    @Override
    public void getHomeBanner(HomeMessageRequest tMessageRequest) {
        // The observer is built per call, so overlapping requests each have their own callbacks;
        // isShowLoading() is read now, when the request starts, not when the response arrives.
        YCRxObserver<HomeBannerBean> mHomeBannerListObservable = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                // The response arrives asynchronously, so the view may have detached in the
                // meantime; returning here drops the result instead of calling getView() on a view
                // that is gone.
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeBannerSuccess(homeBannerBeans);
            }

            // dataError and httpError are forwarded unchanged, so the view decides how each kind
            // of YCException is shown.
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

            // httpEnd forwards requestEnd so the view can finish its request state, but only while
            // the view is still attached.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The request object is turned into a JSON string by JsonUtil and wrapped with the
        // application/json media type, which is the body the service call expects.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tMessageRequest));
        // The token is read from YCAppContext when each request is made, so a token change between
        // calls is picked up. The call chain is composed with RxSchedulers.compose(this) and only
        // starts when subscribe runs; the method returns nothing, so results reach the caller only
        // through the observer.
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(mHomeBannerListObservable);
    }

    /**
     * 获取商品分类
     */

    @Override
    public void getHomeClassify(HomeMessageRequest tMessageRequest) {
        // Posts through the same getHomeBannerList service call and the same HomeBannerBean type
        // as getHomeBanner; only the success callback differs, going to getHomeClassifySuccess.
        YCRxObserver<HomeBannerBean> mHomeBannerListObservable = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeClassifySuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tMessageRequest));
        // Same request construction as in getHomeBanner, so both methods produce the same token,
        // endpoint and body encoding for the same input.
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(mHomeBannerListObservable);
    }

    /**
     * 获取首页推荐商品
     */
    @Override
    public void getCommendProduct(HomeMessageRequest tMessageRequest) {
        // Also typed to HomeBannerBean and sent through getHomeBannerList; the result goes to
        // getCommendProductSuccess.
        YCRxObserver<HomeBannerBean> mHomeBannerListObservable = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getCommendProductSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tMessageRequest));
        // The body comes from the HomeMessageRequest passed in, so the caller's fields are the
        // only input that varies between the methods using this service call.
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(mHomeBannerListObservable);
    }

    /**
     * 获取推荐图片
     */

    @Override
    public void getCommendPhoto(HomeMessageRequest tMessageRequest) {
        // Same pattern again, with the result passed to getCommendPhotoSuccess.
        YCRxObserver<HomeBannerBean> mHomeBannerListObservable = new YCRxObserver<HomeBannerBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeBannerBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getCommendPhotoSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tMessageRequest));
        YCRxRequest.getInstance().getService().getHomeBannerList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(mHomeBannerListObservable);
    }

    /**
     * 获取秒杀商品
     */
    @Override
    public void getSeckillProduct(HomeSeckillRequest tSeckillRequest) {
        // Typed to HomeSeckillBean, so the service call below must emit that type for the observer
        // to accept it.
        YCRxObserver<HomeSeckillBean> observable = new YCRxObserver<HomeSeckillBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(HomeSeckillBean homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getSeckillListSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tSeckillRequest));
        // Uses getHomeSeckillList with a body built from HomeSeckillRequest rather than
        // HomeMessageRequest.
        YCRxRequest.getInstance().getService().getHomeSeckillList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observable);
    }

    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest tCommondProductListRequest) {
        // The observer is typed to a List, and the list is passed to
        // getHomeCommendProductListSuccess as received, with no filtering or empty check here.
        YCRxObserver<List<HomeCommedProductList>> homeCommendObserver = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeBannerBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getHomeCommendProductListSuccess(homeBannerBeans);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tCommondProductListRequest));
        // Sends the HomeCommondProductListRequest through getHomeCommendList with the same token
        // and JSON body handling as the other requests.
        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(homeCommendObserver);
    }

    @Override
    public void getRedPacketMessage() {
        // Red packet data needs no request object, so no JSON body is built.
        YCRxObserver<RedPacketList> yCRxObserver = new YCRxObserver<RedPacketList>(isShowLoading()) {
            @Override
            protected void httpSuccess(RedPacketList tabListBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getRedPacketMessageSuccess(tabListBeanList);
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
        // Only the token is sent; the call, its composition and its subscription follow the same
        // chain as the other methods.
        YCRxRequest.getInstance().getService().getHomeRedPacket(YCAppContext.getInstance().getToken()).compose(RxSchedulers.compose(this)).subscribe(yCRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest tAddToShoppingCartRequest) {
        // Passes a fixed true to the observer constructor instead of isShowLoading(), so this
        // request does not depend on that setting.
        YCRxObserver<Boolean> yCRxObserver = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean b) {
                if (!isViewAttached()) {
                    return;
                }
                // The Boolean from the server is passed to the view as is, and the view interprets
                // it.
                getView().addToShoppingCartSuccess(b);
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
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(tAddToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(yCRxObserver);
    }

    @Override
    public void getMemberUpgrade() {
        // Passes a fixed false to the observer constructor, unlike the other requests.
        YCRxObserver<GetMemberUpgradeBean> yCRxObserver = new YCRxObserver<GetMemberUpgradeBean>(false) {
            @Override
            protected void httpSuccess(GetMemberUpgradeBean upgradeBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getMemberUpgradeSuccess(upgradeBean);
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

        // Like getRedPacketMessage, this sends only the token and has no request body.
        YCRxRequest.getInstance().getService().getMemberUpgradeMessage(YCAppContext.getInstance().getToken()).compose(RxSchedulers.compose(this)).subscribe(yCRxObserver);
    }
}
