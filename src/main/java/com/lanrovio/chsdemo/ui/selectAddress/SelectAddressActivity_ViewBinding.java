/*
 * Connects a SelectAddressActivity to its layout. It stores nine views in the activity's fields.
 * Three of them, tv_back, ll_location and tv_search, also get a debouncing listener that calls
 * onViewClicked. unbind nulls all nine fields, removes the three listeners through the binder's
 * own references, and then clears target, which allows only one unbind.
 */
package com.lanrovio.chsdemo.ui.selectAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

/**
 * Binds the search bar, the nearby and history lists, and sends clicks on tv_back, tv_search and
 * ll_location to onViewClicked.
 */
public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  /**
   * Becomes null at the end of unbind. A second call to unbind throws.
   */
  protected T target;

  /**
   * A separate copy of the tv_back view, so its listener can still be removed after target.tvBack
   * is nulled.
   */
  private View tvBackView;

  private View llLocationView;

  private View tvSearchView;

  @UiThread
  public SelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This call throws at bind time if tv_back is missing, so every later step can count on the
    // view existing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_location is a LinearLayout, yet it is clickable in the same way as the text views and
    // shares the same handler.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is stored only as a field, with no listener. Typing in it is left to the
    // activity.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PwdOrClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener. Each one must still exist in the layout and be of the
    // stated type, or the lookup throws.
    target.recyNearby = Utils.findRequiredViewAsType(source, R.id.recy_nearby, "field 'recyNearby'", RecyclerView.class);
    // The field name recyHstory is kept exactly as the activity declares it.
    target.recyHstory = Utils.findRequiredViewAsType(source, R.id.recy_history, "field 'recyHstory'", RecyclerView.class);
    target.llNearby = Utils.findRequiredViewAsType(source, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check comes first, so a repeated unbind throws before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.llLocation = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.recyNearby = null;
    target.recyHstory = null;
    target.llNearby = null;
    target.fl_view = null;
    target.llSearchHistory = null;

    // These listeners belong to the views held by the binder, not to the activity fields that were
    // nulled above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
