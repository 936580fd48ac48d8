/*
 * Hosts the coupon screen: a fixed TabLayout over a ViewPager with one CouponInnerFragment page
 * per entry of mTitles and mTypes. initView sets the header text, registers on the default
 * EventBus and builds the fragments. initData then attaches MyPagerAdapter, which reads those
 * fragments. The screen closes on a click of the back row or when a GOTOSHOPCART event arrives.
 */
package com.lanrovio.chsdemo.ui.coupon;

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
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.chsdemo.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponActivity extends YCBaseActivity {

    @BindView(R.id.tab_takout)
    TabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ViewPager mVpTakout;
    @BindView(R.id.tv_back)
    TextView tv_back;
    MyPagerAdapter mAdapter;
    /**
     * Parallel with mTypes: tab i shows mTitles[i], and its fragment requests type mTypes[i]; for
     * example, the first tab, 可用, uses type 1.
     */
    private final String[] mTitles = {"可用", "已使用", "过期"};
    private final int[] mTypes = {1, 2, 3};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void initView() {
        tv_back.setText("我的优惠券");
        EventBus.getDefault().register(this);
        for (int i = 0; i < mTitles.length; i++) {
            // The number of pages follows mTitles.length, and getCount reports mFragments.size(),
            // so both arrays must stay the same length.
            mFragments.add(new CouponInnerFragment(mTypes[i]));
        }
    }

    @Override
    protected void initData() {
        mTabTakout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpTakout.setAdapter(mAdapter);
        // Tab labels come from the adapter's getPageTitle, and tab selection and page swipes stay
        // linked.
        mTabTakout.setupWithViewPager(mVpTakout);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_coupon;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @Subscribe
    public void event(EventBean eventBean) {
        // Lets any other screen that posts GOTOSHOPCART close this one.
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        }
    }

    @OnClick(R.id.ll_back)
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back://GO BACK
                finish();
                break;
        }
    }

    /**
     * getItem returns the prebuilt fragment for each position instead of creating one, so every
     * page keeps its type from initView.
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
