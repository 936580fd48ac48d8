/*
 * Fills the five view fields of an order goods row holder from its inflated row and nulls them on
 * unbind. Four field names differ from their layout ids, for example mIvOrder is found by
 * R.id.iv_order, so an id and its field can be renamed separately, but both must match this file.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Looks up the five OrderHolder views in an item_order3 row and later clears them.
 */
public class OrderAdapter3$OrderHolder_ViewBinding<T extends OrderAdapter3.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter3$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field, not the id, in the exception thrown when the view is
    // missing or is not an ImageView.
    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.mTvOrgprice = Utils.findRequiredViewAsType(source, R.id.tv_orgprice, "field 'mTvOrgprice'", TextView.class);
    target.mTvDisprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'mTvDisprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvOrder = null;
    target.mTvDesp = null;
    target.tv_description = null;
    target.mTvOrgprice = null;
    target.mTvDisprice = null;

    this.target = null;
  }
}
