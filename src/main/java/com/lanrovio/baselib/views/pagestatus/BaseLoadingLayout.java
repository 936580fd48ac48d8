package com.lanrovio.baselib.views.pagestatus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面状态布局：空数据、错误、显示数据
 * <p>
 * It takes the place of a content view in that view's parent (same position and layout params;
 * the id stays on the content view, so a fragment container looked up by it is the content view
 * itself) and holds the content view plus an empty view and an error view, of which exactly one
 * is visible. It starts showing the content; the page switches with
 * onShowData, onError or the subclass's empty method.
 */
public abstract class BaseLoadingLayout extends FrameLayout {

    private View mContentView;

    protected BaseLoadingLayout(Context context) {
        super(context);
    }

    /**
     * 用默认样式包裹内容View，初始显示内容
     */
    public static DefaultLoadingLayout createDefaultLayout(Context context, View contentView) {
        DefaultLoadingLayout loadingLayout = new DefaultLoadingLayout(context);
        loadingLayout.wrapContentView(contentView);
        return loadingLayout;
    }

    void wrapContentView(View contentView) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(this, index, params);

        mContentView = contentView;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(getEmptyView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(getErrorView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShowData();
    }

    /**
     * 空数据
     */
    protected void onEmpty() {
        showOnly(getEmptyView());
    }

    /**
     * 加载失败
     */
    public void onError() {
        showOnly(getErrorView());
    }

    /**
     * 显示数据（内容View）
     */
    public void onShowData() {
        showOnly(mContentView);
    }

    private void showOnly(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }

    protected abstract View getEmptyView();

    protected abstract View getErrorView();
}
