/*
 * Binds the title, condition and amount views of a RedPacketAdapter.RedPacketHolder by id and
 * clears them in unbind(). The constructor fails if any of the three ids is missing from the
 * layout. A repeated unbind() throws IllegalStateException because target is already null.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class RedPacketAdapter$RedPacketHolder_ViewBinding<T extends RedPacketAdapter.RedPacketHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketAdapter$RedPacketHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_redpacket_title = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_title, "field 'tv_redpacket_title'", TextView.class);
    target.tv_redpacket_content = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_content, "field 'tv_redpacket_content'", TextView.class);
    target.tv_redpacket_price = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_price, "field 'tv_redpacket_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_redpacket_title = null;
    target.tv_redpacket_content = null;
    target.tv_redpacket_price = null;

    this.target = null;
  }
}
