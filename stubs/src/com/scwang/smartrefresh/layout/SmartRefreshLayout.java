/* Stand-in for the SmartRefreshLayout 1.x library, which no registry serves: a FrameLayout that
 * holds its content child, shows a plain text header when the content is pulled down from its
 * top and a plain text footer when it is pulled up from its bottom, and calls the
 * OnRefreshLoadmoreListener once a pull is released past the header or footer height. The
 * header or footer stays open until finishRefresh or finishLoadmore. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mBarHeight;
    private final int mTouchSlop;
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableLoadmore = true;
    private int mState = STATE_IDLE;
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mPullStartY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createBar(context, "下拉刷新");
        mFooter = createBar(context, "上拉加载更多");
    }

    private TextView createBar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF666666);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setText(text);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight));
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header waits just above the top edge and the footer just below the bottom edge;
        // pulling moves every child by the pull offset and so brings one of them into view.
        int width = right - left;
        int height = bottom - top;
        mHeader.layout(0, -mBarHeight, width, 0);
        mFooter.layout(0, height, width, height + mBarHeight);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    @Override
    public void finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            mHeader.setText("刷新完成");
            animateTo(0);
        }
    }

    @Override
    public void finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            mFooter.setText("加载完成");
            animateTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPullIfNeeded(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_IDLE) {
                    startPullIfNeeded(ev);
                }
                if (mState == STATE_PULL_DOWN) {
                    setOffset(Math.min(Math.max(0, (ev.getY() - mPullStartY) / 2), mBarHeight * 3));
                    mHeader.setText(mOffset >= mBarHeight ? "释放立即刷新" : "下拉刷新");
                } else if (mState == STATE_PULL_UP) {
                    setOffset(Math.max(Math.min(0, (ev.getY() - mPullStartY) / 2), -mBarHeight * 3));
                    mFooter.setText(-mOffset >= mBarHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull when the finger has moved mostly vertically past the touch slop towards an
     * edge the content cannot scroll past any more.
     */
    private boolean startPullIfNeeded(MotionEvent ev) {
        if (mState != STATE_IDLE) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && !canContentScroll(-1)) {
            mState = STATE_PULL_DOWN;
        } else if (dy < 0 && mEnableLoadmore && !canContentScroll(1)) {
            mState = STATE_PULL_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPullStartY = ev.getY() - mOffset * 2;
        return true;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mOffset >= mBarHeight) {
                mState = STATE_REFRESHING;
                mHeader.setText("正在刷新...");
                animateTo(mBarHeight);
                if (mListener != null) {
                    mListener.onRefresh(this);
                }
            } else {
                mState = STATE_IDLE;
                animateTo(0);
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mOffset >= mBarHeight) {
                mState = STATE_LOADING;
                mFooter.setText("正在加载...");
                animateTo(-mBarHeight);
                if (mListener != null) {
                    mListener.onLoadmore(this);
                }
            } else {
                mState = STATE_IDLE;
                animateTo(0);
            }
        }
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a scrolling view (a list, scroll view or web view) in the content can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        boolean scrolling = view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
        if (scrolling && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
