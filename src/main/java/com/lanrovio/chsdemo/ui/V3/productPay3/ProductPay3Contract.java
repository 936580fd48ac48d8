/*
 * Defines the contract between the product payment screen and its presenter: IVIew receives
 * results and Ipresent starts the three requests. Each Ipresent request is answered through the
 * matching IVIew success callback. Errors and the end of a request go through methods that IVIew
 * inherits from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsdemo.bean.request.V3.PayOrderMoneyRequest3;
import com.lanrovio.chsdemo.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsdemo.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsdemo.bean.response.V3.GetPayOrderMessage;

public class ProductPay3Contract {



    interface IVIew extends YCIBaseView {



        /**
         * Receives the payment page data requested by getPayMessage.
         */
        void getPayMessageSuccess(GetPayOrderMessage payOrderMessage);


        /**
         * Receives the result of getPayAddress.
         */
        void getPayAddressSuccess(GetPayAddressBean payAddressBean);
        /**
         * 获取支付优惠劵数量
         */
        void getPayCouponListSuccess(int result);

    }

    interface Ipresent {
        /**
         * 获取支付页面信息
         */
        void getPayMessage(PayOrderMoneyRequest3 payOrderMoneyRequest);

        /**
         * 获取支付优惠劵数量
         */
        void getPayCouponList(ProductPayCouponRequestV3 payCouponRequest);

        /**
         * 获取支付界面的收货地址
         */
        void getPayAddress(GetPayAddressRequest getPayAddressRequest);
    }
}
