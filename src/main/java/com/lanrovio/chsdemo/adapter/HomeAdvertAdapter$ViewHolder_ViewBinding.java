/*
 * Connects a HomeAdvertAdapter.ViewHolder to its item layout. The constructor looks up the banner
 * image, the triangle image and the product RecyclerView by id and stores them in the holder,
 * throwing if one is missing or of the wrong type. unbind nulls them again.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class HomeAdvertAdapter$ViewHolder_ViewBinding<T extends HomeAdvertAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdvertAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'", ImageView.class);
    target.recy_advert_product = Utils.findRequiredViewAsType(source, R.id.recy_advert_product, "field 'recy_advert_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_advert = null;
    target.iv_triangle = null;
    target.recy_advert_product = null;

    // Dropping the holder reference makes any later unbind throw instead of clearing the fields
    // twice.
    this.target = null;
  }
}
