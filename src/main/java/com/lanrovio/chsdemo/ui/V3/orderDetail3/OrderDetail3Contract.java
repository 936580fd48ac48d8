/*
 * Declares the contract between the order detail screen and its presenter. Ipresent lists the
 * order actions, each taking a request object. IVIew has a callback named after each action: most
 * report a boolean, and getOrderDetailSuccess delivers an OrderDetailBean3.
 */
package com.lanrovio.chsdemo.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.V3.OrderDetailBean3;

public class OrderDetail3Contract {
    /**
     * Declared without a modifier, so only types in this package can implement or refer to it; the
     * same holds for Ipresent.
     */
    interface IVIew extends YCIBaseView {
        void canelPayOrderSuccess(boolean yn);
        void canelNoPayOrderSuccess(boolean yn);
        void refundOrderSuccess(boolean yn);
        void getOrderDetailSuccess(OrderDetailBean3 detailBean3);
        void confirmGetProductSuccess(boolean yn);
        void replayOrderSuccess(boolean yn);
        void deleteOrderSuccess(boolean yn);
    }

    interface Ipresent{
        void canelPayOrder(CanelPayOrderRequest request);
        void canelNoPayOrder(CanelNoPayOrderRequest request);
        /**
         * refundOrder reuses CanelNoPayOrderRequest rather than a refund-specific request type.
         */
        void refundOrder(CanelNoPayOrderRequest request);
        void getOrderDetail(OrderDetailRequest request);
        void confirmGetProduct(OrderDetailRequest request);
        void replayOrder(OrderDetailRequest request);
        void deleteOrder(OrderDetailRequest request);
    }

}
