/*
 * Builds the view links for one HistoryHolder: the constructor looks up both row views in source
 * and stores them on the holder, and unbind later nulls those fields and drops the holder. unbind
 * can succeed only once after construction.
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
 * Binds HistoryHolder's ll_history and tv_history from item_search_history and clears them on unbind.
 */
public class SearchHistoryAdapter$HistoryHolder_ViewBinding<T extends SearchHistoryAdapter.HistoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHistoryAdapter$HistoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from source or the view has another
    // class, so a bad row layout fails here and not on first use.
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_history = null;
    target.tv_history = null;

    this.target = null;
  }
}
