/*
 * Declares both sides of the Mine screen's presenter–view pair. Ipresent holds four requests: user
 * info, Mine message counts, red-packet count from a CouponRequest, and member upgrade. IVIew,
 * built on YCIBaseView, holds one success callback per result type, and Mine3Fragment implements
 * it.
 */
package com.lanrovio.chsdemo.ui.V3.mine3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CouponRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsdemo.bean.response.V3.MineFragmentMessage;

import java.util.List;

public class Mine3Contract {
    interface Ipresent {
        void getUserInfo();

        void getMineMessage();

        void getRedPacketCount(CouponRequest couponRequest);

        void getMemberUpgrade();
    }

    interface IVIew extends YCIBaseView {
        void getUserInfoSuccess(HeaderInfo headerInfo);
        void getRedRacketCountSuccess(List<CouponListBean> couponListBeanList);
        void getMineMessageSuccess(MineFragmentMessage mineFragmentMessage);
        void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean);
    }
}
