/*
 * Fills six view fields of an OrderAdapter.OrderHolder from the row view and clears them in
 * unbind. Each field is found by its id. The quoted text names the field in the error thrown when
 * the view is missing or has another class. Some field names differ from their ids; for example,
 * mIvOrder comes from iv_order.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class OrderAdapter$OrderHolder_ViewBinding<T extends OrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mTvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'mTvDesp'", TextView.class);
    target.mTvOrgprice = Utils.findRequiredViewAsType(source, R.id.tv_orgprice, "field 'mTvOrgprice'", TextView.class);
    target.mTvDisprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice, "field 'mTvDisprice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it twice throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_sendtime = null;
    target.mIvOrder = null;
    target.mTvDesp = null;
    target.mTvOrgprice = null;
    target.mTvDisprice = null;
    target.tv_status = null;

    this.target = null;
  }
}
