/*
 * Acts as a horizontal nested-scrolling parent: the inner list scrolls normally, and once it can
 * go no further right, onNestedPreScroll takes the extra drag to scroll this layout and reveal a
 * footer; onStopNestedScroll then fires the listener if the footer was fully out and animates the
 * scroll back to 0.
 */
package com.lanrovio.chsdemo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a horizontal list (its first child). Pulling left past the end of the list reveals a
 * "查看更多" column on the right; letting go once it is fully out calls
 * OnStartActivityListener.onStart(), then the column slides back.
 */
public class DZStickyNavLayouts extends LinearLayout implements NestedScrollingParent {

    /**
     * Records the accepted nested scroll axes so that getNestedScrollAxes can report them.
     */
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final TextView footerView;
    private final int footerWidth;
    private View childView;
    private OnStartActivityListener onStartActivityListener;

    public DZStickyNavLayouts(Context context) {
        this(context, null);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 40 dp in pixels, e.g. 120 at density 3; this is also the farthest this layout scrolls.
        footerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        footerView = new TextView(context);
        footerView.setText("查看更多");
        // The view is one em wide, so the label wraps to one character per line and reads
        // vertically.
        footerView.setEms(1);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(Color.parseColor("#999999"));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void setOnStartActivity(OnStartActivityListener onStartActivityListener) {
        this.onStartActivityListener = onStartActivityListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Taken before the footer is added, so this is the inflated list and the footer becomes
        // the last child.
        childView = getChildAt(0);
        addView(footerView, new LayoutParams(footerWidth, LayoutParams.MATCH_PARENT));
    }

    /**
     * The list takes the whole width, so the footer is laid out just past the right edge and is
     * brought in by scrolling this layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both children get exactly this layout's height, and the footer keeps its fixed width.
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        if (childView != null) {
            childView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), heightSpec);
        }
        footerView.measure(MeasureSpec.makeMeasureSpec(footerWidth, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Scrolls that are only vertical are declined, so they never reach this layout.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * Pulling left at the end of the list shows the footer; pulling right while it shows hides it
     * again before the list itself scrolls.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // canScrollHorizontally(1) returning false means the list is already at its right end.
        boolean showFooter = dx > 0 && getScrollX() < footerWidth && !target.canScrollHorizontally(1);
        boolean hideFooter = dx < 0 && getScrollX() > 0;
        if (showFooter || hideFooter) {
            // Clamped to 0..footerWidth: at scrollX 100 with footerWidth 120 and dx 50, scrollX
            // becomes 120 and 20 is consumed, which leaves the remaining 30 to the list.
            int scrollX = Math.max(0, Math.min(footerWidth, getScrollX() + dx));
            consumed[0] = scrollX - getScrollX();
            scrollTo(scrollX, 0);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // While the footer shows, the fling is taken here so the list does not fling underneath
        // it.
        return getScrollX() > 0;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onStopNestedScroll(View child) {
        parentHelper.onStopNestedScroll(child);
        // With the footer hidden there is nothing to trigger or animate.
        if (getScrollX() == 0) {
            return;
        }
        // Because scrolling is clamped, this means the footer is fully revealed; a partial pull
        // only springs back.
        if (getScrollX() >= footerWidth && onStartActivityListener != null) {
            onStartActivityListener.onStart();
        }
        // Slides back to 0 over 200 ms whether or not the listener fired.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    public interface OnStartActivityListener {
        void onStart();
    }
}
