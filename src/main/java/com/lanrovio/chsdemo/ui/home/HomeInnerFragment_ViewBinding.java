/*
 * Looks up the fragment's refresh layout and two lists by id, checks their types and assigns them
 * to its fields; unbind nulls them again. Each binding can be released only once.
 */
package com.lanrovio.chsdemo.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class HomeInnerFragment_ViewBinding<T extends HomeInnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeInnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.smHomeIntener = Utils.findRequiredViewAsType(source, R.id.sm_home_inner, "field 'smHomeIntener'", SmartRefreshLayout.class);
    target.rcyHomeInner = Utils.findRequiredViewAsType(source, R.id.rcv_home_inner, "field 'rcyHomeInner'", RecyclerView.class);
    target.recy_tab = Utils.findRequiredViewAsType(source, R.id.recy_tab, "field 'recy_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smHomeIntener = null;
    target.rcyHomeInner = null;
    target.recy_tab = null;
    // Dropping target marks this binding as released.
    this.target = null;
  }
}
