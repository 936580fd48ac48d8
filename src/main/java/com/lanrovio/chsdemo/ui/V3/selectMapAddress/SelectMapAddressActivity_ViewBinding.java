/*
 * Finds the address picker's views under the given root, fills the activity's fields and attaches
 * debounced click handlers. Every lookup runs in the constructor, so a layout that is missing one
 * of these ids, or has one of the wrong type, fails when the screen binds. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

/**
 * Binds the search bar, the current position and the result list, and sends clicks on ll_back
 * and tv_current_position to OnclickView.
 */
public class SelectMapAddressActivity_ViewBinding<T extends SelectMapAddressActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is caught.
   */
  protected T target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View llBackView;

  private View tvCurrentPositionView;

  @UiThread
  public SelectMapAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", PwdOrClearEditText.class);
    // One lookup serves both the field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_current_position, "field 'tv_current_position' and method 'OnclickView'");
    target.tv_current_position = Utils.castView(view, R.id.tv_current_position, "field 'tv_current_position'", TextView.class);
    tvCurrentPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    // The field's name differs from its id: recy_search_address must be a ListView in the layout.
    target.searchPois = Utils.findRequiredViewAsType(source, R.id.recy_search_address, "field 'searchPois'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnclickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_city = null;
    target.et_search = null;
    target.tv_current_position = null;
    target.searchPois = null;

    // Removing the listeners stops the views from referring to the activity.
    tvCurrentPositionView.setOnClickListener(null);
    tvCurrentPositionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
