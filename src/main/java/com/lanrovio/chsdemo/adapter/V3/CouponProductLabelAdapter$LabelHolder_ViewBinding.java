/*
 * Finds the label ImageView in a label row and stores it on the LabelHolder, then clears it again
 * on unbind so the holder no longer points at the view.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds LabelHolder's iv_label from item_coupon_product_label and clears it on unbind.
 */
public class CouponProductLabelAdapter$LabelHolder_ViewBinding<T extends CouponProductLabelAdapter.LabelHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponProductLabelAdapter$LabelHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming field 'iv_label' if the row has no iv_label view or that view
    // is not an ImageView.
    target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_label = null;

    this.target = null;
  }
}
