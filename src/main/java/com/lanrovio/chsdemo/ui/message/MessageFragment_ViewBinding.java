/*
 * Looks up the fragment's list and refresh layout by id and assigns them, then clears both in
 * unbind. The lookups throw if a view is missing or has another type, and unbind throws on a
 * second call.
 */
package com.lanrovio.chsdemo.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rcv_message = Utils.findRequiredViewAsType(source, R.id.rcv_message, "field 'rcv_message'", RecyclerView.class);
    target.sm_message = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'sm_message'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views it was bound to.
    target.rcv_message = null;
    target.sm_message = null;

    this.target = null;
  }
}
