/*
 * Looks up the eleven views an item row of the home info list needs and stores each in the
 * matching field of an InfoHolder. The constructor resolves every id against the row's root view
 * and casts it to the field's type. unbind sets those fields back to null and drops the holder
 * reference, so it can succeed only once for each binding.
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

public class HomeInnerInfoAdapter$InfoHolder_ViewBinding<T extends HomeInnerInfoAdapter.InfoHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  @UiThread
  public HomeInnerInfoAdapter$InfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row layout or belongs to a view of
    // another type, Utils.findRequiredViewAsType raises an error naming the field from the quoted
    // description. A layout edit that drops or retypes one of these ids therefore fails as soon as
    // the holder is built.
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.iv_product_back = Utils.findRequiredViewAsType(source, R.id.iv_product_back, "field 'iv_product_back'", ImageView.class);
    target.iv_lable = Utils.findRequiredViewAsType(source, R.id.iv_lable, "field 'iv_lable'", ImageView.class);
    target.ll_rush = Utils.findRequiredViewAsType(source, R.id.ll_rush, "field 'll_rush'", LinearLayout.class);
    target.tv_rush_time = Utils.findRequiredViewAsType(source, R.id.tv_rush_time, "field 'tv_rush_time'", TextView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_send_time = Utils.findRequiredViewAsType(source, R.id.tv_product_send_time, "field 'tv_product_send_time'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_product_sell_count, "field 'tv_product_sell_count'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_goods = null;
    target.iv_product_back = null;
    target.iv_lable = null;
    target.ll_rush = null;
    target.tv_rush_time = null;
    target.tv_product_title = null;
    target.tv_product_send_time = null;
    target.tv_product_price = null;
    target.tv_product_sell_count = null;
    target.tv_buy = null;
    target.recy_label = null;

    // The reference is cleared last, which lets the holder and its views be released and arms the
    // check above.
    this.target = null;
  }
}
