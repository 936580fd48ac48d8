/*
 * Connects a Home1Fragment to the views inside a given root view. The constructor looks up each
 * required view by id, casts it to its field's type and stores it on the target. It also attaches
 * debounced click listeners that send five views' clicks to target.OnclcikView. unbind() reverses
 * all of this once: it nulls every field, clears those listeners and drops the target, so a second
 * call throws.
 */
package com.lanrovio.chsdemo.ui.V2.home1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.view.DZStickyNavLayouts;

public class Home1Fragment_ViewBinding<T extends Home1Fragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These five fields hold the clickable views so that unbind can still detach their listeners.
   * ll_position is also stored on the target; the other four are kept only here.
   */
  private View view2131296626;

  private View view2131296636;

  private View view2131296644;

  private View view2131296642;

  private View view2131296627;

  @UiThread
  public Home1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_position is both a bound field and a click source. It is looked up once and cast
    // separately, so the same View is stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'OnclcikView'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view2131296626 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's debounce has
    // cleared. The View passed on lets OnclcikView tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // Plain field bindings: each lookup and cast happens in one call, so a view of the wrong class
    // fails here rather than at first use.
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recy_classify = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'recy_classify'", RecyclerView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.recy_seckill = Utils.findRequiredViewAsType(source, R.id.recy_seckill, "field 'recy_seckill'", RecyclerView.class);
    target.recy_advert = Utils.findRequiredViewAsType(source, R.id.recy_advert, "field 'recy_advert'", RecyclerView.class);
    target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
    // The field name differs from the id: the head_home_layout view is stored in layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.head_home_layout, "field 'layout'", DZStickyNavLayouts.class);
    target.iv_commend = Utils.findRequiredViewAsType(source, R.id.iv_commend, "field 'iv_commend'", ImageView.class);
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.recy_commend_nophoto = Utils.findRequiredViewAsType(source, R.id.recy_commend_nophoto, "field 'recy_commend_nophoto'", RecyclerView.class);
    target.ll_advert_photo = Utils.findRequiredViewAsType(source, R.id.ll_advert_photo, "field 'll_advert_photo'", LinearLayout.class);
    // mStatusBar and mStatusBar_top are bound as plain View, with no cast.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.mStatusBar_top = Utils.findRequiredView(source, R.id.fillStatusBarView_top, "field 'mStatusBar_top'");
    target.rl_top_search = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rl_top_search'", RelativeLayout.class);
    target.tv_position_top = Utils.findRequiredViewAsType(source, R.id.tv_position_top, "field 'tv_position_top'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    // The remaining four clickable ids have no target field; they are reached only through these
    // listeners and the view fields kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclcikView'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seckll_more, "method 'OnclcikView'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_top, "method 'OnclcikView'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position_top, "method 'OnclcikView'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding these views after it is unbound.
    target.ll_position = null;
    target.tv_position = null;
    target.sm_content = null;
    target.banner = null;
    target.recy_classify = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.recy_seckill = null;
    target.recy_advert = null;
    target.recy_commend = null;
    target.layout = null;
    target.iv_commend = null;
    target.ll_seckill = null;
    target.ll_commend = null;
    target.recy_commend_nophoto = null;
    target.ll_advert_photo = null;
    target.mStatusBar = null;
    target.scrollView = null;
    target.ll_top = null;
    target.mStatusBar_top = null;
    target.rl_top_search = null;
    target.tv_position_top = null;
    target.rl_main = null;
    target.ll_classify = null;

    // The anonymous listeners capture target, so they are removed explicitly. A view still
    // referenced elsewhere would otherwise keep the fragment reachable.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;

    // This is cleared last, so a repeat unbind hits the IllegalStateException above.
    this.target = null;
  }
}
