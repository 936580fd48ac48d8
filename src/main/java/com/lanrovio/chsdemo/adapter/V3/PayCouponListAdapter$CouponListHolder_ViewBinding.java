/*
 * Binds the eleven coupon-row views of a CouponListHolder by resource id and clears them again.
 * The constructor runs when the holder calls ButterKnife.bind with its item view. It stores the
 * holder in target and fills each field from source. unbind reverses the constructor, so a binding
 * allows one bind followed by at most one unbind.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class PayCouponListAdapter$CouponListHolder_ViewBinding<T extends PayCouponListAdapter.CouponListHolder> implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public PayCouponListAdapter$CouponListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error, so a layout change fails here rather than
    // as a later null dereference.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_coupon_condition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tv_coupon_condition'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_coupon_vaildtime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_vaildtime, "field 'tv_coupon_vaildtime'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.tv_can_product = Utils.findRequiredViewAsType(source, R.id.tv_can_product, "field 'tv_can_product'", TextView.class);
    target.rl_redpacket_label = Utils.findRequiredViewAsType(source, R.id.rl_redpacket_label, "field 'rl_redpacket_label'", RelativeLayout.class);
    target.tv_redpacket_label = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_label, "field 'tv_redpacket_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_left = null;
    target.ll_coupon = null;
    target.tv_coupon_price = null;
    target.tv_coupon_condition = null;
    target.tv_coupon_title = null;
    target.tv_coupon_vaildtime = null;
    target.tv_time = null;
    target.tv_use = null;
    target.tv_can_product = null;
    target.rl_redpacket_label = null;
    target.tv_redpacket_label = null;

    this.target = null;
  }
}
