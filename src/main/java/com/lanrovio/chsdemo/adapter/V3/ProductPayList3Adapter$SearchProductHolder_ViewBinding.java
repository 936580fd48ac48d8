/*
 * Binds the nine view fields of a ProductPayList3Adapter.SearchProductHolder to views found by id
 * in an inflated row, and clears them again on unbind. The constructor does every lookup at once,
 * so the holder's fields are ready as soon as it returns. unbind nulls each field and then the
 * stored target, after which this binding cannot be used again.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ProductPayList3Adapter$SearchProductHolder_ViewBinding<T extends ProductPayList3Adapter.SearchProductHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPayList3Adapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not of the
    // given class. The quoted field name is used in that error message.
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_spection = Utils.findRequiredViewAsType(source, R.id.tv_spection, "field 'tv_spection'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_shopping_lose = Utils.findRequiredViewAsType(source, R.id.iv_shopping_lose, "field 'iv_shopping_lose'", ImageView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_type = null;
    target.tv_product_title = null;
    target.tv_spection = null;
    target.recy_label = null;
    target.tv_price = null;
    target.tv_count = null;
    target.iv_shopping_lose = null;
    target.iv_right_label = null;

    this.target = null;
  }
}
