/*
 * Looks up each view of a recommended-product row by resource ID and stores it in the matching
 * field of a HomeCommendProductAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor fills the target; unbind relies on that stored target and can succeed only once.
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
import com.lanrovio.chsdemo.view.TagTextView;

public class HomeCommendProductAdapter$ViewHolder_ViewBinding<T extends HomeCommendProductAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public HomeCommendProductAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can later null the same fields that the lookups below fill.
    this.target = target;

    // Each lookup in source throws if the ID is absent or the view is not of the given type, and
    // the message names the field, so the row layout must contain all thirteen views.
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    // Bound as TagTextView, so the layout's view with this ID must be of that class.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TagTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_suggest_price = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tv_suggest_price'", TextView.class);
    target.iv_shopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'iv_shopcart'", ImageView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.iv_saleable = Utils.findRequiredViewAsType(source, R.id.iv_saleable, "field 'iv_saleable'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    target.ll_product_type = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'll_product_type'", LinearLayout.class);
    target.tv_product_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_product_refrence_price, "field 'tv_product_refrence_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference means the holder no longer keeps those views alive through
    // these fields.
    target.ll_commend = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_price = null;
    target.tv_suggest_price = null;
    target.iv_shopcart = null;
    target.tv_sales = null;
    target.iv_saleable = null;
    target.tv_product_type = null;
    target.recy_label = null;
    target.iv_right_label = null;
    target.ll_product_type = null;
    target.tv_product_refrence_price = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
