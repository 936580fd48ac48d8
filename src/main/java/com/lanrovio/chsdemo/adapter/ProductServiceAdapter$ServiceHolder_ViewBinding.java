/*
 * Pairs a ServiceHolder with its two text views. The held target is the only state: the
 * constructor sets it, and unbind clears it last, after the two view fields.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds ServiceHolder's title and description from item_product_service and clears them on
 * unbind.
 */
public class ProductServiceAdapter$ServiceHolder_ViewBinding<T extends ProductServiceAdapter.ServiceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductServiceAdapter$ServiceHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws when its id is absent or the view is not a TextView, so the adapter's
    // setText calls have views to write to.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'tv_desp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_desp = null;

    this.target = null;
  }
}
