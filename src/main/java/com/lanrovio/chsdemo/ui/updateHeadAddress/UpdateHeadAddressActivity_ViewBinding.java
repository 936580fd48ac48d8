/*
 * Connects UpdateHeadAddressActivity's annotated fields to views found in the given source view
 * and routes clicks on the two row layouts to OnClickView. The constructor looks up every view by
 * id through Utils, which fails when a required view is missing or of the wrong type. The two
 * clickable rows are also kept in view2131296608 and view2131296597 so that unbind can detach
 * their listeners. unbind clears every field and both listeners and then drops the target, so a
 * second call throws.
 */
package com.lanrovio.chsdemo.ui.updateHeadAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class UpdateHeadAddressActivity_ViewBinding<T extends UpdateHeadAddressActivity> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  private View view2131296608;

  private View view2131296597;

  @UiThread
  public UpdateHeadAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what a lookup failure reports. This row is both a field and a
    // click source, so the raw view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'll_nearby' and method 'OnClickView'");
    target.ll_nearby = Utils.castView(view, R.id.ll_nearby, "field 'll_nearby'", LinearLayout.class);
    view2131296608 = view;
    // The debounced listener forwards the clicked view to OnClickView, which tells the two rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_nearby_headname = Utils.findRequiredViewAsType(source, R.id.tv_nearby_headname, "field 'tv_nearby_headname'", TextView.class);
    target.tv_nearby_headaddress = Utils.findRequiredViewAsType(source, R.id.tv_nearby_headaddress, "field 'tv_nearby_headaddress'", TextView.class);
    target.tv_nearby_distance = Utils.findRequiredViewAsType(source, R.id.tv_nearby_distance, "field 'tv_nearby_distance'", TextView.class);
    target.iv_nearby_select = Utils.findRequiredViewAsType(source, R.id.iv_nearby_select, "field 'iv_nearby_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_last_buy, "field 'll_last_buy' and method 'OnClickView'");
    target.ll_last_buy = Utils.castView(view, R.id.ll_last_buy, "field 'll_last_buy'", LinearLayout.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_lastbuy_headname = Utils.findRequiredViewAsType(source, R.id.tv_lastbuy_headname, "field 'tv_lastbuy_headname'", TextView.class);
    target.tv_lastbuy_headaddress = Utils.findRequiredViewAsType(source, R.id.tv_lastbuy_headaddress, "field 'tv_lastbuy_headaddress'", TextView.class);
    target.tv_lastbuy_distance = Utils.findRequiredViewAsType(source, R.id.tv_lastbuy_distance, "field 'tv_lastbuy_distance'", TextView.class);
    target.iv_lastbuy_select = Utils.findRequiredViewAsType(source, R.id.iv_lastbuy_select, "field 'iv_lastbuy_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_nearby = null;
    target.tv_nearby_headname = null;
    target.tv_nearby_headaddress = null;
    target.tv_nearby_distance = null;
    target.iv_nearby_select = null;
    target.ll_last_buy = null;
    target.tv_lastbuy_headname = null;
    target.tv_lastbuy_headaddress = null;
    target.tv_lastbuy_distance = null;
    target.iv_lastbuy_select = null;

    // Listeners are removed before the view references are dropped, so the rows no longer hold
    // callbacks into the activity.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;

    this.target = null;
  }
}
