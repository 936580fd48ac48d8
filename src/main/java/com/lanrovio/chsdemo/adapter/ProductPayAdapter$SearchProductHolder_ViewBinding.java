/*
 * Binds and releases the six views of a ProductPayAdapter.SearchProductHolder. The constructor
 * finds each view by id in the item view and assigns it to the holder field. unbind() sets those
 * fields and its own target to null. A view missing from the layout makes the constructor throw,
 * and calling unbind() twice throws IllegalStateException.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ProductPayAdapter$SearchProductHolder_ViewBinding<T extends ProductPayAdapter.SearchProductHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPayAdapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the error that names the field whose view was not found or
    // had the wrong type.
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.ll_product = null;
    target.tv_price = null;
    target.tv_count = null;

    this.target = null;
  }
}
