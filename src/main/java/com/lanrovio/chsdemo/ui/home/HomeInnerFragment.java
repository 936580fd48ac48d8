/*
 * Shows one category's paged product list under a horizontal row of sub-category tabs. It reloads
 * from page 1 on tab taps, pull-to-refresh, retry buttons and several bus events, and appends a
 * page on load-more. Every load goes through getHomeInfoList, which builds a request from the
 * shared page counter from, the selected middleTypeId and the category id, and hands it to the
 * presenter. The presenter answers through getHomeInfoSuccess, noData, httpError or dataError, and
 * then requestEnd. Each caller sets the presenter's loading flag just before requesting, and that
 * flag decides whether a loading view is shown.
 */
package com.lanrovio.chsdemo.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.ClassifyTabAdapter;
import com.lanrovio.chsdemo.adapter.HomeInnerInfoAdapter;
import com.lanrovio.chsdemo.adapter.ProductListAdapter;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.HomeInfoListRequest;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsdemo.bean.response.HomeInfoListBean;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.home.di.DaggerHomeInnerComponent;
import com.lanrovio.chsdemo.ui.home.di.HomeModule;
import com.lanrovio.chsdemo.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View side of the home inner contract: the presenter (mPresenter) sends requests, and this class
 * turns the replies into list, empty and error states.
 */
@SuppressLint("ValidFragment")
public class HomeInnerFragment extends YCBaseFragment<HomeInnerContract.IVIew, HomeInnerPresentImpl>
        implements HomeInnerContract.IVIew {

    @BindView(R.id.sm_home_inner)
    SmartRefreshLayout smHomeIntener;
    @BindView(R.id.rcv_home_inner)
    RecyclerView rcyHomeInner;

    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;

    private ProductListAdapter homeInnerInfoAdapter;
    /**
     * 1-based page index sent as pageIndex. Reloads reset it to 1, load-more increments it, and a
     * failed later page steps it back.
     */
    private int from = 1;
    /**
     * Records asked for per page; also the threshold that decides whether load-more stays enabled.
     */
    private int mPageSize = 10;
    /**
     * List the product adapter shows: replaced by the response list on page 1 and appended to on
     * later pages.
     */
    private List<Records> mHomeInfoListList = new ArrayList<>();
    private String mTypeId;
    private List<String> childTab = new ArrayList<>();
    /**
     * Start offsets filled by setTitlePois.
     */
    private List<Integer> titlePois = new ArrayList<>();
    DefaultLoadingLayout mLoadingLayout;
    private boolean is_everyday;
    /**
     * Code of the selected sub-category tab. The empty code of the leading all tab makes
     * getHomeInfoList send no middle type filter.
     */
    private String middleTypeId;
    private ClassifyTabAdapter classifyTabAdapter;
    private List<ClassIfyTabListBean.middleTypeInfosVoList> middleTypeCodeAndNameLists = new ArrayList<>();
    @SuppressLint("ValidFragment")
    public HomeInnerFragment( String mTypeId, List<ClassIfyTabListBean.middleTypeInfosVoList> middleTypeCodeAndNameLists) {
        this.mTypeId = mTypeId;
        this.middleTypeCodeAndNameLists = middleTypeCodeAndNameLists;
        ClassIfyTabListBean.middleTypeInfosVoList middleTypeCodeAndNameList = new ClassIfyTabListBean.middleTypeInfosVoList();
        middleTypeCodeAndNameList.setMiddleTypeShortName("全部");
        middleTypeCodeAndNameList.setMiddleTypeCode("");
        this.middleTypeCodeAndNameLists.add(0,middleTypeCodeAndNameList);
        if (middleTypeCodeAndNameLists.size() > 0) {
            this.middleTypeId = middleTypeCodeAndNameLists.get(0).getMiddleTypeCode();
        }
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the injector from the app-wide component; injection is what fills mPresenter
        // before initData uses it.
        DaggerHomeInnerComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .homeModule(new HomeModule())
                .build()
                .inject(this);
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //注册eventbus
        EventBus.getDefault().register(this);
        // Products scroll vertically with a spacing decoration of 26 between rows.
        rcyHomeInner.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyHomeInner.addItemDecoration(new SpaceItemDecoration(26));
        // The tab row needs its own manager, because a RecyclerView layout manager can be attached
        // to only one list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_tab.setLayoutManager(layoutManager);
    }

    /**
     * 初始化显示数据
     */
    @Override
    public void initData() {
        classifyTabAdapter = new ClassifyTabAdapter(middleTypeCodeAndNameLists, getContext(), 0);
        recy_tab.setAdapter(classifyTabAdapter);
        // A tap marks the tapped tab, switches the sub-category filter to its code and reloads
        // page 1 with the loading view.
        classifyTabAdapter.setOnItemClickListener(new ClassifyTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                classifyTabAdapter.setCheckPosition(position);
                middleTypeId=middleTypeCodeAndNameLists.get(position).getMiddleTypeCode();
                mPresenter.setShowLoading(true);
                from = 1;
                getHomeInfoList();
            }
        });
        //创建默认的加载页面类
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), rcyHomeInner);
        // One retry handler serves both the error page and the empty page: it reloads page 1 with
        // the loading view.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                from = 1;
                getHomeInfoList();

            }
        };
        mLoadingLayout.setErrorButtonListener(onClickListener);
        mLoadingLayout.setEmptyButtonListener(onClickListener);
        // First load, shown with the loading view.
        mPresenter.setShowLoading(true);
        getHomeInfoList();
        smHomeIntener.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull gestures request without the loading view, unlike taps, retries and most
                // events.
                mPresenter.setShowLoading(false);
                //上拉加载更多
                from++;
                getHomeInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                //下拉刷新 重置数据
                from = 1;
                getHomeInfoList();
            }
        });
    }

    /**
     * Appends one offset per tab, each equal to the previous one plus the current record count,
     * and nothing when the list is empty. With 3 tabs and 10 records it adds 0, 10 and 20.
     */
    public void setTitlePois() {
        int j = 0;
        for (int i = 0; i < middleTypeCodeAndNameLists.size(); i++) {
            boolean isFrist = true;
            for (int k = 0; k < mHomeInfoListList.size(); k++) {
                if (isFrist) {
                    titlePois.add(j);
                    isFrist = false;
                    LogUtil.e("每个条目下数量" + j);
                }
                j++;

            }
        }
    }

    /**
     * eventbus 事件处理
     * @param eventBean
     */
    @Subscribe
    public void event(EventBean eventBean) {
        // Most events reload page 1 with the loading view. STOPTIMMER only calls destoryTime,
        // which is empty in this class.
        if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        } else if (eventBean.getEvent() == EventConstant.SELECT_HOME_HEAD) {
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        } else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        } else if (eventBean.getEvent() == EventConstant.STOPTIMMER) {
            destoryTime();
        } else if (eventBean.getEvent() == EventConstant.REFRESHTATTIMER) {
            // 524308 reloads from page 1 without the loading view.
            from = 1;
            mPresenter.setShowLoading(false);
            getHomeInfoList();
        }else if (eventBean.getEvent() == 524584) {
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }else if (eventBean.getEvent() == EventConstant.REFRESH_STOREHOUSECODE){
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            from = 1;
            mPresenter.setShowLoading(true);
            getHomeInfoList();
        }
    }

    @Override
    protected void destoryTime() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home_inner;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void getHomeInfoList() {
        // A page-1 load first calls the destoryTime hook, which does nothing in this class.
        if (from == 1) {
            destoryTime();
        }
        HomeInfoListRequest homeInfoListRequest = new HomeInfoListRequest();
        homeInfoListRequest.setPageSize(mPageSize);
        // The all tab's empty code leaves the middle type unset, so the request covers the whole
        // category.
        if (!TextUtils.isEmpty(middleTypeId)){
            homeInfoListRequest.setMiddleTypeCode(middleTypeId);
        }
        homeInfoListRequest.setPageIndex(from);
        homeInfoListRequest.setBigTypeCode(mTypeId);
        // Storehouse codes come from app-wide state, so a storehouse change only shows here after
        // a reload, such as the REFRESH_STOREHOUSECODE event.
        homeInfoListRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        mPresenter.getHomeInfoList(homeInfoListRequest);
    }

    @Override
    public void getHomeInfoSuccess(HomeInfoListBean listBeans) {
        mLoadingLayout.onShowData();
        // Fewer records than the page size marks the last page. With 10 per page, a page of 7
        // disables load-more, while a full page of 10 keeps it on.
        if (listBeans.getRecords().size() < mPageSize) {
            smHomeIntener.setEnableLoadmore(false);
        } else {
            smHomeIntener.setEnableLoadmore(true);
        }
        // Page 1 swaps in the response's own list and drops the adapter, so a new adapter is built
        // below around that list. Later pages append to the list the current adapter already holds
        // and only notify it.
        if (from == 1) {
            mHomeInfoListList.clear();
            mHomeInfoListList = listBeans.getRecords();
            homeInnerInfoAdapter = null;
        } else {
            mHomeInfoListList.addAll(listBeans.getRecords());
        }

        if (homeInnerInfoAdapter == null) {
            homeInnerInfoAdapter = new ProductListAdapter(getContext(), mHomeInfoListList,1);
            rcyHomeInner.setAdapter(homeInnerInfoAdapter);
            homeInnerInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Bundle bundle = new Bundle();
                    // Both ids are turned into strings by concatenation before going into the
                    // bundle for the detail screen.
                    bundle.putString("goodsId", mHomeInfoListList.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mHomeInfoListList.get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            // The buy button asks the presenter to add that row's goods and storehouse to the
            // cart; the result comes back in addToShoppingCartSuccess.
            homeInnerInfoAdapter.setOnItemClickBuyListener(new HomeInnerInfoAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View v, int position) {
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(mHomeInfoListList.get(position).getStorehouseCode());
                    addToShoppingCartRequest.setGoodsId(mHomeInfoListList.get(position).getGoodsId());
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
            });
        } else {
            homeInnerInfoAdapter.notifyDataSetChanged();
        }
        setTitlePois();
    }

    /**
     * 添加购物车成功
     */
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        // Only a true result posts REFRESH_SHOPPINGCART to bus subscribers and shows the toast.
        if (b) {
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    /**
     * 网络请求错误
     *
     * @param e
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // A failed later page steps from back so the next load-more asks for the same page again:
        // if page 3 fails, from goes to 2 and the next pull requests 3. The footer is closed here
        // directly because requestEnd chooses by from, which may now be 1.
        if (from > 1) {
            smHomeIntener.finishLoadmore();
            from--;
        }
        // The error page replaces the list whatever page failed.
        mLoadingLayout.onError();
    }

    /**
     * 错误Data异常
     *
     * @param e
     */
    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Same rollback as httpError, but the list stays visible because no error page is shown.
        if (from > 1) {
            smHomeIntener.finishLoadmore();
            from--;
        }
    }

    /**
     * 无数据
     *
     * @param code
     */
    @Override
    public void noData(int code) {
        // An empty page 1 shows the empty page, turns off load-more and clears any shown rows. An
        // empty later page only shows a toast and leaves from as it is.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
            mLoadingLayout.onEmpty("暂无商品信息");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            smHomeIntener.setEnableLoadmore(false);
            if (homeInnerInfoAdapter != null) {
                mHomeInfoListList.clear();
                homeInnerInfoAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    /**
     * 请求结束
     */
    @Override
    public void requestEnd() {
        // Closes the indicator that matches the current page: the refresh header for page 1, the
        // load-more footer otherwise.
        if (from == 1) {
            smHomeIntener.finishRefresh();
        } else {
            smHomeIntener.finishLoadmore();
        }
    }
}
