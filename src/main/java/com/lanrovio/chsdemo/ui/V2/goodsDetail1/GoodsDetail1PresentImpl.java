/*
 * Backs the goods detail screen by sending its network calls and handing each result to the
 * attached view. Each public method builds a YCRxObserver whose four callbacks route success, data
 * errors, HTTP errors and the end of the request to the matching view method. It then serialises a
 * request object to a JSON body, or passes fields directly for the share image, and subscribes the
 * observer to a service call that carries the token from YCAppContext. The methods share only the
 * view reference and the base presenter's loading flag, and every callback first checks that the
 * view is still attached.
 */
package com.lanrovio.chsdemo.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GetGoodsDetailBuyhistoryRequest;
import com.lanrovio.chsdemo.bean.request.GetShareContentBean;
import com.lanrovio.chsdemo.bean.request.GoodsDetailRequest;
import com.lanrovio.chsdemo.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsdemo.bean.response.HomeCommedProductList;
import com.lanrovio.chsdemo.bean.response.ShareContentMessage;
import com.lanrovio.chsdemo.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 简要描述:商品详情页面
 */
public class GoodsDetail1PresentImpl extends YCBasePresenterImpl<GoodsDetail1Contract.IVIew> implements GoodsDetail1Contract.Ipresent {
    /**
     * Takes no dependencies, so the injection factory can build it directly and then apply member
     * injection.
     */
    @Inject
    public GoodsDetail1PresentImpl() {
    }

    @Override
    public void getGoodsDetailMessage(String goodsId, String storehouseCode) {
        // The loading flag comes from the base presenter's isShowLoading(), so this request
        // follows whatever the presenter is currently set to.
        YCRxObserver<GoodDetail3Bean> ycRxObserver = new YCRxObserver<GoodDetail3Bean>(isShowLoading()) {

            @Override
            protected void httpSuccess(GoodDetail3Bean goodsDetailBean) {

                // Returns without touching the view when it has detached before the response
                // arrives, so a late result is dropped rather than delivered to a view that is
                // gone; the same guard opens every callback below.
                if (!isViewAttached()) return;

                getView().getGoodsDetailMessagesSuccess(goodsDetailBean);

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

            // Maps the observer's end-of-request callback to requestEnd, which every method in
            // this class also uses, so the view cannot tell from this call alone which request
            // ended.
            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;

                getView().requestEnd();
            }
        };

        // Only goodsId and storehouseCode are set; any other fields of the request object keep
        // their defaults when serialised.
        GoodsDetailRequest requestBean = new GoodsDetailRequest();

        requestBean.setGoodsId(goodsId);
        requestBean.setStorehouseCode(storehouseCode);

        MediaType mediaType = MediaType.parse("application/json");
        // JsonUtil turns the request object into a JSON string, sent with the application/json
        // media type; the same two steps recur in each method below except the share image call.
        RequestBody body = RequestBody.create(mediaType, JsonUtil.object2Json(requestBean));

        // The token is read from YCAppContext on each call rather than stored in the presenter,
        // and the presenter itself is passed to RxSchedulers.compose before the observer
        // subscribes.
        YCRxRequest.getInstance().getService().getGoodsDetail(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest request) {

        // The Boolean from the cart call is passed unchanged to addToShoppingCartSuccess, while
        // errors go to the same dataError and httpError as the detail request.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(isShowLoading()) {
            @Override
            protected void httpSuccess(Boolean aBoolean) {

                if (!isViewAttached()) return;
                getView().addToShoppingCartSuccess(aBoolean);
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

        MediaType mediaType = MediaType.parse("application/json");
        // The caller's request object is serialised as given, so it must already hold every field
        // the cart call needs.
        RequestBody body = RequestBody.create(mediaType, JsonUtil.object2Json(request));

        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    @Override
    public void getHistoryBuyList(GetGoodsDetailBuyhistoryRequest requestBean) {

        // Unlike the other methods, this observer gets false rather than isShowLoading(), so the
        // purchase history request does not take its setting from the presenter's flag.
        YCRxObserver<GoodsDetailBuyList> ycRxObserver = new YCRxObserver<GoodsDetailBuyList>(false) {
            @Override
            protected void httpSuccess(GoodsDetailBuyList goodsDetailBuyList) {
                if (!isViewAttached()) return;

                getView().getHistoryBuyListSuccess(goodsDetailBuyList);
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

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.object2Json(requestBean));

        // getDetailBuyHistoryList receives the same token and JSON body pair as the other calls in
        // this class.
        YCRxRequest.getInstance().getService().getDetailBuyHistoryList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }


    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest requestBean) {
        // The recommended product list is forwarded in one call to
        // getHomeCommendProductListSuccess, exactly as the service returned it, whether it holds
        // many entries or none.
        YCRxObserver<List<HomeCommedProductList>> ycRxObserver = new YCRxObserver<List<HomeCommedProductList>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<HomeCommedProductList> homeBannerBeans) {
                if (!isViewAttached()) return;

                getView().getHomeCommendProductListSuccess(homeBannerBeans);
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

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.object2Json(requestBean));

        YCRxRequest.getInstance().getService().getHomeCommendList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }

    /**
     * 获取分享内容
     */
    @Override
    public void getShareContent(GetShareContentBean getShareContentBean) {
        // The share text request reuses the same error and end routing, so a failure here reaches
        // the view through the same dataError and httpError as a failed detail load.
        YCRxObserver<ShareContentMessage> ycRxObserver = new YCRxObserver<ShareContentMessage>(isShowLoading()) {
            @Override
            protected void httpSuccess(ShareContentMessage value) {

                if (!isViewAttached()) return;

                getView().getShareContentSuccess(value);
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

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.object2Json(getShareContentBean));

        YCRxRequest.getInstance().getService().getShareContentMessage(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);


    }

    /**
     * 获取分享图片
     */
    @Override
    public void getSharePhoto(GetShareContentBean getShareContentBean) {
        // The share image result arrives as a String and is handed to getSharePhotoSuccess as it
        // is.
        YCRxObserver<String> ycRxObserver = new YCRxObserver<String>(isShowLoading()) {
            @Override
            protected void httpSuccess(String value) {

                if (!isViewAttached()) return;

                getView().getSharePhotoSuccess(value);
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

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody bodys = RequestBody.create(mediaType, JsonUtil.object2Json(getShareContentBean));

        // Unlike the other calls, this one sends goodsId, storehouseCode and communityHeadId as
        // separate arguments instead of a JSON body, with the head id converted to a String by
        // concatenation before it is sent.
        YCRxRequest.getInstance().getService().getSharePhotoMessage(YCAppContext.getInstance().getToken(),
                getShareContentBean.getGoodsId(),getShareContentBean.getStorehouseCode(),getShareContentBean.getCommunityHeadId()+"")
                .compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);

    }
}
