/*
 * Looks up the views of a Mine3Fragment layout under a root view, stores them in the fragment's
 * fields, and routes clicks on nineteen views to the fragment's single OnClickView handler. The
 * constructor does every lookup and wires every listener in one pass. unbind reverses this: it
 * nulls the fragment's view fields, detaches each listener and drops the target. Each clickable
 * view is also kept in a private field so that unbind can reach it again. Calls must be paired:
 * construct once after the layout exists and unbind once when the views go away, because a second
 * unbind throws.
 */
package com.lanrovio.chsdemo.ui.V3.mine3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

/**
 * T is bounded by Mine3Fragment, so the constructor can assign the fragment's view fields and call
 * OnClickView directly without casts.
 */
public class Mine3Fragment_ViewBinding<T extends Mine3Fragment> implements Unbinder {
    /**
     * Held so that unbind can clear the fragment's fields; it is null after unbind, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each private view field below holds one click target only so that unbind can remove its
     * listener later; apart from iv_follower, none of these views is stored in the fragment.
     */
    private View view2131296479;

    private View view2131296803;

    private View view2131296811;

    private View view2131296799;

    private View view2131296671;

    private View view2131296817;

    private View view2131296618;

    private View view2131296613;

    private View view2131296621;

    private View view2131296615;

    private View view2131296556;

    private View view2131296557;

    private View view2131296583;

    private View view2131296604;

    private View view2131296549;

    private View view2131296866;

    private View view2131296818;

    private View view2131296551;

    private View view2131296595;

    /**
     * Touches views, so it must run on the main thread; if a required view is missing from source
     * or has the wrong type, the ButterKnife Utils call throws IllegalStateException with the
     * quoted description in its message.
     */
    @UiThread
    public Mine3Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Plain field bindings come first: each view is looked up under source and checked against
        // the declared type, and none of these gets a listener.
        target.tv_red_packet_count = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_count, "field 'tv_red_packet_count'", TextView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // mStatusBar is declared as a plain View, so it is looked up without a type check.
        target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
        target.tv_balance_count = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tv_balance_count'", TextView.class);
        target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
        target.tv_follower_count = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'tv_follower_count'", TextView.class);
        target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
        target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
        target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
        target.iv_member_image = Utils.findRequiredViewAsType(source, R.id.iv_member_image, "field 'iv_member_image'", ImageView.class);
        // iv_follower is both a field and a click target, so the untyped lookup supplies the View
        // for the listener, and castView then checks that it is an ImageView before it is stored
        // in the fragment.
        View view = Utils.findRequiredView(source, R.id.iv_follower, "field 'iv_follower' and method 'OnClickView'");
        target.iv_follower = Utils.castView(view, R.id.iv_follower, "field 'iv_follower'", ImageView.class);
        view2131296479 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being debounced, so a fast double tap runs OnClickView once; the anonymous class
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            // Every click target calls this same handler with the clicked view, so the fragment
            // must tell the targets apart from that argument alone.
            target.OnClickView(view);
          }
        });
        // The refresh layout is a field only and gets no click handling here.
        target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
        // From here on the views are click targets only: nothing is written into the fragment, and
        // the local view variable is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.rl_address_new, "method 'OnClickView'");
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_apply_head_new, "method 'OnClickView'");
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_we_new, "method 'OnClickView'");
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_message, "method 'OnClickView'");
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_copy, "method 'OnClickView'");
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        // The four order-status rows and the all-orders row below each get their own listener but
        // share OnClickView like every other target.
        view = Utils.findRequiredView(source, R.id.ll_order_refund, "method 'OnClickView'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'OnClickView'");
        view2131296613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_unfinish, "method 'OnClickView'");
        view2131296621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_nonepay, "method 'OnClickView'");
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'OnClickView'");
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_head, "method 'OnClickView'");
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_follower, "method 'OnClickView'");
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_balance, "method 'OnClickView'");
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'OnClickView'");
        view2131296549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        // The same pattern continues: find the view, remember it in its private field, and attach
        // a debouncing listener that calls OnClickView.
        view = Utils.findRequiredView(source, R.id.rl_set, "method 'OnClickView'");
        view2131296866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'OnClickView'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'OnClickView'");
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
        // This is the last target wired; adding another takes a lookup, a private field, and a
        // matching pair of clearing lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_invite, "method 'OnClickView'");
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.OnClickView(view);
          }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local so that the null check and all the clearing below use one reference.
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view references stops the fragment from keeping the old layout
        // reachable after unbinding.
        target.tv_red_packet_count = null;
        target.iv_header = null;
        target.iv_banner = null;
        target.tv_username = null;
        target.mStatusBar = null;
        target.tv_balance_count = null;
        target.tv_coupon_count = null;
        target.tv_follower_count = null;
        target.tv_goodcarnum = null;
        target.tv_invite_code = null;
        target.tv_member_name = null;
        target.iv_member_image = null;
        target.iv_follower = null;
        target.sm_content = null;

        // Each listener is removed before the view reference is dropped, because the listener
        // holds target and would otherwise keep the fragment reachable from the view.
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296803.setOnClickListener(null);
        view2131296803 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
        view2131296621.setOnClickListener(null);
        view2131296621 = null;
        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
        view2131296866.setOnClickListener(null);
        view2131296866 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;

        // Clearing target last marks the binding as spent, which the check at the top of unbind
        // relies on.
        this.target = null;
    }
}
