/*
 * Looks up the ten views of an order list row by resource id and assigns them into a
 * TakeOutHolder's fields, then clears them again on unbind. All lookups happen in the constructor,
 * so a layout missing any of these ids fails at once. unbind may run only once: a second call
 * finds target null and throws.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class OrderListAdapter$TakeOutHolder_ViewBinding<T extends OrderListAdapter.TakeOutHolder> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public OrderListAdapter$TakeOutHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each string names the field for the error raised when the id is absent or the view has a
    // different type.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvNum'", TextView.class);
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
    // The check runs before any field is touched, so a repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNum = null;
    target.tv_status = null;
    target.mRcvTakeoutInner = null;
    target.mTvDiscountMoney = null;
    target.mTvTotalText = null;
    target.mTvTotalmoney = null;
    target.tv_sendtime = null;
    target.ll_inner = null;
    target.tv_refund = null;
    target.tv_order_status = null;

    // Cleared last, so the guard above rejects any later unbind.
    this.target = null;
  }
}
