/*
 * Fades a window by animating its alpha from one value to another: start builds a float
 * ValueAnimator over the stored range and writes each frame's value into the window's layout
 * attributes.
 */
package com.lanrovio.baselib.anim;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

/**
 * Fades a window's alpha from one value to another, e.g. to dim the screen behind a popup.
 */
public class AlphaAnim {

    private final Window window;
    private final float from;
    private final float to;

    public AlphaAnim(Window window, float from, float to) {
        this.window = window;
        this.from = from;
        this.to = to;
    }

    public void start(long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Editing lp alone does not reach the window; calling setAttributes on every frame
                // applies the new alpha.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(lp);
            }
        });
        animator.start();
    }
}
