/*
 * Links a RealTimeHolder to its row: construction finds the LinearLayout and the goods-name
 * TextView in source and sets them on the holder, and unbind clears them. Once unbind has cleared
 * the holder, any further call fails.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds RealTimeHolder's ll_search and tv_goods_name from item_search_realtime and clears them on unbind.
 */
public class SearchRealTimeAdapter$RealTimeHolder_ViewBinding<T extends SearchRealTimeAdapter.RealTimeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchRealTimeAdapter$RealTimeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a row layout without either id, or with a view of another class,
    // throws while the holder is being built.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_search = null;
    target.tv_goods_name = null;

    // Dropping the holder last lets the null check above tell a repeated unbind from the first
    // one.
    this.target = null;
  }
}
