/*
 * Pairs an order-list screen with its presenter: Ipresent holds five request methods, one per
 * order action, and IVIew holds the callback each of them reports its list or boolean result to.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;

public class OrderListContract {

    /**
     * Each callback answers one Ipresent method; replayOrder has the same name on both sides,
     * taking a request on Ipresent and the boolean outcome here.
     */
    interface IVIew extends YCIBaseView {
        void getOrderListSuccess(OrderListBeanV3 orderLists);
        void canelNoPayOrderSuccess(boolean result);
        void canelPayOrderSuccess(boolean result);
        void replayOrder(boolean result);
        void refundOrderSuccess(boolean result);
    }


    interface Ipresent {
        void getOrderList(OrderListRequest orderListRequest);
        void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest);
        void canelPayOrder(CanelPayOrderRequest canelNoPayOrderRequest);
        void replayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest);
        void refundOrder(RefundOrderBean refundOrderBean);
    }
}
