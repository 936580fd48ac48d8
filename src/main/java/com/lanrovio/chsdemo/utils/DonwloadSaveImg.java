/*
 * Downloads an image from a URL, saves it to the device's media store, and reports the outcome
 * with a toast posted to the main thread.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.ToastUtil;

/**
 * 下载网络图片并保存到相册. The caller must already hold the storage permission.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String imageUrl) {
        // The application context is kept rather than the caller's, so the download callback does
        // not hold an activity.
        final Context appContext = context.getApplicationContext();
        // Both outcomes post their toast through this main-thread Handler, whichever thread the
        // callback runs on.
        final Handler handler = new Handler(Looper.getMainLooper());
        OtherUtils.getImage(imageUrl, new OtherUtils.HttpCallBackListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                // The title gets the current time in milliseconds appended. insertImage returns
                // null when the save fails, and the toast below checks for that.
                final String uri = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                        "share_" + System.currentTimeMillis(), "");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(uri != null ? "图片已保存到相册" : "图片保存失败");
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                // A failed download only prints the stack trace and shows a toast. Nothing is
                // saved and nothing is retried.
                e.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("图片下载失败");
                    }
                });
            }
        });
    }
}
