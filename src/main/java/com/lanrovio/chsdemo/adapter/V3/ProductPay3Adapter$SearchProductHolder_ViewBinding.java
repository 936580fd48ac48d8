/*
 * Binds the four views of a SearchProductHolder by resource id, including its nested product
 * RecyclerView, and clears them in unbind. Construction happens through the holder's
 * ButterKnife.bind call. unbind nulls each field and target, and calling it twice throws
 * IllegalStateException.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ProductPay3Adapter$SearchProductHolder_ViewBinding<T extends ProductPay3Adapter.SearchProductHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPay3Adapter$SearchProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_self_support = Utils.findRequiredViewAsType(source, R.id.iv_self_support, "field 'iv_self_support'", ImageView.class);
    target.tv_self_support = Utils.findRequiredViewAsType(source, R.id.tv_self_support, "field 'tv_self_support'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    // The id has a double underscore. The field name and the layout id must keep matching it, or
    // this lookup throws.
    target.recy__product_list = Utils.findRequiredViewAsType(source, R.id.recy__product_list, "field 'recy__product_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_self_support = null;
    target.tv_self_support = null;
    target.tv_send_time = null;
    target.recy__product_list = null;

    this.target = null;
  }
}
