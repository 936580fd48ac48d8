/*
 * Binds the views of a product-search result screen to fields of the activity passed in, and
 * routes clicks on three views to that activity's single onViewClicked handler. The constructor
 * looks up each view by id in the source view and casts it where the field needs a type. It also
 * keeps its own references to the clickable views so that unbind can detach their listeners.
 * unbind is meant to run once after construction: it nulls every bound field and listener, and a
 * second call throws.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class SearchProductResultActivity_ViewBinding<T extends SearchProductResultActivity> implements Unbinder {
  /**
   * The activity being bound. It is held until unbind, and null marks the bindings as cleared,
   * which is what unbind checks first.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener. The target also holds the same view
   * in its typed tv_search field.
   */
  private View tvSearchView;

  private View llCrashView;

  /**
   * ll_back has no field on the target, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View llBackView;

  @UiThread
  public SearchProductResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.recy_search_commend = Utils.findRequiredViewAsType(source, R.id.recy_search_commend, "field 'recy_search_commend'", RecyclerView.class);
    target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'", RecyclerView.class);
    View view;
    // The view is looked up once and used for both the field and the click handler, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // All three listeners pass the clicked view to the same onViewClicked, so that method must
    // tell the views apart by id. The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_search_commend = Utils.findRequiredViewAsType(source, R.id.ll_search_commend, "field 'll_search_commend'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_crash, "field 'll_crash' and method 'onViewClicked'");
    target.ll_crash = Utils.castView(view, R.id.ll_crash, "field 'll_crash'", LinearLayout.class);
    llCrashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy_search_history = Utils.findRequiredViewAsType(source, R.id.recy_search_history, "field 'recy_search_history'", RecyclerView.class);
    target.ll_search_realtime = Utils.findRequiredViewAsType(source, R.id.ll_search_realtime, "field 'll_search_realtime'", LinearLayout.class);
    target.recy_search_realtime = Utils.findRequiredViewAsType(source, R.id.recy_search_realtime, "field 'recy_search_realtime'", RecyclerView.class);
    target.smHomeIntener = Utils.findRequiredViewAsType(source, R.id.sm_home_inner, "field 'smHomeIntener'", SmartRefreshLayout.class);
    // Only the click method is bound here, so no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_search = null;
    target.ll_show = null;
    target.recy_search_commend = null;
    target.recy_product = null;
    target.tv_search = null;
    target.ll_search_commend = null;
    target.ll_product = null;
    target.ll_search_history = null;
    target.ll_crash = null;
    target.recy_search_history = null;
    target.ll_search_realtime = null;
    target.recy_search_realtime = null;
    target.smHomeIntener = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners capture target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llCrashView.setOnClickListener(null);
    llCrashView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    // This is cleared last so that any later unbind hits the check above.
    this.target = null;
  }
}
