/*
 * Shows the user's saved addresses as a paged list with pull-to-refresh and load-more, and opens
 * the address edit screen to add or change one. Every load goes through the injected presenter
 * with a request carrying the page index in from and a page size of ten. The presenter answers
 * through getMineAddressListSuccess, the two error callbacks and requestEnd. The field from is
 * shared state: page 1 replaces the list and rebuilds the adapter, later pages append, and a
 * failed load-more steps from back. Returning from the edit screen under request code 21 reloads
 * page 1.
 */
package com.lanrovio.chsdemo.ui.V3.MineAddressList;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.MineAddressListAdapter;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.di.DaggerMineAddressListComponent;
import com.lanrovio.chsdemo.ui.V3.MineAddressList.di.MineAddressListModule;
import com.lanrovio.chsdemo.ui.V3.updateAddress.UpdateAddressActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */

public class MineAddressListActivity extends YCBaseActivity<MineAddressListContract.IVIew, MineAddressListPresentImpl> implements MineAddressListContract.IVIew {


    @BindView(R.id.recy_address)
    RecyclerView recy_address;

    @BindView(R.id.tv_back)
    TextView tv_back;


    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;

    private MineAddressListAdapter mineAddressListAdapter;


    /**
     * One-based page index: incremented before a load-more request, and reset to 1 for refresh and
     * for the reload after editing; the initial load uses this starting value.
     */
    private int from = 1;
    /**
     * Page size sent with every request; a response shorter than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Backing list given to the adapter; on page 1 it is replaced by the response list object
     * itself, so later pages append into that list.
     */
    private List<GetMineAddressListBean> mGetMineAddressListBeanList = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {
        DaggerMineAddressListComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineAddressListModule(new MineAddressListModule())
                .build().inject(this);
    }


    @Override
    protected void initView() {
        tv_back.setText("收货地址管理");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recy_address.setLayoutManager(linearLayoutManager);

        sm_content.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Switched off for gesture-driven loads; nothing here switches it back on, so the
                // reload after editing also runs with it off.
                mPresenter.setShowLoading(false);
                // Advanced before building the request so it asks for the next page: from 1
                // becomes 2 and the request carries pageIndex 2. If the load fails,
                // rollbackFailedLoadmore steps it back.
                from++;
                GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
                getMineAddressListRequest.setPageSize(pageSize);
                getMineAddressListRequest.setPageIndex(from);
                mPresenter.getMineAddressList(getMineAddressListRequest);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                // Back to the first page, so the success handler sees from == 1 and replaces the
                // whole list.
                from = 1;
                GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
                getMineAddressListRequest.setPageSize(pageSize);
                getMineAddressListRequest.setPageIndex(from);
                mPresenter.getMineAddressList(getMineAddressListRequest);

            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_mine_addresslist;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initData() {


        // The first load uses the field defaults: page 1, size 10.
        GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
        getMineAddressListRequest.setPageSize(pageSize);
        getMineAddressListRequest.setPageIndex(from);
        mPresenter.getMineAddressList(getMineAddressListRequest);
    }

    @OnClick({R.id.ll_back, R.id.ll_bottom})
    void OnClickView(View v) {
        switch (v.getId()) {
            // Add mode is type 1 with no address extra; whatever happens there comes back to
            // onActivityResult under request code 21.
            case R.id.ll_bottom:
                Intent intent=new Intent(this, UpdateAddressActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        rollbackFailedLoadmore();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        rollbackFailedLoadmore();
    }

    /**
     * Undoes the page advance made in onLoadmore so the next load-more retries the same page: from
     * 3 drops to 2, and the next attempt asks for 3 again. A failed first-page load leaves from at
     * 1 and stops no indicator here.
     */
    private void rollbackFailedLoadmore() {
        if (from > 1) {
            sm_content.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // Stops whichever indicator matches the current page: from 1 means a refresh or first
        // load, anything higher means load-more.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadmore();
        }
    }


    @Override
    public void getMineAddressListSuccess(final List<GetMineAddressListBean> getMineAddressListBeanList) {
        // A short page means there is nothing further: with pageSize 10, a page of 7, or an empty
        // page, disables load-more, while a full page of 10 enables it.
        if (getMineAddressListBeanList.size()<pageSize){
            sm_content.setEnableLoadmore(false);
        }else {
            sm_content.setEnableLoadmore(true);
        }
        // On page 1 the adapter is dropped, so a new one is built around the new list object.
        // Later pages mutate the same list and only notify.
        if (from == 1) {
            mGetMineAddressListBeanList.clear();
            mGetMineAddressListBeanList = getMineAddressListBeanList;
            mineAddressListAdapter = null;
        } else {
            mGetMineAddressListBeanList.addAll(getMineAddressListBeanList);
        }

        if (mineAddressListAdapter == null) {
            mineAddressListAdapter = new MineAddressListAdapter(this, mGetMineAddressListBeanList,1);
            recy_address.setAdapter(mineAddressListAdapter);
            mineAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Intent intent=new Intent(MineAddressListActivity.this, UpdateAddressActivity.class);
                    intent.putExtra("type",2);
                    // Edit mode is type 2 plus the address bean as an extra; the cast throws
                    // ClassCastException unless the bean is Serializable.
                    intent.putExtra("addressDetail",(Serializable)getMineAddressListBeanList.get(position));

                    startActivityForResult(intent, 21);
                }
            });
        } else {
            mineAddressListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the edit screen reloads page 1, whatever resultCode it carries, so
        // changes made there show up.
        if (requestCode == 21){
            getMineAddressListData();
        }
    }

    /**
     * Requests page 1 at the current page size; the result replaces the list.
     */
    public void getMineAddressListData(){
        // Resetting from here also makes requestEnd finish the refresh indicator rather than
        // load-more.
        from = 1;
        GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
        getMineAddressListRequest.setPageIndex(from);
        getMineAddressListRequest.setPageSize(pageSize);

        mPresenter.getMineAddressList(getMineAddressListRequest);
    }
}
