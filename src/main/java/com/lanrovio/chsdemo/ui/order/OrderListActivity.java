/*
 * Hosts the order-list screen: a TabLayout linked to a ViewPager whose pages are
 * OrderInner3Fragment instances, one per status. initView reads the starting tab from the Intent
 * extra type and builds the fragments. initData then sets the pager adapter, links the tabs and
 * selects the starting page, so the fragment list is full before the adapter reads it.
 */
package com.lanrovio.chsdemo.ui.order;

import android.content.Intent;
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
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.ui.V3.order3.OrderInner3Fragment;

import java.util.ArrayList;

public class OrderListActivity extends YCBaseActivity {

    @BindView(R.id.tab_takout)
    TabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ViewPager mVpTakout;
    MyPagerAdapter mAdapter;
    /**
     * Titles and status values are parallel arrays: index i gives the title of tab i and the
     * status string passed to page i, so tab 1 pairs 待付款 with "0".
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消", "售后/退款"};
    private final String[] mTypes = {"-1", "0", "40", "50", "1", "4", "6"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tv_back)
    TextView tv_back;
    private int type;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("我的订单");
        Intent intent = getIntent();
        // A missing extra defaults to 0, the first tab.
        type = intent.getIntExtra("type", 0);
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new OrderInner3Fragment(mTypes[i]));
        }
    }

    @Override
    protected void initData() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpTakout.setAdapter(mAdapter);

        mTabTakout.setupWithViewPager(mVpTakout);
        // Only 0, 1, 3, 4 and 6 select a tab explicitly; other values such as 2 or 5 leave the
        // pager on its initial page.
        if (type == 0) {
            mVpTakout.setCurrentItem(0, false);
        } else if (type == 1) {
            mVpTakout.setCurrentItem(1, false);
        } else if (type == 3) {
            mVpTakout.setCurrentItem(3, false);
        } else if (type == 4) {
            mVpTakout.setCurrentItem(4, false);
        } else if (type == 6) {
            mVpTakout.setCurrentItem(6, false);
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderlist;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Pages come straight from mFragments, so getItem returns the same instances built in
     * initView, and each title is looked up by position in mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * 此方法可以返回一个CharSequence, 此对象可以被展示到[页卡标题]上面
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int paramInt) {
            return mFragments.get(paramInt);
        }
    }
}
