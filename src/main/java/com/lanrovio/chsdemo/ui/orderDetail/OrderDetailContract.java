/*
 * Defines the view and presenter interfaces for the order detail screen. Each presenter request
 * has a matching view callback: the presenter makes the call, and the view is told the result. The
 * fetch returns an OrderDetailBean, and the other five actions return only a success flag.
 */
package com.lanrovio.chsdemo.ui.orderDetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;

public class OrderDetailContract {



    /**
     * Implemented by the screen. Error and end-of-request callbacks come from YCIBaseView, so only
     * the success results are declared here.
     */
    interface IVIew extends YCIBaseView {
        //订单详情
        void getOrderDetailSuccess(OrderDetailBean orderDetailBean);
        //取消不支付订单
        void canelNoPayOrderSuccess(boolean isSuccess);
        //取消支付订单
        void canelPayOrderSuccess(boolean isSuccess);
        //重新下单
        void replayOrderSuccess(boolean isSuccess);
        //删除订单
        void deleteOrderSuccess(boolean isSuccess);
        //退款申请接口
        void refundOrderSuccess(boolean isSuccess);
    }


    /**
     * Implemented by OrderDetailPresentImpl. Each method starts one asynchronous request and
     * returns at once; its result arrives later through the IVIew callback with the matching name.
     */
    interface Ipresent {
        //订单详情
        void getOrderDetail(OrderDetailRequest orderDetailRequest);
        //取消不支付订单
        void canelNoPayOrder(CanelNoPayOrderRequest canelNoPayOrderRequest);
        //取消支付订单
        void canelPayOrder(CanelPayOrderRequest canelPayOrderRequest);
        //重新下单
        void replayOrder(OrderDetailRequest orderDetailRequest);
        //删除订单
        void deleteOrder(OrderDetailRequest orderDetailRequest);
        //退款申请接口
        void refundOrder(RefundOrderBean refundOrderBean);
    }

}
