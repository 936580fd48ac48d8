/*
 * Binds the twelve view fields of a SearchProductListAdapter.ViewHolder to views in an inflated
 * row and clears them on unbind. All lookups happen in the constructor, so the holder is fully
 * populated once it returns. unbind nulls every field and then the target, so it can run only once
 * per binding.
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
import com.lanrovio.chsdemo.view.TagTextView;

public class SearchProductListAdapter$ViewHolder_ViewBinding<T extends SearchProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchProductListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the source or the view found is not of the
    // requested class, and it names the field in the error.
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    // The title is looked up as TagTextView, so the view with this id in the layout must be of
    // that class for the type check to pass.
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TagTextView.class);
    target.tv_product_send_sales = Utils.findRequiredViewAsType(source, R.id.tv_product_send_sales, "field 'tv_product_send_sales'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_reference_price = Utils.findRequiredViewAsType(source, R.id.tv_reference_price, "field 'tv_reference_price'", TextView.class);
    target.iv_isbuy = Utils.findRequiredViewAsType(source, R.id.iv_isbuy, "field 'iv_isbuy'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
    target.tv_product_refrence_price = Utils.findRequiredViewAsType(source, R.id.tv_product_refrence_price, "field 'tv_product_refrence_price'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_label = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_sales = null;
    target.tv_product_price = null;
    target.iv_car = null;
    target.ll_product = null;
    target.tv_reference_price = null;
    target.iv_isbuy = null;
    target.tv_product_type = null;
    target.iv_right_label = null;
    target.tv_product_refrence_price = null;

    this.target = null;
  }
}
