/*
 * Fills the four view fields of a MineFollowerListAdapter.InfoHolder from a row view, among them a
 * CircleImageView avatar, and clears them in unbind. The constructor runs through ButterKnife.bind
 * in the holder's constructor. unbind may run once, after which those fields and target are null.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

public class MineFollowerListAdapter$InfoHolder_ViewBinding<T extends MineFollowerListAdapter.InfoHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null to record that bindings are cleared.
   */
  protected T target;

  @UiThread
  public MineFollowerListAdapter$InfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another type; the
    // quoted text names the field in that error.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_referee_username = Utils.findRequiredViewAsType(source, R.id.tv_referee_username, "field 'tv_referee_username'", TextView.class);
    target.tv_referee_time = Utils.findRequiredViewAsType(source, R.id.tv_referee_time, "field 'tv_referee_time'", TextView.class);
    target.tv_is_placeOrder = Utils.findRequiredViewAsType(source, R.id.tv_is_placeOrder, "field 'tv_is_placeOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_header = null;
    target.tv_referee_username = null;
    target.tv_referee_time = null;
    target.tv_is_placeOrder = null;

    this.target = null;
  }
}
