/*
 * Declares both sides of the phone-login screen: the view interface the activity implements and
 * the presenter interface it calls. The activity chains login, getInfo, getCityInfo and
 * selectHead, sending each next request from the previous request's success callback.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

/**
 * 手机号 登录界面
 */
public class TelePhoneLoginContract {

  interface IVIew extends YCIBaseView {

    void getCode();

    /**
     * On false the activity only shows a resend toast and leaves the code button enabled.
     */
    void getCodeSuccess(boolean success);

    void login();

    /**
     * The activity goes on to getInfo only for a non-empty token.
     */
    void loginSuccess(String token);

    void getInfoSuccess(HeaderInfo headerInfo);

    void getCityInfoSuccess(GetCityInfoBean getCityInfoBean);

    void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans);
  }

  interface Ipresent {
    //发送验证码
    void sendCode(SendCodeRequest sendCodeRequest);

    //登录
    void login(String mUserName, String mPassword);
    /**
     * 获取用户信息
     */
    void getInfo();

    //请求根据adcode，获取省市区
    void getCityInfo(GetCityInfoRequest getCityInfoRequest);

    /**
     * 查询门店列表--和商圈列表
     */
    void selectHead(HomeSelectHeadRequest homeSelectHeadRequest);
  }
}
