/*
 * Fills SearchSelectHeadActivity's tv_back, tv_position_text and recy_head fields from the source
 * view. Taps on ll_back and tv_update_address both call onClickView, which has to tell them apart
 * by id. The two clickable views are kept only so that unbind can remove their listeners. After
 * unbind the activity's fields are null, and a second unbind call throws.
 */
package com.lanrovio.chsdemo.ui.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

/**
 * Binds the title, the position text and the head list, and sends clicks on ll_back and
 * tv_update_address to onClickView.
 */
public class SearchSelectHeadActivity_ViewBinding<T extends SearchSelectHeadActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View tvUpdateAddressView;

  @UiThread
  public SearchSelectHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_position_text = Utils.findRequiredViewAsType(source, R.id.tv_position_text, "field 'tv_position_text'", TextView.class);
    // recy_head must be a RecyclerView in the layout, or this throws IllegalStateException.
    target.recy_head = Utils.findRequiredViewAsType(source, R.id.recy_head, "field 'recy_head'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    llBackView = view;
    // The debouncing listener drops a tap that comes before the previous tap has been handled, so
    // a double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_update_address has no field, so the activity sees it only through onClickView.
    view = Utils.findRequiredView(source, R.id.tv_update_address, "method 'onClickView'");
    tvUpdateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_position_text = null;
    target.recy_head = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvUpdateAddressView.setOnClickListener(null);
    tvUpdateAddressView = null;

    this.target = null;
  }
}
