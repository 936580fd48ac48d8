/*
 * Pairs the checkout screen's two sides. Ipresent takes the coupon-list and payment-amount
 * requests. IVIew receives the raw amount string and the coupon list that result from them.
 */
package com.lanrovio.chsdemo.ui.productPay;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.PayCouponRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderMoneyRequest;
import com.lanrovio.chsdemo.bean.response.CouponListBean;

import java.util.List;

public class ProductPayContract {


    //视图层接口
    interface IVIew extends YCIBaseView {

        /**
         * Receives the payable amount as a raw string; the view formats it before display.
         */
        void getPayMessageSuccess(String  number);

        void getPayCouponListSuccess(List<CouponListBean> couponListBeans);
    }

    //Presenter层接口
    interface  Ipresent{

        /**
         * The result is delivered to getPayCouponListSuccess.
         */
        void  getPayCouponList(PayCouponRequest payCouponRequest);

        /**
         * The result is delivered to getPayMessageSuccess.
         */
        void  getPayMessage(PayOrderMoneyRequest payOrderRequest);

    }
}
