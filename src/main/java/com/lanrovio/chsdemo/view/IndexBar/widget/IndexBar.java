package com.lanrovio.chsdemo.view.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.view.IndexBar.bean.BaseIndexPinyinBean;
import com.lanrovio.chsdemo.view.IndexBar.helper.IIndexBarDataHelper;
import com.lanrovio.chsdemo.view.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter bar beside a list. setSourceDatas sorts the list in place through the data helper and
 * shows one letter per tag found in it; touching or sliding over a letter scrolls the list so that
 * letter's first item is on top, and shows the letter in the pressed-hint view while the finger is
 * down.
 */
public class IndexBar extends View {

    private static final int PRESSED_BACKGROUND = Color.parseColor("#39000000");

    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();
    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sorts datas in place (the list the adapter shows) and takes its tags as the letters.
     */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        mSourceDatas = datas;
        mIndexDatas.clear();
        mDataHelper.convert(datas).fillInexTag(datas).sortSourceDatas(datas).getSortedIndexDatas(datas, mIndexDatas);
        computeGapHeight();
        invalidate();
        return this;
    }

    /**
     * The manager of the list that a touched letter scrolls.
     */
    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * The view that shows the touched letter large while the finger is on the bar.
     */
    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeGapHeight();
    }

    private void computeGapHeight() {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        mGapHeight = mIndexDatas.isEmpty() ? 0 : (float) available / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Each letter is centred vertically in its own slot of mGapHeight.
            float baseline = getPaddingTop() + mGapHeight * i + mGapHeight / 2
                    - (fontMetrics.ascent + fontMetrics.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(PRESSED_BACKGROUND);
                // falls through: the touched letter is handled like a slide onto it
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                String letter = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                scrollToLetter(letter);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }

    /**
     * Puts the first item tagged with letter at the top of the list.
     */
    private void scrollToLetter(String letter) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
