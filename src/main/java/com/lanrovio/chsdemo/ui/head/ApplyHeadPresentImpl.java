/*
 * Sends the application form and uploads one image for the view, turning each network reply into a
 * callback on the attached view. setHeadMessage serialises the request to JSON and posts it with
 * the user's token. uploadImage sends a single file as a multipart part. Both build an observer
 * whose four callbacks first check isViewAttached, so a reply that arrives after the view detaches
 * is dropped. The two differ in thread handling: setHeadMessage relies on
 * RxSchedulers.compose(this), while uploadImage sets subscribeOn and observeOn itself.
 */
package com.lanrovio.chsdemo.ui.head;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.ApplyHeadMessageRequest;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxObserverOne;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyHeadPresentImpl extends YCBasePresenterImpl<ApplyHeadContract.IVIew> implements ApplyHeadContract.Ipresent {

  @Inject
  public ApplyHeadPresentImpl() {
  }

  @Override
  public void setHeadMessage(ApplyHeadMessageRequest applyHeadMessageRequest) {
    YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {
      @Override
      protected void httpSuccess(Boolean result) {
        // Returns early because the screen may have closed before the reply arrived. The same
        // guard repeats in every callback below.
        if (!isViewAttached()) {
          return;
        }
        // The Boolean result is passed on unchanged, so a false reply also reaches the view.
        getView().setHeadMessageSuccess(result);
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
    // JsonUtil.object2Json turns the whole request object into the body. The token travels as a
    // separate argument of applyHead, not inside the JSON.
    RequestBody bodyjson = RequestBody.create(
      MediaType.parse("application/json"), JsonUtil.object2Json(applyHeadMessageRequest));
    YCRxRequest.getInstance().getService()
      .applyHead(YCAppContext.getInstance().getToken(), bodyjson)
      .compose(RxSchedulers.compose(this))
      .subscribe(ycRxObserver);
  }

  @Override
  public void uploadImage(String path) {
    YCRxObserverOne<UploadImageBean> ycRxObserverOne = new YCRxObserverOne<UploadImageBean>(
      true) {

      @Override
      protected void httpSuccess(UploadImageBean data) {
        if (!isViewAttached()) {
          return;
        }
        getView().upLoadImageSuccess(data);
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
    // The path is not checked here. OkHttp reads a file body only when it writes it, so a missing
    // file fails during the request and not at this line.
    File file = new File(path);
    Map<String, RequestBody> image = new HashMap<>();
    // The key carries the filename after the field name. For a.jpg the key is
    // file";filename="a.jpg, so a part header that quotes the key reads
    // name="file";filename="a.jpg".
    image.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    // The reply is the whole envelope (UploadImageBean), so it is only moved between threads.
    YCRxRequest.getInstance().getService().UploadOnePhoto(YCAppContext.getInstance().getToken(), image)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ycRxObserverOne);
  }
}
