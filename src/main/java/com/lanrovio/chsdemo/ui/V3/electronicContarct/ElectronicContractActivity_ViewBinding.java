/*
 * Connects the ElectronicContractActivity layout to the activity's view fields and sends clicks on
 * seven views to its OnClickView method, using ButterKnife helpers. The constructor looks up each
 * id under source. Views the activity keeps are cast into its fields. Clickable views are also
 * kept in private fields here so that unbind can detach their listeners. unbind reverses the
 * constructor and may run only once, because it clears target at the end and a second call throws
 * IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class ElectronicContractActivity_ViewBinding<T extends ElectronicContractActivity> implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; a null value means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * These seven fields hold only the views that got a click listener. For rl_getcode, ll_back,
   * tv_success and tv_cancel the activity has no field, so these are the only references unbind
   * can use to remove the listener.
   */
  private View view2131296488;

  private View view2131296487;

  private View view2131296663;

  private View view2131296821;

  private View view2131296560;

  private View view2131297215;

  private View view2131296998;

  @UiThread
  public ElectronicContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast, so the same View
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard_upright, "field 'iv_idcard_upright' and method 'OnClickView'");
    target.iv_idcard_upright = Utils.castView(view, R.id.iv_idcard_upright, "field 'iv_idcard_upright'", ImageView.class);
    view2131296488 = view;
    // Every listener forwards to the same OnClickView, which must tell the views apart by the
    // passed view; DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_press = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'iv_press'", ImageView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.ll_electron_one = Utils.findRequiredViewAsType(source, R.id.ll_electron_one, "field 'll_electron_one'", LinearLayout.class);
    target.ll_electron_two = Utils.findRequiredViewAsType(source, R.id.ll_electron_two, "field 'll_electron_two'", LinearLayout.class);
    target.ll_electron_three = Utils.findRequiredViewAsType(source, R.id.ll_electron_three, "field 'll_electron_three'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed' and method 'OnClickView'");
    target.iv_idcard_reversed = Utils.castView(view, R.id.iv_idcard_reversed, "field 'iv_idcard_reversed'", ImageView.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'OnClickView'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_aliay_number = Utils.findRequiredViewAsType(source, R.id.edit_aliay_number, "field 'edit_aliay_number'", EditText.class);
    // rl_getcode has no activity field, so it is only found and given a listener, with no cast.
    view = Utils.findRequiredView(source, R.id.rl_getcode, "method 'OnClickView'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'OnClickView'");
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClickView'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local variable so the guard and every clear below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from referring to the old view hierarchy after
    // unbind.
    target.iv_idcard_upright = null;
    target.tv_back = null;
    target.iv_press = null;
    target.rl_all = null;
    target.edit_name = null;
    target.edit_idcard = null;
    target.tv_sure = null;
    target.ll_electron_one = null;
    target.ll_electron_two = null;
    target.ll_electron_three = null;
    target.iv_idcard_reversed = null;
    target.ll_sure = null;
    target.tv_phone = null;
    target.tvGetcode = null;
    target.edit_code = null;
    target.edit_aliay_number = null;

    // Each anonymous listener captured target, so detaching it lets the view stop referring to the
    // activity.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;

    // Cleared last so that a later unbind call fails at the guard above.
    this.target = null;
  }
}
