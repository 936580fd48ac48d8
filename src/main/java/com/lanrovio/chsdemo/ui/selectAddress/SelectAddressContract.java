/*
 * Defines the two sides of the select-address screen. Ipresent issues the nearby and history
 * requests. IVIew extends YCIBaseView and receives each successful result. Both interfaces are
 * package-private, so only this package can use them.
 */
package com.lanrovio.chsdemo.ui.selectAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.VillageListBean;

import java.util.List;

public class SelectAddressContract {

    interface Ipresent {
        void getNearByLocationMessage(GetvillageListRequest villageListBean);

        void getVillageHistoryList(String lat, String lng);
    }

    interface IVIew extends YCIBaseView {
        void getNearByLocationMessageSuccess(VillageListBean villageListBean);


        void getVillageHistoryListSuccess(List<HeadRecords> villageHistoryListBean);
    }
}
