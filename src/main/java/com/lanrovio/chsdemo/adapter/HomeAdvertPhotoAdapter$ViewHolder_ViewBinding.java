package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Fills the holder's advert image from the row and clears it on unbind.
 */
public class HomeAdvertPhotoAdapter$ViewHolder_ViewBinding<T extends HomeAdvertPhotoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdvertPhotoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the message names the field.
    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_advert = null;

    this.target = null;
  }
}
