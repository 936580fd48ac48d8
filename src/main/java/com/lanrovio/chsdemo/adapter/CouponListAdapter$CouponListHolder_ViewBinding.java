/*
 * Binds the eleven views of a coupon row to the fields of a CouponListAdapter.CouponListHolder:
 * the constructor looks up each view by id in the source view and assigns it, and unbind sets the
 * same fields back to null. Utils.findRequiredViewAsType fails if an id is missing or the view has
 * another type, and its description string names the field in that error, so the layout must hold
 * all eleven.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class CouponListAdapter$CouponListHolder_ViewBinding<T extends CouponListAdapter.CouponListHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public CouponListAdapter$CouponListHolder_ViewBinding(T target, View source)
  {
    // The target is kept so unbind can find the holder again later.
    this.target = target;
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
  public void unbind()
  {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call to unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    // Dropping the reference releases the holder and marks this binding as used up.
    this.target = null;
  }
}
