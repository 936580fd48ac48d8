/*
 * Shows one paged list of orders filtered by a single status, and turns taps on each row into
 * order actions. initData asks the presenter for page 1. Pull-to-refresh resets the page counter
 * from to 1, and load-more adds 1 to it. The presenter answers through the IVIew callbacks, which
 * replace or extend mOrderList and rebuild or refresh the adapter. Cancel, refund and repurchase
 * go back through the presenter, and their callbacks reload page 1 or leave the screen. The field
 * from is shared state: getOrderListSuccess, noData, httpError, dataError and requestEnd all read
 * it to tell a refresh from a load-more.
 */
package com.lanrovio.chsdemo.ui.order;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderListRequest;
import com.lanrovio.chsdemo.bean.response.OrderListBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.dialog.PickUpCodeDialog;
import com.lanrovio.chsdemo.dialog.SureAndCancelDialog;
import com.lanrovio.chsdemo.ui.order.di.DaggerOrderListComponent;
import com.lanrovio.chsdemo.ui.order.di.OrderListModule;
import com.lanrovio.chsdemo.ui.orderDetail.OrderDetailActivity;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductActivity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lint's fragment-constructor check is silenced because the status filter arrives as a constructor
 * argument, not through an arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class OrderInnerFragment extends YCBaseFragment<OrderListContract.IVIew, OrderListPrsentImpl> implements OrderListContract.IVIew {

    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;
    @BindView(R.id.rcv_order_inner)
    RecyclerView mRcvOrderInner;
    /**
     * Page-state overlay built around the RecyclerView in initData; it switches between the data,
     * empty and error views, and its retry buttons reload with the loading indicator on.
     */
    DefaultLoadingLayout mLoadingLayout;
    /**
     * Status value sent with every list request; it is fixed for the life of this fragment
     * instance.
     */
    private String mTypeId;
    /**
     * 1-based page index of the latest request; refresh sets it to 1, load-more adds 1, and a
     * failed load-more takes it back down.
     */
    private int from = 1;
    /**
     * A reply with fewer records than this is taken to mean there is no further page.
     */
    private int pageSize = 10;
    private OrderListAdapter orderListAdapter;
    /**
     * Rows the adapter shows; on page 1 it becomes the reply's own list object, and on later pages
     * that list grows by addAll.
     */
    private List<OrderListBean.Records> mOrderList = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public OrderInnerFragment(String typeId) {
        mTypeId = typeId;
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the Dagger component from the app-wide component and injects this fragment;
        // mPresenter is null until this runs, and every request below goes through it.
        DaggerOrderListComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).orderListModule(new OrderListModule()).build().inject(this);
    }

    @Override
    public void initView() {
        // Subscribes this fragment so that event() receives posted EventBean objects.
        EventBus.getDefault().register(this);
        mRcvOrderInner.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The overlay is created before the first request so the loading, empty and error states
        // have a view to show in.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), mRcvOrderInner);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the empty or error view repeats the current page with the presenter's
                // loading indicator shown.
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
                // Pull gestures show their own header or footer, so the presenter's loading
                // indicator is turned off before each gesture's request.
                mPresenter.setShowLoading(false);

                // The page is advanced before the request; httpError and dataError undo this if
                // the load fails, so 3 goes back to 2.
                from++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.setShowLoading(false);
                // Restarting at page 1 makes getOrderListSuccess discard the old rows instead of
                // appending.
                from = 1;
                getOrderList();
            }
        });
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // One event code quietly reloads the first page; the other posts GOTOSHOPCART and closes
        // the host activity.
        if (eventBean.getEvent() == 524581) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        } else if (eventBean.getEvent() == 524582) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        }
    }


    public void getOrderList() {
        // Built from the current page index, the fixed page size and the status filter; the result
        // comes back later through the view callbacks, not as a return value.
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setPageIndex(from);
        orderListRequest.setPageSize(pageSize);
        orderListRequest.setStatus(mTypeId);
        mPresenter.getOrderList(orderListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_orderlist_inner;
    }

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBeanList) {
        mLoadingLayout.onShowData();
        // Example with pageSize 10: a reply of 7 records turns load-more off, while exactly 10
        // leaves it on, so a further pull can still find nothing.
        if (orderListBeanList.getRecords().size() < pageSize) {
            smOrderInner.setEnableLoadmore(false);
        } else {
            smOrderInner.setEnableLoadmore(true);
        }

        // Page 1 replaces the rows and drops the adapter, so a new adapter is built around the new
        // list with all its listeners bound again; later pages append and only notify.
        if (from == 1) {
            // Clearing first also empties the list that the old adapter still holds, before the
            // reference is swapped.
            mOrderList.clear();
            mOrderList = orderListBeanList.getRecords();
            orderListAdapter = null;
        } else {
            mOrderList.addAll(orderListBeanList.getRecords());
        }
        if (orderListAdapter == null) {
            orderListAdapter = new OrderListAdapter(getContext(), mOrderList);
            mRcvOrderInner.setAdapter(orderListAdapter);
            orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Bundle bundle = new Bundle();
                    // Item taps read from mOrderList, which spans every loaded page, and open the
                    // order detail screen with that order ID.
                    bundle.putString("orderId", mOrderList.get(position).getOrderId());
                    startActivity(OrderDetailActivity.class, bundle);
                }
            });

            //取消订单
            orderListAdapter.setCanelClickListener(new OrderListAdapter.OnCanelClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(getActivity(), "取消订单订单", "确认取消订单？");
                    sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK() {
                            // Status and order ID are read from orderListBeanList, the reply that
                            // built this adapter. Status 0 calls canelNoPayOrder, status 12 sends
                            // a refund request, and any other status calls canelPayOrder with the
                            // order ID given as the pay order ID.
                            if (orderListBeanList.getRecords().get(position).getStatus() == 0) {
                                CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                                canelNoPayOrderRequest.setOrderId(orderListBeanList.getRecords().get(position).getOrderId());
                                mPresenter.canelNoPayOrder(canelNoPayOrderRequest);
                            } else if (orderListBeanList.getRecords().get(position).getStatus() == 12) {
                                List<RefundOrderBean.RefundOrderInfoList> refundOrderInfoLists = new ArrayList<>();
                                RefundOrderBean refundOrderBean = new RefundOrderBean();
                                // The refund request holds one entry with only this order's ID,
                                // and uses return cause 5 and return type 1.
                                refundOrderBean.setReturnCause(5);
                                refundOrderBean.setReturnType(1);
                                RefundOrderBean.RefundOrderInfoList refundOrderInfoList = new RefundOrderBean.RefundOrderInfoList();
                                refundOrderInfoList.setOrderId(orderListBeanList.getRecords().get(position).getOrderId());
                                refundOrderInfoLists.add(refundOrderInfoList);
                                refundOrderBean.setRefundOrderInfoList(refundOrderInfoLists);
                                mPresenter.refundOrder(refundOrderBean);
                            } else {
                                CanelPayOrderRequest canelPayOrderRequest = new CanelPayOrderRequest();
                                canelPayOrderRequest.setPayOrderId(orderListBeanList.getRecords().get(position).getOrderId());
                                mPresenter.canelPayOrder(canelPayOrderRequest);
                            }

                        }
                    });
                    sureAndCancelDialog.show();
                }
            });

            orderListAdapter.setmOnGoPayClickListener(new OrderListAdapter.OnGoPayClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Intent intent = new Intent(getActivity(), SelectPayActivity.class);
                    // Opens the payment chooser with type 2, the order ID and the total price
                    // formatted by MoneyUtils.setMoney, then closes the host activity.
                    intent.putExtra("type", 2);
                    intent.putExtra("orderId", orderListBeanList.getRecords().get(position).getOrderId());
                    intent.putExtra("priceAll", MoneyUtils.setMoney(orderListBeanList.getRecords().get(position).getTotalPrice()));
                    startActivity(intent);
                    getActivity().finish();
                }
            });
            orderListAdapter.setmOnGoHomeClickListener(new OrderListAdapter.OnGoHomeClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Posts GOTOHOME to whatever subscriber handles it, then closes the host
                    // activity.
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                    getActivity().finish();
                }
            });

            orderListAdapter.setmOnGetProductCodeClickListener(new OrderListAdapter.OnGetProductCodeClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Shows the order number in the pick-up dialog, where confirming copies it.
                    showPickUpWindow(orderListBeanList.getRecords().get(position).getOrderNumber());
                }
            });

            orderListAdapter.setmOnRefundClickListener(new OrderListAdapter.OnRefundClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Bundle bundle = new Bundle();
                    // Refund opens product selection for this order, with the ID read from
                    // mOrderList.
                    bundle.putString("orderId", mOrderList.get(position).getOrderId());
                    startActivity(RefundSelectProductActivity.class, bundle);
                }
            });
            orderListAdapter.setmOnReplayBuyClickListener(new OrderListAdapter.OnReplayBuyClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Repurchase uses the cancel request type only to carry the order ID; the
                    // outcome arrives in replayOrder.
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(orderListBeanList.getRecords().get(position).getOrderId());
                    mPresenter.replayOrder(canelNoPayOrderRequest);

                }
            });

        } else orderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void canelNoPayOrderSuccess(boolean isSuceess) {
        // Only a successful cancel reloads page 1; a false result leaves the list as it is.
        if (isSuceess) {
            from = 1;
            getOrderList();
        }
    }

    @Override
    public void canelPayOrderSuccess(boolean isSuceess) {
        if (isSuceess) {
            from = 1;
            getOrderList();
        }
    }

    @Override
    public void replayOrder(boolean isSuceess) {
        // A successful repurchase posts GOTOSHOPCART and closes the host activity; a false result
        // does nothing.
        if (isSuceess) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        }
    }

    @Override
    public void refundOrderSuccess(boolean refundOrder) {
        // Reloads page 1 whatever the flag says, unlike the two cancel callbacks.
        from = 1;
        getOrderList();
    }


    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Rolls back a page that load-more advanced and stops its footer; on page 1 nothing is
        // rolled back, and in both cases the error view is shown.
        if (from > 1) {
            smOrderInner.finishLoadmore();
            from--;
        }
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        // Same rollback as httpError, but the error view is not shown, so rows already loaded stay
        // visible.
        ToastUtil.show(e.getMsg());
        if (from > 1) {
            smOrderInner.finishLoadmore();
            from--;
        }
    }

    @Override
    public void noData(int code) {
        // On page 1 the empty view takes over, load-more is turned off and any existing rows are
        // cleared; on a later page only a toast appears and the page index stays as it is.
        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_order));
            mLoadingLayout.onEmpty("您还没有相关订单");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无数据");
            smOrderInner.setEnableLoadmore(false);
            if (orderListAdapter != null) {
                mOrderList.clear();
                orderListAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    @Override
    public void requestEnd() {
        // from picks which gesture to close: page 1 ends a refresh, and any later page ends a
        // load-more.
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadmore();
        }
    }

    public void showPickUpWindow(String code) {
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(getContext(), code);

        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                // Confirming writes the code to the system clipboard through the text-only
                // ClipboardManager call, then confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(code);
                ToastUtil.show("复制成功");
            }
        });
        logOutDialog.show();
    }


}
