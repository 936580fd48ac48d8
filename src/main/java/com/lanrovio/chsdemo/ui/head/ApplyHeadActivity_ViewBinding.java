/*
 * Wires views from an ApplyHeadActivity layout into the activity's fields and sends clicks on
 * seven views to its OnclickView method, then undoes all of it in unbind. The constructor looks up
 * each view in source by id and casts it where a field needs a typed view. It keeps each clicked
 * view in a field of its own, so unbind can later detach that view's listener. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw. unbind works once;
 * after it the activity's view fields are null.
 */
package com.lanrovio.chsdemo.ui.head;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.utils.MyScrollView;

public class ApplyHeadActivity_ViewBinding<T extends ApplyHeadActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Holds the view found for iv_idcard_reversed. This field and the six below each keep a view
   * that has a click listener, so unbind can remove that listener without searching the layout
   * again.
   */
  private View view2131296487;

  private View view2131296592;

  private View view2131296488;

  private View view2131296593;

  private View view2131297011;

  private View view2131297016;

  private View view2131296560;

  @UiThread
  public ApplyHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_get_address = Utils.findRequiredViewAsType(source, R.id.et_get_address, "field 'et_get_address'", EditText.class);
    target.et_village_name = Utils.findRequiredViewAsType(source, R.id.et_village_name, "field 'et_village_name'", EditText.class);
    target.et_idcard_number = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'et_idcard_number'", EditText.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // untyped view is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed' and method 'OnclickView'");
    target.iv_idcard_reversed = Utils.castView(view, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed'", ImageView.class);
    view2131296487 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so a
    // quick double tap reaches OnclickView once. All seven listeners call that same method, so it
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_reversed, "field 'll_idcard_reversed' and method 'OnclickView'");
    target.ll_idcard_reversed = Utils.castView(view, R.id.ll_idcard_reversed, "field 'll_idcard_reversed'", LinearLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_upright, "field 'iv_idcard_upright' and method 'OnclickView'");
    target.iv_idcard_upright = Utils.castView(view, R.id.iv_idcard_upright, "field 'iv_idcard_upright'", ImageView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_upright, "field 'll_idcard_upright' and method 'OnclickView'");
    target.ll_idcard_upright = Utils.castView(view, R.id.ll_idcard_upright, "field 'll_idcard_upright'", LinearLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnclickView'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131297011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    // ll_all gets no listener, so one typed lookup is enough and unbind only nulls the field.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'OnclickView'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // tv_back is stored but not clickable. The clickable back area is ll_back below.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // ll_back is clicked but never stored in the activity. That is why this lookup has no cast,
    // and why unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnclickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnclickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the null check and all the clearing use one reference. A
    // second call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_phone = null;
    target.et_get_address = null;
    target.et_village_name = null;
    target.et_idcard_number = null;
    target.iv_idcard_reversed = null;
    target.ll_idcard_reversed = null;
    target.iv_idcard_upright = null;
    target.ll_idcard_upright = null;
    target.tv_commit = null;
    target.ll_all = null;
    target.tv_country = null;
    target.iv_banner = null;
    target.scrollView = null;
    target.tv_back = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep the
    // anonymous listeners, which capture target.
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297011.setOnClickListener(null);
    view2131297011 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    // Cleared last, so a later unbind call hits the check above.
    this.target = null;
  }
}
