/*
 * Fills the three view fields of a HomeSelectAddress3Adapter row holder from its inflated row and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name followed by _ViewBinding, so the fields are set before the adapter's first
 * onBindViewHolder reads them.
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
 * Looks up the three AddressHolder views in an item_home_select_address3 row and later clears
 * them.
 */
public class HomeSelectAddress3Adapter$AddressHolder_ViewBinding<T extends HomeSelectAddress3Adapter.AddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSelectAddress3Adapter$AddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_address = null;
    target.tv_address_name = null;
    target.tv_address_detail = null;

    this.target = null;
  }
}
