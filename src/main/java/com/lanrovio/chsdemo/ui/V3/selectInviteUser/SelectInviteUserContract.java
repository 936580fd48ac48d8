/*
 * Declares the view callbacks and presenter requests of the invite-selection screen. The activity
 * issues each request from the success callback of the one before, in the order login, wxLogin,
 * getInfo, getCityInfo, selectHead.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

public class SelectInviteUserContract {
    interface IVIew extends YCIBaseView {
        void loginSuccess(BindWxPhoneBean bindWxPhoneBean);

        void wxloginSuccess(String s);

        void getInfoSuccess(HeaderInfo headerInfo);

        void getCityInfoSuccess(GetCityInfoBean getCityInfoBean);

        void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans);
    }

    interface Ipresent {
        /**
         * s is the chosen member id as text, and SelectInviteUserActivity passes true for b in
         * both of its calls.
         */
        void login(String appOpenId, String mUserName, String mPassword, String s, boolean b);

        void wxLogin(String appOpenId, String serial);

        void getInfo();

        void getCityInfo(GetCityInfoRequest getCityInfoRequest);

        void selectHead(HomeSelectHeadRequest homeSelectHeadRequest);
    }
}
