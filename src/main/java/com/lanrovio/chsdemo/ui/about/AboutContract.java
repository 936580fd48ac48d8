/*
 * Pairs the about screen's view and presenter interfaces. The presenter starts the balance query
 * and the APK info query, and the view receives each result through its matching success callback.
 */
package com.lanrovio.chsdemo.ui.about;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.ApkInfoRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;

public class AboutContract {
    interface IView extends YCIBaseView {
        void getBalanceMessageSuccess(GetBalanceMessageBean mdata);
        /**
         * The result is untyped because the implementing view must tell a Boolean apart from a
         * JSON object.
         */
        void getApkInfoSuccess(Object mdata);
    }

    interface IPresenter extends YCIBasePresenter {
        void getBalanceMessage();
        void getApkInfo(ApkInfoRequest apkInfoRequest);
    }
}
