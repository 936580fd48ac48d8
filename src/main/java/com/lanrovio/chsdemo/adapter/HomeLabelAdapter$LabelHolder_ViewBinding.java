package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds LabelHolder's iv_label from item_home_label and clears it on unbind.
 */
public class HomeLabelAdapter$LabelHolder_ViewBinding<T extends HomeLabelAdapter.LabelHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeLabelAdapter$LabelHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when iv_label is missing or is not an ImageView.
    target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_label = null;

    this.target = null;
  }
}
