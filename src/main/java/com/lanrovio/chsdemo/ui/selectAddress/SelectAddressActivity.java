/*
 * Lets the user choose a village record for the app. initData asks the presenter for a page of
 * nearby villages at the latitude and longitude stored in SharedPreferences. When that succeeds
 * and a token exists, it also asks for the history list. Tapping an entry in either list stores
 * the chosen HeadRecords in YCAppContext, sets RESULT_OK, posts a REFRESHTAKELIST event and
 * finishes. Typed text instead opens SearchAddressResultActivity. noData codes from the presenter
 * decide which section is hidden.
 */
package com.lanrovio.chsdemo.ui.selectAddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.VillageHistoryAdapter;
import com.lanrovio.chsdemo.adapter.VillageListAdapter;
import com.lanrovio.chsdemo.bean.request.GetvillageListRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.VillageListBean;
import com.lanrovio.chsdemo.ui.searchAddressResult.SearchAddressResultActivity;
import com.lanrovio.chsdemo.ui.selectAddress.di.DaggerSelectAddressComponent;
import com.lanrovio.chsdemo.ui.selectAddress.di.SelectAddressModule;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.StartLocationUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends YCBaseActivity<SelectAddressContract.IVIew, SelectAddressPresentImpl> implements SelectAddressContract.IVIew {

    /**
     * Page index sent as pageIndex, starting at 1; the retry listener resets it to 1 before
     * reloading.
     */
    private int from = 1;
    /**
     * Sent as the string "5", so each nearby request asks for pages of five records.
     */
    private int pageSize = 5;

    /**
     * Created in initView over fl_view; the success callbacks and the 69632 empty case all use it,
     * so it must exist before any presenter callback arrives.
     */
    DefaultLoadingLayout mLoadingLayout;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.et_search)
    PwdOrClearEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recy_nearby)
    RecyclerView recyNearby;
    @BindView(R.id.recy_history)
    RecyclerView recyHstory;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.fl_view)
    FrameLayout fl_view;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    @Override
    protected void setupActivityComponent() {
        // mPresenter is used by initData, the retry listener and the success callbacks, so this
        // injection has to run before any of them.
        DaggerSelectAddressComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectAddressModule(new SelectAddressModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color), true);
        recyNearby.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        recyHstory.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        recyNearby.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyHstory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Handles the keyboard's search key exactly like the tv_search button. Empty text only
        // shows a toast. Otherwise the text goes to SearchAddressResultActivity under the key
        // searchContent and this screen finishes. Returning true consumes the search action; any
        // other action returns false so the default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtil.show("请输入搜索内容");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("searchContent", etSearch.getText().toString());
                        startActivity(SearchAddressResultActivity.class, bundle);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });

        // The error and empty buttons share one listener: it turns the presenter's loading
        // indicator back on and reloads from page 1.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, fl_view);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                from = 1;
                initData();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

    }

    @Override
    protected void initData() {
        // With from=1 and pageSize=5 the request carries pageIndex "1" and pageSize "5", the
        // stored coordinates and an empty communityHeadAddress.
        GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
        getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        getvillageListRequest.setCommunityHeadAddress("");
        getvillageListRequest.setPageIndex("" + from);
        getvillageListRequest.setPageSize("" + pageSize);
        mPresenter.getNearByLocationMessage(getvillageListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_selectaddress;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @OnClick({R.id.tv_back, R.id.tv_search, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_location:
                // initData runs right after startLocate returns and reads whatever coordinates are
                // in SharedPreferences at that moment.
                StartLocationUtils.startLocate();
                initData();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtil.show("请输入搜索内容");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchContent", etSearch.getText().toString());
                    startActivity(SearchAddressResultActivity.class, bundle);
                    finish();
                }
                break;
        }
    }


    @Override
    public void getNearByLocationMessageSuccess(final VillageListBean villageListBean) {
        // History is requested only from here, so it loads only after a nearby request returns
        // records, and only when the token is non-empty. It reuses the same stored coordinates.
        mLoadingLayout.onShowData();
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            mPresenter.getVillageHistoryList(SharedPreferencesHelper.getInstance().getString("latitude"),
                    SharedPreferencesHelper.getInstance().getString("longitude"));

        }
        llNearby.setVisibility(View.VISIBLE);
        // The adapter and the click listener read the same villageListBean records, so the clicked
        // position indexes directly into that list.
        final VillageListAdapter villageListAdapter = new VillageListAdapter(this, villageListBean.getRecords());
        recyNearby.setAdapter(villageListAdapter);
        villageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The result intent is the one this activity was started with, so the caller gets
                // its own extras back. The chosen record travels through YCAppContext and the
                // REFRESHTAKELIST event.
                Intent intent = getIntent();
                YCAppContext.getInstance().setHeadRecords(villageListBean.getRecords().get(position));
                setResult(RESULT_OK, intent);
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
                finish();
            }
        });
    }

    @Override
    public void getVillageHistoryListSuccess(final List<HeadRecords> villageHistotyList) {
        // Follows the same selection path as the nearby list: store the record, set RESULT_OK,
        // post REFRESHTAKELIST, finish.
        mLoadingLayout.onShowData();
        llSearchHistory.setVisibility(View.VISIBLE);
        final VillageHistoryAdapter historyAdapter = new VillageHistoryAdapter(this, villageHistotyList);
        recyHstory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = getIntent();
                YCAppContext.getInstance().setHeadRecords(villageHistotyList.get(position));
                setResult(RESULT_OK, intent);
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
                finish();
            }
        });
    }


    @Override
    public void httpError(YCException e) {
        // Both error kinds only toast the exception message; the loading layout is not changed
        // here.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // The presenter sends 69632 when the nearby list is null or empty: the nearby section is
        // hidden and the loading layout shows its empty state with the location icon. It sends
        // 69637 for an empty or null history list, which only hides the history section and leaves
        // the nearby data on screen.
        if (code == 69632) {
            llNearby.setVisibility(View.GONE);
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_location));
            mLoadingLayout.onEmpty("暂无小区信息");
            mLoadingLayout.showEmptyAgreen(false, "", false);
        } else if (code == 69637) {
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to do at request end; the success and noData callbacks already set the visible
     * state.
     */
    @Override
    public void requestEnd() {

    }
}
