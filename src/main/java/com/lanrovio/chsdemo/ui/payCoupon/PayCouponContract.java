/*
 * Pairs the coupon screen's view and presenter interfaces. The presenter takes a coupon request,
 * and the view receives the resulting list through getPayCouponListSuccess.
 */
package com.lanrovio.chsdemo.ui.payCoupon;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.PayCouponListBean;

import java.util.List;

public class PayCouponContract {
    interface IVIew extends YCIBaseView {
        void getPayCouponListSuccess(List<PayCouponListBean> couponListBeans);
    }

    interface Ipresent {
        void getPayCouponList(ProductPayCouponRequestV3 payCouponRequest);
    }
}
