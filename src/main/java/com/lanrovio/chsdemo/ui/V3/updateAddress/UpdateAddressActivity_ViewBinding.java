/*
 * Wires an UpdateAddressActivity to its inflated layout. The constructor looks up seven views by
 * id into the activity's fields and routes clicks on five views to the single target.OnClickView
 * handler. It keeps those five views here so unbind can detach them. unbind must run once after
 * binding: it clears the activity fields and listeners so the layout no longer refers to the
 * activity, and a second call throws.
 */
package com.lanrovio.chsdemo.ui.V3.updateAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class UpdateAddressActivity_ViewBinding<T extends UpdateAddressActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that it already
   * ran.
   */
  protected T target;

  /**
   * Clickable views are held separately because rl_select_address, ll_back and tv_sure have no
   * activity field, yet their listeners must still be removed in unbind.
   */
  private View ivDefaultView;

  private View tvDeleteView;

  private View rlSelectAddressView;

  private View llBackView;

  private View tvSureView;

  @UiThread
  public UpdateAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
    target.edit_user_address = Utils.findRequiredViewAsType(source, R.id.edit_user_address, "field 'edit_user_address'", EditText.class);
    // This is a required lookup: a missing id throws at binding time, and the description string
    // names the field and method in that error. The view is both assigned to iv_default and given
    // a click listener.
    View view = Utils.findRequiredView(source, R.id.iv_default, "field 'iv_default' and method 'OnClickView'");
    target.iv_default = Utils.castView(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
    ivDefaultView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // debounced, so a quick double tap calls OnClickView once. The shared handler gets the clicked
    // view and has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickView(view);
      }
    });
    // These last three ids need only a click handler, so there is no cast and no activity field
    // for them.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "method 'OnClickView'");
    rlSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClickView'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard, a second unbind would dereference the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_address = null;
    target.edit_user_name = null;
    target.edit_user_phone = null;
    target.edit_user_address = null;
    target.iv_default = null;
    target.tv_delete = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity through target.
    ivDefaultView.setOnClickListener(null);
    ivDefaultView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
