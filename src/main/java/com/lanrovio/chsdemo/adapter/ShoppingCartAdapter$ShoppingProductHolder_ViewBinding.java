/*
 * Looks up the twelve cart-row views of a ShoppingCartAdapter.ShoppingProductHolder inside a given
 * row view and stores them in the holder's fields, then clears those fields again on unbind. All
 * lookups happen in the constructor, so the holder's fields are filled as soon as it returns.
 * Unbind may run only once per instance, because afterwards target is null and a second call
 * throws IllegalStateException.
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

public class ShoppingCartAdapter$ShoppingProductHolder_ViewBinding<T extends ShoppingCartAdapter.ShoppingProductHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ShoppingCartAdapter$ShoppingProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the row layout must contain all twelve ids.
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_minus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'll_minus'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row views, so they are not kept
    // reachable through the holder.
    target.ll_select = null;
    target.iv_select = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.tv_product_price = null;
    target.ll_product = null;
    target.iv_minus = null;
    target.iv_add = null;
    target.tv_count = null;
    target.ll_minus = null;
    target.ll_add = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
