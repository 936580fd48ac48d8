/*
 * Looks up the six views of a search-product row inside the source view and stores them in the
 * holder's fields, then nulls them again on unbind. The constructor must run before unbind. Each
 * lookup is required and type-checked, so a layout that lacks one of these ids, or holds a view of
 * another class there, fails at construction instead of leaving a field null.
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

public class SearchProductAdapter$SearchProductHolder_ViewBinding<T extends SearchProductAdapter.SearchProductHolder> implements Unbinder {
    protected T target;

  @UiThread
  public SearchProductAdapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once, and a repeat call is rejected rather than
    // ignored, because target is nulled as the last step below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.tv_product_price = null;
    target.iv_car = null;
    target.ll_product = null;

    this.target = null;
  }
}
