/*
 * Declares the home screen's view and presenter. Each presenter request (tab list, nearby villages
 * for a GetvillageListRequest, red packets) has a matching success callback on the view. Both
 * interfaces are package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsdemo.ui.home;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.TabListBean;
import com.lanrovio.chsdemo.bean.response.VillageListBean;

import java.util.List;

public class HomeContract {

    interface IVIew extends YCIBaseView {

        void getHomeTabListSuccess(List<TabListBean> tabListBeanList);

        void getNearByLocationMessageSuccess(VillageListBean villageListBeanList);

        void getRedPacketMessageSuccess(List<RedPacketList> redPacketList);

    }

    interface Ipresent {

        void getHomeTabList();

        void getNearByLocationMessage(GetvillageListRequest request);

        void getRedPacketMessage();
    }
}
