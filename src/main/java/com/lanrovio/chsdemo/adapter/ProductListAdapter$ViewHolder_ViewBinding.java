/*
 * Binds and releases the views of a ProductListAdapter.ViewHolder. The constructor looks up each
 * view by id under the given root and stores it in the matching holder field. unbind() sets those
 * same fields to null and then clears its own target. The constructor must run first, and a second
 * unbind() finds target null and throws IllegalStateException.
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

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and cleared by unbind(),
   * which treats null here as proof that unbind() already ran.
   */
  protected T target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted string
    // only names the field in the error raised when the view is absent or has another type, so a
    // layout without any of these thirteen ids fails here.
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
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
    target.tv_product_spection = Utils.findRequiredViewAsType(source, R.id.tv_product_spection, "field 'tv_product_spection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() leaves this.target null, so a repeated call stops here instead of writing
    // to a released holder.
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
    target.tv_product_spection = null;

    // Cleared last, after the fields, so this binding no longer refers to the holder.
    this.target = null;
  }
}
