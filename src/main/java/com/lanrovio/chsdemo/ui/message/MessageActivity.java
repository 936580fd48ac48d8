/*
 * Shows a screen of three tabbed message lists, with one MessageFragment per title, paged by a
 * ViewPager whose tabs come from a TabLayout. initView registers for EventBus events and builds
 * the fragments. initData then wires the adapter and tabs, so it relies on mFragments already
 * being filled. The adapter reads mFragments and mTitles by the same index, so the two must stay
 * in step.
 */
package com.lanrovio.chsdemo.ui.message;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.chsdemo.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息
 */

public class MessageActivity extends YCBaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tab_takout)
    TabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ViewPager mVpTakout;

    MyPagerAdapter mAdapter;

    /**
     * Tab titles; their order sets page order, and each index pairs with the same index in mTypes.
     */
    private final String[] mTitles = {
            "活动", "通知", "关于我"
    };

    /**
     * Type handed to each fragment by index: index 1 ("通知") builds MessageFragment(1).
     */
    private final int[] mTypes = {
            0, 1, 2
    };

    /**
     * Filled once in initView; getCount returns its size, 3 here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("消息");

        // Registering is what lets the @Subscribe method below receive posted EventBean objects.
        EventBus.getDefault().register(this);//消息

        // Loops over mTitles.length, so mTypes must have at least as many entries or mTypes[i]
        // throws.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new MessageFragment(mTypes[i]));
        }
    }

    @Override
    protected void initData() {

        // Fixed mode splits the width across all three tabs instead of scrolling them.
        mTabTakout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpTakout.setAdapter(mAdapter);
        // Runs after setAdapter so the tabs are created from the adapter's page titles.
        mTabTakout.setupWithViewPager(mVpTakout);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_message;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Subscribe
    public void event(EventBean eventBean) {

    }

    /**
     * Only ll_back is bound to this method, so the switch has a single case.
     */
    @OnClick(R.id.ll_back)
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
        }
    }

    /**
     * Hands the pre-built fragments to the pager by position rather than creating new ones in
     * getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
