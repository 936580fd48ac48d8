/*
 * Pairs the view callbacks with the presenter requests for the user-info page. The presenter
 * fetches the user's header info and a coupon list, and reports each result back through the
 * matching view method.
 */
package com.lanrovio.chsdemo.ui.V2.mine1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CouponRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;

import java.util.List;

public class Mine1Contract {

    interface IVIew extends YCIBaseView {

        void getUserInfoSuccess(HeaderInfo headerInfo);
        void getRedRacketCountSuccess(List<CouponListBean> couponListBeanList);


    }

    interface Ipresent {
        void getUserInfo();
        void getRedPacketCount(CouponRequest couponRequest);

    }
}
