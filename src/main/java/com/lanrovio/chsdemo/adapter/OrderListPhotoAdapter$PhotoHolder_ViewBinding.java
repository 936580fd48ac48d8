package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds PhotoHolder's iv_photo from item_orderlist_photo and clears it on unbind.
 */
public class OrderListPhotoAdapter$PhotoHolder_ViewBinding<T extends OrderListPhotoAdapter.PhotoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListPhotoAdapter$PhotoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when iv_photo is missing or is not an ImageView.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_photo = null;

    this.target = null;
  }
}
