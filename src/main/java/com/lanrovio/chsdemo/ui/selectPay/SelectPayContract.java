/*
 * Pairs the payment screen's view callbacks with the requests its presenter can issue. The
 * activity calls an Ipresent method, and the presenter answers through the matching IVIew success
 * method; errors and request completion go through the YCIBaseView methods.
 */
package com.lanrovio.chsdemo.ui.selectPay;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AgainPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayRequest;
import com.lanrovio.chsdemo.bean.request.PayOrderRequest;
import com.lanrovio.chsdemo.bean.request.V3.PayAgainGetPriceRequest;
import com.lanrovio.chsdemo.bean.response.PayOrderMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsdemo.bean.response.V3.PayAgainGetPriceBean;

public class SelectPayContract {

    interface IVIew extends YCIBaseView {

        void getOrderMessageSuccess(PayOrderMessage bean);

        void getAgainOrderMessageSuccess(PayOrderMessage bean);

        void canelOrderPaySuccess(boolean bean);
        void getUserBalanceSuccess(GetUserBalanceCountBean bean);
        void getOrderPriceSuccess(PayAgainGetPriceBean bean);
    }

    /**
     * Each method starts one asynchronous request and returns at once. Results arrive later
     * through IVIew.
     */
    interface Ipresent {
        void getOrderMessage(PayOrderRequest request);
        void getAgainOrderMessage(AgainPayOrderRequest request);
        void getUserBalance();
        void getOrderPrice(PayAgainGetPriceRequest request);
        void canelOrderPay(CanelPayRequest request);
    }

}
