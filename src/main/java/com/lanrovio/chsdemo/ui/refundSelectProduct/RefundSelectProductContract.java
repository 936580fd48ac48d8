/*
 * Names the requests the refund goods selection presenter makes and the view callbacks that
 * receive their results. Both interfaces are package-private, so only classes in this package can
 * implement them.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;

import java.util.List;

public class RefundSelectProductContract {
    interface IVIew extends YCIBaseView {
        /**
         * The order itself, read for its pay type and express type.
         */
        void getOrderDetailSuccess(OrderDetailBean orderDetailBean);

        void getRefundSelectProductListSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans);
    }

    interface Ipresent {
        void getOrderDetail(OrderDetailRequest orderDetailRequest);

        /**
         * Takes the order id as a plain string, while getOrderDetail takes a request bean.
         */
        void getRefundSelectProductList(String orderId);
    }
}
