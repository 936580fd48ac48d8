/*
 * Fills the view fields of a NewHomeAdvertAdapter.ViewHolder from a row view and clears them in
 * unbind. The constructor runs through ButterKnife.bind in the holder's constructor. unbind may
 * run once, leaving those fields and target null.
 */
package com.lanrovio.chsdemo.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class NewHomeAdvertAdapter$ViewHolder_ViewBinding<T extends NewHomeAdvertAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeAdvertAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Typed lookups fail when the id is missing or the view is of another class; the quoted text
    // names the field in the error.
    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'", ImageView.class);
    target.recy_advert_product = Utils.findRequiredViewAsType(source, R.id.recy_advert_product, "field 'recy_advert_product'", RecyclerView.class);
    // findRequiredView only checks that the id exists, so view_line may be any kind of View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_advert = null;
    target.iv_triangle = null;
    target.recy_advert_product = null;
    target.view_line = null;

    this.target = null;
  }
}
