package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds CommendHolder's tv_commend from item_search_commend and clears it on unbind.
 */
public class SearchCommendAdapter$CommendHolder_ViewBinding<T extends SearchCommendAdapter.CommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchCommendAdapter$CommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when tv_commend is missing or is not a TextView.
    target.tv_commend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tv_commend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_commend = null;

    this.target = null;
  }
}
