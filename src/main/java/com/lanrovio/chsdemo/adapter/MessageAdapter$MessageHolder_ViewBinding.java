/*
 * Puts the message row's layout and text views into a MessageHolder and takes them out again: the
 * constructor stores the target and looks both views up, and unbind clears both fields and then
 * the target.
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
 * Binds MessageHolder's ll_message and tv_message from item_message and clears them on unbind.
 */
public class MessageAdapter$MessageHolder_ViewBinding<T extends MessageAdapter.MessageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$MessageHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_message = null;
    target.tv_message = null;

    this.target = null;
  }
}
