/*
 * Forwards each scroll position change of a ScrollView, with its old and new offsets, to one
 * optional listener.
 */
package com.lanrovio.chsdemo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its OnScrollChangeListener.
 */
public class MyScrollView extends ScrollView {

    private OnScrollChangeListener onScrollChangeListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The platform handling runs first, so the listener sees the view already at its new
        // offset.
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, the view scrolls like a plain ScrollView.
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, x, y, oldx, oldy);
        }
    }

    /**
     * x and y are the new scroll offsets and oldx and oldy the previous ones, all in pixels.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
