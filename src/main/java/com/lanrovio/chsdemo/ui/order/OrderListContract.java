/*
 * Pairs the presenter's requests with the view's results: each Ipresent method is named to match
 * an IVIew callback, for example getOrderList with getOrderListSuccess, and OrderInnerFragment
 * implements IVIew.
 */
package com.lanrovio.chsdemo.ui.order;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.OrderListBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;

public class OrderListContract {
    //相关逻辑操作契约类
    interface Ipresent {
         void getOrderList(OrderListRequest orderListRequest);
        void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest);
        /**
         * replayOrder takes the same request type as canelNoPayOrder, since it needs only an order
         * ID.
         */
        void replayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest);
        void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest);
        void refundOrder(RefundOrderBean refundOrderList);
    }


    /**
     * Both nested interfaces are package-private, so only types in this package can implement
     * them.
     */
    interface IVIew extends YCIBaseView {
        void getOrderListSuccess(OrderListBean orderListBeanList);
        void canelNoPayOrderSuccess(boolean isSuceess);
        void canelPayOrderSuccess(boolean isSuceess);
        void replayOrder(boolean isSuceess);
        void refundOrderSuccess(boolean refundOrder);
    }
}
