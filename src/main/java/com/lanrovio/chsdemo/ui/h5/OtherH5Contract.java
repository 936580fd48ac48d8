/*
 * Pairs the requests the H5 screen's presenter accepts with the results its view receives.
 */
package com.lanrovio.chsdemo.ui.h5;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;

import java.util.List;

public class OtherH5Contract {

    /**
     * Each success callback matches one presenter request; data errors, HTTP errors and request
     * end reach the view through methods inherited from YCIBaseView.
     */
    interface IVIew extends YCIBaseView {


        void getInviteShareWxPhotoSuccess(String wxPhotoUrl);
        void getInviteShareWxMessageSuccess(GetInviteShareWxMessageBean getInviteShareWxMessageBean);
        void addToShoppingCartSuccess(boolean addToShoppingCartBean);
        void upLoadImageSuccess(List<UploadPhotoBean> mBeans);

    }

    /**
     * uploadImage's parameter is named multipartBody, but OtherH5PresentImpl treats the string as
     * a local file path.
     */
    interface Ipresent {
        //获取微信分享需要的图片
        void getInviteShareWxPhoto(String memberId);
        //获取微信分享需要的文本
        void getInviteShareWxMessage(String memberId);
        //添加到购物车
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        //上传图片
        void uploadImage(String multipartBody);
    }
}
