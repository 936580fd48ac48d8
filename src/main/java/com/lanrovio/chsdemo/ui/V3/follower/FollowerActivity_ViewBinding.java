/*
 * Binds the views of a FollowerActivity layout to the activity's fields and sends clicks on four
 * of them to the activity's OnClickView, then undoes all of it in unbind. The constructor looks up
 * each view under the given source view by id, casts it to the field's type and stores it on the
 * target. The four clickable views are also kept in this object's own fields so unbind can later
 * detach their listeners. unbind can run only once after construction: it nulls every bound field,
 * clears the listeners and drops the target, and a second call throws.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

/**
 * T lets the same binding fill fields on FollowerActivity or any subclass of it.
 */
public class FollowerActivity_ViewBinding<T extends FollowerActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Keeps the tv_sure view so unbind can remove its click listener; the three fields below do the
   * same for tv_update_commendMember, ll_back and tv_rules.
   */
  private View view2131297217;

  private View view2131297234;

  private View view2131296560;

  private View view2131297189;

  @UiThread
  public FollowerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is not in the layout
    // or the view is not of the given class, so a layout change shows up at bind time rather than
    // as a null later.
    target.rl_seekbar = Utils.findRequiredViewAsType(source, R.id.rl_seekbar, "field 'rl_seekbar'", RelativeLayout.class);
    target.rl_seekbar_select = Utils.findRequiredViewAsType(source, R.id.rl_seekbar_select, "field 'rl_seekbar_select'", RelativeLayout.class);
    target.rl_seekbar_unselect = Utils.findRequiredViewAsType(source, R.id.rl_seekbar_unselect, "field 'rl_seekbar_unselect'", RelativeLayout.class);
    target.iv_seekbar = Utils.findRequiredViewAsType(source, R.id.iv_seekbar, "field 'iv_seekbar'", ImageView.class);
    target.recy_follower = Utils.findRequiredViewAsType(source, R.id.recy_follower, "field 'recy_follower'", RecyclerView.class);
    target.tv_fans_content = Utils.findRequiredViewAsType(source, R.id.tv_fans_content, "field 'tv_fans_content'", TextView.class);
    target.tv_fans_start = Utils.findRequiredViewAsType(source, R.id.tv_fans_start, "field 'tv_fans_start'", TextView.class);
    target.tv_fans_end = Utils.findRequiredViewAsType(source, R.id.tv_fans_end, "field 'tv_fans_end'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.tv_referee_username = Utils.findRequiredViewAsType(source, R.id.tv_referee_username, "field 'tv_referee_username'", TextView.class);
    target.tv_referee_time = Utils.findRequiredViewAsType(source, R.id.tv_referee_time, "field 'tv_referee_time'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_follower_back = Utils.findRequiredViewAsType(source, R.id.iv_follower_back, "field 'iv_follower_back'", ImageView.class);
    target.tv_follower_count = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'tv_follower_count'", TextView.class);
    // Found first as a plain View so the same instance can be both cast into the field and given a
    // listener; the description names both uses so a failed lookup reports each.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClickView'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131297217 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on the button
    // does not fire OnClickView twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClickView, so the activity has to tell the views
        // apart from p0, the clicked view.
        target.OnClickView(p0);
      }
    });
    target.tv_member_text = Utils.findRequiredViewAsType(source, R.id.tv_member_text, "field 'tv_member_text'", TextView.class);
    target.tv_member_update_alert = Utils.findRequiredViewAsType(source, R.id.tv_member_update_alert, "field 'tv_member_update_alert'", TextView.class);
    target.iv_v2_operate = Utils.findRequiredViewAsType(source, R.id.iv_v2_operate, "field 'iv_v2_operate'", ImageView.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update_commendMember, "field 'tv_update_commendMember' and method 'OnClickView'");
    target.tv_update_commendMember = Utils.castView(view, R.id.tv_update_commendMember, "field 'tv_update_commendMember'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.rl_all_seekbar = Utils.findRequiredViewAsType(source, R.id.rl_all_seekbar, "field 'rl_all_seekbar'", RelativeLayout.class);
    // ll_back has no field on the activity; only its listener is wired, and the view is kept here
    // solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'OnClickView'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version so these bindings are still released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step of unbind nulls this.target, a second call reaches this check and
    // throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds on to the views once the binding is
    // released.
    target.rl_seekbar = null;
    target.rl_seekbar_select = null;
    target.rl_seekbar_unselect = null;
    target.iv_seekbar = null;
    target.recy_follower = null;
    target.tv_fans_content = null;
    target.tv_fans_start = null;
    target.tv_fans_end = null;
    target.iv_header = null;
    target.tv_referee_username = null;
    target.tv_referee_time = null;
    target.tv_back = null;
    target.iv_follower_back = null;
    target.tv_follower_count = null;
    target.tv_sure = null;
    target.tv_member_text = null;
    target.tv_member_update_alert = null;
    target.iv_v2_operate = null;
    target.iv_coupon = null;
    target.sm_content = null;
    target.tv_update_commendMember = null;
    target.rl_all_seekbar = null;

    // The anonymous listeners capture target, so they are removed from the views before the
    // references are dropped; otherwise a view would keep the activity reachable.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;

    // Done last, so the null check at the start of unbind only trips after a complete run.
    this.target = null;
  }
}
