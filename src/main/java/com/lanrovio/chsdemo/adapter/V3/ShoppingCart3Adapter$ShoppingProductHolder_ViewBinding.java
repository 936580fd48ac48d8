/*
 * Fills every view field of a ShoppingProductHolder by looking up each layout id inside a given
 * root view, and later clears those same fields. The constructor must run first, with the inflated
 * item view. unbind then nulls each field and drops the holder reference, so calling it a second
 * time throws.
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

public class ShoppingCart3Adapter$ShoppingProductHolder_ViewBinding<T extends ShoppingCart3Adapter.ShoppingProductHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled. It becomes null after unbind, and that null is how
   * a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ShoppingCart3Adapter$ShoppingProductHolder_ViewBinding(T target, View source) {
    // The holder is stored before the lookups so that unbind can reach it. Each lookup below
    // throws if source has no view with that id, or if the view is not of the stated class. The
    // quoted string names the field in that error.
    this.target = target;

    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.iv_shopping_lose = Utils.findRequiredViewAsType(source, R.id.iv_shopping_lose, "field 'iv_shopping_lose'", ImageView.class);
    target.ll_shoppingcart_count = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcart_count, "field 'll_shoppingcart_count'", LinearLayout.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
    target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the null check and all the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder be kept without still pointing at the old views.
    target.iv_select = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_price = null;
    target.ll_product = null;
    target.iv_minus = null;
    target.iv_add = null;
    target.tv_count = null;
    target.tv_sales = null;
    target.iv_shopping_lose = null;
    target.ll_shoppingcart_count = null;
    target.tv_specifications = null;
    target.recy_label = null;
    target.iv_right_label = null;

    // The reference is cleared last, so any later unbind call hits the exception above.
    this.target = null;
  }
}
