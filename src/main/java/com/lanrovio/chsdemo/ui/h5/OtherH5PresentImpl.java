/*
 * Runs the H5 screen's four server requests: invite-share text, invite-share image, add to cart
 * and photo upload. Each method creates a YCRxObserver constructed with false, whose callbacks
 * hand results, data errors, HTTP errors and the end of the call to the attached view. It then
 * builds the payload and subscribes the observer to a service call carrying the current token from
 * YCAppContext. Nothing is stored on the presenter between calls, so the requests are independent
 * of one another.
 */
package com.lanrovio.chsdemo.ui.h5;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.GetInviteShareWxMessage;
import com.lanrovio.chsdemo.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherH5PresentImpl extends YCBasePresenterImpl<OtherH5Contract.IVIew> implements OtherH5Contract.Ipresent {

    /**
     * No dependencies are injected; the factory just calls this constructor.
     */
    @Inject
    public OtherH5PresentImpl() {

    }

    /**
     * 获取微信分享需要的文本
     */
    @Override
    public void getInviteShareWxMessage(final String memberCode) {

        // Unlike the goods detail presenter, these observers pass false to the YCRxObserver
        // constructor; as there, each callback drops its result once no view is attached.
        YCRxObserver<GetInviteShareWxMessageBean> subscriber=new YCRxObserver<GetInviteShareWxMessageBean>(false) {
            @Override
            protected void httpSuccess(GetInviteShareWxMessageBean getInviteShareWxMessageBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getInviteShareWxMessageSuccess(getInviteShareWxMessageBean);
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
        GetInviteShareWxMessage getInviteShareWxMessage = new GetInviteShareWxMessage();
        // The memberCode argument is sent as the memberId field of the JSON body.
        getInviteShareWxMessage.setMemberId(memberCode);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getInviteShareWxMessage));
        YCRxRequest.getInstance().getService().getInviteShareWxMessage(
                YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }

    /**
     * 获取微信分享需要的图片
     */
    @Override
    public void getInviteShareWxPhoto(final String memberCode) {

        // Success delivers a plain String, which goes straight to getInviteShareWxPhotoSuccess.
        YCRxObserver<String> subscriber=new YCRxObserver<String>(false) {
            @Override
            protected void httpSuccess(String mGetInviteShareWxPhotoBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getInviteShareWxPhotoSuccess(mGetInviteShareWxPhotoBean);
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

        GetInviteShareWxMessage getInviteShareWxMessage = new GetInviteShareWxMessage();
        getInviteShareWxMessage.setMemberId(memberCode);
        RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getInviteShareWxMessage));

        // This service call takes memberCode directly as its second argument rather than a JSON
        // body.
        YCRxRequest.getInstance().getService().getInviteShareWxPhoto(
                YCAppContext.getInstance().getToken(), memberCode).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }

    /**
     * 添加到购物车
     */
    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {

        // Same routing as the other requests; success passes the service's Boolean on to
        // addToShoppingCartSuccess.
        YCRxObserver<Boolean> subscriber=new YCRxObserver<Boolean>(false) {
            @Override
            protected void httpSuccess(Boolean mAddToShoppingCartBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().addToShoppingCartSuccess(mAddToShoppingCartBean);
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
        // The caller's request object is serialized unchanged into an application/json body.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService().addToShoppingCart(
                YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }


    @Override
    public void uploadImage(String imageUrl) {

        // Success hands the server's list of UploadPhotoBean to upLoadImageSuccess unchanged.
        YCRxObserver<List<UploadPhotoBean>> subscriber = new YCRxObserver<List<UploadPhotoBean>>(false) {
            @Override
            protected void httpSuccess(List<UploadPhotoBean> mBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().upLoadImageSuccess(mBean);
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
        // HashMap keeps no order, so the file part and the folder part may reach the service in
        // either order.
        Map<String, RequestBody> images = new HashMap<>();
        if (imageUrl != null && !imageUrl.isEmpty()) {

            // RequestBody.create with a File reads the file when the body is written during the
            // upload, not at this point.
            File file = new File(imageUrl);
            // The key embeds quotes around a filename attribute: for a path /sdcard/a.jpg,
            // getName() gives a.jpg and the key is files";filename="a.jpg, which reads
            // name="files";filename="a.jpg" once placed inside a quoted part name.
            images.put("files\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        }
        // The folder part is added on every call, including when no file was added, with a fixed
        // value serialized by JsonUtil and typed application/json.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json("headerapply"));
        images.put("folder", bodyjson);
        // UploadPhoto receives the token and the map of parts, then follows the same compose and
        // subscribe path as the other requests.
        YCRxRequest.getInstance().getService().UploadPhoto(
                YCAppContext.getInstance().getToken(), images).compose(RxSchedulers.compose(this)).subscribe(subscriber);
    }
}
