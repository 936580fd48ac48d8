/*
 * Shows one order's details and offers the actions that fit its status. initView reads the order
 * id from the launch bundle and registers with EventBus, and initData asks the presenter for the
 * details. The presenter answers through getOrderDetailSuccess, which stores the bean, fills the
 * views and lets setOrderStatus choose labels, visible buttons and click handlers by status code.
 * The action methods read the stored bean, so they assume a detail response has already arrived.
 * Cancel and refund successes post an event and close the screen two seconds later, and a matching
 * incoming event reloads the details.
 */
package com.lanrovio.chsdemo.ui.orderDetail;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.OrderAdapter;
import com.lanrovio.chsdemo.bean.request.CanelNoPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.CanelPayOrderRequest;
import com.lanrovio.chsdemo.bean.request.OrderDetailRequest;
import com.lanrovio.chsdemo.bean.response.OrderDetailBean;
import com.lanrovio.chsdemo.bean.response.RefundOrderBean;
import com.lanrovio.chsdemo.dialog.PickUpCodeDialog;
import com.lanrovio.chsdemo.dialog.SureAndCancelDialog;
import com.lanrovio.chsdemo.ui.orderDetail.di.DaggerOrderDetailComponent;
import com.lanrovio.chsdemo.ui.orderDetail.di.OrderDetailModule;
import com.lanrovio.chsdemo.ui.refundSelectProduct.RefundSelectProductActivity;
import com.lanrovio.chsdemo.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsdemo.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:订单详情
 */
public class OrderDetailActivity extends YCBaseActivity<OrderDetailContract.IVIew, OrderDetailPresentImpl> implements OrderDetailContract.IVIew {
    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;
    //订单的id
    private String orderId;
    /**
     * Set only in getOrderDetailSuccess and replaced on each reload; every action method and
     * button listener reads the order id, status or price from here.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Holds at most one live countdown, because startTimer cancels the old one before storing a
     * new one; onDestroy cancels whatever is left.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    @BindView(R.id.tv_getproduct_name)
    TextView tv_getproduct_name;
    @BindView(R.id.tv_getproduct_phone)
    TextView tv_getproduct_phone;
    @BindView(R.id.tv_product_address)
    TextView tv_product_address;
    @BindView(R.id.tv_headName)
    TextView tv_headName;
    @BindView(R.id.tv_where)
    TextView mTvWhere;
    @BindView(R.id.tv_red)
    TextView tv_red;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_totalmoney)
    TextView tv_totalmoney;
    @BindView(R.id.tv_ordernum)
    TextView tv_ordernum;
    @BindView(R.id.tv_creattime)
    TextView tv_creattime;
    @BindView(R.id.tv_paystyle)
    TextView tv_paystyle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_pickUp)
    TextView tv_pickUp;
    @BindView(R.id.tv_canel_time)
    TextView tv_canel_time;
    @BindView(R.id.tv_orderinfo)
    TextView tv_orderinfo;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.ll_go_pay)
    LinearLayout ll_go_pay;
    @BindView(R.id.ll_refund_order)
    LinearLayout ll_refund_order;
    @BindView(R.id.rl_getproduct_phone)
    RelativeLayout rl_getproduct_phone;
    @BindView(R.id.rl_getproduct_name)
    RelativeLayout rl_getproduct_name;
    @BindView(R.id.ll_head_refund)
    LinearLayout ll_head_refund;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    /**
     * Set to true in the status 6, 9 and 14 branches of setOrderStatus and never set back to false
     * within this class, even when a reload brings another status.
     */
    private boolean is_refund = false;
    /**
     * Created in initView on the UI thread and used only to delay finish() after a successful
     * cancel or refund.
     */
    private Handler handler;

    @Override
    protected void setupActivityComponent() {
        // Builds the screen's component from the app-wide component plus a fresh
        // OrderDetailModule, then injects this activity's dependencies.
        DaggerOrderDetailComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDetailModule(new OrderDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        handler = new Handler();
        tv_back.setText("订单详情");
        // The caller must put a Bundle under "data" that holds "orderId"; if that bundle is
        // absent, getBundleExtra returns null and this line throws.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        // The layout manager reports that it cannot scroll vertically, so drags over the goods
        // list do not scroll the list itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRcvOrder.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Uses the orderId captured in initView; event() calls this again to reload the same
        // order.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(orderId);
        mPresenter.getOrderDetail(orderDetailRequest);
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Only event code 524583 causes a reload; every other EventBean, including the 524581 this
        // screen posts itself, is ignored here. The loading flag is set first so the reload shows
        // loading.
        if (eventBean.getEvent() == 524583) {
            mPresenter.setShowLoading(true);
            initData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderdetail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        // Stored before setOrderStatus runs, because the listeners installed there and the action
        // methods they call read this field rather than the parameter.
        mOrderDetailBean = orderDetailBean;
        setOrderStatus(orderDetailBean);
        tv_headName.setText("团长:" + orderDetailBean.getCommunityHeadName());
        tv_product_address.setText(orderDetailBean.getCommunityHeadAddress());
        tv_getproduct_name.setText(mOrderDetailBean.getMemberName());
        tv_getproduct_phone.setText(mOrderDetailBean.getMobile());
        mTvWhere.setText(mOrderDetailBean.getCommunityName() + "-" + mOrderDetailBean.getCommunityHeadName());
        // A new adapter is built for every response, so a reload replaces the whole goods list.
        OrderAdapter orderAdapter = new OrderAdapter(this, orderDetailBean.getGoodsList());
        mRcvOrder.setAdapter(orderAdapter);
        // Both the red-packet line and the discount line show getUseRedpaper, each formatted by
        // MoneyUtils.setMoney.
        tv_red.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getUseRedpaper()));
        tv_note.setText(orderDetailBean.getAnnotation());
        tv_discount_money.setText("已优惠￥" + MoneyUtils.setMoney(orderDetailBean.getUseRedpaper()));
        tv_totalmoney.setText("￥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()));
        tv_ordernum.setText(orderDetailBean.getOrderId());
        tv_creattime.setText(orderDetailBean.getOperationTime());
        // Pay type 1 shows Alipay and 2 shows WeChat; any other value leaves tv_paystyle with
        // whatever text it already had.
        if (orderDetailBean.getPayType() == 1) {
            tv_paystyle.setText("支付宝");
        } else if (orderDetailBean.getPayType() == 2) {
            tv_paystyle.setText("微信");
        }

    }


    /**
     * Chooses one branch by status code. Each branch sets tv_status and tv_order_status, and most
     * also set tv_orderinfo and the visibility, label and listener of tv_refund and tv_pickUp.
     * Codes with no branch, such as 7 or 13, change none of these; only the subtitle override and
     * the hook below still run. setOnClickListener replaces an earlier listener, but a branch that
     * does not touch a view's visibility keeps what the layout or the previous response left.
     */
    private void setOrderStatus(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getStatus() == 0) {//待付款
            tv_status.setText("订单待支付");
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("去支付");
            ll_go_pay.setVisibility(View.VISIBLE);
            tv_order_status.setVisibility(View.GONE);
            tv_order_price.setText("需付款¥" + MoneyUtils.setMoney(orderDetailBean.getTotalPrice()) + "，支付剩余时间");
            // The remaining time to the cancel deadline is computed twice from the current time.
            // If it is positive, a countdown of that length runs in tv_canel_time, with 5 passed
            // through to CountDownTimerUtils. If it is zero or negative, the timeout text is shown
            // and no timer starts.
            if (CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), orderDetailBean.getCancelOperatorTime()) > 0) {
                startTimer(tv_canel_time, CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), orderDetailBean.getCancelOperatorTime()), 5);
            } else {
                tv_canel_time.setText("已超时");
            }
            tv_orderinfo.setText("10分钟内未支付，订单将自动取消");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });

            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPay();
                }
            });

        } else if (orderDetailBean.getStatus() == 1) {//已完成
            tv_status.setText("订单已完成");
            // The after-sales button appears only when the server marks the order as refundable;
            // the same rule applies in the status 8 branch.
            if (orderDetailBean.isCanbeRefund()) {
                tv_refund.setVisibility(View.VISIBLE);
            } else {
                tv_refund.setVisibility(View.GONE);
            }
            tv_refund.setText("申请售后");
            // tv_pickUp is hidden here, so its buy-again label and listener only matter if the
            // view is shown again; the same holds for statuses 4, 5 and 10.
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_order_status.setText("订单已完成");
            tv_orderinfo.setText("感谢您对示例优选的信任，期待您再次光临");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund();
                }
            });
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 2) {//待发货订单代发货
            tv_status.setText("订单代发货");
            tv_refund.setVisibility(View.GONE);
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("取货号");
            tv_order_status.setText("团购成功，正在为您安排发货");
            tv_orderinfo.setText("您的拼团订单已接收，正在安排发货");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProductCode();
                }
            });
        } else if (orderDetailBean.getStatus() == 3) {//订单配送中
            tv_status.setText("订单配送中");
            tv_order_status.setText("平台已发货，包裹运输中");
            tv_orderinfo.setText("您的包裹已在路上，请耐心等待");
        } else if (orderDetailBean.getStatus() == 4) {//订单已取消
            tv_status.setText("订单已取消");
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_order_status.setText("订单超时未支付");
            tv_orderinfo.setText("超过15分钟未支付，订单已自动取消");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 5) {//订单已失效
            tv_status.setText("订单已失效");
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_order_status.setText("订单已失效");
            tv_orderinfo.setText("您主动取消了订单，当前订单已失效");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 6) {//售后退款
            // Statuses 6 and 9 both turn tv_pickUp into a shortcut that posts the go-home event
            // and closes this screen.
            is_refund = true;
            tv_status.setText("退款中");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("去逛逛");
            tv_order_status.setText("售后/退款");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome();
                }
            });
        } else if (orderDetailBean.getStatus() == 8) {//待提货
            tv_status.setText("订单待提货");
            if (orderDetailBean.isCanbeRefund()) {
                tv_refund.setVisibility(View.VISIBLE);
            } else {
                tv_refund.setVisibility(View.GONE);
            }
            tv_refund.setText("申请售后");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("取货码");
            tv_order_status.setText("订单已送达，请到团长处自提");
            tv_orderinfo.setText("商品已到团长处，请您尽快提货");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refund();
                }
            });
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProductCode();
                }
            });
        } else if (orderDetailBean.getStatus() == 9) {//订单已退款
            is_refund = true;
            tv_status.setText("订单已退款");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("去逛逛");
            tv_order_status.setText("订单已退款");
            // The red colour is applied only for statuses 9 and 10. No branch resets it, so the
            // colour stays on tv_order_status after a reload to another status.
            tv_order_status.setTextColor(getResources().getColor(R.color.color_eb4639));
            tv_orderinfo.setText("因系统缺货导致您的订单退回，所支付金额系统已原路退还，请注意查收。");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome();
                }
            });
        } else if (orderDetailBean.getStatus() == 10) {//拼团失败
            tv_status.setText("拼团失败");
            tv_pickUp.setVisibility(View.GONE);
            tv_pickUp.setText("再次购买");
            tv_order_status.setText("拼团失败，本小区订单未达50单或50元");
            tv_order_status.setTextColor(getResources().getColor(R.color.color_eb4639));
            tv_orderinfo.setText("本小区此次拼团订单总计未达50单，所支付金额系统已原路退还，请注意查收。");
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replayBuyOrder();
                }
            });
        } else if (orderDetailBean.getStatus() == 11) {
            // Statuses 11 and 14 change only the two status texts and leave both buttons and
            // tv_orderinfo as they were.
            tv_status.setText("订单待分拣");
            tv_order_status.setText("订单待分拣");
        } else if (orderDetailBean.getStatus() == 12) {
            tv_status.setText("拼团待审核");
            // Status 12 shows a cancel button for an order that is already paid; canelOrder sends
            // a refund request instead of a plain cancel for this status.
            tv_refund.setVisibility(View.VISIBLE);
            tv_refund.setText("取消订单");
            tv_pickUp.setVisibility(View.VISIBLE);
            tv_pickUp.setText("去逛逛");
            tv_order_status.setText("支付成功，订单组团中…");
            tv_orderinfo.setText("本小区总计满50单则拼团生效。未达则拼团");
            tv_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canelOrder();
                }
            });
            tv_pickUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome();
                }
            });
        } else if (orderDetailBean.getStatus() == 14) {//退款中
            is_refund = true;
            tv_status.setText("退款处理中");
            tv_order_status.setText("退款处理中");
        }
        // A non-empty server subtitle replaces the info text set by any branch above, including
        // the hard-coded messages.
        if (!TextUtils.isEmpty(orderDetailBean.getSubtitle())) {
            tv_orderinfo.setText(orderDetailBean.getSubtitle());
        }
        // Runs last, after all status views are set, so a subclass overriding this empty hook sees
        // the final state of the views and of mOrderDetailBean.
        setRefundOrderData();
    }

    /**
     * 重写退款
     */
    public void setRefundOrderData() {

    }


    @OnClick({R.id.ll_back, R.id.iv_phone, R.id.tv_copy})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_phone:
                // The number comes from the app-wide head records, not from this order.
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + YCAppContext.getInstance().getHeadRecords().getMobile()));
                startActivity(dialIntent);
                break;
            case R.id.tv_copy:
                // Copies the text of tv_ordernum, which getOrderDetailSuccess fills with
                // getOrderId.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(tv_ordernum.getText().toString());
                ToastUtil.show("复制成功");
                break;
        }
    }


    /**
     * 开始倒计时
     */
    public void startTimer(TextView textView, long time, int status) {
        // Cancelling first stops an earlier countdown, from a previous response, from also writing
        // into the text view after a reload.
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        // Ticks every 1000 ms for the given total time; the text view and status are handed on to
        // CountDownTimerUtils, which updates the view.
        mCountDownTimerUtil = new CountDownTimerUtils(textView, time, 1000, status);
        mCountDownTimerUtil.start();
    }


    @Override
    public void canelNoPayOrderSuccess(boolean isSuccess) {
        // Posts event 524581 for other subscribers, then closes after 2000 ms. This screen's own
        // event() ignores that code, so it does not reload before closing. Nothing happens when
        // isSuccess is false.
        if (isSuccess) {//订单取消刷新成功
            EventBus.getDefault().post(new EventBean(524581));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void canelPayOrderSuccess(boolean isSuccess) {
        // Same sequence as the unpaid cancel callback: post 524581, then finish after 2000 ms,
        // only on success.
        if (isSuccess) {//订单取消刷新成功
            EventBus.getDefault().post(new EventBean(524581));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    public void refundOrderSuccess(boolean isSuccess) {
        // Like the two cancel callbacks, this one posts the event and closes only when isSuccess
        // is true.
        if (isSuccess) {
            EventBus.getDefault().post(new EventBean(524581));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void replayOrderSuccess(boolean isSuccess) {
        // Only success gives feedback here; a false result shows nothing.
        if (isSuccess) {
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void deleteOrderSuccess(boolean isSuccess) {

    }

    @Override
    public void httpError(YCException e) {
        // Both error callbacks only show the exception's message and leave the screen and stored
        // bean unchanged.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int from) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * 取消订单
     */
    public void canelOrder() {
        // No request is sent until the user confirms. The status is read when OK is pressed, not
        // when the dialog opens, so a reload in between can change which request is built.
        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(this, "取消订单订单", "确认取消订单？");
        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                if (mOrderDetailBean.getStatus() == 0) {
                    // Status 0 is unpaid, so the order id goes into a no-pay cancel request; the
                    // result comes back in canelNoPayOrderSuccess.
                    CanelNoPayOrderRequest canelNoPayOrderRequest = new CanelNoPayOrderRequest();
                    canelNoPayOrderRequest.setOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelNoPayOrder(canelNoPayOrderRequest);
                } else if (mOrderDetailBean.getStatus() == 12) {
                    // For status 12, the whole order is sent as a refund with a single list entry
                    // holding only the order id, return cause 5, return type 1 and the community
                    // head id from the app-wide head records. The result comes back in
                    // refundOrderSuccess.
                    List<RefundOrderBean.RefundOrderInfoList> refundOrderInfoLists = new ArrayList<>();
                    RefundOrderBean refundOrderBean = new RefundOrderBean();
                    refundOrderBean.setReturnCause(5);
                    refundOrderBean.setReturnType(1);
                    RefundOrderBean.RefundOrderInfoList refundOrderInfoList = new RefundOrderBean.RefundOrderInfoList();
                    refundOrderInfoList.setOrderId(mOrderDetailBean.getOrderId());
                    refundOrderBean.setCommunityHeadId(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId());
                    refundOrderInfoLists.add(refundOrderInfoList);
                    refundOrderBean.setRefundOrderInfoList(refundOrderInfoLists);
                    mPresenter.refundOrder(refundOrderBean);
                } else {
                    // Any other status sends a paid-order cancel, putting the order id into the
                    // payOrderId field; the result comes back in canelPayOrderSuccess.
                    CanelPayOrderRequest canelPayOrderRequest = new CanelPayOrderRequest();
                    canelPayOrderRequest.setPayOrderId(mOrderDetailBean.getOrderId());
                    mPresenter.canelPayOrder(canelPayOrderRequest);
                }
            }
        });
        sureAndCancelDialog.show();
    }

    /**
     * 去支付
     */
    public void goPay() {
        // Opens the payment screen with type 2, the order id and the total formatted by
        // MoneyUtils, then closes this screen so going back from payment does not return here.
        Intent intent = new Intent(OrderDetailActivity.this, SelectPayActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderId", mOrderDetailBean.getOrderId());
        intent.putExtra("priceAll", MoneyUtils.setMoney(mOrderDetailBean.getTotalPrice()));
        startActivity(intent);
        this.finish();
    }

    /**
     * 逛逛
     */

    public void goHome() {
        // Posts the go-home event for other subscribers and closes this screen.
        EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
        finish();
    }

    /**
     * 取货码
     */
    public void getProductCode() {
       // The dialog shows getOrderNumber, which is a different field from the getOrderId shown in
       // tv_ordernum and copied by tv_copy.
       showPickUpWindow(mOrderDetailBean.getOrderNumber());
    }

    /**
     * 退款
     */
    public void refund() {
        // Sends only the order id; choosing which products to refund happens on the next screen.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", mOrderDetailBean.getOrderId());
        startActivity(RefundSelectProductActivity.class, bundle);
    }

    /**
     * 再次购买 重新拼团
     */
    public void replayBuyOrder() {
        // Reuses OrderDetailRequest with only the order id set; the presenter reports back through
        // replayOrderSuccess.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.replayOrder(orderDetailRequest);

    }

    /**
     * 删除订单
     */
    public void deleteOrder() {
        // The presenter's answer arrives in deleteOrderSuccess, which does nothing, so the screen
        // stays unchanged after a delete.
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
        orderDetailRequest.setOrderId(mOrderDetailBean.getOrderId());
        mPresenter.deleteOrder(orderDetailRequest);
    }


    /**
     * 取货码弹窗
     */
    public void showPickUpWindow(String code) {
        // Confirming the dialog copies the same code it displays to the clipboard and shows a
        // toast.
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(this, code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                ClipboardManager cm = (ClipboardManager) getSystemService(
                        CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");
            }

        });
        logOutDialog.show();
    }


    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops updating tv_canel_time once the activity is destroyed.
        super.onDestroy();
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
    }


}
