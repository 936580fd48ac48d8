/*
 * Connects a SearchAddressResultActivity to the views in its layout. The constructor looks up each
 * required view by id and stores five of them in the activity's fields. It gives three views a
 * debouncing click listener that calls onViewClicked. The binder keeps its own references to the
 * clickable views, so unbind can remove their listeners after it has nulled the activity fields.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

/**
 * Binds the search bar and result list, and sends clicks on iv_back, tv_search and
 * tv_clear_history to onViewClicked.
 */
public class SearchAddressResultActivity_ViewBinding<T extends SearchAddressResultActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind. Any later unbind finds null and throws.
   */
  protected T target;

  private View ivBackView;

  private View tvSearchView;

  /**
   * tv_clear_history has no field on the activity. This reference is the binder's only handle on
   * it.
   */
  private View tvClearHistoryView;

  @UiThread
  public SearchAddressResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout without iv_back fails
    // when binding starts. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before it is stored.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves three views, so onViewClicked has to tell them apart from the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_search = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'rcv_search'", RecyclerView.class);
    target.sm_search = Utils.findRequiredViewAsType(source, R.id.sm_search, "field 'sm_search'", SmartRefreshLayout.class);
    // Only a listener is attached here. Unlike iv_back and tv_search, no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.et_search = null;
    target.tv_search = null;
    target.rcv_search = null;
    target.sm_search = null;

    // The listeners are removed through the binder's own references, because the activity's fields
    // were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;

    this.target = null;
  }
}
