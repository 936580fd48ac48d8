/*
 * Finds the city picker's views under the given root, stores them in the activity's fields and
 * attaches debounced click handlers; unbind undoes all of it. The constructor does every lookup at
 * once, so a layout missing any of these ids fails when the screen binds, not later. Both click
 * handlers call the same activity method, which tells them apart by view id.
 */
package com.lanrovio.chsdemo.ui.V3.selectCity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.view.IndexBar.widget.IndexBar;

/**
 * Binds the city picker's views, and sends clicks on ll_back and tv_location_city to onClickView.
 */
public class MeituanSelectCityActivity_ViewBinding<T extends MeituanSelectCityActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View llBackView;

  private View tvLocationCityView;

  @UiThread
  public MeituanSelectCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'tv_location_city' and method 'onClickView'");
    target.tv_location_city = Utils.castView(view, R.id.tv_location_city, "field 'tv_location_city'", TextView.class);
    tvLocationCityView = view;
    // The debouncing listener ignores further clicks until the main thread's next turn, so a
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.recy_history = Utils.findRequiredViewAsType(source, R.id.recy_history, "field 'recy_history'", RecyclerView.class);
    target.recy_city = Utils.findRequiredViewAsType(source, R.id.recy_city, "field 'recy_city'", RecyclerView.class);
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
    target.tv_index_hint = Utils.findRequiredViewAsType(source, R.id.tv_index_hint, "field 'tv_index_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    llBackView = view;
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
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_location_city = null;
    target.ll_history = null;
    target.recy_history = null;
    target.recy_city = null;
    target.index_bar = null;
    target.tv_index_hint = null;

    // The listeners are removed so the views stop referring to the activity.
    tvLocationCityView.setOnClickListener(null);
    tvLocationCityView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
