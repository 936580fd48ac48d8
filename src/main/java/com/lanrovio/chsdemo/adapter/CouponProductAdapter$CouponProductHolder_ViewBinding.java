/*
 * Binds the eight views of a coupon product row (image, container, title, price, cart icon, label
 * list, corner label and sale-state icon) into a CouponProductAdapter.CouponProductHolder. It
 * looks each one up by id in the constructor and nulls each in unbind. A lookup fails when the id
 * is absent or the view has the wrong type, and its message names the field.
 */
package com.lanrovio.chsdemo.adapter;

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

public class CouponProductAdapter$CouponProductHolder_ViewBinding<T extends CouponProductAdapter.CouponProductHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public CouponProductAdapter$CouponProductHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    // recy_label must be a RecyclerView, since the adapter later gives it a layout manager and its
    // own label adapter.
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    target.iv_saleable = Utils.findRequiredViewAsType(source, R.id.iv_saleable, "field 'iv_saleable'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Guards against clearing twice: after the first unbind, target is null and this throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.iv_product = null;
    target.ll_product = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_shopcart = null;
    target.recy_label = null;
    target.iv_right_label = null;
    target.iv_saleable = null;
    this.target = null;
  }
}
