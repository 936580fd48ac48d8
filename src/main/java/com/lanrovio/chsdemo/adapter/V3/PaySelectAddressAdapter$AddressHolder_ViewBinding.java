/*
 * Fills the six view fields of a payment address row holder from its inflated row and nulls them
 * on unbind. The same binding serves both the usable and the unusable address lists, because the
 * adapter, not this class, decides tick visibility and grey text for each row.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the six AddressHolder views in an item_pay_select_address row and later clears them.
 */
public class PaySelectAddressAdapter$AddressHolder_ViewBinding<T extends PaySelectAddressAdapter.AddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PaySelectAddressAdapter$AddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    // iv_select must be an ImageView in item_pay_select_address; the adapter sets its visibility
    // and selected state on every bind, and a missing or differently typed view makes this lookup
    // throw.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_address = null;
    target.iv_select = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_default = null;
    target.tv_address = null;

    this.target = null;
  }
}
