/*
 * Binds CouponInnerFragment's recycler view and refresh layout from its inflated root and clears
 * both again on unbind; there are no click bindings.
 */
package com.lanrovio.chsdemo.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class CouponInnerFragment_ViewBinding<T extends CouponInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks rcv_coupon_inner or sm_order_inner or either has
    // another view type.
    target.mRcvCouponInner = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_inner, "field 'mRcvCouponInner'", RecyclerView.class);
    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvCouponInner = null;
    target.smOrderInner = null;

    this.target = null;
  }
}
