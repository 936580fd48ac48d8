/*
 * Pairs each splash presenter request with the view callback that receives its result: getCityInfo
 * and selectHead feed getCityInfoSuccess and selectHeadListSuccess, getSystemParams feeds the
 * view's getSystemParams, and getVillageHistoryList feeds getVillageHistoryListSuccess.
 */
package com.lanrovio.chsdemo.ui.splash;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.SystemParamsBean;

import java.util.List;

public class SplashContract {
    interface Ipresent {
        /**
         * 获取历史小区数据
         */
        void getVillageHistoryList(String from, String cityCode);

        /**
         * 获取系统参数
         */
        void getSystemParams(GetSystemParamsRequest getSystemParamsRequest);

        /**
         * 获取城市信息 根据行政码
         */
        void getCityInfo(GetCityInfoRequest getAdcodeRequest);

        /**
         * 选择头
         */
        void selectHead(HomeSelectHeadRequest homeSelectHeadRequest);
    }

    interface IVIew extends YCIBaseView {
        /**
         * The list may arrive null or empty; SplashActivity treats both as no history and launches
         * normally.
         */
        void getVillageHistoryListSuccess(List<HeadRecords> villageHistotyList);

        /**
         * Has the same name as the presenter's request method, but on the view side it receives
         * the resulting bean.
         */
        void getSystemParams(SystemParamsBean systemParamsBean);

        void getCityInfoSuccess(GetCityInfoBean getCityInfoBean);

        /**
         * SplashActivity expects getCityInfoSuccess to have run before this, since it reads the
         * stored city bean.
         */
        void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBean);
    }
}
