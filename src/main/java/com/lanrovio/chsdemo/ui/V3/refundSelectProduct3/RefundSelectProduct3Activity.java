/*
 * Lets the user pick which items of an order to return. initView reads orderId, payType and
 * expressType from the intent's "data" bundle and sets up a vertical list. initData asks the
 * presenter for the order's items, and getOrderDetailSuccess shows them through a
 * RefundOrder3Adapter. On commit, getSelectList turns the checked items into ReturnItemList
 * entries. If there are any, it passes the filled GetRefundMoneyRequest, plus payType and
 * expressType, to RefundActivity and closes this screen. HTTP and data errors are shown as toasts
 * carrying the exception message.
 */
package com.lanrovio.chsdemo.ui.V3.refundSelectProduct3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.RefundOrder3Adapter;
import com.lanrovio.chsdemo.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.di.DaggerRefundSelect3Component;
import com.lanrovio.chsdemo.ui.V3.refundSelectProduct3.di.RefundSelect3Module;
import com.lanrovio.chsdemo.ui.refund.RefundActivity;

import java.util.ArrayList;
import java.util.List;

public class RefundSelectProduct3Activity extends YCBaseActivity<RefundSelectProduct3Contract.IVIew, RefundSelectProduct3PresentImpl> implements RefundSelectProduct3Contract.IVIew
{
	@BindView(R.id.rcv_order)
	RecyclerView rcv_order;
	@BindView(R.id.tv_back)
	TextView tv_back;
	@BindView(R.id.tv_orderId)
	TextView tv_orderId;
	private RefundOrder3Adapter refundOrderAdapter;
	private String orderId;
	private String buyType, expressType;

	private GetRefundMoneyRequest getRefundMoneyRequest;

	/**
	 * Filled by getSelectList and set as the request's return item list.
	 */
	private List<GetRefundMoneyRequest.ReturnItemList> selectList = new ArrayList<>();

	@Override
	protected void setupActivityComponent()
	{
		// Builds this screen's component from the app-wide YCAppComponent and injects this
		// activity, which supplies the mPresenter that initData calls.
		DaggerRefundSelect3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
				.refundSelect3Module(new RefundSelect3Module())
				.build().inject(this);
	}

	@Override
	protected void initView()
	{
		getRefundMoneyRequest = new GetRefundMoneyRequest();
		tv_back.setText("申请售后");
		// The launching intent must carry a bundle under "data"; getBundleExtra returns null
		// otherwise, and this line would throw.
		orderId = getIntent().getBundleExtra("data").getString("orderId");
		buyType = getIntent().getBundleExtra("data").getString("payType");
		expressType = getIntent().getBundleExtra("data").getString("expressType");
		LinearLayoutManager horizonalLinearLayoutManager = new LinearLayoutManager(this);
		horizonalLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcv_order.setLayoutManager(horizonalLinearLayoutManager);
		tv_orderId.setText("订单编号:" + orderId);
	}

	@Override
	protected void initData()
	{
		mPresenter.getOrderDetail(orderId);
	}

	@Override
	protected int bindLayout()
	{
		return R.layout.ac_refund_selectproduct3;
	}

	/**
	 * Both ids route here: ll_back just closes the screen, and tv_commit builds the return
	 * request.
	 */
	@OnClick({R.id.tv_commit, R.id.ll_back})
	void OnClickView(View view)
	{
		switch (view.getId())
		{
			case R.id.ll_back:
				finish();
				break;
			case R.id.tv_commit:
				getSelectList();
				break;
		}
	}

	public void getSelectList()
	{
		// The adapter exists only after getOrderDetailSuccess, so a commit before the list has
		// loaded does nothing.
		if (refundOrderAdapter == null)
		{
			return;
		}
		// Only entries with isSelect() true are copied. Their numeric fields become strings by
		// concatenation with "", e.g. goodsId 12 and saleNumber 2 give goodsId "12" and returnNum
		// "2".
		for (int i = 0; i < refundOrderAdapter.getSelectList().size(); i++)
		{
			GetRefundMoneyRequest.ReturnItemList returnGoodsInfoList = new GetRefundMoneyRequest.ReturnItemList();
			if (refundOrderAdapter.getSelectList().get(i).isSelect())
			{
				returnGoodsInfoList.setGoodsId(refundOrderAdapter.getSelectList().get(i).getGoodsId() + "");
				returnGoodsInfoList.setReturnNum(refundOrderAdapter.getSelectList().get(i).getSaleNumber() + "");
				selectList.add(returnGoodsInfoList);
			}
		}
		// With nothing checked, the screen stays open and a fixed prompt toast is shown instead.
		if (selectList.size() > 0)
		{
			getRefundMoneyRequest.setReturnItemList(selectList);
			getRefundMoneyRequest.setOrderId(orderId);
			Intent intent = new Intent(RefundSelectProduct3Activity.this, RefundActivity.class);
			// Passing the request as an extra requires GetRefundMoneyRequest to be Serializable or
			// Parcelable, since only those putExtra overloads take an object.
			intent.putExtra("getRefundMoneyRequest", getRefundMoneyRequest);
			intent.putExtra("payType", buyType);
			intent.putExtra("expressType", expressType);
			RefundSelectProduct3Activity.this.startActivity(intent);
			// Finishing here removes this screen, so going back from RefundActivity does not
			// return to it.
			finish();
		} else
		{
			ToastUtil.show("请勾选需要退款的商品");
		}
	}

	@Override
	protected int getFristTopViewId()
	{
		return 0;
	}

	@Override
	public void getOrderDetailSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans)
	{
		// Each successful detail load replaces any earlier adapter and its selection state.
		refundOrderAdapter = new RefundOrder3Adapter(this, refundSelectProductListBeans);
		rcv_order.setAdapter(refundOrderAdapter);
	}

	@Override
	public void setRefundCourierNumberSuccess(boolean flag)
	{

	}

	@Override
	public void httpError(YCException e)
	{
		ToastUtil.show(e.getMsg());
	}

	@Override
	public void dataError(YCException e)
	{
		ToastUtil.show(e.getMsg());
	}

	@Override
	public void noData(int code)
	{

	}

	@Override
	public void requestEnd()
	{

	}
}
