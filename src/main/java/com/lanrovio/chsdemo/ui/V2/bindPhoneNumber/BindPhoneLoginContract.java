/*
 * Contract pairing the view and presenter interfaces for the phone-bind login screen. The activity
 * implementing IVIew calls Ipresent in the order login, wxLogin, getInfo, getCityInfo, selectHead,
 * and makes each later call from the success callback of the step before it. sendCode is separate
 * and tied to the code button.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

/**
 * des 微信登录绑定手机号--登录提交信息
 *
 */
public class BindPhoneLoginContract {



    /**
     * View层
     */
    interface IVIew extends YCIBaseView {
        /**
         * Builds the send-code request from the phone field; the activity calls it only after the
         * number passes validation.
         */
        void getCode();

        /**
         * des 获取验证码返回
         */
        void getCodeSuccess(boolean success);

        /**
         * des 登录
         */
        void login();

        /**
         * Receives the bind result; its ifSuccess flag decides between continuing with wxLogin and
         * going to the inviter selection.
         */
        void loginSuccess(BindWxPhoneBean bindWxPhoneBean);

        /**
         * An empty result ends the chain; a non-empty one leads to getInfo.
         */
        void wxloginSuccess(String result);

        void getInfoSuccess(HeaderInfo headerInfo);

        void getCityInfoSuccess(GetCityInfoBean getCityInfoBean);

        void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans);
    }

    /**
     * Presenter层
     */
    interface Ipresent {
        /**
         * des 获取验证码
         */
        void sendCode(SendCodeRequest sendCodeRequest);

        /**
         * des 登录
         */
        void login(String appOpenId,String mobile,String password);

        /**
         * des 绑定登录成功微信登录接口
         */
        void wxLogin(String openId, String deviceCode);

        /**
         * Takes no arguments; its HeaderInfo result decides between the invite screen and the
         * location steps.
         */
        void getInfo();

        void getCityInfo(GetCityInfoRequest getCityInfoRequest);

        /**
         * Takes stored coordinates plus the city's ifEnter flag; its result sets the storehouse
         * codes before Main opens.
         */
        void selectHead(HomeSelectHeadRequest map);
    }

}
