package com.lanrovio.chsdemo.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 滑动验证条: the progress moves only when the drag starts on the thumb, so tapping the track
 * cannot jump straight to the end.
 */
public class VerificationSeekBar extends AppCompatSeekBar {

    private boolean dragging;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = isOnThumb(event);
        }
        if (!dragging) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnThumb(MotionEvent event) {
        if (getThumb() == null) {
            return false;
        }
        // The thumb is drawn shifted by paddingLeft - thumbOffset; only the horizontal range counts.
        Rect bounds = getThumb().getBounds();
        float x = event.getX() - (getPaddingLeft() - getThumbOffset());
        return x >= bounds.left && x <= bounds.right;
    }
}
