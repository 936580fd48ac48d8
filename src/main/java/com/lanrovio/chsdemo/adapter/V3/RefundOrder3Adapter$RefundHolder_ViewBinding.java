/*
 * Fills the six view fields of a RefundHolder from an inflated refund-goods row and later sets
 * them back to null. The constructor looks up every view by id and casts it, so the row layout
 * must hold all six. unbind can run only once, because it drops target and a second call throws.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the six RefundHolder views in an item_refund_order3 row and later clears them.
 */
public class RefundOrder3Adapter$RefundHolder_ViewBinding<T extends RefundOrder3Adapter.RefundHolder> implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which is how a repeated unbind is caught.
   */
  protected T target;

  @UiThread
  public RefundOrder3Adapter$RefundHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view has
    // another type.
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_product = null;
    target.iv_select = null;
    target.iv_product_head = null;
    target.tv_product_title = null;
    target.tv_price = null;
    target.tv_count = null;

    this.target = null;
  }
}
