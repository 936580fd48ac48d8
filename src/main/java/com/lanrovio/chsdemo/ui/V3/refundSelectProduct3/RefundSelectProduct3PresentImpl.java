/*
 * Presenter for the refund item-selection screen. Each method builds a YCRxObserver whose
 * callbacks forward success, data errors, HTTP errors and request end to the view. It then issues
 * the service call with the current token and subscribes through RxSchedulers.compose(this).
 * getOrderDetail fetches the order's items. setRefundCourierNumber sends its argument as a JSON
 * body and reports the boolean result.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.SetRefundCourierNumber;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.utils.YCRxObserver;
import com.lanrovio.chsdemo.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundSelectProduct3PresentImpl extends YCBasePresenterImpl<RefundSelectProduct3Contract.IVIew> implements RefundSelectProduct3Contract.Ipresent
{

	@Inject
	public RefundSelectProduct3PresentImpl()
	{
	}

	@Override
	public void getOrderDetail(String orderId)
	{
		YCRxObserver<List<RefundSelectProductListBean>> ycRxObserver = new YCRxObserver<List<RefundSelectProductListBean>>()
		{
			@Override
			protected void httpSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans)
			{
				// Each callback checks isViewAttached first, so a response that arrives after the
				// view has detached is dropped instead of calling getView().
				if (!isViewAttached())
				{
					return;
				}
				getView().getOrderDetailSuccess(refundSelectProductListBeans);
			}

			@Override
			protected void dataError(YCException e)
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().dataError(e);
			}

			@Override
			protected void httpError(YCException e)
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().httpError(e);
			}

			@Override
			protected void httpEnd()
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().requestEnd();
			}
		};
		// The token is read from YCAppContext at call time. The presenter itself is passed to
		// RxSchedulers.compose, which ties the stream's scheduling to it.
		YCRxRequest.getInstance().getService().getRefundSelectProductList(YCAppContext.getInstance().getToken(), orderId).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
	}

	@Override
	public void setRefundCourierNumber(SetRefundCourierNumber setRefundCourierNumber)
	{
		YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>()
		{
			@Override
			protected void httpSuccess(Boolean o)
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().setRefundCourierNumberSuccess(o);
			}

			@Override
			protected void dataError(YCException e)
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().dataError(e);
			}

			@Override
			protected void httpError(YCException e)
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().httpError(e);
			}

			@Override
			protected void httpEnd()
			{
				if (!isViewAttached())
				{
					return;
				}
				getView().requestEnd();
			}
		};
		// JsonUtil.object2Json produces the body text, which is sent with content type
		// application/json.
		RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(setRefundCourierNumber));
		YCRxRequest.getInstance().getService().setCourierNumber(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
	}
}
