/*
 * Fills the six view fields of a MineAddressListAdapter row holder from its inflated row, then
 * nulls them all on unbind. The constructor must run before the adapter binds a row, since
 * onBindViewHolder sets text and visibility on these fields without null checks; after unbind,
 * every field is null again.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the six AddressHolder views in an item_mine_address row and later clears them.
 */
public class MineAddressListAdapter$AddressHolder_ViewBinding<T extends MineAddressListAdapter.AddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineAddressListAdapter$AddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing from the row or
    // the view is of another type, so a layout change shows up when the row is created.
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_default = null;
    target.tv_address = null;
    target.tv_edit = null;

    this.target = null;
  }
}
