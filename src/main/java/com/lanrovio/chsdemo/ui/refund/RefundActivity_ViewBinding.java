/*
 * Wires the refund screen's layout into a RefundActivity. The constructor looks up each view by id
 * in source, stores it in the activity's fields and attaches click handlers to five of them;
 * unbind later reverses all of that. The order is fixed: construct first, then unbind once,
 * because unbind relies on the five listener views saved by the constructor and on target still
 * being set. Every click handler forwards to the single target.onViewClicked, so the activity must
 * tell the views apart by the View argument it receives.
 */
package com.lanrovio.chsdemo.ui.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * T lets one binding serve RefundActivity or a subclass of it, and the fields written on target
 * must be reachable from this package because they are assigned directly.
 */
public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value is how a second unbind
     * is detected.
     */
    protected T target;

    /**
     * Views that received a click listener, kept so unbind can detach them; ll_back and
     * rl_refund_logistics_company are held only here, since the activity gets no field for them.
     */
    private View viewRlRefundCause;
    private View viewIvAdd;
    private View viewTvCommit;
    private View viewLlBack;
    private View viewRlRefundLogisticsCompany;

    /**
     * Must run on the UI thread. A missing id or a view of the wrong class makes Utils throw, and
     * the quoted description names the field or method in that error, so binding fails at once
     * instead of leaving a field null.
     */
    @UiThread
    public RefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_refund_money_count = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_count, "field 'tv_refund_money_count'", TextView.class);
        // Fetched once as a plain View so the same reference can be cast into the activity field,
        // remembered for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.rl_refund_cause, "field 'rl_refund_cause' and method 'onViewClicked'");
        target.rl_refund_cause = Utils.castView(view, R.id.rl_refund_cause, "field 'rl_refund_cause'", RelativeLayout.class);
        viewRlRefundCause = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edit_refund_instruction = Utils.findRequiredViewAsType(source, R.id.edit_refund_instruction, "field 'edit_refund_instruction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_refundcause = Utils.findRequiredViewAsType(source, R.id.tv_refundcause, "field 'tv_refundcause'", TextView.class);
        target.recy_image = Utils.findRequiredViewAsType(source, R.id.recy_image, "field 'recy_image'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", RelativeLayout.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_refund_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_refund_logistics_company, "field 'tv_refund_logistics_company'", TextView.class);
        target.edit_refund_instruction_number = Utils.findRequiredViewAsType(source, R.id.edit_refund_instruction_number, "field 'edit_refund_instruction_number'", EditText.class);
        target.tv_getproduct_username = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_username, "field 'tv_getproduct_username'", TextView.class);
        target.tv_getproduct_userphone = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_userphone, "field 'tv_getproduct_userphone'", TextView.class);
        target.tv_getproduct_useraddress = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_useraddress, "field 'tv_getproduct_useraddress'", TextView.class);
        target.tv_getproduct_money = Utils.findRequiredViewAsType(source, R.id.tv_getproduct_money, "field 'tv_getproduct_money'", TextView.class);
        target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
        // Bound only for its click, so the description names just the method and no activity field
        // is set.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_refund_logistics_company, "method 'onViewClicked'");
        viewRlRefundLogisticsCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super. A second call throws IllegalStateException,
     * because target was cleared by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields stops it from holding views after the binding is
        // released.
        target.tv_refund_money_count = null;
        target.rl_refund_cause = null;
        target.edit_refund_instruction = null;
        target.iv_add = null;

        target.tv_refundcause = null;
        target.recy_image = null;
        target.tv_commit = null;
        target.ll_all = null;
        target.tv_back = null;
        target.tv_refund_logistics_company = null;
        target.edit_refund_instruction_number = null;
        target.tv_getproduct_username = null;
        target.tv_getproduct_userphone = null;
        target.tv_getproduct_useraddress = null;
        target.tv_getproduct_money = null;
        target.ll_logistics = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // activity can no longer call into it.
        viewRlRefundCause.setOnClickListener(null);
        viewRlRefundCause = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewRlRefundLogisticsCompany.setOnClickListener(null);
        viewRlRefundLogisticsCompany = null;

        // Cleared last, so the guard above rejects any further unbind.
        this.target = null;
    }
}
