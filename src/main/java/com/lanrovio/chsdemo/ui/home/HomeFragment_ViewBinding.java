/*
 * Connects HomeFragment's layout to its fields and click handlers. The constructor looks up each
 * view in source, casts it, assigns it to the target and wires four clickable views to the
 * fragment's methods, and unbind reverses all of it. The four view fields hold the clicked views
 * only so that unbind can remove their listeners.
 */
package com.lanrovio.chsdemo.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.chsdemo.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View view2131297141;

  private View view2131296636;

  private View view2131296665;

  private View view2131296494;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'selectVillage'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view2131297141 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a quick double tap calls selectVillage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'OnClickView'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_more, "field 'llTabMore' and method 'showPopwindow'");
    target.llTabMore = Utils.castView(view, R.id.ll_tab_more, "field 'llTabMore'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopwindow();
      }
    });
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.ivTabMore = Utils.findRequiredViewAsType(source, R.id.iv_tab_more, "field 'ivTabMore'", ImageView.class);
    target.rL_tab = Utils.findRequiredViewAsType(source, R.id.rL_tab, "field 'rL_tab'", RelativeLayout.class);
    target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
    // iv_location gets no field; it only forwards to selectVillage, the same handler as
    // tv_position.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'selectVillage'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVillage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPosition = null;
    target.llSearch = null;
    target.xTablayout = null;
    target.llTabMore = null;
    target.vpHome = null;
    target.tvTab = null;
    target.ivTabMore = null;
    target.rL_tab = null;
    target.fl_view = null;

    // Removing each listener drops its captured reference to the fragment along with the stored
    // view.
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;

    this.target = null;
  }
}
