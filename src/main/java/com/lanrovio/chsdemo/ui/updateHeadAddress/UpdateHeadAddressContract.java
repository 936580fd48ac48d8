/*
 * Declares both sides of this screen. The presenter takes the nearby search request and the
 * coordinates for the history request. The view receives the nearby result wrapped in a
 * VillageListBean and the history as a plain list, besides the callbacks it inherits from
 * YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.VillageListBean;

import java.util.List;

public class UpdateHeadAddressContract {

    interface Ipresent {
        abstract public void getNearByLocationMessage(GetvillageListRequest getvillageListRequest);
        abstract public void getVillageHistoryList(String latitude,String longitude);

    }

    interface IVIew extends YCIBaseView {
        public void getNearByLocationMessageSuccess(VillageListBean bean);
        public void getVillageHistoryListSuccess(List<HeadRecords> bean);

    }
}
