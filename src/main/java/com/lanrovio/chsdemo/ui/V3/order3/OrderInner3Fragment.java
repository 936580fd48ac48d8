/*
 * Shows one paged, pull-to-refresh list of orders for the status id given to the constructor.
 * Every load goes through getOrderList, which sends the page number from, a page size of 10 and
 * the status to the presenter; the presenter then calls back into the view methods here. Refresh,
 * events, activity results and the cancel and refund callbacks reset from to 1, load-more
 * increments it, and httpError rolls it back, so from tracks the page being loaded. from == 1
 * decides whether results replace or append to mOrderList and whether refresh or load-more is
 * finished.
 */
package com.lanrovio.chsdemo.ui.V3.order3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.lanrovio.chsdemo.adapter.OrderListAdapter;
import com.lanrovio.chsdemo.adapter.V3.OrderList3Adapter;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.dialog.PickUpCodeDialog;
import com.lanrovio.chsdemo.ui.V3.order3.di.DaggerOrderInner3Component;
import com.lanrovio.chsdemo.ui.V3.order3.di.OrderInner3Module;
import com.lanrovio.chsdemo.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class OrderInner3Fragment extends YCBaseFragment<OrderListContract.IVIew, OrderListPrsentImpl> implements OrderListContract.IVIew {

    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;
    @BindView(R.id.rcv_order_inner)
    RecyclerView mRcvOrderInner;
    /**
     * Not set by the view binder; it is created in initData over the RecyclerView and is null
     * until then.
     */
    DefaultLoadingLayout mLoadingLayout;

    private OrderList3Adapter orderListAdapter;
    /**
     * 1-based index of the page most recently requested.
     */
    private int from = 1;
    /**
     * Also the load-more threshold: a page shorter than this means the end has been reached.
     */
    private int pageSize = 10;

    /**
     * Rows shown by the adapter; replaced on page 1 and appended to on later pages.
     */
    private List<OrderListBeanV3.Records> mOrderList = new ArrayList<>();
    /**
     * Status sent with every request; it also decides whether the detail screen receives a real
     * returnId.
     */
    private String mTypeId;

    /**
     * Takes the status id directly and has no no-argument constructor, which is why the
     * ValidFragment lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public OrderInner3Fragment(String id) {
        this.mTypeId = id;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerOrderInner3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderInner3Module(new OrderInner3Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Registration lets event() reload the list or leave the screen when other screens post
        // events.
        EventBus.getDefault().register(this);
        mRcvOrderInner.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // Must exist before the first getOrderList, since the view callbacks call onShowData,
        // onError and onEmpty on it.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), mRcvOrderInner);
        // Retrying from the error or empty state shows the full loading indicator and requests
        // page from again.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                getOrderList();
            }
        };
        mLoadingLayout.setErrorButtonListener(onClickListener);
        mLoadingLayout.setEmptyButtonListener(onClickListener);
        getOrderList();
        smOrderInner.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The pull gesture has its own indicator, so the presenter's loading display is
                // turned off; from advances before the request so that getOrderList asks for the
                // next page.
                mPresenter.setShowLoading(false);
                from = from + 1;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                from = 1;
                getOrderList();
            }
        });
    }

    /**
     * Event codes 524581 and 524583 reload from page 1 without the loading indicator; 524582 posts
     * GOTOSHOPCART and closes the hosting activity; any other code is ignored.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == 524581) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        } else if (eventBean.getEvent() == 524582) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        } else if (eventBean.getEvent() == 524583) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        }

    }

    /**
     * Builds a new request from the current from, pageSize and mTypeId, so callers set from first.
     * For example, after two load-mores from is 3, so page 3 of size 10 is requested.
     */
    public void getOrderList() {
        OrderListRequest request = new OrderListRequest();
        request.setPageIndex(from);
        request.setPageSize(pageSize);
        request.setStatus(mTypeId);
        mPresenter.getOrderList(request);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_orderlist_inner;
    }

    /**
     * Returns true to opt into the base fragment's lazy loading.
     */
    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    /**
     * Load-more stays enabled only while full pages come back: 10 records keep it on, and 7 turn
     * it off. On page 1 the list is replaced and the adapter discarded so that a new one is built;
     * on later pages the records are appended and the existing adapter is notified.
     */
    @Override
    public void getOrderListSuccess(OrderListBeanV3 orderListBeanList) {
        mLoadingLayout.onShowData();
        if (orderListBeanList.getRecords().size() < pageSize) {
            smOrderInner.setEnableLoadmore(false);
        } else {
            smOrderInner.setEnableLoadmore(true);
        }

        if (from == 1) {
            mOrderList.clear();
            // mOrderList now refers to the response's list, so the adapter built below shows that
            // list and later pages append to it.
            mOrderList = orderListBeanList.getRecords();
            // Forces a new adapter, because the old one holds the previous list object.
            orderListAdapter = null;
        } else {
            mOrderList.addAll(orderListBeanList.getRecords());
        }

        if (orderListAdapter == null) {
            orderListAdapter = new OrderList3Adapter(getContext(), mOrderList);
            mRcvOrderInner.setAdapter(orderListAdapter);
            orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent bundle = new Intent(getActivity(), OrderDetail3Activity.class);
                    // Reads mOrderList when the click happens, so the position matches the rows
                    // currently shown.
                    bundle.putExtra("orderId", mOrderList.get(position).getOrderId());
                    bundle.putExtra("type", mTypeId);
                    bundle.putExtra("cityName", mOrderList.get(position).getCityName());
                    // Only status "6" sends the record's returnId; other statuses send an empty
                    // string. Request code 21 is matched in onActivityResult to trigger a reload.
                    if (mTypeId.equals("6")) {
                        bundle.putExtra("returnId", mOrderList.get(position).getReturnId());
                    } else {
                        bundle.putExtra("returnId", "");
                    }
                    startActivityForResult(bundle, 21);
                }
            });

            orderListAdapter.setmOnGoPayClickListener(new OrderListAdapter.OnGoPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens payment with type 2, the order id and the total formatted by
                    // MoneyUtils, then closes the hosting activity.
                    Intent intent = new Intent(getActivity(), SelectPayActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("orderId", orderListBeanList.getRecords().get(position).getOrderId());
                    intent.putExtra("priceAll", MoneyUtils.setMoney(orderListBeanList.getRecords().get(position).getTotalPrice()));
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        } else {
            orderListAdapter.notifyDataSetChanged();
        }

    }


    /**
     * A successful cancel reloads page 1; false leaves the list as it is. The loading flag is not
     * changed here.
     */
    @Override
    public void canelNoPayOrderSuccess(boolean camelNoPay) {
        if (camelNoPay == true) {
            from = 1;
            getOrderList();
        }
    }

    @Override
    public void canelPayOrderSuccess(boolean cancelPay) {
        if (cancelPay == true) {
            from = 1;
            getOrderList();
        }
    }

    /**
     * A successful reorder sends the user to the shopping cart through GOTOSHOPCART and closes the
     * hosting activity, the same as event code 524582.
     */
    @Override
    public void replayOrder(boolean reBuyOrder) {
        if (reBuyOrder == true) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        }
    }


    /**
     * Reloads page 1 whatever the refund flag is, unlike the two cancel callbacks.
     */
    @Override
    public void refundOrderSuccess(boolean refund) {
        from = 1;
        getOrderList();
    }

    /**
     * A failed load-more is undone: its indicator is closed and from steps back, so the next
     * load-more retries the same page (from 3 fails and returns to 2). The error view is then
     * shown in every case.
     */
    @Override
    public void httpError(YCException exception) {
        ToastUtil.show(exception.getMsg());
        if (from > 1) {
            smOrderInner.finishLoadmore();
            from = from - 1;
        }
        mLoadingLayout.onError();
    }

    /**
     * Only shows a toast; the list and paging state are unchanged.
     */
    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    /**
     * On page 1 this shows the empty state with the order icon, turns off load-more and clears any
     * rows already shown; on later pages only a no-more-data toast appears. msgCode is not read.
     */
    @Override
    public void noData(int msgCode) {
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_order));
            mLoadingLayout.onEmpty("您还没有相关订单");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无数据");
            smOrderInner.setEnableLoadmore(false);
            // The adapter is null when the very first load comes back empty, so there is nothing
            // to clear.
            if (orderListAdapter != null) {
                mOrderList.clear();
                orderListAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    /**
     * from decides which pull indicator to close; page 1 also covers the initial load and every
     * reload.
     */
    @Override
    public void requestEnd() {
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadmore();
        }
    }

    @Override
    protected void destoryTime() {

    }

    /**
     * Reloads page 1 when the detail screen, started with request code 21, returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        }
    }

    /**
     * 领取提货码
     */
    public void showPickUpWindow(final String code) {
        // Shows the code in a dialog; confirming copies it to the system clipboard and shows a
        // toast.
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(getContext(), code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                // 赋值到粘贴板
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");
            }
        });
        logOutDialog.show();
    }
}
