/*
 * Pairs the view and presenter interfaces for the refund item-selection screen. Ipresent loads an
 * order's items or submits a courier number. IVIew receives those results, while the error
 * callbacks come from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.SetRefundCourierNumber;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;

import java.util.List;

public class RefundSelectProduct3Contract
{
	interface IVIew extends YCIBaseView
	{
		void getOrderDetailSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans);

		void setRefundCourierNumberSuccess(boolean flag);
	}

	interface Ipresent
	{
		void getOrderDetail(String orderId);

		void setRefundCourierNumber(SetRefundCourierNumber setRefundCourierNumber);
	}
}
