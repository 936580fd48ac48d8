/*
 * Connects a SelectHomeAddress3Activity to the views under a source view. The constructor looks up
 * each required view by id, stores eight of them in the activity's fields, and wires five
 * clickable views to the activity's OnclickView through debouncing listeners. unbind reverses this
 * by clearing the activity fields and removing the listeners. It works only once per binding and
 * relies on the views the constructor saved.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;

public class SelectHomeAddress3Activity_ViewBinding<T extends SelectHomeAddress3Activity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; of the five, only
   * tv_current_position is also stored on the activity.
   */
  private View tvCurrentPositionView;

  private View llBackView;

  private View tvCanelView;

  private View llCityView;

  private View tvResetPositionView;

  @UiThread
  public SelectHomeAddress3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so every id used here must exist in the layout.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.recy_mine_address = Utils.findRequiredViewAsType(source, R.id.recy_mine_address, "field 'recy_mine_address'", RecyclerView.class);
    target.ll_search_address = Utils.findRequiredViewAsType(source, R.id.ll_search_address, "field 'll_search_address'", LinearLayout.class);
    target.ll_currend_address = Utils.findRequiredViewAsType(source, R.id.ll_currend_address, "field 'll_currend_address'", LinearLayout.class);
    // The field names do not always follow the ids: the ListView with id recy_search_address lands
    // in searchPois, and et_search lands in searchAddress.
    target.searchPois = Utils.findRequiredViewAsType(source, R.id.recy_search_address, "field 'searchPois'", ListView.class);
    View view;
    // A view that is both a field and a click source is found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_current_position, "field 'tv_current_position' and method 'OnclickView'");
    target.tv_current_position = Utils.castView(view, R.id.tv_current_position, "field 'tv_current_position'", TextView.class);
    tvCurrentPositionView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches OnclickView once. All five views share this handler and are told apart
    // only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    target.searchAddress = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchAddress'", PwdOrClearEditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // ll_back, tv_canel, ll_city and tv_reset_position get only click listeners; the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnclickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canel, "method 'OnclickView'");
    tvCanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'OnclickView'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_position, "method 'OnclickView'");
    tvResetPositionView = view;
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
    // A second call finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.recy_mine_address = null;
    target.ll_search_address = null;
    target.ll_currend_address = null;
    target.searchPois = null;
    target.tv_current_position = null;
    target.searchAddress = null;
    target.tv_city = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    tvCurrentPositionView.setOnClickListener(null);
    tvCurrentPositionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCanelView.setOnClickListener(null);
    tvCanelView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    tvResetPositionView.setOnClickListener(null);
    tvResetPositionView = null;

    this.target = null;
  }
}
