/*
 * Shows the big-category page: a view pager of HomeInnerFragment pages with a tab strip, a search
 * entry and a pop-up grid for jumping to a category. initData asks the injected presenter for the
 * tab list, and getHomeTabListSuccess turns the answer into index-aligned page and title lists
 * that setTabData installs through a fresh MyPagerAdapter. A target category can arrive before the
 * tabs, through setSelectItem or a GOCLASSIFY event, and waits in selctId until setTabData applies
 * it. The loading layout around the pager shows the empty and error states.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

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
import com.lanrovio.chsdemo.adapter.ClassifyBigTabAdapter;
import com.lanrovio.chsdemo.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.di.Classify1Module;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.di.DaggerClassify1Component;
import com.lanrovio.chsdemo.ui.home.HomeInnerFragment;
import com.lanrovio.chsdemo.ui.searchProductResult.SearchProductResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  分类大页
 */

public class Classify1Fragment extends YCBaseFragment<Classify1Contract.IVIew, Classify1PresentImpl> implements Classify1Contract.IVIew {

    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.rL_tab)//分类tab父类
            RelativeLayout rL_tab;
    @BindView(R.id.xTablayout)//大分类
            XTabLayout xTablayout;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;

    MyPagerAdapter mAdapter;
    // Each new adapter numbers its pages after the previous adapter's, so the fragment manager
    // does not hand back pages of an earlier tab list.
    private long mPageIdBase = 0;
    /**
     * Titles and pages stay index-aligned: entry i of each comes from the same tab bean, and the
     * adapter reads both by position.
     */
    private final List<String> mTitlesList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.fl_view)//分类更多
            FrameLayout fl_view;
    @BindView(R.id.ll_popwindow)
    LinearLayout ll_popwindow;
    private PopupWindow mPopWindow;

    private RecyclerView mRecy;

    private LinearLayout ll_misiss;
    /**
     * Tracks whether the category pop-up is open; the toggle sets it, and every dismiss path
     * resets it, including the window's own dismiss listener.
     */
    private boolean isShow = false;
    //分类列表
    private List<ClassIfyTabListBean> tabList;

    DefaultLoadingLayout mLoadingLayout;
    /**
     * Big-category code waiting to be selected; 0 means none. setTabData consumes it and resets it
     * to 0.
     */
    private int selctId = 0;


    /**
     * Builds the classify component on the app-wide component and injects mPresenter, which
     * initView and initData then use.
     */
    @Override
    protected void setupFragmentComponent() {

        DaggerClassify1Component
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .classify1Module(new Classify1Module())
                .build().inject(this);
    }

    /**
     * Only stores the code; it takes effect the next time setTabData runs, so calling it after
     * tabs are shown does not move the pager.
     */
    public void setSelectItem(int selctId){
        this.selctId = selctId;
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the system status bar height so the content starts below
        // it.
        LinearLayout.LayoutParams headerBarParams = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        headerBarParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        headerBarParams.height = getStatusBar();
        mStatusBar.setLayoutParams(headerBarParams);

        // Registers with EventBus so event() receives category-switch and refresh requests.
        EventBus.getDefault().register(this);
        // The loading layout wraps the pager, and its error and empty buttons share one retry
        // listener.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), vpHome);
        View.OnClickListener errorClick = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clears the presenter's loading flag before retrying; getHomeTabList passes that
                // flag to the observer it creates.
                mPresenter.setShowLoading(false);
                HomeTabRequest homeTabRequest = new HomeTabRequest();
                // The request carries the current storehouse codes from the app context, the same
                // as in initData.
                homeTabRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
                mPresenter.getHomeTabList(homeTabRequest);
            }
        };
        mLoadingLayout.setErrorButtonListener(errorClick);
        mLoadingLayout.setEmptyButtonListener(errorClick);

    }

    @Override
    public void initData()
    {
        HomeTabRequest homeTabRequest = new HomeTabRequest();
        homeTabRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeTabList(homeTabRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_classify1;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {

    }


    @OnClick(R.id.ll_search)
    void OnclickView(View v){
        switch (v.getId()){
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
        }
    }

    @Override
    public void getHomeTabListSuccess(List<ClassIfyTabListBean> tabListBeanList) {
        mLoadingLayout.onShowData();
        rL_tab.setVisibility(View.VISIBLE);
        if (tabList!=null){
            //更新
            if (!tabList.containsAll(tabListBeanList) || !tabListBeanList.containsAll(tabList)) {
                if (tabListBeanList.size()>0) {
                    // The old lists are emptied before refilling so pages and titles stay
                    // index-aligned with the new tabList.
                    tabList.clear();
                    mFragments.clear();
                    mTitlesList.clear();
                    tabList = tabListBeanList;
                    new ClassIfyTabListBean();
                    for (int i = 0; i < tabListBeanList.size(); i++) {
                        mFragments.add(new HomeInnerFragment(tabListBeanList.get(i).getBigTypeCode(), tabListBeanList.get(i).getMiddleTypeInfosVoList()));
                        mTitlesList.add(tabListBeanList.get(i).getBigTypeShortName());
                    }
                    // A new adapter is created so its page ids start after the previous adapter's
                    // range.
                    setTabData();
                }
            }
        }else {
            if (tabListBeanList.size()>0) {
                tabList = tabListBeanList;
                new ClassIfyTabListBean();
                for (int i = 0; i < tabListBeanList.size(); i++) {
                    mFragments.add(new HomeInnerFragment(tabListBeanList.get(i).getBigTypeCode(), tabListBeanList.get(i).getMiddleTypeInfosVoList()));
                    mTitlesList.add(tabListBeanList.get(i).getBigTypeShortName());
                }
                setTabData();
            }
        }

    }
    /**
     * Installs a new adapter over mFragments and mTitlesList, links the tab strip to the pager,
     * then applies any pending selctId.
     */
    public void setTabData(){
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpHome.setAdapter(mAdapter);
        xTablayout.setupWithViewPager(vpHome);
        // Every tab whose code parses to selctId moves the pager, so the last match wins; with no
        // match the pager stays where it is. parseInt throws NumberFormatException for a code that
        // is not a decimal integer.
        if (selctId!=0) {
            for (int i = 0; i < tabList.size(); i++) {
                int tabCode = Integer.parseInt(tabList.get(i).getBigTypeCode());
                if (tabCode == selctId) {
                    vpHome.setCurrentItem(i);
                }
            }
            // Reset in both branches so a pending selection is applied only once.
            selctId = 0;
        }else {
            selctId = 0;
        }
    }

    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOCLASSIFY) {
            //切换到指定的大分类
            int bigId = eventBean.getNum();
            // Before the first tab list arrives, the code is kept for setTabData: an event
            // carrying 12 sets selctId to 12, and the tab with code "12" is selected once the tabs
            // load.
            if (bigId != -1 && tabList == null) {
                selctId = bigId;
            } else if (bigId != -1) {
                for (int i = 0; i < tabList.size(); i++) {
                    int tabCode = Integer.parseInt(tabList.get(i).getBigTypeCode());
                    if (tabCode == bigId) {
                        vpHome.setCurrentItem(i);
                    }

                }
            }
        }else if (eventBean.getEvent() == EventConstant.REFRESH_CLASSIFY){
            //重新加载分类
            mPresenter.setShowLoading(false);
            HomeTabRequest homeTabRequest = new HomeTabRequest();
            homeTabRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
            mPresenter.getHomeTabList(homeTabRequest);

        }
    }


    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
        mLoadingLayout.onEmpty("暂无商品信息");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无数据");
        rL_tab.setVisibility(View.GONE);
    }

    @Override
    public void requestEnd() {

    }

    /**
     * 显示对话框
     */
    @OnClick(R.id.ll_tab_more)
    void showPopwindow() {
        LogUtil.e("当前是否打开" + isShow);
        if (isShow) {
            isShow = false;
            mPopWindow.dismiss();
        } else {
            isShow = true;
            showProgressPopupWindow();
        }
    }

    /**
     * 展开过程显示
     */
    private void showProgressPopupWindow() {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.progress_popu_window, null);

        // The window is as tall as ll_popwindow. It is then made focusable and outside-touchable,
        // so a tap outside dismisses it and fires the listener that clears isShow.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ll_popwindow.getHeight(), false);
        mPopWindow.setFocusable(true);//加了这个popupwindow点击外部才会消失
        mPopWindow.setOutsideTouchable(true);//加了这个popupwindow点击外部才会消失
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
        int[] location = new int[2];
        ll_popwindow.getLocationOnScreen(location);
        // Placed at ll_popwindow's position on screen; rL_tab is only the parent view passed to
        // showAtLocation.
        mPopWindow.showAtLocation(rL_tab, Gravity.NO_GRAVITY, location[0], location[1]);


        //recyclerview列表初始化
        mRecy = (RecyclerView) contentView.findViewById(R.id.recy);

        ll_misiss = (LinearLayout) contentView.findViewById(R.id.ll_misiss);
        //上个透明的全屏
        FrameLayout fl_layout = (FrameLayout) contentView.findViewById(R.id.fl_layout);

        //列表管理
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);

        //设置列表管理
        mRecy.setLayoutManager(manager);

        // Both the transparent backdrop and ll_misiss close the pop-up, resetting isShow first.
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                mPopWindow.dismiss();
            }
        });
        ll_misiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                mPopWindow.dismiss();

            }
        });


        //数据适配
        ClassifyBigTabAdapter adapter = new ClassifyBigTabAdapter(getActivity(), tabList,tabList.get(vpHome.getCurrentItem()).getBigTypeCode());
        //设置适配器
        mRecy.setAdapter(adapter);

        adapter.setOnMyChannelItemClickListener(new ClassifyBigTabAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //设置大分类
                vpHome.setCurrentItem(position);
                isShow = false;
                mPopWindow.dismiss();
            }
        });

        mPopWindow.setContentView(contentView);
    }

    /**
     * Serves pages and titles straight from the fragment's shared lists, so those lists should
     * change only alongside replacing the adapter, as getHomeTabListSuccess and setTabData do.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private final long mIdBase;

        public MyPagerAdapter(FragmentManager fm) {
            // Reserves a block of ids as long as the current page list: with a base of 0 and 5
            // pages, this adapter uses ids 0 to 4 and the next one starts at 5.
            // FragmentPagerAdapter tags pages by item id, so the new pages do not match the old
            // tags.
            super(fm);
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

    //获得状态栏高度
    public int getStatusBar() {
        // Returns -1 when the platform dimension is not found; otherwise it returns the status bar
        // height in pixels.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
