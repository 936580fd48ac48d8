/*
 * Pairs the main screen's view and presenter roles. Each of the presenter's four request methods
 * takes a request object, and its result comes back through a view callback; for example,
 * getCityInfo ends in getCityInfoSuccess.
 */
package com.lanrovio.chsdemo.ui.main;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.ApkInfoRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;

public class MainContract {

    interface IView extends YCIBaseView{
        void getApkInfoSuccess(Object o);
        void getApkInfo();
        /**
         * Receives the shopping-cart count as a String, because MainPresentImpl passes the raw
         * success value straight through.
         */
        void getShoppingCartList(String shoppingCartCount);
        void getCityInfoSuccess(GetCityInfoBean s);
        void selectHeadListSuccess(HomeSelectHeadBean selectHeadBeans);
    }

    interface IPresenter extends YCIBasePresenter{
        void getApkInfo(ApkInfoRequest apkInfoRequest);
        void getShoppingCartCount(ShoppingCartRequest shoppingCartRequest);
        void getCityInfo(GetCityInfoRequest getCityInfoRequest);
        void selectHead(HomeSelectHeadRequest selectHeadRequest);
    }

}
