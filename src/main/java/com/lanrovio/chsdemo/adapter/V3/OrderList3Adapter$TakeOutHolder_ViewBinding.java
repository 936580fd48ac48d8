/*
 * Connects an OrderList3Adapter.TakeOutHolder to the eleven views of an order row, including the
 * nested RecyclerView for product pictures, and later disconnects them. The constructor finds each
 * view by id under the given root and writes it into the holder field of the same name. unbind
 * nulls every one of those fields and then the target, so calling it a second time throws.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class OrderList3Adapter$TakeOutHolder_ViewBinding<T extends OrderList3Adapter.TakeOutHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderList3Adapter$TakeOutHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order. The first id that is missing, or whose view is not of the
    // requested class, throws with the quoted field name in its message, and the fields after it
    // stay unset.
    target.iv_order_type = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'iv_order_type'", ImageView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.mRcvTakeoutInner = Utils.findRequiredViewAsType(source, R.id.rcv_takeout_inner, "field 'mRcvTakeoutInner'", RecyclerView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'mTvTotalText'", TextView.class);
    target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.ll_inner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: after the first call the target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_order_type = null;
    target.tv_order_type = null;
    target.tv_status = null;
    target.mRcvTakeoutInner = null;
    target.mTvDiscountMoney = null;
    target.mTvTotalText = null;
    target.mTvTotalmoney = null;
    target.tv_sendtime = null;
    target.ll_inner = null;
    target.tv_refund = null;
    target.tv_order_status = null;

    // The reference is dropped last so the guard above can detect the cleared state.
    this.target = null;
  }
}
