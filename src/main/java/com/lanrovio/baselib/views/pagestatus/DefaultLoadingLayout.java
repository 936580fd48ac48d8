/*
 * Supplies BaseLoadingLayout with two status pages built in code, empty and error. Each page is a
 * centred vertical LinearLayout of text and a button made by the static helpers. Callers set a
 * message with onEmpty(String), which then switches the page, and wire the buttons through the two
 * listener setters. The empty page's listener is remembered so that showEmptyAgreen can also
 * attach it to the whole page.
 */
package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovio.baselib.R;

/**
 * 默认的页面状态布局
 * <p>
 * Empty: an icon (none until replaceEmptyIcon), a message and a "重新加载" button.
 * Error: a message and a "重新加载" button. Both centred.
 */
public class DefaultLoadingLayout extends BaseLoadingLayout {

    private final LinearLayout mEmptyView;
    private final LinearLayout mErrorView;
    private final ImageView mEmptyIcon;
    private final TextView mEmptyText;
    private final TextView mEmptyButton;
    private final TextView mErrorButton;
    /**
     * Kept so the whole empty page can take the same listener later. Because of it,
     * setEmptyButtonListener and showEmptyAgreen work in either order.
     */
    private OnClickListener mEmptyListener;

    /**
     * Only builds the two pages; wrapContentView adds them to this layout later through
     * getEmptyView and getErrorView.
     */
    public DefaultLoadingLayout(Context context) {
        super(context);

        mEmptyView = createStatusView(context);
        mEmptyIcon = new ImageView(context);
        // Stays hidden until replaceEmptyIcon gives it a drawable.
        mEmptyIcon.setVisibility(GONE);
        mEmptyView.addView(mEmptyIcon);
        mEmptyText = createText(context, "暂无数据");
        mEmptyView.addView(mEmptyText);
        mEmptyButton = createButton(context);
        mEmptyView.addView(mEmptyButton);

        mErrorView = createStatusView(context);
        mErrorView.addView(createText(context, "加载失败，请检查网络后重试"));
        mErrorButton = createButton(context);
        mErrorView.addView(mErrorButton);
    }

    /**
     * 显示空数据页面
     */
    public void onEmpty(String msg) {
        // The new text is already in place when the empty page becomes visible.
        mEmptyText.setText(msg);
        onEmpty();
    }

    /**
     * 替换空数据页面的图标
     */
    public void replaceEmptyIcon(Drawable drawable) {
        mEmptyIcon.setImageDrawable(drawable);
        mEmptyIcon.setVisibility(VISIBLE);
    }

    /**
     * 空数据页面的按钮设置
     *
     * @param isShowButton 是否显示“重新加载”按钮
     * @param buttonText   按钮文字，为空时保持原文字
     * @param isClickable  点击整个空数据页面是否也执行空数据监听
     */
    public void showEmptyAgreen(boolean isShowButton, String buttonText, boolean isClickable) {
        mEmptyButton.setVisibility(isShowButton ? VISIBLE : GONE);
        // Null or empty text keeps the current label, which is 重新加载 by default.
        if (!TextUtils.isEmpty(buttonText)) {
            mEmptyButton.setText(buttonText);
        }
        mEmptyView.setOnClickListener(isClickable ? mEmptyListener : null);
        // Must come after setOnClickListener, which makes the view clickable even when given null;
        // this line sets the final state.
        mEmptyView.setClickable(isClickable);
    }

    /**
     * 错误页面“重新加载”的点击
     */
    public void setErrorButtonListener(OnClickListener listener) {
        mErrorButton.setOnClickListener(listener);
    }

    /**
     * 空数据页面“重新加载”的点击
     */
    public void setEmptyButtonListener(OnClickListener listener) {
        mEmptyListener = listener;
        mEmptyButton.setOnClickListener(listener);
        // The listener goes on the whole page only if showEmptyAgreen made the page clickable.
        if (mEmptyView.isClickable()) {
            mEmptyView.setOnClickListener(listener);
        }
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected View getErrorView() {
        return mErrorView;
    }

    private static LinearLayout createStatusView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private static TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(context.getResources().getColor(R.color.color_999));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private static TextView createButton(Context context) {
        TextView button = new TextView(context);
        button.setText("重新加载");
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.shape_soild_green_30r);
        button.setPadding(dp(context, 24), dp(context, 8), dp(context, 24), dp(context, 8));
        return button;
    }

    private static int dp(Context context, float value) {
        // Rounds to the nearest pixel: 12 dp at density 1.33 is 15.96, plus 0.5 is 16.46, which
        // truncates to 16 where plain truncation would give 15.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
