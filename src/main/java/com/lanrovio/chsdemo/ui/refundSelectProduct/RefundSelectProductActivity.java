/*
 * Drives a two-request load and then a hand-off. initView takes orderId from the launching intent,
 * and initData asks the presenter for the order. getOrderDetailSuccess keeps the pay and express
 * types and asks for the goods, and getRefundSelectProductListSuccess shows them through a new
 * adapter. The commit tap reads the ticks back from that adapter, so it does nothing until the
 * second reply arrives. Failures are shown as toasts and leave the screen as it is.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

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
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsdemo.ui.refund.RefundActivity;
import com.lanrovio.chsdemo.ui.refundSelectProduct.di.DaggerRefundSelectComponent;
import com.lanrovio.chsdemo.ui.refundSelectProduct.di.RefundSelectModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick goods from one order and passes the selection to RefundActivity as a
 * GetRefundMoneyRequest. The callers give only the order id, so the order is loaded first for
 * the pay type and express type that RefundActivity needs, and then its refundable goods.
 */
public class RefundSelectProductActivity extends YCBaseActivity<RefundSelectProductContract.IVIew, RefundSelectProductPresentImpl> implements RefundSelectProductContract.IVIew {

    @BindView(R.id.rcv_order)
    RecyclerView rcv_order;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    /**
     * Null until the goods list arrives, which getSelectList treats as not loaded.
     */
    private RefundOrder3Adapter refundOrderAdapter;
    /**
     * Read once in initView and reused by both requests and by the outgoing refund request.
     */
    private String orderId;
    /**
     * Kept only to be forwarded as intent extras to RefundActivity.
     */
    private String payType, expressType;

    @Override
    protected void setupActivityComponent() {
        DaggerRefundSelectComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .refundSelectModule(new RefundSelectModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("申请售后");
        // The launching intent must hold a bundle extra named data; without it getBundleExtra
        // returns null and this line throws.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_order.setLayoutManager(linearLayoutManager);
        tv_orderId.setText("订单编号:" + orderId);
    }

    @Override
    protected void initData() {
        // The goods are asked for only after the order has come back, so the adapter that the
        // commit handler reads exists only once payType and expressType are known.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(orderId);
        mPresenter.getOrderDetail(orderDetailRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_refund_selectproduct3;
    }

    /**
     * Both ids share this handler, so the switch picks the action by view id; any other id does
     * nothing.
     */
    @OnClick({R.id.tv_commit, R.id.ll_back})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_commit:
                getSelectList();
                break;
        }
    }

    /**
     * Builds one ReturnItemList for each ticked row, returning its whole refundable quantity, and
     * goes on to RefundActivity. With nothing ticked it only shows a toast.
     */
    public void getSelectList() {
        if (refundOrderAdapter == null) {
            return;
        }
        List<GetRefundMoneyRequest.ReturnItemList> selectList = new ArrayList<>();
        for (RefundSelectProductListBean product : refundOrderAdapter.getSelectList()) {
            // Unticked rows are skipped, so three rows with only the second one ticked give a
            // one-item list.
            if (product.isSelect()) {
                GetRefundMoneyRequest.ReturnItemList returnItem = new GetRefundMoneyRequest.ReturnItemList();
                // The + "" turns each value into its string form; for example, 15 becomes "15".
                returnItem.setGoodsId(product.getGoodsId() + "");
                returnItem.setReturnNum(product.getSaleNumber() + "");
                selectList.add(returnItem);
            }
        }
        if (selectList.size() > 0) {
            GetRefundMoneyRequest getRefundMoneyRequest = new GetRefundMoneyRequest();
            getRefundMoneyRequest.setReturnItemList(selectList);
            getRefundMoneyRequest.setOrderId(orderId);
            Intent intent = new Intent(RefundSelectProductActivity.this, RefundActivity.class);
            // putExtra takes the request object itself, so GetRefundMoneyRequest must be
            // Serializable or Parcelable.
            intent.putExtra("getRefundMoneyRequest", getRefundMoneyRequest);
            intent.putExtra("payType", payType);
            intent.putExtra("expressType", expressType);
            startActivity(intent);
            // Finishing removes this screen, so leaving RefundActivity does not come back to a
            // selection that was already sent.
            finish();
        } else {
            ToastUtil.show("请勾选需要退款的商品");
        }
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        // These are set before the goods request on the next line, so by the time an adapter
        // exists both values are filled in.
        payType = orderDetailBean.getPayType() + "";
        expressType = orderDetailBean.getExpressType() + "";
        mPresenter.getRefundSelectProductList(orderId);
    }

    @Override
    public void getRefundSelectProductListSuccess(List<RefundSelectProductListBean> refundSelectProductListBeans) {
        // Each reply builds a new adapter, dropping any ticks from an earlier list.
        refundOrderAdapter = new RefundOrder3Adapter(this, refundSelectProductListBeans);
        rcv_order.setAdapter(refundOrderAdapter);
    }

    @Override
    public void httpError(YCException e) {
        // If this follows a failed detail request, the goods list is never asked for and the
        // commit tap stays inert.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }
}
