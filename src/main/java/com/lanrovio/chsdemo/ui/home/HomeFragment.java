/*
 * Shows the home page: a tab strip over a ViewPager of HomeInnerFragment pages, one per tab from
 * the presenter, plus a location label and a grid popup for picking a tab. On start it either
 * looks up nearby villages and adopts the first as the current community head before loading tabs,
 * or loads tabs directly when YCAppContext already holds a head. Each non-empty tab-list success
 * rebuilds mTitlesList and mFragments and installs a fresh MyPagerAdapter. The popup reads tabList
 * and the pager's current item, and isShow tracks whether it is open.
 */
package com.lanrovio.chsdemo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeTabAdapter;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.RedPacketList;
import com.lanrovio.chsdemo.bean.response.TabListBean;
import com.lanrovio.chsdemo.bean.response.VillageListBean;
import com.lanrovio.chsdemo.ui.home.di.DaggerHomeComponent;
import com.lanrovio.chsdemo.ui.home.di.HomeModule;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsdemo.ui.selectAddress.SelectAddressActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends YCBaseFragment<HomeContract.IVIew, HomePresentImpl> implements HomeContract.IVIew {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.ll_tab_more)
    LinearLayout llTabMore;
    @BindView(R.id.iv_tab_more)
    ImageView ivTabMore;
    @BindView(R.id.rL_tab)
    RelativeLayout rL_tab;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_view)
    FrameLayout fl_view;

    /**
     * Page titles, parallel to mFragments: index i of both comes from the same tab of the last
     * non-empty tab list, and the adapter reads both by position.
     */
    private final List<String> mTitlesList = new ArrayList<>();
    private final List<Integer> mTypesList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * True while the tab grid popup is open; showPopwindow toggles it and onDestroyView resets it.
     */
    private boolean isShow = false;
    MyPagerAdapter mAdapter;
    // Each new adapter numbers its pages after the previous adapter's, so the fragment manager
    // does not hand back pages of an earlier tab list.
    private long mPageIdBase = 0;
    private PopupWindow mPopWindow;
    private RecyclerView mRecy;
    DefaultLoadingLayout mLoadingLayout;

    /**
     * Paging for the nearby-village request: page 1 with 5 entries, both sent as strings.
     */
    private int from = 1;
    private int pageSize = 5;

    /**
     * Last non-empty tab list; it stays null until the first such success, and showPopwindow will
     * not open the grid while it is null.
     */
    private List<TabListBean> tabList;

    @Override
    protected void setupFragmentComponent() {
        DaggerHomeComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .homeModule(new HomeModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Wraps the pager in a loading layout whose error and empty buttons both retry the
        // tab-list request, with showLoading set to false.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), vpHome);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(false);
                mPresenter.getHomeTabList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        // With no community head stored, this asks for nearby villages by the saved latitude and
        // longitude and leaves the tab load to getNearByLocationMessageSuccess. Otherwise it loads
        // tabs now and shows the stored community and head names.
        if (TextUtils.isEmpty(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId())) {
            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
            getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
            getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
            getvillageListRequest.setCommunityHeadAddress("");
            getvillageListRequest.setPageIndex(from + "");
            getvillageListRequest.setPageSize(pageSize + "");
            mPresenter.getNearByLocationMessage(getvillageListRequest);
        } else {
            mPresenter.setShowLoading(true);
            mPresenter.getHomeTabList();
            tvPosition.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName() + "-" + YCAppContext.getInstance().getHeadRecords().getCommunityHeadName());
        }
        // The red-packet request runs on both paths; its success callback does nothing with the
        // result.
        mPresenter.getRedPacketMessage();
    }

    @Override
    public void initData() {
        // Posts a REFRESHTATTIMER event on the default EventBus each time initData runs.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTATTIMER));
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home;
    }

    @OnClick({R.id.tv_position, R.id.iv_location})
    void selectVillage() {
        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
        // Request code 21 is matched in onActivityResult to refresh the location label.
        startActivityForResult(intent, 21);
    }

    @Override
    public void getNearByLocationMessageSuccess(VillageListBean villageListBeanList) {
        // Starts the tab load, makes the first returned village record the current community head,
        // and shows it as community name and head name joined by a dash.
        mPresenter.setShowLoading(true);
        mPresenter.getHomeTabList();
        YCAppContext.getInstance().setHeadRecords((HeadRecords) villageListBeanList.getRecords().get(0));
        tvPosition.setText(((HeadRecords) villageListBeanList.getRecords().get(0)).getCommunityName() + "-" + ((HeadRecords) villageListBeanList.getRecords().get(0)).getCommunityHeadName());
    }

    @Override
    public void getHomeTabListSuccess(List<TabListBean> tabListBeanList) {
        // Switches to the data state and shows the tab row even for an empty list. An empty list
        // leaves the previous titles, pages and tabList in place.
        mLoadingLayout.onShowData();
        rL_tab.setVisibility(View.VISIBLE);
        if (tabListBeanList.size() > 0) {
            tabList = tabListBeanList;
            mTitlesList.clear();
            mFragments.clear();
            for (int i = 0; i < tabListBeanList.size(); i++) {
                // Titles and pages are rebuilt from scratch on every success.
                mTitlesList.add(tabListBeanList.get(i).getBigTypeShortName());
                mFragments.add(new HomeInnerFragment(tabListBeanList.get(i).getBigTypeCode(), new ArrayList<ClassIfyTabListBean.middleTypeInfosVoList>()));
            }
            // Must run after the loop, because the new adapter's constructor reads
            // mFragments.size() to advance mPageIdBase.
            setTabData();
        }
    }

    @Override
    public void getRedPacketMessageSuccess(List<RedPacketList> redPacketList) {

    }

    public void setTabData() {
        // Uses the child fragment manager. A new adapter replaces the old one on every call.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpHome.setAdapter(mAdapter);
        xTablayout.setupWithViewPager(vpHome);
    }

    @Override
    public void httpError(YCException e) {
        // Network failure: shows the message and switches to the error state, whose button retries
        // the tab list.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        // Data errors only show a toast; the loading layout keeps its current state.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // An empty result shows the empty state with the classify icon and message and hides the
        // tab row, so the more button is unreachable.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
        mLoadingLayout.onEmpty("暂无商品信息");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无数据");
        rL_tab.setVisibility(View.GONE);
    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the popup from outliving the view it is placed over. Resetting
        // isShow makes the next tap open a fresh grid.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        isShow = false;
        super.onDestroyView();
    }

    @OnClick({R.id.ll_search})
    void OnClickView(View view) {
        if (view.getId() == R.id.ll_search) {
            startActivity(SearchProductResultActivity.class, new Bundle());
        }
    }

    @OnClick(R.id.ll_tab_more)
    void showPopwindow() {
        LogUtil.e("当前是否打开" + isShow);
        // The closing branch dismisses the grid and restores the tab strip and list icon. The
        // opening branch needs a loaded tabList and swaps the tab strip for tvTab before showing
        // the grid.
        if (isShow) {
            isShow = false;
            mPopWindow.dismiss();
            xTablayout.setVisibility(View.VISIBLE);
            tvTab.setVisibility(View.GONE);
            ivTabMore.setImageResource(R.mipmap.ic_list);
        } else {
            if (tabList == null) {
                return;
            }
            isShow = true;
            tvTab.setVisibility(View.VISIBLE);
            xTablayout.setVisibility(View.GONE);
            ivTabMore.setImageResource(R.mipmap.lab_more_upright);
            showProgressPopupWindow();
        }
    }

    private void showProgressPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.progress_popu_window, null);
        // The popup spans the full width and fl_view's height and is placed at fl_view's screen
        // position, so it covers the content below the tab row. It is neither focusable nor closed
        // by outside touches, so only the more button or a grid item dismisses it.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, fl_view.getHeight(), false);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        int[] location = new int[2];
        // 获取控件在屏幕上的位置
        fl_view.getLocationOnScreen(location);
        mPopWindow.showAtLocation(rL_tab, Gravity.NO_GRAVITY, location[0], location[1]);
        mRecy = (RecyclerView) contentView.findViewById(R.id.recy);
        // Four columns. The adapter gets the whole tabList and the big type code of the page now
        // showing.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRecy.setLayoutManager(manager);
        HomeTabAdapter adapter = new HomeTabAdapter(getActivity(), tabList, tabList.get(vpHome.getCurrentItem()).getBigTypeCode());
        mRecy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new HomeTabAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A grid position equals a pager position because tabList and mFragments come from
                // the same list in the same order. The rest closes the grid the same way as
                // showPopwindow's closing branch.
                vpHome.setCurrentItem(position);
                isShow = false;
                mPopWindow.dismiss();
                xTablayout.setVisibility(View.VISIBLE);
                tvTab.setVisibility(View.GONE);
                ivTabMore.setImageResource(R.mipmap.ic_list);
            }
        });
        mPopWindow.setContentView(contentView);
    }

    /**
     * Serves mFragments and mTitlesList as they are when the pager asks, with item ids offset by
     * the base taken at construction.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private final long mIdBase;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            // For example, a first adapter over 3 pages takes base 0 (ids 0 to 2) and moves
            // mPageIdBase to 3; the next adapter, over 4 pages, uses ids 3 to 6.
            mIdBase = mPageIdBase;
            mPageIdBase += mFragments.size();
        }

        @Override
        public long getItemId(int position) {
            return mIdBase + position;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the label from YCAppContext for any result code; the tab list is not reloaded
        // here.
        if (requestCode == 21) {
            tvPosition.setText(YCAppContext.getInstance().getHeadRecords().getCommunityName() + "-" + YCAppContext.getInstance().getHeadRecords().getCommunityHeadName());
        }
    }
}
