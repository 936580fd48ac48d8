/*
 * Links a ThreeViewHolder to the RecyclerView in its item view: the constructor looks that view up
 * into the holder's field, and unbind nulls the field and then the held target, so each binding
 * can be unbound only once.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds the recommendation grid of item_goodsdetail_threeview.
 */
public class GoodsDetailAdapter$ThreeViewHolder_ViewBinding<T extends GoodsDetailAdapter.ThreeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailAdapter$ThreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when recy_commend is missing or is not a RecyclerView.
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recy_commend = null;

    this.target = null;
  }
}
