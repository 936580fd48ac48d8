/*
 * Connects Home3Fragment's view fields to views found by id in a source view, and routes five
 * clickable views to the fragment's OnclcikView(View). The constructor looks up every view, casts
 * each one to its field's type and installs debounced click listeners, keeping each clickable view
 * in its own field. unbind() later nulls the fragment's fields, detaches those listeners and
 * clears target, and it can run only once per binding.
 */
package com.lanrovio.chsdemo.ui.V3.home3;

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

public class Home3Fragment_ViewBinding<T extends Home3Fragment> implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() checks for null here to detect a second
   * call.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view so that unbind() can remove its listener,
   * including views that have no field on the fragment.
   */
  private View view2131296626;

  private View view2131296636;

  private View view2131296644;

  private View view2131296642;

  private View view2131296627;

  @UiThread
  public Home3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_position is both a bound field and a click target, so it is looked up once with the plain
    // finder and then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'OnclcikView'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view2131296626 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still waiting to re-enable, so a fast double tap calls OnclcikView only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclcikView(p0);
      }
    });
    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view is not of the stated class, so a layout change fails here at bind time.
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
    target.layout = Utils.findRequiredViewAsType(source, R.id.head_home_layout, "field 'layout'", DZStickyNavLayouts.class);
    target.iv_commend = Utils.findRequiredViewAsType(source, R.id.iv_commend, "field 'iv_commend'", ImageView.class);
    target.ll_seckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'll_seckill'", LinearLayout.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    target.recy_commend_nophoto = Utils.findRequiredViewAsType(source, R.id.recy_commend_nophoto, "field 'recy_commend_nophoto'", RecyclerView.class);
    target.ll_advert_photo = Utils.findRequiredViewAsType(source, R.id.ll_advert_photo, "field 'll_advert_photo'", LinearLayout.class);
    // The status bar fillers are bound as plain View, so no cast check applies to them.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.mStatusBar_top = Utils.findRequiredView(source, R.id.fillStatusBarView_top, "field 'mStatusBar_top'");
    target.rl_top_search = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rl_top_search'", RelativeLayout.class);
    target.tv_position_top = Utils.findRequiredViewAsType(source, R.id.tv_position_top, "field 'tv_position_top'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    // The remaining four click targets have no fragment field, so the description mentions only
    // the method, and the private view field is their only reference.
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
    // A second unbind() fails here because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field means the fragment keeps no reference to these views after unbind.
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

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target; the view field is then nulled as well.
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

    // Cleared last so that the check above trips on any later call.
    this.target = null;
  }
}
