/*
 * Pairs the presenter and view interfaces for the coupon product screen: the presenter takes a
 * request, and the view receives the list on success.
 */
package com.lanrovio.chsdemo.ui.couponProduct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CouponProductRequest;
import com.lanrovio.chsdemo.bean.response.CouponProductListBean;

public class CouponProductContract {
        interface Ipresent {
            void getCouponProductList(CouponProductRequest couponListRequest);
        }

        interface IVIew extends YCIBaseView {
            void getCouponListSuccess( CouponProductListBean couponProductListBean);
        }
}
