/*
 * Pairs the presenter calls of the login flow with the view callbacks. Each request method in
 * Ipresent answers through the matching success method of IVIew, and errors reach the view through
 * methods inherited from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.login;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

public class LoginContract {

    interface Ipresent {
        void getInfo();

        /**
         * The activity passes the WeChat token first and the device serial second; the
         * implementation sends them as username and deviceToken.
         */
        void wxLogin(String token,String deviceToken);

        void getWXToken(String code);

        /**
         * 根据adcode获取城市信息
         */
        void getCityInfo(GetCityInfoRequest getCityInfoRequest);

        /**
         * Its answer, selectHeadListSuccess, relies on getCityInfoSuccess having run first in the
         * view.
         */
        void selectHead(HomeSelectHeadRequest homeSelectHeadRequest);
    }

    interface IVIew extends YCIBaseView {
        void getInfoSuccess(HeaderInfo headerInfo);

        void wxloginSuccess(String mdata);

        void getWXTokenSuccess(String data);


        void getCityInfoSuccess(GetCityInfoBean getCityInfoBean);

        void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans);
    }
}
