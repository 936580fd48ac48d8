package com.lanrovio.baselib.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrovio.baselib.utils.ActivityManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP base of every screen. onCreate sets the layout from bindLayout(), binds the views, lets the
 * screen build its Dagger component (which fills mPresenter), attaches the view to the presenter and
 * then runs initView() and initData(), in that order. Screens without a presenter leave
 * setupActivityComponent() empty, and mPresenter stays null.
 */
public abstract class YCBaseActivity<V extends YCIBaseView, T extends YCBasePresenterImpl<?>> extends AppCompatActivity {

    /**
     * Set by the screen's component through YCBaseActivity_MembersInjector.
     */
    @Inject
    protected T mPresenter;

    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so requests made from initView or initData already find this screen as
        // the current activity.
        ActivityManager.getAppInstance().addActivity(this);
        setContentView(bindLayout());
        mUnbinder = ButterKnife.bind(this);
        initTopView();
        setupActivityComponent();
        if (mPresenter != null) {
            ((YCBasePresenterImpl<V>) mPresenter).attachView((V) this);
        }
        initView();
        initData();
    }

    /**
     * A non-zero id from getFristTopViewId() lets the layout draw under a transparent status bar,
     * and that view is pushed down by the status bar's height.
     */
    private void initTopView() {
        int topViewId = getFristTopViewId();
        if (topViewId == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View topView = findViewById(topViewId);
        int statusBarHeight = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + statusBarHeight,
                topView.getPaddingRight(), topView.getPaddingBottom());
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Screens register themselves with EventBus in initView and never unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityManager.getAppInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Starts clz with no extras.
     */
    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Starts clz with bundle under the extra "data", where the screens read it with
     * getBundleExtra("data").
     */
    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Builds the screen's Dagger component and injects this activity.
     */
    protected abstract void setupActivityComponent();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 布局id
     */
    protected abstract int bindLayout();

    /**
     * Id of the view at the top of the layout that sits under the status bar, or 0 for none.
     */
    protected abstract int getFristTopViewId();
}
