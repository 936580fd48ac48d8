/*
 * Pairs the view callbacks with the presenter requests: the presenter takes a request object or an
 * image path and answers through upLoadImageSuccess or setHeadMessageSuccess.
 */
package com.lanrovio.chsdemo.ui.head;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.ApplyHeadMessageRequest;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;

public class ApplyHeadContract {
    interface IVIew extends YCIBaseView {
        void upLoadImageSuccess(UploadImageBean bean);
        void setHeadMessageSuccess(boolean isSuccess);
    }

    interface Ipresent {
        void setHeadMessage(ApplyHeadMessageRequest applyHeadMessageRequest);
        void uploadImage(String path);
    }
}
