/*
 * Invalidates a view on every animator frame while holding the view only weakly.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 重绘页面
 */

public class InvalidateViewOnUpdate implements ValueAnimator.AnimatorUpdateListener {
    private final WeakReference<View> viewRef;

    public InvalidateViewOnUpdate(View view) {
        viewRef = new WeakReference<View>(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View view = viewRef.get();
        // The view may already have been garbage-collected, in which case the frame is ignored
        // instead of failing.
        if (view == null) {
            return;
        }

        view.invalidate();
    }
}
