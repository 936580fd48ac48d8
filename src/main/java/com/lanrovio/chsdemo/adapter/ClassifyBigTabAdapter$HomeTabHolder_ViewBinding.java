/*
 * Connects a ClassifyBigTabAdapter.HomeTabHolder to the tv_tab and ll_tab views of its row: the
 * constructor looks both up in the source view and stores them in the holder, and unbind clears
 * them again.
 */
package com.lanrovio.chsdemo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ClassifyBigTabAdapter$HomeTabHolder_ViewBinding<T extends ClassifyBigTabAdapter.HomeTabHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public ClassifyBigTabAdapter$HomeTabHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tv_tab = null;
    target.ll_tab = null;
    this.target = null;
  }
}
