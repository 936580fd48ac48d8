/*
 * Shows the communities that match an address search and lets the user pick one. The first keyword
 * comes from the launching intent. The presenter answers through searchAddressResultSuccess,
 * noData, httpError or dataError, which switch the loading layout between its data, empty and
 * error states. Later searches start from the keyboard search action, the search button or the
 * retry buttons. Picking a row stores that record on YCAppContext, sets RESULT_OK, posts a refresh
 * event and finishes. mSearchList1 and villageListAdapter are replaced on each successful search
 * and cleared in place by the empty-state paths.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import com.lanrovio.chsdemo.adapter.VillageListAdapter;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.ui.searchAddressResult.di.DaggerSearchAddressResultComponent;
import com.lanrovio.chsdemo.ui.searchAddressResult.di.SearchAddressResultModule;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用 搜索小区的搜索结果
 */

public class SearchAddressResultActivity extends YCBaseActivity<SearchAddressResultContract.IVIew, SearchAddressResultPresentImpl> implements SearchAddressResultContract.IVIew {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rcv_search)
    RecyclerView rcv_search;
    @BindView(R.id.sm_search)
    SmartRefreshLayout sm_search;
    /**
     * Set in initData around sm_search. Every state change on this screen (data, empty, error)
     * goes through it.
     */
    DefaultLoadingLayout mLoadingLayout;
    /**
     * Points at the same list the adapter shows. Clearing it and then notifying the adapter
     * empties the visible rows.
     */
    private List<HeadRecords> mSearchList1;
    /**
     * Keyword from the launching intent. It drives the first search, and retries fall back to it
     * while the text field is empty.
     */
    private String searchContent;
    private VillageListAdapter villageListAdapter;

    @Override
    protected void setupActivityComponent() {
        DaggerSearchAddressResultComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .searchAddressResultModule(new SearchAddressResultModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color), true);

        // The launching intent must carry a bundle extra named data whose searchContent string
        // seeds the first search.
        searchContent = this.getIntent().getBundleExtra("data").getString("searchContent");

        rcv_search.setLayoutManager(new LinearLayoutManager(this));
        rcv_search.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and consumes the event. Other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, sm_search);
        // Retry from the error or empty state searches with the text field, or with the initial
        // searchContent when the field is empty.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    mPresenter.searchAddressResult(searchContent);
                } else {
                    search();
                }
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        // The initial search always uses the intent keyword, whatever the text field holds.
        mPresenter.searchAddressResult(searchContent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_searchresult_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            // Clearing history switches to the search-records empty state. If results were ever
            // shown, it also empties that list in place so the adapter redraws with no rows.
            case R.id.tv_clear_history:
                mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_search));
                mLoadingLayout.onEmpty("暂无搜索记录");
                mLoadingLayout.showEmptyAgreen(false, "", false);
                // The adapter stays null until the first successful search, and mSearchList1 is
                // set in the same step. This check therefore also keeps the list from being null
                // here.
                if (villageListAdapter != null) {
                    mSearchList1.clear();
                    villageListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Reads the keyword from the text field. An empty field shows a hint toast and sends no
     * request, so this path never passes an empty keyword to the presenter.
     */
    public void search() {
        String keyWord = et_search.getText().toString();

        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.show(getString(R.string.search_address_result));
            return;
        }
        mPresenter.searchAddressResult(keyWord);
    }

    @Override
    public void searchAddressResultSuccess(final List<HeadRecords> searchAddressResultList) {
        mLoadingLayout.onShowData();

        // Keeps a reference to the same list the adapter receives; the clear paths depend on this
        // shared reference.
        mSearchList1 = searchAddressResultList;
        // Each result set gets a new adapter, which replaces the previous one on the RecyclerView.
        villageListAdapter = new VillageListAdapter(this, searchAddressResultList);
        rcv_search.setAdapter(villageListAdapter);

        villageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The launching intent goes back unchanged as result data, while the chosen record
                // travels through YCAppContext. For example, tapping row 2 stores
                // searchAddressResultList.get(2).
                Intent intent = getIntent();
                YCAppContext.getInstance().setHeadRecords(searchAddressResultList.get(position));
                setResult(RESULT_OK, intent);

                // Posted after the record is stored, so subscribers to REFRESHTAKELIST can read it
                // when they reload.
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
                finish();
            }
        });
    }

    @Override
    public void httpError(YCException e) {
        // A network failure shows its message and switches to the error state, whose retry button
        // runs the search again.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        // A data error only shows its message and leaves the loading layout in its current state.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int err) {
        ToastUtil.show("暂无小区");
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_location));
        mLoadingLayout.onEmpty("很抱歉,没有找到相关的小区");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        if (villageListAdapter != null) {
            mSearchList1.clear();
            villageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestEnd() {
    }
}
