/*
 * Runs a product search screen whose edit box switches between four panels: saved history,
 * recommendations, live name suggestions and paged product results. Typing calls resetData and
 * then realTimeSearch, and submitting calls search(), which saves the term to preferences and asks
 * the presenter for page from. The presenter answers through the contract callbacks, which fill
 * lists, adjust paging and finish the refresh layout. keyWord and from are shared by every path:
 * resetData puts from back to 1, load-more raises it and the error callbacks lower it again.
 * EventBus events for the cart or home screen close the activity.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.HomeInnerInfoAdapter;
import com.lanrovio.chsdemo.adapter.ProductListAdapter;
import com.lanrovio.chsdemo.adapter.SearchCommendAdapter;
import com.lanrovio.chsdemo.adapter.SearchHistoryAdapter;
import com.lanrovio.chsdemo.adapter.SearchRealTimeAdapter;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsdemo.bean.response.Records;
import com.lanrovio.chsdemo.bean.response.SearchRealTimeBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchCommendBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsdemo.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.searchProductResult.di.DaggerSearchProductResultComponent;
import com.lanrovio.chsdemo.ui.searchProductResult.di.SearchProductResultModule;
import com.lanrovio.chsdemo.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the view contract so the injected presenter, mPresenter, reports each request's
 * outcome back through the callback methods below.
 */
public class SearchProductResultActivity extends YCBaseActivity<SearchProductResultContract.IVIew, SearchProductResultPresentImpl> implements SearchProductResultContract.IVIew {
    @BindView(R.id.sm_home_inner)
    SmartRefreshLayout smHomeIntener;
    @BindView(R.id.edit_search)
    EditText edit_search;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recy_search_history)
    RecyclerView recy_search_history;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * In-memory copy of the comma-joined "searchHistory" preference. The history adapter holds
     * this same list, so it is changed in place and the adapter is then notified.
     */
    private List<String> searchHistotyList = new ArrayList<>();

    @BindView(R.id.ll_crash)
    LinearLayout ll_crash;

    @BindView(R.id.recy_search_commend)
    RecyclerView recy_search_commend;
    private SearchCommendAdapter searchCommendAdapter;
    //商品搜索结果展示
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_search_commend)
    LinearLayout ll_search_commend;
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    private ProductListAdapter searchProductAdapter;
    /**
     * from is the 1-based page sent with product searches, and pageSize both sets the request size
     * and serves as the threshold for enabling load-more.
     */
    private int from = 1, pageSize = 10;
    /**
     * Replaced by the response list on page 1 and appended to on later pages. The item click
     * handlers read from this field by position, so they always see the current list.
     */
    private List<Records> mSearchProductResult = new ArrayList<>();
    // 搜索实时显示
    @BindView(R.id.recy_search_realtime)
    RecyclerView recy_search_realtime;
    @BindView(R.id.ll_search_realtime)
    LinearLayout ll_search_realtime;
    private SearchRealTimeAdapter searchRealTimeAdapter;
    private String searchContent;
    /**
     * The term that search, refresh and load-more send. The edit-box submit action and the retry
     * listener take the text untrimmed, while the other paths trim it.
     */
    private String keyWord;
    /**
     * Wraps ll_show and is created at the start of initView, before any listener that can run
     * resetData, which dereferences it.
     */
    DefaultLoadingLayout mLoadingLayout;

    @Override
    protected int bindLayout() {
        return R.layout.ac_selectproduct;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerSearchProductResultComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .searchProductResultModule(new SearchProductResultModule()).build().inject(this);
    }

    @Override
    protected void initView() {
        // Registers this activity so that event() receives posted EventBean objects.
        EventBus.getDefault().register(this);
        // One retry handler serves both the error and the empty state. It shows the presenter's
        // loading state and searches again with whatever text the box currently holds.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, ll_show);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                keyWord = edit_search.getText().toString();
                search();
            }
        };
        mLoadingLayout.setErrorButtonListener(onClickListener);
        mLoadingLayout.setEmptyButtonListener(onClickListener);
        recy_search_history.setLayoutManager(new LinearLayoutManager(this));

        // Recommendations are laid out as three vertical staggered columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recy_search_commend.setLayoutManager(staggeredGridLayoutManager);
        recy_product.setLayoutManager(new LinearLayoutManager(this));
        recy_search_realtime.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //设置分隔线
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycleview_line));
        //添加分割线
        recy_product.addItemDecoration(itemDecoration);

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false lets every other
                // action keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = edit_search.getText().toString();
                    search();

                    return true;
                }
                return false;

            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //重置，隐藏所有显示
                resetData();
                // Text made only of whitespace counts as empty. In that case the button shows the
                // cancel label and the history panel is shown without checking whether the history
                // is empty.
                if (s.length() > 0 && !TextUtils.isEmpty(edit_search.getText().toString().trim())) {
                    tv_search.setText("搜索");
                    tv_search.setTextColor(getResources().getColor(R.color.main_color));
                    // The trimmed text becomes keyWord before realTimeSearch reads it.
                    keyWord = edit_search.getText().toString().trim();
                    realTimeSearch();
                } else {
                    tv_search.setText("取消");
                    tv_search.setTextColor(getResources().getColor(R.color.color_333));
                    ll_search_history.setVisibility(View.VISIBLE);
                }

            }
        });

        edit_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows history only when entries exist, and losing focus shows
                // recommendations. Because search() clears focus, the recommendations stay up
                // until a product result hides them.
                if (hasFocus) {
                    resetData();
                    if (searchHistotyList.size() > 0) {
                        ll_search_history.setVisibility(View.VISIBLE);
                    }
                } else {
                    resetData();
                    ll_search_commend.setVisibility(View.VISIBLE);
                }
            }
        });

        smHomeIntener.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more raises the page before asking for it. If it fails, httpError or
                // dataError lower it again, so a failed page 3 leaves from at 2.
                mPresenter.setShowLoading(false);
                from++;
                mPresenter.searchProductResult(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList(), keyWord, from, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                // Refresh asks for page 1. The success callback then replaces the list rather than
                // appending to it.
                from = 1;
                mPresenter.searchProductResult(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList(), keyWord, from, pageSize);
            }
        });

    }

    @Subscribe
    public void event(EventBean bean) {
        // Both events close this screen.
        if (bean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (bean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }

    /**
     * Both loads start when the screen opens: history is read synchronously from preferences, and
     * recommendations arrive later through getSearchCommendSuccess.
     */
    @Override
    protected void initData() {

        //获取本地存储的搜索记录
        getSearchHistoryData();

        //获取搜索推荐内容
        getSearchCommendData();


    }

    @OnClick({R.id.ll_back, R.id.ll_crash, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_crash:
                // Clears the stored string and the shared list together, so a later setHistoryData
                // does not write the old entries back.
                SharedPreferencesHelper.getInstance().putString("searchHistory", "");
                searchHistotyList.clear();
                // The adapter is only created once history exists, so it may be null
                // here.
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_search:
                // The label doubles as the mode. The afterTextChanged handler sets the search
                // label only while the box holds non-blank text, and otherwise a tap just hides
                // the keyboard.
                if (tv_search.getText().toString().equals("搜索")) {
                    keyWord = edit_search.getText().toString().trim();
                    search();
                } else {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                }
                break;
        }
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * 获取搜索推荐内容
     */
    public void getSearchCommendData() {
        // Asks for the first page of ten recommendation entries for the current storehouse code
        // list, using fixed request codes. The reply comes back through getSearchCommendSuccess.
        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        homeMessageRequest.setActivityType("4");
        homeMessageRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        homeMessageRequest.setPageIndex("1");
        homeMessageRequest.setPageSize("10");
        mPresenter.getSearchCommend(homeMessageRequest);
    }

    /**
     * 搜索过程中实时显示匹配的商品
     */
    public void realTimeSearch() {
        // Requests the first ten goods whose name matches keyWord. Matches come back through
        // realTimeSearchSuccess.
        RealTimeSearchRequest realTimeSearchRequest = new RealTimeSearchRequest();
        realTimeSearchRequest.setStorehouseCodeList(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
        realTimeSearchRequest.setGoodsName(keyWord);
        realTimeSearchRequest.setPageIndex(1);
        realTimeSearchRequest.setPageSize(10);
        mPresenter.realTimeSearch(realTimeSearchRequest);
    }

    /**
     * 根据keyWord进行搜索
     */
    public void search() {
        // An empty keyword shows a toast and sends nothing, and it is not written to history
        // either.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.show(getString(R.string.search_address_result));
            return;
        }
        // When the box had focus, clearing it runs the focus listener, which calls resetData. That
        // sets from to 1 before the request below sends it.
        edit_search.clearFocus();
        //将搜索历史存放在本地
        setHistoryData(keyWord);
        // Sends the current from without resetting it. Its value is whatever resetData or the
        // paging handlers last left.
        mPresenter.searchProductResult(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList(), keyWord, from, pageSize);
    }

    @Override
    public void getSearchCommendSuccess(List<SearchCommendBean> homeBannerBean) {
        // An empty recommendation list keeps the panel hidden and leaves any earlier adapter in
        // place.
        if (homeBannerBean.size() > 0) {
            ll_search_commend.setVisibility(View.VISIBLE);
            setCommendData(homeBannerBean);
        } else {
            ll_search_commend.setVisibility(View.GONE);
        }

    }

    public void getSearchHistoryData() {
        // The stored value is split on commas, one entry per item. The adapter is built only when
        // something was stored, which is why other methods check it for null.
        String searchHistory = SharedPreferencesHelper.getInstance().getString("searchHistory");
        if (!TextUtils.isEmpty(searchHistory)) {
            String[] split = searchHistory.split(",");
            for (int i = 0; i < split.length; i++) {
                searchHistotyList.add(split[i]);
            }

            searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistotyList);
            recy_search_history.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    keyWord = searchHistotyList.get(position);
                    // Setting the text fires afterTextChanged, which calls resetData and starts a
                    // live suggestion request before search() asks for the products.
                    edit_search.setText(keyWord);

                    search();
                }
            });
        } else {
            ll_search_history.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the keyword first, then the loaded entries without duplicates of it. For example, list
     * [b, a] and keyword "a" store "a,b". The keyword also moves to the front of searchHistotyList,
     * so a later search in the same visit keeps it. There is no length cap.
     */
    public void setHistoryData(String keyWord) {

        String searchHistory = keyWord;
        if (searchHistotyList.size() > 0) {
            for (int i = 0; i < searchHistotyList.size(); i++) {
                if (!searchHistotyList.get(i).equals(keyWord)) {
                    searchHistory += "," + searchHistotyList.get(i);
                }
            }
        }
        SharedPreferencesHelper.getInstance().putString("searchHistory", searchHistory);
        // remove(Object) drops the first entry equal to the keyword, and add(0, …) then puts it at
        // the front. For example, the list [b, a] with "a" becomes [a, b].
        searchHistotyList.remove(keyWord);
        searchHistotyList.add(0, keyWord);
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.notifyDataSetChanged();
        } else {
            // Reached when the history was empty at load. The adapter is created here over the
            // same list, with the same tap behaviour as in getSearchHistoryData.
            searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistotyList);
            recy_search_history.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SearchProductResultActivity.this.keyWord = searchHistotyList.get(position);
                    edit_search.setText(SearchProductResultActivity.this.keyWord);

                    search();
                }
            });
        }
    }

    /**
     * Builds a new adapter on each call. The click listener captures the parameter list, so each
     * tap is resolved against the entries that were passed in.
     */
    public void setCommendData(List<SearchCommendBean> homeBannerBean) {
        searchCommendAdapter = new SearchCommendAdapter(this, homeBannerBean);
        recy_search_commend.setAdapter(searchCommendAdapter);

        searchCommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An entry with an empty htmlUrl does nothing when tapped.
                if (!TextUtils.isEmpty(homeBannerBean.get(position).getHtmlUrl())) {
                    // A URL containing "http" opens the web activity with type 4. The query
                    // appended to it carries member and level fields when a token exists, and the
                    // community head id when it does not.
                    if (homeBannerBean.get(position).getHtmlUrl().indexOf("http") != -1) {
                        Intent intent = new Intent(SearchProductResultActivity.this, OtherH5Activity.class);
                        intent.putExtra("type", 4);
                        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                            intent.putExtra("url", homeBannerBean.get(position).getHtmlUrl() + "/token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseId=" + homeBannerBean.get(position).getStorehouseCode() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());

                        } else {
                            intent.putExtra("url", homeBannerBean.get(position).getHtmlUrl() + "/token=" + "&communityHeadId=" + YCAppContext.getInstance().getHeadRecords().getCommunityHeadId() + "&bannerId=" + "&storehouseId=" + homeBannerBean.get(position).getStorehouseCode() + "&memberId=");

                        }
                        startActivity(intent);
                    } else {
                        // A URL without "http" is read as name=value. For "bigCategoryId=5", the
                        // text after the first "=" is parsed to 5, posted as GOCLASSIFY, and the
                        // screen closes. For "specialActionId=12", bannerId "12" opens the special
                        // page. Any other name does nothing.
                        String[] split = homeBannerBean.get(position).getHtmlUrl().split("=");
                        if (split[0].equals("bigCategoryId")) {
                            String typeCode = homeBannerBean.get(position).getHtmlUrl().substring(homeBannerBean.get(position).getHtmlUrl().indexOf("=") + 1, homeBannerBean.get(position).getHtmlUrl().length());
                            // typeCode must be a plain integer for parseInt to succeed.
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(typeCode)));
                            finish();
                        } else if (split[0].equals("specialActionId")) {
                            Intent intent = new Intent(SearchProductResultActivity.this, SeminarExerciseActivity.class);
                            intent.putExtra("bannerId", split[1]);
                            intent.putExtra("storehouseId", homeBannerBean.get(position).getStorehouseCode());

                            startActivity(intent);
                        }

                    }
                }


            }
        });
    }


    /**
     * Hides all four panels, returns the loading layout to its data state and resets paging to
     * page 1. It runs on every text change and every focus change.
     */
    public void resetData() {
        mLoadingLayout.onShowData();
        ll_search_commend.setVisibility(View.GONE);
        ll_search_history.setVisibility(View.GONE);
        from = 1;
        ll_product.setVisibility(View.GONE);
        ll_search_realtime.setVisibility(View.GONE);
    }

    @Override
    public void realTimeSearchSuccess(List<SearchRealTimeBean> searchRealTimeBeanList) {
        // An empty list leaves the panel hidden, as resetData left it, but the adapter is still
        // replaced. Tapping a suggestion searches for that goods name.
        if (searchRealTimeBeanList.size() > 0) {
            ll_search_realtime.setVisibility(View.VISIBLE);
        }
        searchRealTimeAdapter = new SearchRealTimeAdapter(SearchProductResultActivity.this, searchRealTimeBeanList);
        recy_search_realtime.setAdapter(searchRealTimeAdapter);
        searchRealTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                keyWord = searchRealTimeBeanList.get(position).getGoodsName();
                edit_search.setText(keyWord);
                search();
            }
        });
    }

    @Override
    public void searchProductResultSuccess(SearchProductListBean searchProductResult) {

        mLoadingLayout.onShowData();
        // A short page marks the end of the results. For example, 7 records with a pageSize of 10
        // turn load-more off, while exactly 10 records leave it on.
        if (searchProductResult.getRecords().size() < pageSize) {
            smHomeIntener.setEnableLoadmore(false);
        } else {
            smHomeIntener.setEnableLoadmore(true);
        }
        // A result hides the history, recommendation and suggestion panels and shows only the
        // product list.
        ll_search_commend.setVisibility(View.GONE);
        ll_search_history.setVisibility(View.GONE);
        ll_product.setVisibility(View.VISIBLE);
        ll_search_realtime.setVisibility(View.GONE);


        // On page 1 the field takes the response list and the adapter is dropped. The adapter is
        // then rebuilt below, because the old one still holds the previous list object.
        if (from == 1) {
            mSearchProductResult.clear();
            mSearchProductResult = searchProductResult.getRecords();
            searchProductAdapter = null;
        } else {
            // Later pages are appended to the list the adapter already holds, so notifying the
            // adapter is enough.
            mSearchProductResult.addAll(searchProductResult.getRecords());
        }


        if (searchProductAdapter == null) {
            searchProductAdapter = new ProductListAdapter(SearchProductResultActivity.this, mSearchProductResult, 2);
            recy_product.setAdapter(searchProductAdapter);
            // The row tap and the buy button open the same goods detail screen, passing goodsId
            // and storehouseCode as strings.
            searchProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mSearchProductResult.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mSearchProductResult.get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            searchProductAdapter.setOnItemClickBuyListener(new HomeInnerInfoAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mSearchProductResult.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mSearchProductResult.get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });

        } else {
            searchProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(YCException e) {
        // Shows the message, lowers the page if a load-more failed, and switches to the error
        // layout, whose retry button runs the handler set in initView.
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            smHomeIntener.finishLoadmore();
            from--;
        }
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            smHomeIntener.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int code) {
        // For any code except 69638, this shows the empty state with a fixed icon and message, and
        // clears the existing results if an adapter exists.
        if (code != 69638) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_location));
            mLoadingLayout.onEmpty("很抱歉,没有搜索到相关的商品");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            if (searchProductAdapter != null) {
                mSearchProductResult.clear();
                searchProductAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void requestEnd() {
        // Stops whichever indicator matches the current page: the refresh indicator on page 1, and
        // the load-more indicator on later pages.
        if (from == 1) {
            smHomeIntener.finishRefresh();
        } else {
            smHomeIntener.finishLoadmore();
        }
    }
}
