/*
 * Looks up each required view of MainActivity's layout by resource id in a source view, stores it
 * into the matching activity field, and nulls those fields again on unbind. The constructor must
 * run on the UI thread before the fields are used, and unbind may run only once per binding.
 */
package com.lanrovio.chsdemo.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jauker.widget.BadgeView;
import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chsdemo.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is missing
    // from source, so a layout without any of these eight views stops binding here.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbCar = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'mRbCar'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRbapply = Utils.findRequiredViewAsType(source, R.id.rb_apply, "field 'mRbapply'", RadioButton.class);
    target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
    target.message_unread_count_view = Utils.findRequiredViewAsType(source, R.id.message_unread_count_view, "field 'message_unread_count_view'", BadgeView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than silently doing
    // nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpMain = null;
    target.mRbHome = null;
    target.mRbCar = null;
    target.mRbMine = null;
    target.mRbapply = null;
    target.mRgMain = null;
    target.message_unread_count_view = null;
    target.iv_image = null;

    this.target = null;
  }
}
