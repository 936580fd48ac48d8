/*
 * Binds the five views of a PayHeadListHolder row by resource id and releases them again. The
 * holder's ButterKnife.bind call constructs this with the holder and its item view. unbind nulls
 * every field and target, and a second unbind throws IllegalStateException.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class PayHeadListAdapter$PayHeadListHolder_ViewBinding<T extends PayHeadListAdapter.PayHeadListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayHeadListAdapter$PayHeadListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at this point with the quoted field name in
    // the message.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_headName = Utils.findRequiredViewAsType(source, R.id.tv_headName, "field 'tv_headName'", TextView.class);
    target.tv_headAddress = Utils.findRequiredViewAsType(source, R.id.tv_headAddress, "field 'tv_headAddress'", TextView.class);
    target.tv_contance = Utils.findRequiredViewAsType(source, R.id.tv_contance, "field 'tv_contance'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_all = null;
    target.tv_headName = null;
    target.tv_headAddress = null;
    target.tv_contance = null;
    target.iv_select = null;

    this.target = null;
  }
}
