/*
 * Pairs the profile screen's view callbacks with its presenter calls. Each presenter request
 * (update profile, upload image, bind WeChat, fetch user info) reports back through the matching
 * IVIew method, which the activity implements.
 */
package com.lanrovio.chsdemo.ui.userMessage;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.UploadImageBean;

public class UserMessageContract {

    /**
     * view层接口，目的是下面的方法可以回调给Activity或Fragment
     */
    interface IVIew extends YCIBaseView {
        void updateSuccess(Boolean success);
        void upLoadImageSuccess(UploadImageBean uploadImageBean);
        void appBindWx(Boolean success);
        void getUserInfoSuccess(HeaderInfo success);
    }

    /**
     * presenter层接口，目的是，Activity或Fragment可以调用这些方法。
     */
    interface Ipresent {
        /**
         * 修改用户信息
         */
        void updateUserMessage(UpdateUserMessageRequest updateUserMessageRequest);
        /**
         * Takes a local file path; the uploaded image's URL comes back through upLoadImageSuccess.
         */
        void uploadImage(String photoPath);
        void appBindWx(String wxCode);
        void getUserInfo();

    }
}
