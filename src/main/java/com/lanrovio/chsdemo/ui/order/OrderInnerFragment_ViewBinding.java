/*
 * Finds the fragment's refresh layout and RecyclerView in its inflated view by resource ID and
 * stores them in its fields; unbind sets both back to null. findRequiredViewAsType fails at once
 * if a view is missing or has the wrong type.
 */
package com.lanrovio.chsdemo.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class OrderInnerFragment_ViewBinding<T extends OrderInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'", SmartRefreshLayout.class);
    target.mRcvOrderInner = Utils.findRequiredViewAsType(source, R.id.rcv_order_inner, "field 'mRcvOrderInner'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smOrderInner = null;
    target.mRcvOrderInner = null;

    this.target = null;
  }
}
