package com.lanrovio.baselib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP base of every page fragment. Each time the view is created it is bound, the fragment's Dagger
 * component fills mPresenter, the view is attached to it and initView() runs. initData() follows at
 * once, or, when setLazyLoad() is true, only once the page is visible to the user (a ViewPager page
 * that is not yet selected waits until it is).
 */
public abstract class YCBaseFragment<V extends YCIBaseView, T extends YCBasePresenterImpl<?>> extends Fragment {

    /**
     * Set by the fragment's component through YCBaseFragment_MembersInjector.
     */
    @Inject
    protected T mPresenter;

    /**
     * The host activity, from onAttach.
     */
    protected Context mContext;

    private Unbinder mUnbinder;

    private boolean isViewCreated;

    /**
     * True once initData has run for the current view; a new view loads again.
     */
    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFragmentComponent();
        if (mPresenter != null) {
            ((YCBasePresenterImpl<V>) mPresenter).attachView((V) this);
        }
        initView();
        isViewCreated = true;
        if (setLazyLoad()) {
            lazyLoad();
        } else {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (setLazyLoad()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Fragments register with EventBus in initView, which runs again for a new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destoryTime();
        super.onDestroy();
    }

    /**
     * Starts clz with no extras.
     */
    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * Starts clz with bundle under the extra "data", where the screens read it with
     * getBundleExtra("data").
     */
    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Builds the fragment's Dagger component and injects this fragment.
     */
    protected abstract void setupFragmentComponent();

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
     * Stops the fragment's timers when it is destroyed.
     */
    protected abstract void destoryTime();

    /**
     * true loads data only when the page becomes visible.
     */
    protected abstract boolean setLazyLoad();
}
