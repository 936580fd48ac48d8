/*
 * Pairs the coupon list screen's presenter request with the view callback that receives one page
 * of CouponListBean3 results.
 */
package com.lanrovio.chsdemo.ui.coupon;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.CouponRequest3;
import com.lanrovio.chsdemo.bean.response.V3.CouponListBean3;

public class CouponContract {

    interface Ipresent {

        void getCouponList(CouponRequest3 couponRequest);

    }

    interface IVIew extends YCIBaseView {

        void getCouponListSuccess(CouponListBean3 couponListBeans);

    }

}
