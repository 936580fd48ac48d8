/*
 * Looks up three views of a TwoViewHolder's item view into the holder's fields and drops them
 * again on unbind. The held target is the only state and links the two steps; clearing it last
 * makes a second unbind throw.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds the detail row's text, photo list and photo section from item_goodsdetail_twoview.
 */
public class GoodsDetailAdapter$TwoViewHolder_ViewBinding<T extends GoodsDetailAdapter.TwoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailAdapter$TwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another type, and the message
    // names the quoted field, so the holder never keeps a null view after binding.
    target.tv_details_text = Utils.findRequiredViewAsType(source, R.id.tv_details_text, "field 'tv_details_text'", TextView.class);
    target.recy_photo = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recy_photo'", RecyclerView.class);
    target.ll_textphoto = Utils.findRequiredViewAsType(source, R.id.ll_textphoto, "field 'll_textphoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_details_text = null;
    target.recy_photo = null;
    target.ll_textphoto = null;

    this.target = null;
  }
}
