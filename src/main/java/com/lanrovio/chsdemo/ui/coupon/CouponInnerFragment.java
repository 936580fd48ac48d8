/*
 * Shows one paged coupon tab, loading it through CouponPresentImpl into a CouponListAdapter inside
 * a pull-to-refresh RecyclerView. initData makes the first request. A refresh resets the page
 * counter `from` to 1 and a load-more raises it, both through getCouponList. The presenter reports
 * back through getCouponListSuccess, dataError or httpError, and through requestEnd. `from`,
 * `couponList` and `couponListAdapter` are shared by these callbacks: page 1 replaces the list and
 * rebuilds the adapter, while later pages append to it.
 */
package com.lanrovio.chsdemo.ui.coupon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.CouponListAdapter;
import com.lanrovio.chsdemo.bean.request.V3.CouponRequest3;
import com.lanrovio.chsdemo.bean.response.V3.CouponListBean3;
import com.lanrovio.chsdemo.ui.coupon.di.CouponModule;
import com.lanrovio.chsdemo.ui.coupon.di.DaggerCouponComponent;
import com.lanrovio.chsdemo.ui.couponProduct.CouponProductActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class CouponInnerFragment extends YCBaseFragment<CouponContract.IVIew, CouponPresentImpl> implements CouponContract.IVIew {


    /**
     * Not bound from the layout; it is created in initData around the recycler view and switches
     * between data, error and empty states.
     */
    DefaultLoadingLayout mLoadingLayout;
    @BindView(R.id.rcv_coupon_inner)
    RecyclerView mRcvCouponInner;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;

    /**
     * Page index sent to the server; it starts at 1 and moves with refresh, load-more and failed
     * load-more.
     */
    private int from = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 10;
    private int mTypeId;
    private List<CouponListBean3.Records> couponList = new ArrayList<>();
    private CouponListAdapter couponListAdapter;

    /**
     * The type selects which coupon list is requested; only type 1 makes items clickable.
     */
    @SuppressLint("ValidFragment")
    public CouponInnerFragment(int typeId) {
        this.mTypeId = typeId;
    }

    @Override
    protected void setupFragmentComponent() {

        // A new component is built for each fragment, and inject fills mPresenter through
        // CouponInnerFragment_MembersInjector.
        DaggerCouponComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponModule(new CouponModule())
                .build()
                .inject(this);
    }


    @Override
    public void initView() {
        mRcvCouponInner.setLayoutManager(new LinearLayoutManager(getContext()));
        smOrderInner.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull gestures load with the presenter's loading indicator off, while the first
                // load and retry buttons turn it on.
                mPresenter.setShowLoading(false);
                from++;
                getCouponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                from = 1;
                getCouponList();
            }
        });
    }

    @Override
    public void initData() {
        // The loading layout wraps the recycler view, so its empty and error views replace the
        // list in place.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), mRcvCouponInner);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                getCouponList();
            }
        };
        // The error and empty buttons share one listener that reloads whatever page `from`
        // currently holds, with loading shown.
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        mPresenter.setShowLoading(true);
        getCouponList();
    }

    public void getCouponList() {
        CouponRequest3 couponRequest = new CouponRequest3();
        couponRequest.setType(mTypeId);
        couponRequest.setPageIndex(from);
        couponRequest.setPageSize(pageSize);
        mPresenter.getCouponList(couponRequest);
    }

    @Override
    public void getCouponListSuccess(CouponListBean3 couponListBeans) {
        mLoadingLayout.onShowData();

        // Example: 7 records with pageSize 10 disables load-more; a full page of 10 keeps it on.
        if (couponListBeans.getRecords().size() < pageSize) {
            smOrderInner.setEnableLoadmore(false);
        } else {
            smOrderInner.setEnableLoadmore(true);
        }

        if (from == 1) {
            couponList.clear();
            // couponList now points at the response's own list, which the old adapter does not
            // hold, so the adapter is dropped and rebuilt below.
            couponList = couponListBeans.getRecords();
            couponListAdapter = null;
        } else {
            // After page 1, this list is the one the adapter holds, so notifyDataSetChanged shows
            // the appended records.
            couponList.addAll(couponListBeans.getRecords());
        }

        if (couponListAdapter == null) {
            couponListAdapter = new CouponListAdapter(getActivity(), couponList, mTypeId);
            mRcvCouponInner.setAdapter(couponListAdapter);

            couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only type 1 items react: an item valid for all goods posts GOTOHOME and
                    // closes the host activity; any other opens CouponProductActivity with its
                    // serial as "redpaperId".
                    if (mTypeId == 1) {
                        if (couponListBeans.getRecords().get(position).isIfAllGoods()) {
                            EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent(getActivity(), CouponProductActivity.class);
                            intent.putExtra("redpaperId", couponListBeans.getRecords().get(position).getSerial());
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            couponListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_coupon_inner;
    }

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    /**
     * Shows a toast and steps back a failed load-more page; the loading layout keeps its current state.
     */
    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Example: if page 3 fails, `from` returns to 2, so the next load-more asks for page 3
        // again; a page-1 failure leaves `from` unchanged.
        if (from > 1) {
            smOrderInner.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int code) {
        // Empty state: the coupon icon and message are shown, load-more is turned off, and a toast
        // is shown for type 1 only.
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_coupon));
        mLoadingLayout.onEmpty("您还没有可用的优惠券哦～");
        mLoadingLayout.showEmptyAgreen(false, "", false);
        smOrderInner.setEnableLoadmore(false);

        if (mTypeId == 1) {
            ToastUtil.show("暂无可用优惠券");
        }
    }

    @Override
    public void requestEnd() {
        // Page 1 stops the refresh spinner; any later page stops the load-more spinner.
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadmore();
        }
    }
}
