/*
 * Connects a PayResultActivity to its layout. The constructor looks up five views by ID, casts
 * them into the activity's fields and routes clicks on three more views to OnClickView. A missing
 * view or a wrong type makes the lookup throw. The clickable views are kept in fields so unbind
 * can detach their listeners and clear every reference.
 */
package com.lanrovio.chsdemo.ui.payResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsdemo.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
    protected T target;
    private View view2131296560;
    private View view2131297055;
    private View view2131297125;

    @UiThread
    public PayResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
        target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
        target.tv_alert_text = Utils.findRequiredViewAsType(source, R.id.tv_alert_text, "field 'tv_alert_text'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
        view2131296560 = view;
        // DebouncingOnClickListener drops a repeat click that arrives right after the first, so a
        // quick double tap runs OnClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gohome, "method 'OnClickView'");
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_status, "method 'OnClickView'");
        view2131297125 = view;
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
        T target = this.target;
        // A second unbind throws, because the last step below clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_money = null;
        target.tv_back = null;
        target.recy_commend = null;
        target.sm_content = null;
        target.tv_alert_text = null;

        // Listeners are removed before the references are cleared, so these views no longer call
        // back into the activity.
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        view2131297125.setOnClickListener(null);
        view2131297125 = null;

        this.target = null;
    }
}
