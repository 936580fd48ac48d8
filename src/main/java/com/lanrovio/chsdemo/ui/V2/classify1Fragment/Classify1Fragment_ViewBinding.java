/*
 * Binds the classify fragment's views and click handlers from an inflated layout, and clears them
 * on unbind. The constructor looks up each required view by id, stores it on the fragment, and
 * connects the search and more-tab rows to the fragment's handlers through debouncing listeners.
 * unbind clears those same fields and listeners and can run only once.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.chsdemo.R;

public class Classify1Fragment_ViewBinding<T extends Classify1Fragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View llSearchView;

    private View llTabMoreView;

    @UiThread
    public Classify1Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        target.rL_tab = Utils.findRequiredViewAsType(source, R.id.rL_tab, "field 'rL_tab'", RelativeLayout.class);
        target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
        target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
        target.ll_popwindow = Utils.findRequiredViewAsType(source, R.id.ll_popwindow, "field 'll_popwindow'", LinearLayout.class);
        target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
        // Each required lookup throws when the layout lacks the id, so a renamed id breaks binding
        // as soon as the view is bound.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnclickView'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnclickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tab_more, "method 'showPopwindow'");
        llTabMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPopwindow();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpHome = null;
        target.rL_tab = null;
        target.xTablayout = null;
        target.fl_view = null;
        target.ll_popwindow = null;
        target.mStatusBar = null;

        // Removing the listeners drops their references to the fragment before the view fields are
        // released.
        llSearchView.setOnClickListener(null);
        llSearchView = null;

        llTabMoreView.setOnClickListener(null);
        llTabMoreView = null;

        this.target = null;
    }
}
